/*
 * Stores the search history as one JSON array string under a single key in a private
 * SharedPreferences file, through a shared Gson instance. getHistory decodes it, putHistory
 * overwrites the whole list and clearHistory wipes the file.
 */
package com.quavifen.jiaotonganquanketang.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quavifen.jiaotonganquanketang.App;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述	     线上商城 搜索历史记录 保存
 */
public class SearchHistorySPUtils {

    private static Gson gson = new Gson();

    private static final String KEY_ONLINE = "HISTORY_ONLINE";
    private static final String SETTING = "SEARCH_HISTORY";

    /**
     * 读取json字符串
     */
    public static List<String> getHistory() {
        SharedPreferences sp = App.getInstance().getApplicationContext().getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        String history = sp.getString(KEY_ONLINE, "");
        ArrayList<String> history1 = new ArrayList<>();
        // A missing or empty value gives an empty list instead of being parsed.
        if (!TextUtils.isEmpty(history)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            history1 = gson.fromJson(history, type);
        }
        return history1;
    }

    /**
     * 保存 json字符串
     */
    public static void putHistory(List<String> text) {
        SharedPreferences.Editor sp =  App.getInstance().getApplicationContext().getSharedPreferences(SETTING,  Context.MODE_PRIVATE).edit();
        String s = gson.toJson(text);
        sp.putString(KEY_ONLINE, s);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // getHistory right after still sees the new list.
        sp.apply();
    }

    public static void clearHistory() {
        SharedPreferences.Editor sp =   App.getInstance().getApplicationContext().getSharedPreferences(SETTING,  Context.MODE_PRIVATE).edit();
        // Clears every key in this preferences file, not only KEY_ONLINE.
        sp.clear().apply();
    }

}
