/*
 * Declares a plain subclass of the base library's LastInputEditText that adds nothing; each of the
 * three view constructors passes its arguments straight to the parent.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 光标始终在末尾的输入框（同基础库的 LastInputEditText）
 */
public class LastInputEditText extends com.quavifen.baselib.widget.LastInputEditText {
    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
