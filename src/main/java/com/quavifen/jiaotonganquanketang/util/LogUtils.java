/*
 * Writes debug and info messages under one fixed tag; String.valueOf turns a null message into the
 * text "null" instead of failing.
 */
package com.quavifen.jiaotonganquanketang.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void logd(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logi(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
