/*
 * A TextWatcher that trims the text after each edit to the allowed number of digits on each side
 * of the first point. It writes the trimmed text back while detached, so the rewrite does not call
 * it again.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a decimal number in an EditText to at most integerDigits digits before the point and
 * decimalDigits after it; extra digits typed are dropped.
 */
public class DecimalTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        int point = text.indexOf('.');
        String integerPart = point < 0 ? text : text.substring(0, point);
        // Null means there is no point, so "12" stays "12" while "12." keeps its trailing point.
        String decimalPart = point < 0 ? null : text.substring(point + 1);
        // With 3 and 2, "12345.678" becomes "123.67". The cut always keeps the leading characters,
        // so a digit typed in the middle pushes out the last one.
        String fixed = integerPart.length() > integerDigits ? integerPart.substring(0, integerDigits) : integerPart;
        if (decimalPart != null) {
            fixed += "." + (decimalPart.length() > decimalDigits ? decimalPart.substring(0, decimalDigits) : decimalPart);
        }
        // Rewriting only when something changed stops an endless loop and leaves input that is
        // already valid untouched.
        if (!fixed.equals(text)) {
            editText.removeTextChangedListener(this);
            editable.replace(0, editable.length(), fixed);
            editText.addTextChangedListener(this);
        }
    }
}
