/*
 * The converters round by adding 0.5 before the int cast.
 */
package com.quavifen.baselib.util;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.quavifen.baselib.base.BaseApp;

/**
 * 尺寸换算（按应用的屏幕密度）
 */
public class DisplayUtil {

    private static DisplayMetrics metrics() {
        return BaseApp.getAppResources().getDisplayMetrics();
    }

    public static int dip2px(float dipValue) {
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px; the +0.5 rounds positive
        // values to the nearest pixel.
        return (int) (dipValue * metrics().density + 0.5f);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / metrics().density + 0.5f);
    }

    public static int px2sp(float pxValue) {
        return (int) (pxValue / metrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        // Unlike the converters, this reads the given activity's resources, not BaseApp's.
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
