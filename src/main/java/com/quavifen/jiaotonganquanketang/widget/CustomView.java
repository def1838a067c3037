/*
 * A signature pad that collects finger movements into one Path, draws it with a black,
 * round-capped stroke 6 dp wide, and can export it as a bitmap on a white background. signed
 * becomes true only on the first move, so a tap alone does not count as a signature.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名画板：手指划过处画出黑色笔迹
 */
public class CustomView extends View {
    /**
     * Strokes are never removed; each new touch adds another contour through moveTo.
     */
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean signed;

    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                // Keeps the parent (a scroll view or dialog) from taking the stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Returning true on down is what makes the later move events reach this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                signed = true;
                invalidate();
                return true;
            // Up and cancel end up here, and the stroke already drawn stays in the path.
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /** Whether anything has been drawn. */
    public boolean isSigned() {
        return signed;
    }

    /** The signature as a picture of the whole view, black strokes on white. */
    public Bitmap getBitmap() {
        // Math.max keeps the size at least 1x1, so a view that has not been laid out gives a blank
        // white picture instead of making createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
