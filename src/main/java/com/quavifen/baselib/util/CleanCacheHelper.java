/*
 * Sums file sizes recursively in getFolderSize and formats the total in getFormatSize. Clearing
 * walks the same trees in deleteContents, children before their parents. getExternalCacheDir can
 * return null when shared storage is unavailable, and both walks treat a null directory as empty.
 */
package com.quavifen.baselib.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清理：应用的内部缓存目录和外部缓存目录
 */
public class CleanCacheHelper {

    /**
     * The size of both cache directories, e.g. "0.0KB", "12.5KB", "3.2MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * Deletes what is inside both cache directories; the directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first because File.delete fails on a non-empty directory; for a plain
            // file, the recursive call returns at once.
            deleteContents(child);
            // The result of delete is ignored, so a file that can't be deleted stays and still
            // counts in the next size.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A plain file adds its length; a directory adds only the sizes of its contents, not its
        // own entry.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * For example, 512 bytes gives 0.5KB and 3,355,443 bytes gives 3.2MB, with half-up rounding to
     * one decimal. Anything under 1 MB stays in KB, so 1,048,575 bytes shows as 1024.0KB.
     */
    private static String getFormatSize(long size) {
        double kiloByte = size / 1024d;
        double megaByte = kiloByte / 1024d;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024d;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
