/*
 * Captures the pixels of an activity's decor view or of a single view through the view drawing
 * cache, writes them as a full-quality JPEG into a DCIM folder on external storage, and asks the
 * media scanner to index the file. Both capture methods enable the cache, pass the bitmap to
 * saveImageToGallery, which gets its folder from getDCIM, then disable and destroy the cache. A
 * toast reports success or failure.
 */
package com.quavifen.baselib.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存
 */

public class ScreenshotUtil {

    // 判断内存中是否有外存卡，然后在相应的路径下创建文件夹
    private static String getDCIM() {
        // Only mounted external storage is used; otherwise the empty string is returned.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String filePath = Environment.getExternalStorageDirectory().getPath() + "/dcim/";
            File file = new File(filePath);
            // A lowercase dcim folder that already exists is used as is; it is never created, only
            // the uppercase DCIM folder is.
            if (file.exists()) {
                return filePath;
            } else {
                filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
                file = new File(filePath);
                // mkdirs also creates missing parent folders; if it fails, the empty string is
                // returned.
                if (file.exists() || (!file.exists() && file.mkdirs())){
                    return filePath;
                } else {
                    return "";
                }
            }
        } else {
            return "";
        }
    }

    public static String saveImageToGallery(boolean isSave, Bitmap bmp, Activity act) {

        String file = getDCIM();//存放照片的文件夹

        File appDir = new File(file);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds, so saves in different milliseconds get
        // different files.
        String fileName = System.currentTimeMillis() + ".jpg";//照片命名
        File dest = new File(appDir, fileName);
        String savePath = dest.getPath();
        try {
            FileOutputStream out = new FileOutputStream(dest);
            try {
                // Quality 100 is the highest JPEG setting; the finally block closes the stream
                // even when compress or flush throws.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            // The toast only shows when isSave is true; the path is returned whether the write
            // succeeded or not.
            if (isSave) {
                ToastUtil.showShort("保存相册成功！");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (isSave) {
                ToastUtil.showShort("保存相册失败！");
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (isSave) {
                ToastUtil.showShort("保存相册失败！");
            }
        }
        //发送广播，通知刷新图库的显示
        act.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(dest)));
        return savePath;
    }

    /**
     * 保存整个Activity界面截图到相册
     */
    public static void saveScreenshotFromActivity(Activity activity) {
        View view = activity.getWindow().getDecorView();  //获取当前activity的view
        //启用DrawingCache并创建位图
        view.setDrawingCacheEnabled(true);
        Bitmap bmp = view.getDrawingCache();
        //保存到相册
        saveImageToGallery(true, bmp, activity);
        // The bitmap belongs to the drawing cache, so saving has to finish before the cache is
        // turned off and destroyed.
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
    }

    /**
     * 保存指定View截图到相册
     *
     * @param v        View对象
     * @return 保存图片路径
     */
    public static String saveScreenshotFromView(View v, Activity activity) {
        //启用DrawingCache并创建位图
        v.setDrawingCacheEnabled(true);
        Bitmap bmp = v.getDrawingCache();
        //保存到相册
        String imagePath = saveImageToGallery(true, bmp, activity);
        v.setDrawingCacheEnabled(false);
        v.destroyDrawingCache();
        return imagePath;
    }

}
