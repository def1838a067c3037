// Stand-in for SimpleRatingBar (com.willy.ratingbar, williamyyu): not served by the registries here.
// A row of five stars (text stars: filled orange, empty grey; a fraction fills no star) that the
// user rates by tapping a star, or by dragging along the row when scrollable; setRating from code
// calls the listener with fromUser false, as in the library.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int FILLED_COLOR = Color.parseColor("#FFAB33");
    private static final int EMPTY_COLOR = Color.parseColor("#DDDDDD");

    private int mNumStars = 5;
    private float mRating;
    private boolean mIsIndicator;
    private boolean mIsClickable = true;
    private boolean mIsScrollable = true;
    private OnRatingChangeListener mOnRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs reach only LinearLayout, so XML attributes of the library such as srb_numStars,
     * srb_rating or the star drawables have no effect in this stub, while the library reads them.
     */
    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        initStars();
    }

    private void initStars() {
        removeAllViews();
        for (int i = 0; i < mNumStars; i++) {
            TextView star = new TextView(getContext());
            star.setText("★");
            star.setGravity(Gravity.CENTER);
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        fillStars();
    }

    private void fillStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i + 1 <= mRating ? FILLED_COLOR : EMPTY_COLOR);
        }
    }

    public void setNumStars(int numStars) {
        if (numStars > 0) {
            mNumStars = numStars;
            initStars();
        }
    }

    public int getNumStars() {
        return mNumStars;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        rating = Math.max(0, Math.min(rating, mNumStars));
        if (rating == mRating) {
            return;
        }
        mRating = rating;
        fillStars();
        if (mOnRatingChangeListener != null) {
            mOnRatingChangeListener.onRatingChange(this, mRating, fromUser);
        }
    }

    public float getRating() {
        return mRating;
    }

    public boolean isIndicator() {
        return mIsIndicator;
    }

    public void setIsIndicator(boolean indicator) {
        mIsIndicator = indicator;
    }

    @Override
    public void setClickable(boolean clickable) {
        mIsClickable = clickable;
    }

    @Override
    public boolean isClickable() {
        return mIsClickable;
    }

    public void setScrollable(boolean scrollable) {
        mIsScrollable = scrollable;
    }

    public boolean isScrollable() {
        return mIsScrollable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        mOnRatingChangeListener = onRatingChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsIndicator) {
            return false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mIsScrollable) {
                    setRating(starAt(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mIsClickable) {
                    setRating(starAt(event.getX()), true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The number of the star under x (1 for the first), 0 left of the row. */
    private int starAt(float x) {
        for (int i = 0; i < getChildCount(); i++) {
            if (x < getChildAt(i).getRight()) {
                return x < getChildAt(i).getLeft() ? i : i + 1;
            }
        }
        return getChildCount();
    }
}
