/*
 * A LinkMovementMethod that also forwards taps the link handling leaves unused. When super does
 * not consume an ACTION_UP, performClick is called on the TextView's parent ViewGroup, so tapping
 * plain text in a linked TextView still fires the parent's click listener. getInstance lazily
 * creates one shared instance.
 */
package com.quavifen.baselib.util;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class MyLinkedMovementMethod extends LinkMovementMethod {

    private static MyLinkedMovementMethod sInstance;

    public static MyLinkedMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new MyLinkedMovementMethod();

        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        boolean result = super.onTouchEvent(widget, buffer, event);
        // Let the parent take care of the click.
        if (!result && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.performClick();
            }
        }

        return result;
    }
}
