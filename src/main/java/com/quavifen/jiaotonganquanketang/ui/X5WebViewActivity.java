/*
 * Passes the file at url to another app and closes itself straight away. bindView hides the base
 * title, adds a title bar whose left icon finishes the activity, then calls openFile. openFile
 * hands url to an AudioNameFormatter helper when the package it looks for is installed. Otherwise
 * it sends an ACTION_VIEW intent typed by AudioNameFormatter.getMimeType, and in both cases it
 * finishes.
 */
package com.quavifen.jiaotonganquanketang.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.util.AudioNameFormatter;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class X5WebViewActivity extends BaseActivity {
    private String title;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void bindView() {
        hideTitle();
        View v = View.inflate(this, R.layout.layout_webview_title, null);
        v.findViewById(R.id.iv_title2_bar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The added title bar spans the full width and wraps its height.
        rlRoot.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        openFile();
    }

    /**
     * Keeps the text after the last '/' and falls back to the current time in milliseconds when
     * that text is empty: "/a/b.pdf" gives "b.pdf", while "/a/" gives a timestamp.
     */
    private String getFileName(String filePath) {
        String fileName = null;
        try {
            fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        title = extras.getString("title", "");
        url = extras.getString("url", "");
    }

    @Override
    protected void createPresenter() {
    }

    /**
     * Walks the installed package list, logging each index and name, and returns true at the first
     * name equal to packagename ignoring case.
     */
    private boolean isPackageInstalled(Context context, String packagename) {
        // 获取packagemanager
        final PackageManager pm = context.getPackageManager();
        // 通过getPackageManager()的getInstalledPackages方法获取到一个包含应用信息的集合
        final List<PackageInfo> packageinfos = pm.getInstalledPackages(0);

        for (int i = 0; i < packageinfos.size(); i++) {
            Log.i("isAvilible", "i=" + i + ", " + packageinfos.get(i).packageName);
            if (packageinfos.get(i).packageName.equalsIgnoreCase(packagename)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 打开文件
     */
    private void openFile() {
        String type = AudioNameFormatter.getMimeType(url);
        if (isPackageInstalled(getApplicationContext(), "cn.wps.moffice_eng")) {
            AudioNameFormatter.openWithWps(X5WebViewActivity.this, url);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK lets the viewer open in its own task, since this activity finishes right
            // after.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            uri = Uri.parse(url);
            intent.setDataAndType(uri, type);


            // When no app handles this uri and type, the error is logged and the screen still
            // closes.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("X5WebViewActivity", "No activity to view " + type, e);
            }
        }

        // Reached on every path, so this screen is never left showing only its title bar.
        finish();
    }

    //获取文件后缀名
    private String getFileExtension(String url) {
        // Returns the text after the last '.': "docs/a.pdf" gives "pdf", and with no dot
        // lastIndexOf gives -1, so the whole string comes back.
        return url.substring(url.lastIndexOf(".") + 1);
    }
}
