/*
 * Sends messages to logcat under one fixed tag, at debug, info or error level, while a shared
 * switch is on.
 */
package com.quavifen.baselib.util;

import android.util.Log;

/**
 * 日志工具：logInit(false) 后不再输出
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    /**
     * Starts on, so messages are written until logInit(false) is called.
     */
    private static boolean isDebug = true;

    public static void logInit(boolean debug) {
        isDebug = debug;
    }

    public static void d(String msg) {
        logd(msg);
    }

    /**
     * String.valueOf turns a null message into the text null.
     */
    public static void logd(String msg) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void logi(String msg) {
        if (isDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void loge(String msg) {
        if (isDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
