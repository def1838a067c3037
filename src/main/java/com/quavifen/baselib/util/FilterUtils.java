package com.quavifen.baselib.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 输入框过滤
 */
public class FilterUtils {

    /**
     * Limits the text to maxLength characters.
     */
    public static void setFilter(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
