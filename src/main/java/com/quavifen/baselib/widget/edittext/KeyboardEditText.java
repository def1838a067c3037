/*
 * Autocomplete text field that reports the Back key to an optional callback while the keyboard is
 * up.
 */
package com.quavifen.baselib.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class KeyboardEditText extends androidx.appcompat.widget.AppCompatAutoCompleteTextView {
    private KeyboardEditTextCallback listener;

    public KeyboardEditText(Context context) {
        super(context);
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackListener(KeyboardEditTextCallback listener) {
        this.listener = listener;
    }

    /**
     * The callback runs only when Back is released, and the method still returns false, so the
     * framework goes on to handle the key as usual, such as closing the keyboard.
     */
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && this.listener != null) {
            this.listener.back(this);
        }

        return false;
    }

    public interface KeyboardEditTextCallback {
        void back(TextView view);
    }
}
