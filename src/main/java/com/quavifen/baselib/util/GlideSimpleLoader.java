/*
 * Bridges ImageWatcher's image loading to Glide. Glide fetches the Uri into an anonymous target,
 * and that target relays each Glide event to the LoadCallback that ImageWatcher passed in: load
 * start with a placeholder, the ready drawable, and failure with an error drawable.
 */
package com.quavifen.baselib.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

public class GlideSimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback loader) {
        // SimpleTarget's no-argument constructor requests the original image size, and Glide.with
        // ties the request to the given context's lifecycle.
        Glide.with(context).load(uri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                // drawable已准备完毕，交给loader处理
                loader.onResourceReady(drawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                loader.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                loader.onLoadFailed(errorDrawable);
            }
        });
    }
}
