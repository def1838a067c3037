/*
 * Same reader as SharedPreferencesUtil, with no behaviour of its own.
 */
package com.quavifen.jiaotonganquanketang.util;

import android.content.Context;

/**
 * 读取应用设置，同 SharedPreferencesUtil
 */
public class SpHelper extends SharedPreferencesUtil {

    public SpHelper(Context context) {
        super(context);
    }
}
