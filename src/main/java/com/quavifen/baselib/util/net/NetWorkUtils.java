/*
 * Checks connectivity through the application context from BaseApp, so callers need no context of
 * their own.
 */
package com.quavifen.baselib.util.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quavifen.baselib.base.BaseApp;

/**
 * 网络状态工具
 */
public class NetWorkUtils {

    /**
     * Whether the device has a connected network now.
     */
    public static boolean isNetWorkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApp.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // No active network gives null, which counts as unavailable, and so does a network that
        // exists but is not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
