/*
 * Adds nothing to SharedPreferencesUtil; it reads the same preferences file through the inherited
 * get.
 */
package com.quavifen.jiaotonganquanketang.util;

import android.content.Context;

/**
 * 读取应用设置，同 SharedPreferencesUtil
 */
public class PreferenceHelper extends SharedPreferencesUtil {

    public PreferenceHelper(Context context) {
        super(context);
    }
}
