/*
 * Stand-in for the Baidu face SDK's UI module (com.baidu.idl.face.platform.ui.utils.
 * BrightnessUtils), a device SDK that no registry serves: reads the system screen brightness
 * (0-255) and sets an activity's window brightness on the same scale.
 */
package com.baidu.idl.face.platform.ui.utils;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

public class BrightnessUtils {

    private BrightnessUtils() {
    }

    public static int getScreenBrightness(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.min(brightness, 255) / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
