/*
 * Asks the input method service to hide the keyboard attached to the field's window, and does
 * nothing when the service is unavailable.
 */
package com.quavifen.baselib.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyboardStateObserver {

    /**
     * Hides the soft keyboard shown for the given field.
     */
    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
