/*
 * Keeps the signed-in user in a static field, with an optional Gson JSON copy under SpUtils key
 * user_info. setUser updates memory and, if asked, storage. restoreUser rebuilds the field from
 * storage, so it has to run before currentUser is read in a new process. logout clears both.
 */
package com.quavifen.baselib.constant;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.util.SpUtils;

/**
 * 当前登录用户，持久化为 SharedPreferences 中的 JSON
 */
public class UserSession {

    private static final String KEY_USER = "user_info";

    /**
     * setUser(user, false) changes only this value; a later restoreUser replaces it with the
     * stored user.
     */
    public static UserInfo currentUser;

    public static void setUser(UserInfo user, boolean persist) {
        currentUser = user;
        if (persist) {
            // A null user is saved as an empty string, which restoreUser reads back as no user.
            SpUtils.setParam(KEY_USER, user == null ? "" : new Gson().toJson(user));
        }
    }

    /**
     * Loads the user saved by setUser(user, true); leaves currentUser null when none is saved.
     */
    public static void restoreUser() {
        String json = (String) SpUtils.getParam(KEY_USER, "");
        // Any non-empty text is handed to Gson, so stored JSON that isn't a UserInfo makes
        // fromJson throw instead of returning null.
        currentUser = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public static void logout() {
        currentUser = null;
        SpUtils.setParam(KEY_USER, "");
    }
}
