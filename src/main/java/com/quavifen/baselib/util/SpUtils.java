/*
 * Keeps one private preferences file and reads or writes single values by key, picking the typed
 * accessor from the runtime class of the value or of the default. initSP must run before any
 * setParam or getParam, because both use the static sp that it sets.
 */
package com.quavifen.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具：按值的类型存取
 */
public class SpUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp;

    public static void initSP(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long under its own type, a Double as its raw
     * long bits.
     */
    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Double) {
            // SharedPreferences has no double type, so the exact bits go into a long; only
            // getParam with a Double default turns them back into a double.
            editor.putLong(key, Double.doubleToRawLongBits((Double) object));
        } else {
            // Any other object is kept as its toString text.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }

    /**
     * Reads the value under key with the type of defaultObject; defaultObject when none is
     * stored.
     */
    public static Object getParam(String key, Object defaultObject) {
        // The default's type must match the type the key was stored with, because the typed
        // getters do not convert between types.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Double) {
            return Double.longBitsToDouble(sp.getLong(key, Double.doubleToRawLongBits((Double) defaultObject)));
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
