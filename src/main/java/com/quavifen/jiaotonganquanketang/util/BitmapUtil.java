package com.quavifen.jiaotonganquanketang.util;

import android.graphics.Bitmap;

/**
 * 图片处理
 */
public class BitmapUtil {

    /**
     * A blurred copy of source: shrunk by scale (at least 1) and box-blurred with radius pixels
     * across and down. The source bitmap is left as it is.
     */
    public static Bitmap blur(Bitmap source, int radius, int scale) {
        int width = Math.max(1, source.getWidth() / Math.max(1, scale));
        int height = Math.max(1, source.getHeight() / Math.max(1, scale));
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        boxBlur(pixels, temp, width, height, radius, true);
        boxBlur(temp, pixels, width, height, radius, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Averages each pixel with its neighbours up to radius away along rows or along columns. */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean rows) {
        int lines = rows ? height : width;
        int length = rows ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[rows ? line * width + k : k * width + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                out[rows ? line * width + i : i * width + line] =
                        (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
