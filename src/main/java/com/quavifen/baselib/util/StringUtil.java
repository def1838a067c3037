package com.quavifen.baselib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.quavifen.baselib.base.BaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * str, or "" when it is null.
     */
    public static String isFullDef(String str) {
        return str == null ? "" : str;
    }

    /**
     * value, or def when value is null or empty.
     */
    public static String isFullDef(String value, String def) {
        return isNullOrEmpty(value) ? def : value;
    }

    public static int getInt(String str) {
        return getInt(str, 0);
    }

    /**
     * str as an int, def when it is not one.
     */
    public static int getInt(String str, int def) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * str as a float, 0 when it is not one.
     */
    public static float getFloat(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * The pieces of str between separators; empty for a null or empty str.
     */
    public static List<String> getList(String str, String separator) {
        List<String> list = new ArrayList<>();
        if (!isNullOrEmpty(str)) {
            list.addAll(Arrays.asList(str.split(Pattern.quote(separator))));
        }
        return list;
    }

    /**
     * An 11-digit phone number with its middle four digits masked, e.g. 138****5678; other text
     * unchanged.
     */
    public static String getPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return isFullDef(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean isMobileNumber(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static Spanned toHtmlStr(String str) {
        return Html.fromHtml(isFullDef(str), Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * 复制到剪贴板
     */
    public static void copyStr(String str) {
        ClipboardManager clipboard = (ClipboardManager) BaseApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", str));
    }

    /**
     * type 1: the app's versionName; any other type: its versionCode.
     */
    public static String getAppVersionName(int type) {
        try {
            Context context = BaseApp.getAppContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return type == 1 ? info.versionName : String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
