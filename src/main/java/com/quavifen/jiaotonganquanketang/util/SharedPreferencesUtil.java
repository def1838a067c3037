/*
 * Reads typed values from the private "share_data" preferences file, choosing the getter by the
 * runtime type of the default passed in.
 */
package com.quavifen.jiaotonganquanketang.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读取应用设置（与 SpUtils 同一文件），按默认值的类型取值
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "share_data";

    private final SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The value under key with the type of defaultObject; defaultObject when none is stored. */
    public Object get(String key, Object defaultObject) {
        // The default's type must match how the value was stored; for example, get("n", 0) on a
        // key stored as a string makes getInt throw ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default, such as a Double, is read as a string through its toString, so a
        // String comes back rather than the default's type. A null default gives null when the key
        // is missing.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
