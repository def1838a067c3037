/*
 * Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.utils.DensityUtils), which no
 * registry serves: converts between dp and pixels with the screen density.
 */
package com.baidu.idl.face.platform.utils;

import android.content.Context;

public class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /** Width of the display in pixels. */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
