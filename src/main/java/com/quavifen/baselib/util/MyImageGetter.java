/*
 * Supplies images for Html.fromHtml. Each img src gets a zero-size placeholder drawable at once,
 * while an AsyncTask downloads and decodes the URL off the main thread, shrinks the image to the
 * TextView's width if it is wider, and sizes the placeholder. On completion the decoded drawable
 * is swapped into the placeholder, and the TextView's text is reassigned so layout picks up the
 * new size. The TextView and the placeholders are held weakly, and any that have been collected
 * are skipped.
 */
package com.quavifen.baselib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.quavifen.baselib.R;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

public class MyImageGetter implements Html.ImageGetter {
    Context mContext;
    WeakReference<TextView> mTextViewReference;
    /**
     * The width is read once, in the constructor. If the TextView has not been laid out yet it is
     * 0, which turns scaling off in doInBackground.
     */
    float mRootWidth;

    public MyImageGetter(Context c, TextView tv) {
        // Only the application context is kept. The TextView passed in must be non-null because
        // its width is read at once.
        mContext = c.getApplicationContext();
        mTextViewReference = new WeakReference<>(tv);
        mRootWidth = mTextViewReference.get().getWidth();
    }

    /**
     * This is the placeholder handed to Html. It draws whatever inner drawable it holds, starting
     * with an icon at zero bounds so the image takes no space until it loads.
     */
    public class URLDrawable extends BitmapDrawable {
        protected Drawable drawable;

        public URLDrawable(Context context) {
            Rect bounds = new Rect(0, 0, 0, 0);
            this.setBounds(bounds);
            drawable = context.getResources().getDrawable(R.mipmap.empty_class_icon);
            drawable.setBounds(bounds);
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();//原图片的宽高
        int height = bitmap.getHeight();

        // Scales only when both targets are positive and smaller than the source in both
        // dimensions. Otherwise the same bitmap is returned.
        if (newWidth > 0 && newHeight > 0 && (height > newHeight && width > newWidth)) {
            Matrix matrix = new Matrix();
            matrix.postScale((float) newWidth / width, (float) newHeight / height);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }

        return bitmap;

    }

    @Override
    public Drawable getDrawable(String url) {
        URLDrawable urlDrawable = new URLDrawable(mContext);

        ImageGetterAsyncTask asyncTask = new ImageGetterAsyncTask(url, urlDrawable);
        // execute runs tasks one at a time on AsyncTask's serial executor, so several images in
        // one text download in order.
        asyncTask.execute();

        return urlDrawable;
    }

    public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        WeakReference<URLDrawable> mURLDrawableReference;
        String mUrl;

        public ImageGetterAsyncTask(String url, URLDrawable drawable) {
            super();
            this.mURLDrawableReference = new WeakReference<URLDrawable>(drawable);
            this.mUrl = url;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            Bitmap bitmap = null;
            InputStream is = null;
            try {
                is = new URL(mUrl).openStream();
                bitmap = BitmapFactory.decodeStream(is);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            // 无法解码为图片
            if (bitmap == null) {
                return null;
            }

            float bit = bitmap.getWidth();
            float parent = mRootWidth;
            BitmapDrawable bitmapDrawable;
            Rect rect;
            // Example: a 1200x800 bitmap in a 600-wide TextView gives scale 0.5 and a 600x400
            // result. A bitmap no wider than the view, or any bitmap when the width is 0, keeps
            // its own size.
            if (bit > parent && parent != 0) {// 图片宽于TextView时按比例缩放
                float scale = (float) parent / (float) bitmap.getWidth();
                int nWidth = (int) (scale * bitmap.getWidth());
                int nHeight = (int) (scale * bitmap.getHeight());

                Bitmap resized = resizeBitmap(bitmap, nWidth, nHeight);
                if (resized != null) {
                    bitmapDrawable = new BitmapDrawable(mContext.getResources(), resized);
                    rect = new Rect(0, 0, nWidth, nHeight);
                    // The placeholder's bounds must match the result, because the image span is
                    // sized from the drawable Html received, not from the one swapped in later.
                    if (mURLDrawableReference.get() != null) {
                        mURLDrawableReference.get().setBounds(rect);
                    }

                    bitmapDrawable.setBounds(rect);

                    return bitmapDrawable;
                } else {
                    bitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
                    return bitmapDrawable;
                }

            } else {
                bitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
                rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                if (mURLDrawableReference.get() != null) {
                    mURLDrawableReference.get().setBounds(rect);
                }

                bitmapDrawable.setBounds(rect);

                return bitmapDrawable;
            }
        }


        @Override
        protected void onPostExecute(Drawable result) {
            // A failed download or decode leaves the placeholder icon in place at zero size.
            if (result == null) return;

            if (mURLDrawableReference.get() != null) {
                mURLDrawableReference.get().drawable = result;
            }
            if (mTextViewReference.get() != null) {
                // force a repaint to trigger redraw for the new TextView content
                mTextViewReference.get().setText(mTextViewReference.get().getText());
            }

        }

    }
}
