/*
 * Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView), which no registry serves. A popup is a
 * full-screen view that show() adds to its activity's decor view, with the implementation layout
 * (getImplLayoutId) inflated into a container that the subclass places; dismiss() removes it.
 * Touching outside the container or pressing back dismisses it, as the builder's options say.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    static final int SHADOW_COLOR = Color.parseColor("#7F000000");

    public PopupInfo popupInfo;
    private boolean mCreated;
    private boolean mShowing;
    private boolean mTouchStartedOutside;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The container the implementation layout is inflated into, placed by the subclass. */
    protected abstract FrameLayout getPopupContainer();

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content in pixels; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in pixels; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Width of the content in pixels; 0 lets the layout decide. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Applies the popup width to the container; runs before onCreate and may run again. */
    protected void initPopupContent() {
        FrameLayout container = getPopupContainer();
        int width = getPopupWidth();
        if (width > 0) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.width = width;
            container.setLayoutParams(params);
        }
    }

    /** Called once, after the implementation layout has been inflated. */
    protected void onCreate() {
    }

    /** Called each time the popup has been put on the screen. */
    protected void onShow() {
    }

    /** Called each time the popup has been taken off the screen. */
    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (mShowing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!mCreated) {
            FrameLayout container = getPopupContainer();
            container.removeAllViews();
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
            }
            mCreated = true;
            initPopupContent();
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        if (popupInfo.isRequestFocus) {
            requestFocus();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            mCreated = false;
        }
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    /** Dismisses the popup, then runs the given task. */
    public void dismissWith(Runnable runnable) {
        dismiss();
        if (runnable != null) {
            runnable.run();
        }
    }

    /** Shows the popup when it is hidden, dismisses it when it shows. */
    public void toggle() {
        if (mShowing) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return mShowing;
    }

    public boolean isDismiss() {
        return !mShowing;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        FrameLayout container = getPopupContainer();
        if (container.getParent() != this || container.getVisibility() == GONE) {
            return;
        }
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        boolean tooWide = maxWidth > 0 && container.getMeasuredWidth() > maxWidth;
        boolean tooHigh = maxHeight > 0 && container.getMeasuredHeight() > maxHeight;
        if (tooWide || tooHigh) {
            int width = tooWide ? maxWidth : container.getMeasuredWidth();
            int height = tooHigh ? maxHeight : getMeasuredHeight();
            container.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, tooHigh ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
        }
    }

    private boolean isOutsideContent(MotionEvent event) {
        View container = getPopupContainer();
        int[] location = new int[2];
        container.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x < location[0] || x > location[0] + container.getWidth()
                || y < location[1] || y > location[1] + container.getHeight();
    }

    /** Touches that no view of the popup takes stop here; a tap outside the content dismisses. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartedOutside = isOutsideContent(event);
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchStartedOutside && isOutsideContent(event)
                        && popupInfo != null && popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
                mTouchStartedOutside = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouchStartedOutside = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** The back key dismisses the popup when the options allow it, and never reaches the page. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()
                    && popupInfo != null && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
