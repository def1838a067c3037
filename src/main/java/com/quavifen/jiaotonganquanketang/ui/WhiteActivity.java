/*
 * Shows a blank splash screen, then after two seconds checks whether the device is rooted and
 * either exits or opens MainActivity. bindView hides the title and posts checkRootAndLaunch to the
 * handler. The device counts as rooted if a file named su exists in one of five bin folders, or if
 * running "which su" prints any line.
 */
package com.quavifen.jiaotonganquanketang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.Utils;
import com.quavifen.jiaotonganquanketang.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class WhiteActivity extends BaseActivity {
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_white;
    }

    @Override
    protected void bindView() {
        hideTitle();
        scheduleRootCheck();
    }

    private void checkRootAndLaunch() {
        // The file check runs first, and || skips launching a process once a file is found.
        boolean isRooted = isDeviceRooted() || hasSuBinary();
        if (isRooted) {
            ToastUtil.showShort("App不可以在被Root的手机中运行。");
            Utils.appExit(mContext, true);
        } else {
            startActivity(new Intent(WhiteActivity.this, MainActivity.class));
            // Finishing here keeps the back button in MainActivity from returning to this splash.
            finish();
        }
    }

    public static boolean isDeviceRooted() {
        // Each folder ends in a slash so that appending "su" gives a full path such as
        // "/system/xbin/su".
        String[] binPaths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};

        try {
            String[] paths = binPaths;
            int count = binPaths.length;

            for (int i = 0; i < count; ++i) {
                String path = paths[i];
                File su = new File(path + "su");
                if (su.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void createPresenter() {
    }

    private void scheduleRootCheck() {
        // The handler was created on the main thread, so the check runs there 2000 ms after
        // bindView.
        handler.postDelayed(WhiteActivity.this::checkRootAndLaunch, 2000L);
    }

    public static boolean hasSuBinary() {
        // "which" prints nothing when su is not on the path
        ArrayList<String> output = runCommand(new String[]{"/system/xbin/which", "su"});
        // null means the command could not be started and an empty list means it printed nothing;
        // neither counts as rooted.
        return output != null && !output.isEmpty();
    }

    /**
     * Reads only standard output, line by line, until it ends. Returns every line read, or the
     * lines gathered so far if reading throws, or null if starting the process or opening its
     * streams throws.
     */
    public static ArrayList<String> runCommand(String[] command) {
        ArrayList<String> output = new ArrayList<>();

        BufferedWriter os;
        try {
            Process process = Runtime.getRuntime().exec(command);
            os = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    output.add(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return output;
        } catch (Exception e) {
            return null;
        }
    }
}
