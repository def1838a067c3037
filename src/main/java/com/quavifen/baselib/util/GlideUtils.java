/*
 * Static helpers that start Glide loads on the application context into an ImageView or a View
 * background. Each method that takes a String first turns a relative path into a full address: it
 * prefixes ServerConfig.API_BASE_URL unless the string contains "http" anywhere. It then chains
 * Glide options such as a placeholder, an error image, rounded corners or disabled caching.
 */
package com.quavifen.baselib.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavifen.baselib.base.BaseApp;
import com.quavifen.baselib.constant.ServerConfig;

import java.io.File;

public class GlideUtils {
    /**
     * The marker is checked with contains, not startsWith. "/img/a.png" becomes API_BASE_URL +
     * "/img/a.png", while a string beginning with https, or any path holding "http", is used
     * unchanged. A null url throws NullPointerException at contains.
     */
    private static String mUrl = "http";

    /**
     * 加载图片(不缓存)
     */
    public static void toClearImg(String url, ImageView imageView, int... defImg) {
        if (!url.contains(mUrl)) {
            url = ServerConfig.API_BASE_URL + url;
        }
        // Only defImg[0] is used, as both placeholder and error image, and any extra values are
        // ignored. With none passed, no placeholder or error image is set.
        if (defImg != null && defImg.length > 0) {
            // Skipping both the memory and the disk cache makes every call fetch again, so a
            // changed image behind the same URL is shown.
            Glide.with(BaseApp.getAppContext()).load(url)
                    .skipMemoryCache(true) // true:不保存到内存 false:保存到内存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//- 不在磁盘上缓存数据
                    .placeholder(defImg[0]).error(defImg[0]).into(imageView);
        } else {
            Glide.with(BaseApp.getAppContext()).load(url).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }
    }

    /**
     * 加载图片
     */
    public static void toImg(String url, ImageView imageView, int... defImg) {
        if (!url.contains(mUrl)) {
            url = ServerConfig.API_BASE_URL + url;
        }
        if (defImg != null && defImg.length > 0) {

            Glide.with(BaseApp.getAppContext()).load(url)
                    .placeholder(defImg[0]).error(defImg[0]).into(imageView);

        } else {
            Glide.with(BaseApp.getAppContext()).load(url).into(imageView);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param rad 圆角半径
     */
    public static void toImgRound(String url, ImageView imageView, int rad) {
        if (!url.contains(mUrl)) {
            url = ServerConfig.API_BASE_URL + url;
        }
        // RoundedCorners runs on the decoded bitmap, so rad is measured in bitmap pixels rather
        // than view pixels.
        Glide.with(BaseApp.getAppContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(rad)))
                .into(imageView);
    }

    /**
     * 加载页面背景
     */
    public static void toImgs(String bg_img, final View view, int resId) {
        if (!bg_img.contains(mUrl)) {
            bg_img = ServerConfig.API_BASE_URL + bg_img;
        }
        // asBitmap makes Glide hand a Bitmap to the target instead of a Drawable. The target wraps
        // it in a BitmapDrawable and sets it as the background of a plain View.
        Glide.with(BaseApp.getAppContext())
                .asBitmap()
                .load(bg_img)
                .error(resId)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bd = new BitmapDrawable(resource);//先把加载好的 Bitmap转为BitmapDrawable
                        view.setBackgroundDrawable(bd);//然后把 BitmapDrawable 设置为 View的背景图
                    }
                });

    }

    /**
     * 加载圆角图片
     *
     * @param rad   圆角半径
     * @param resId 加载失败时显示的图片
     */
    public static void toImgRound(String url, ImageView imageView, int rad, int resId) {
        if (!url.contains(mUrl)) {
            url = ServerConfig.API_BASE_URL + url;
        }
        Glide.with(BaseApp.getAppContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(rad)))
                .error(resId)
                .into(imageView);
    }

    /**
     * 加载 File 文件为图片
     */
    public static void toImg(File imgFile, ImageView imageView, int... defImg) {
        // File loads skip the URL prefixing, but the same defImg[0] rule applies.
        if (defImg != null && defImg.length > 0) {
            Glide.with(BaseApp.getAppContext()).load(imgFile)
                    .placeholder(defImg[0])
                    .error(defImg[0])
                    .into(imageView);
        } else {
            Glide.with(BaseApp.getAppContext()).load(imgFile).into(imageView);
        }
    }

    /**
     * 加载 本地资源图片
     */
    public static void toImg(Integer imgRes, ImageView imageView) {

        // An int resource id passed here boxes to this Integer overload and goes through the same
        // Glide pipeline.
        Glide.with(BaseApp.getAppContext()).load(imgRes)
                .into(imageView);

    }
}
