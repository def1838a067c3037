/*
 * Fades a view out or in with alpha animations. The last hide and the last show animation are kept
 * in static fields, so a repeated call cancels the previous one before starting a new one. A null
 * view or a negative duration is ignored.
 */
package com.quavifen.baselib.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class ViewAnimUtils {

    private static AlphaAnimation mHideAnimation;
    private static AlphaAnimation mShowAnimation;

    public static void setHideAnimation(View view, int duration) {
        if (null == view) {
            return;
        }
        if (duration < 0) {
            return;
        }
        if (null != mHideAnimation) {
            mHideAnimation.cancel();
        }
        mHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        mHideAnimation.setDuration(duration);
        // Fill-after keeps the final alpha after the fade ends; the view's visibility flag is not
        // changed.
        mHideAnimation.setFillAfter(true);
        view.startAnimation(mHideAnimation);
    }

    public static void setShowAnimation(View view, int duration) {
        if (null == view) {
            return;
        }
        if (duration < 0) {
            return;
        }
        if (null != mShowAnimation) {
            mShowAnimation.cancel();
        }
        mShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        mShowAnimation.setDuration(duration);
        mShowAnimation.setFillAfter(true);
        view.startAnimation(mShowAnimation);
    }
}
