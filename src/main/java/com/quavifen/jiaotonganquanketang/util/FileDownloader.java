package com.quavifen.jiaotonganquanketang.util;

import android.app.Activity;
import android.os.Environment;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.quavifen.baselib.util.ToastUtil;

import java.io.File;

/**
 * 下载附件到应用的下载目录，并提示结果
 */
public class FileDownloader {
    private final Activity activity;

    public FileDownloader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Downloads url to the app's download folder as name plus the url's extension, replacing an
     * earlier file of that name, and tells the user where it went or that it failed.
     */
    public void download(String url, String name) {
        String type = AudioNameFormatter.getFileType(url);
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, type.isEmpty() ? name : name + "." + type);
        ToastUtil.showShort("开始下载");
        com.liulishuo.filedownloader.FileDownloader.getImpl().create(url)
                .setPath(file.getAbsolutePath())
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        ToastUtil.showLong("已下载至" + task.getTargetFilePath());
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        ToastUtil.showShort("下载失败");
                    }
                })
                .start();
    }
}
