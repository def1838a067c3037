package com.quavifen.baselib.util;

import android.os.SystemClock;

/**
 * 防止重复点击：同一控件在间隔内的再次点击返回 true
 */
public class AntiShake {

    private static final long INTERVAL_MS = 1000;

    private static int lastId;
    private static long lastTime;

    /**
     * True when the view with this id was already clicked less than a second ago, so the caller
     * drops this click.
     */
    public static boolean check(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = viewId == lastId && now - lastTime < INTERVAL_MS;
        lastId = viewId;
        lastTime = now;
        return repeated;
    }
}
