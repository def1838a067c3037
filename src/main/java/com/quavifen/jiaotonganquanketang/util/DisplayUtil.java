/*
 * Converts dp to pixels with the system display density; for example, 10 dp at density 2.75 gives
 * 27.5, rounded to 28 px.
 */
package com.quavifen.jiaotonganquanketang.util;

import android.content.res.Resources;

/**
 * 尺寸换算（按屏幕密度，无需 Context）
 */
public class DisplayUtil {

    public static int dip2px(int dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
