/*
 * Sets the screen title from the extras and, once the view is bound, starts a FileDownloader
 * download of the passed URL. The download outcome is reported only through the listener
 * callbacks, and the two web view fields are never set here.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.R;
import com.just.agentweb.AgentWeb;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class TrainCourseWebActivity extends BaseActivity {
    private WebView webView;
    private AgentWeb agentWeb;
    private String url;
    private String title;

    /**
     * Only the override that builds a File from task.v() calls onDownloadComplete. The error
     * override also tells the user; every other override only logs.
     */
    private void downloadByBrowser(String url) {

        // FileDownloader needs setup with a context before getImpl is used; it is called again on
        // each download.
        FileDownloader.setup(this);
        // create builds a task for the URL, and start at the end queues it; the listener receives
        // every state change of that task.
        FileDownloader.getImpl().create(url).setListener(new FileDownloadListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // task.getPath() is the local target path of the finished download.
                        onDownloadComplete(new File(task.getPath()));
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Log.e("downloadByBrowser", "error: ", e);
                        Toast.makeText(TrainCourseWebActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.e("downloadByBrowser", "paused: ");
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.e("downloadByBrowser", "pending: ");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.e("downloadByBrowser", "progress: ");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        Log.e("downloadByBrowser", "warn: ");
                    }
                }
        ).start();
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras become empty strings, so the title may be blank and the download is still
        // started.
        title = extras.getString("title", "");
        url = extras.getString("url", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_course;
    }

    @Override
    protected void bindView() {
        setTitle(title);
        // The download starts each time bindView runs, with no check on the URL.
        downloadByBrowser(url);
    }

    private void onDownloadComplete(File file) {

    }
}
