package com.quavifen.jiaotonganquanketang.util;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析扫码结果中的参数（a=1&b=2，或带参数的链接）
 */
public class ParamUtil {

    /**
     * The key=value pairs of text, taken after its "?" when it has one; pairs without "=" or
     * with an empty key are skipped, so text without parameters gives an empty map. Values are
     * URL-decoded.
     */
    public static Map<String, String> parseParams(String text) {
        Map<String, String> params = new HashMap<>();
        if (text == null) {
            return params;
        }
        String query = text.contains("?") ? text.substring(text.indexOf('?') + 1) : text;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }
}
