/*
 * The centre tab of the bottom bar: a SpecialTab with a 40 dp icon whose title doubles as its
 * accessibility description.
 */
package com.quavifen.baselib.widget;

import android.content.Context;

import androidx.annotation.DrawableRes;

/**
 * 底部导航中间的大图标页签
 */
public class SpecialTabRound extends SpecialTab {

    public SpecialTabRound(Context context) {
        super(context, 40);
    }

    public void initialize(@DrawableRes int defaultDrawable, @DrawableRes int checkedDrawable, String title) {
        initialize(defaultDrawable, checkedDrawable, title, title);
    }
}
