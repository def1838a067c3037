/*
 * Renders strings as Android bitmaps using ZXing. encodeBarcode draws a CODE_128 image and can add
 * the text below it as a caption. The three public QR methods all call renderQr, which turns each
 * set module of the BitMatrix into one ARGB pixel and then passes the bitmap to overlayLogo. Every
 * QR encode uses the shared static hints, while the barcode path builds its own map with the same
 * values. Failures are printed and returned as null instead of being thrown.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class BarcodeUtils {
    /**
     * Every renderQr call reads this public map, so any change made through it affects all later
     * QR encodes.
     */
    public static final Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);

    static {
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // H is the highest QR error-correction level, with about 30% of codewords recoverable,
        // which leaves room for a centered logo to cover modules.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A zero margin means no quiet zone, so the code fills the whole requested size.
        hints.put(EncodeHintType.MARGIN, 0);
    }

    private BarcodeUtils() {
    }

    /**
     * Returns src unchanged when either bitmap is null, which is how renderQr with no logo gives
     * back the plain code. Otherwise it draws src into a new ARGB_8888 bitmap and then draws the
     * logo, scaled to one fifth of the src width, at the center. Any exception gives null.
     */
    private static Bitmap overlayLogo(Bitmap src, Bitmap logo) {
        if (src == null || logo == null) {
            return src;
        }
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // Example: a src 500 wide and a logo 200 wide give 500 / 5 / 200 = 0.5, so the logo is
        // drawn 100 pixels wide.
        float scaleFactor = srcWidth * 1.0f / 5.0f / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0.0f, 0.0f, null);
            // The scale pivots on the center and the logo is placed centered in unscaled
            // coordinates, so it stays centered: with the numbers above, left 150 maps to 250 +
            // (150 - 250) * 0.5 = 200, spanning 200 to 300.
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Returns null for an empty caption or a null src. Otherwise the result is the src width and
     * src height plus twice the text height, on a white background, with src at the top. The
     * caption is centered horizontally, with its baseline one text height below src.
     */
    private static Bitmap addCaption(Bitmap src, String caption, int size) {
        if (TextUtils.isEmpty(caption) || src == null) {
            return null;
        }
        Paint pt = new Paint();
        pt.setColor(Color.BLACK);
        pt.setAntiAlias(true);
        pt.setStyle(Paint.Style.FILL);
        pt.setTextSize(size);
        pt.setTextAlign(Paint.Align.CENTER);
        int textW = (int) pt.measureText(caption);
        Paint.FontMetrics fm = pt.getFontMetrics();
        int textH = (int) (fm.bottom - fm.top);
        // Text wider than the bitmap is squeezed horizontally: a 400-pixel caption under a
        // 300-pixel bitmap gets scaleX 0.75. Narrower text keeps its normal width.
        float scale = (src.getWidth() * 1.0f) / textW;
        if (scale < 1.0f) {
            pt.setTextScaleX(scale);
        }
        int y = src.getHeight() + textH;
        Bitmap img = Bitmap.createBitmap(src.getWidth(), src.getHeight() + (textH * 2), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas();
        canvas.setBitmap(img);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(src, 0.0f, 0.0f, null);
        canvas.drawText(caption, src.getWidth() / 2, y, pt);
        canvas.save();
        canvas.restore();
        return img;
    }

    /**
     * Returns null for empty content or when encoding throws. A fontSize of 0 or less returns the
     * bare w x h bitmap; a positive fontSize adds the content as a caption, so the result is
     * taller than h.
     */
    public static Bitmap encodeBarcode(String content, int w, int h, int fontSize) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Map<EncodeHintType, Object> codeHints = new HashMap<>();
        codeHints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        codeHints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        codeHints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, w, h, codeHints);
            // Pixels are stored row-major to match the setPixels stride of w; with w = 200, the
            // module at x = 5, y = 2 lands at index 405.
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (matrix.get(x, y)) {
                        pixels[(y * w) + x] = Color.BLACK;
                    } else {
                        pixels[(y * w) + x] = Color.WHITE;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return fontSize > 0 ? addCaption(bitmap, content, fontSize) : bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Black modules on white, with no logo.
     */
    public static Bitmap encodeQr(String contents, int size) {
        return renderQr(contents, size, Color.BLACK, Color.WHITE, null);
    }

    /**
     * Modules in the given color on white, with no logo.
     */
    public static Bitmap encodeColoredQr(String content, int size, int color) {
        return renderQr(content, size, color, Color.WHITE, null);
    }

    /**
     * Builds a size x size bitmap where each set module becomes color and each clear module
     * becomes backgroundColor. The ZXing writer throws on null or empty contents; that is caught
     * here and returned as null.
     */
    public static Bitmap renderQr(String contents, int size, int color, int backgroundColor, Bitmap logo) {
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[(y * size) + x] = color;
                    } else {
                        pixels[(y * size) + x] = backgroundColor;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return overlayLogo(bitmap, logo);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as encodeColoredQr, but the logo is drawn centered at one fifth of the width.
     */
    public static Bitmap encodeQrWithLogo(String content, int size, int color, Bitmap logo) {
        return renderQr(content, size, color, Color.WHITE, logo);
    }
}
