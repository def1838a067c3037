/*
 * Wraps one activity per instance; getInstance builds a new helper on every call, so two calls
 * give two separate helpers.
 */
package com.quavifen.jiaotonganquanketang.util;

import android.app.Activity;

/**
 * 持有当前页面的帮助类，每个页面一个
 */
public class ActivityHelper {
    private final Activity activity;

    private ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public static ActivityHelper getInstance(Activity activity) {
        return new ActivityHelper(activity);
    }
}
