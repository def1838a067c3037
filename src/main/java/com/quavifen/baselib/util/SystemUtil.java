/*
 * Answers questions about packages through the PackageManager: whether a package name is
 * installed, and this app's own version name or a number derived from it.
 */
package com.quavifen.baselib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class SystemUtil {
    /**
     * 判断App是否安装
     */
    public static boolean checkApkExist(Context context, String packagename) {
        // A null or empty name returns false without asking the package manager.
        if (packagename == null || "".equals(packagename))
            return false;
        try {
            // Only whether the lookup succeeds matters; NameNotFoundException means the package is
            // not found.
            context.getPackageManager().getApplicationInfo(packagename, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 获取本地版本号.
    public static int getAPPLocalVersionCode(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        PackageInfo info = null;
        int versionCode = 0;
        try {
            info = manager.getPackageInfo(ctx.getPackageName(), 0);
            // The number comes from the version name, not the version code: dots are removed and
            // the rest is parsed, so "1.2.3" gives 123, while a name with other non-digit
            // characters throws and 0 is returned.
            String vn = info.versionName.replace(".", "");
            versionCode = Integer.parseInt(vn);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    // 获取本地版本名称.
    public static String getAPPLocalVersionName(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        PackageInfo info = null;
        // Stays empty if the lookup of this app's own package fails.
        String versionName = "";
        try {
            info = manager.getPackageInfo(ctx.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }
}
