/*
 * An EditText that keeps moving the caret to the end of its text, so taps or arrow keys cannot
 * leave the cursor in the middle.
 */
package com.quavifen.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Keep the cursor at the end of the text
        if (selStart == selEnd) {
            // Only a collapsed selection is moved, so dragging out a range still works; the caret
            // goes to length(), for example 5 for "hello".
            setSelection(getText().length());
        }
    }

}
