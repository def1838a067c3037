/*
 * Downloads an image URL through Glide into its disk cache and returns the cached File
 * synchronously. Both methods block the calling thread in future.get(). They return null if Glide
 * throws, the load fails or the wait is interrupted.
 */
package com.quavifen.baselib.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * 调用glide的 downloadOnly 下载到缓存路径
 */
public class ImageCacheUtils {
    public static File getCacheFileTo3x(Context context, String url) {
        try {
            FutureTarget<File> future = Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            return future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File getCacheFileTo4x(Context context, String url) {
        try {
            // Gives the same result through the builder-first downloadOnly().submit() chain
            // instead of downloadOnly(width, height).
            FutureTarget<File> future = Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit();
            return future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
