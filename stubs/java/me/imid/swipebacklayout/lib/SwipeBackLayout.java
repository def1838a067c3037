/*
 * Stand-in for SwipeBackLayout 1.1.0 (me.imid.swipebacklayout.lib.SwipeBackLayout), which no
 * registry serves: a layout that wraps the activity's window content; a drag that starts within
 * the edge size of the left edge moves the page right, and releasing it past a third of the width
 * finishes the activity.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;

    private static final float FINISH_FRACTION = 1f / 3;

    private Activity mActivity;
    private View mContentView;
    private boolean mEnable = true;
    private int mTrackingEdges = EDGE_LEFT;
    private int mEdgeSize;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mEdgeTouched;
    private boolean mDragging;

    public SwipeBackLayout(Context context) {
        super(context);
        mEdgeSize = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Which edges start a swipe; only EDGE_LEFT is tracked. */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        mTrackingEdges = edgeFlags;
    }

    /** Width in pixels of the strip along the edge where a swipe may start. */
    public void setEdgeSize(int size) {
        mEdgeSize = size;
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** Moves the decor view's content into this layout and puts the layout in its place. */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0 || decor.getChildAt(0) == this) {
            return;
        }
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private boolean canSwipe() {
        return mEnable && mContentView != null && (mTrackingEdges & EDGE_LEFT) != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mEdgeTouched = mDownX <= mEdgeSize;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (mEdgeTouched && dx > mTouchSlop && dx > Math.abs(dy)) {
                    mDragging = true;
                }
                break;
            default:
                mEdgeTouched = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mEdgeTouched = mDownX <= mEdgeSize;
                return mEdgeTouched;
            case MotionEvent.ACTION_MOVE:
                if (mEdgeTouched) {
                    mDragging = true;
                    mContentView.setTranslationX(Math.max(0, ev.getX() - mDownX));
                }
                return mEdgeTouched;
            case MotionEvent.ACTION_UP:
                if (mDragging && mContentView.getTranslationX() > getWidth() * FINISH_FRACTION) {
                    mActivity.finish();
                } else {
                    mContentView.setTranslationX(0);
                }
                mDragging = false;
                mEdgeTouched = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mContentView.setTranslationX(0);
                mDragging = false;
                mEdgeTouched = false;
                return true;
            default:
                return mEdgeTouched;
        }
    }
}
