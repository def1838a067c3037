package com.quavifen.baselib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Fresco 图片工具
 */
public class FrescoUtil {

    /**
     * Takes the picture at url from Fresco's caches, or loads it, and hands it to the callback on
     * the main thread; null when there is no url or it cannot be loaded. The bitmap is valid only
     * during the callback.
     */
    public static void getFrescoCacheBitmap(Context context, String url, BitmapCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onBitmap(null);
            return;
        }
        ImageRequest request = ImageRequest.fromUri(url);
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(request, context);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                callback.onBitmap(bitmap);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                callback.onBitmap(null);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }
}
