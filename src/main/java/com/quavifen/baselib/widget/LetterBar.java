/*
 * Draws a vertical index of the 26 letters plus # in equal-height rows and reports touches on it.
 * Each touch maps its y position to a row. Moving onto a new row updates the highlight, redraws
 * the bar and fires onLetterChanged. Lifting the finger fires onLetterChoosed with the letter
 * under it. The choose field carries the highlighted row from onTouchEvent to onDraw.
 */
package com.quavifen.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条：A–Z 与 #，按下或滑动到一个字母时回调
 */
public class LetterBar extends View {

    /**
     * There are 27 entries, and both the row height and the index range of every touch come from
     * this length.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The letter under the finger, or -1 while the bar is not touched.
     */
    private int choose = -1;
    /**
     * Off by default, so no background is set while touching unless isShowHighlightBg(true) was
     * called.
     */
    private boolean showHighlightBg;
    private OnLetterChangeListner onLetterChangeListener;

    public LetterBar(Context context) {
        this(context, null);
    }

    public LetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * Whether the bar gets a grey background while it is touched.
     */
    public void isShowHighlightBg(boolean showHighlightBg) {
        this.showHighlightBg = showHighlightBg;
    }

    public void setOnLetterChangeListener(OnLetterChangeListner onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each row gets an equal share of the height, e.g. 540 px / 27 = 20 px.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#F02A2E") : Color.parseColor("#666666"));
            // This baseline centres the glyph in its row. Because ascent is negative, (itemHeight
            // - ascent - descent) / 2 puts the middle of the text at the middle of the row, offset
            // by the row's top at itemHeight * i.
            float y = itemHeight * i + (itemHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Finds the row under the finger: y = 95 on a 540 px bar gives 95 / 540 * 27 = 4.75, which
        // truncates to 4, the letter E.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamped to 0..26 because a drag can leave the view above or below, which would give a
        // negative or too large index.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (showHighlightBg) {
                    setBackgroundColor(Color.parseColor("#33000000"));
                }
                // Only a change of row notifies the listener and redraws, so moving within one
                // letter fires nothing.
                if (index != choose) {
                    choose = index;
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                // CANCEL clears the highlight but reports no choice. UP reports the letter of the
                // row where the finger rose, clamped the same way as above.
                if (onLetterChangeListener != null && event.getAction() == MotionEvent.ACTION_UP) {
                    onLetterChangeListener.onLetterChoosed(LETTERS[index]);
                }
                // With choose at -1, no row is highlighted on the next draw.
                choose = -1;
                invalidate();
                return true;
        }
        // Other actions, such as extra pointers, go to View's default handling.
        return super.onTouchEvent(event);
    }

    public interface OnLetterChangeListner {
        /**
         * The finger moved onto another letter.
         */
        void onLetterChanged(String letter);

        /**
         * The finger left the bar on this letter.
         */
        void onLetterChoosed(String letter);
    }
}
