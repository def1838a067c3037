package com.quavifen.jiaotonganquanketang.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.quavifen.baselib.util.ToastUtil;

import java.util.Locale;

/**
 * 文件名、文件类型处理，及交给其他应用（WPS）打开文件
 */
public class AudioNameFormatter {
    private static final String WPS_PACKAGE = "cn.wps.moffice_eng";

    /** The last part of a path, e.g. "/sdcard/a/b.aac" gives "b.aac". */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The extension of a path without the dot, lower case, e.g. "b.PDF" gives "pdf"; "" if none. */
    public static String getFileType(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** The name shown for a file URL: its last path part, as formatFileName shows it. */
    public static String nameFromUrl(String url) {
        return formatFileName(getFileName(pathOf(url)));
    }

    /** A file name as shown in lists: without its extension. */
    public static String formatFileName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /** The MIME type for the extension of a file URL, or the any-type pattern if it is unknown. */
    public static String getMimeType(String url) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileType(pathOf(url)));
        return TextUtils.isEmpty(type) ? "*/*" : type;
    }

    /**
     * Hands the document at url to WPS to view. When no app takes it, the user is told so.
     */
    public static void openWithWps(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(WPS_PACKAGE);
        intent.setDataAndType(Uri.parse(url), getMimeType(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.showShort("未找到可以打开该文件的应用");
            return;
        }
        activity.startActivity(intent);
    }

    /** The path part of a URL, without scheme, host and query. */
    private static String pathOf(String url) {
        if (url == null) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        return path == null ? url : path;
    }
}
