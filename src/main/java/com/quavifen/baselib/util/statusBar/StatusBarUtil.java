/*
 * Controls an activity's status bar in three ways: the shade of its text and icons, a solid colour
 * taken from a colour resource, or full transparency with the content drawn underneath. Each call
 * changes only the given activity's window and decor view.
 */
package com.quavifen.baselib.util.statusBar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏颜色与文字颜色
 */
public class StatusBarUtil {

    /**
     * dark true: dark status bar text and icons; false: light ones.
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        // Delegates to StatusBarUtils.darkMode, which sets or clears the light-status-bar flag on
        // the decor view.
        StatusBarUtils.darkMode(activity, dark);
    }

    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds itself, or setStatusBarColor has no
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorId is a colour resource id, resolved here to an ARGB value, not a colour value
        // itself.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /**
     * Transparent status bar with the content laid out beneath it.
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // Clearing the translucent flag stops the system from laying its own tint over the
        // transparent colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The existing flags are kept and OR'ed with the layout flags, so the content extends
        // under the status bar while any light-status-bar setting stays.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
