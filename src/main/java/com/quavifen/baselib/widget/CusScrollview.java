/*
 * A ScrollView that reports each scroll-position change to one optional callback. onScrollChanged
 * first runs the platform handling, then passes the new and old horizontal and vertical offsets to
 * the listener set through setOnCustomScrollChangeListener.
 */
package com.quavifen.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CusScrollview extends ScrollView {
    ScrollInterface mScrollInterface;

    public CusScrollview(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollInterface!=null) {
            mScrollInterface.onSChanged(l,t,oldl,oldt);
        }
    }


    /**
     * Only one listener is held, so a later call replaces the earlier one, and passing null stops
     * the callbacks.
     */
    public void setOnCustomScrollChangeListener(ScrollInterface scrollInterface) {
        this.mScrollInterface = scrollInterface;
    }

    public interface ScrollInterface {
        void onSChanged(int l, int t, int oldl, int oldt);

    }

    public CusScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CusScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
