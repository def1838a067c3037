/*
 * Plays a 700 ms shake animation on a view, and does nothing when the view is null.
 */
package com.quavifen.jiaotonganquanketang.util;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class YoYoUtils {
    public static void shake(View view) {
        if (null != view)
            YoYo.with(Techniques.Shake).duration(700).playOn(view);
    }
}
