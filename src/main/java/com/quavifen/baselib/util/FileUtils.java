package com.quavifen.baselib.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.quavifen.baselib.bean.LocalRecorderBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 文件工具：图片和文件转 base64，录音文件列表
 */
public class FileUtils {

    /**
     * Longest side of an image read by bitmapToString.
     */
    private static final int MAX_IMAGE_SIDE = 1280;

    /**
     * The bitmap as base64 JPEG text (no line breaks); "" for a null bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The image file at filePath, scaled down to at most 1280 pixels a side, as base64 JPEG text;
     * "" when it cannot be read as an image.
     */
    public static String bitmapToString(String filePath) {
        if (filePath == null) {
            return "";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return bitmapToBase64(BitmapFactory.decodeFile(filePath, options));
    }

    /**
     * The file's bytes as base64 text (no line breaks).
     */
    public static String encodeBase64File(String path) throws Exception {
        return Base64.encodeToString(readBytes(path), Base64.NO_WRAP);
    }

    /**
     * The audio file's bytes as base64 text (no line breaks).
     */
    public static String encodeBase64FileMp3(String path) throws Exception {
        return encodeBase64File(path);
    }

    private static byte[] readBytes(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }

    /**
     * The recording at filePath inside dirPath, or null when there is no such file.
     */
    public static LocalRecorderBean getAddDataFileName(String dirPath, String filePath) {
        if (StringUtil.isNullOrEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.isFile() || !new File(dirPath).equals(file.getParentFile())) {
            return null;
        }
        return toRecorder(file);
    }

    /**
     * Every file in dirPath as a recording, oldest first.
     */
    public static List<LocalRecorderBean> getAllDataFileName(String dirPath) {
        List<LocalRecorderBean> list = new ArrayList<>();
        File[] files = new File(dirPath).listFiles(File::isFile);
        if (files == null) {
            return list;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            list.add(toRecorder(file));
        }
        return list;
    }

    private static LocalRecorderBean toRecorder(File file) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(file.lastModified()));
        return new LocalRecorderBean(file.getPath(), file.getName(), time);
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static void delete(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * The file path behind a file or media content uri; null when it has none.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            }
        }
        return null;
    }
}
