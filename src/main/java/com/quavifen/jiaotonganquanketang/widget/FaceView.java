/*
 * Draws a blue circle centred on the view, its diameter 80% of the shorter side, and cuts the
 * square around that circle out of what the parent layout draws. onSizeChanged sets the frame
 * rectangle that onDraw and getFaceArea both use, so until the view is sized getFaceArea returns a
 * 1x1 bitmap.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 人脸取景框：盖在相机预览上画一个圆框，getFaceArea() 取框内的画面
 */
public class FaceView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();

    public FaceView(Context context) {
        this(context, null);
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.parseColor("#2B7CF6"));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = Math.min(w, h) * 0.4f;
        // For 1080 by 1920 the radius is 432, and the frame runs from (108, 528) to (972, 1392),
        // an 864-pixel square.
        frame.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(frame, paint);
    }

    /** What the screen shows inside the frame, drawn from the parent layout under this view. */
    public Bitmap getFaceArea() {
        int size = Math.max(1, (int) frame.width());
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifts by this view's offset in its parent plus the frame's offset in this view, so the
        // frame's top-left corner lands at the bitmap's origin.
        canvas.translate(-(getLeft() + frame.left), -(getTop() + frame.top));
        ((ViewGroup) getParent()).draw(canvas);
        return bitmap;
    }
}
