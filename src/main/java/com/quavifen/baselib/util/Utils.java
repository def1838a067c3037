/*
 * Small shared helpers: a null-or-empty test for collections, and an exit routine that closes
 * every activity through the application, which must be a BaseApp, and can then end the process.
 */
package com.quavifen.baselib.util;

import android.content.Context;
import android.os.Process;

import com.quavifen.baselib.base.BaseApp;

import java.util.Collection;

/**
 * 通用工具
 */
public class Utils {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 退出应用：结束所有Activity，killProcess 为 true 时再结束进程
     */
    public static void appExit(Context context, boolean killProcess) {
        ((BaseApp) context.getApplicationContext()).finishAllActivity();
        if (killProcess) {
            Process.killProcess(Process.myPid());
        }
    }
}
