/*
 * Serialises objects to JSON with a single Gson instance shared by all calls.
 */
package com.quavifen.baselib.util.json;

import com.google.gson.Gson;

/**
 * 对象与 JSON 互转
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String bean2json(Object bean) {
        return GSON.toJson(bean);
    }
}
