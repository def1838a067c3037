/*
 * Forwards an EditText's text changes to a TextWatcherListener, adding the source EditText and the
 * whole current text as a String.
 */
package com.quavifen.baselib.widget.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 把 EditText 的文字变化转给 TextWatcherListener
 */
public class TextWatcherAdapter implements TextWatcher {

    public interface TextWatcherListener {

        void onTextChanged(EditText view, String text);

        void afterTextChanged(Editable editable);
    }

    private final EditText view;
    private final TextWatcherListener listener;

    public TextWatcherAdapter(EditText editText, TextWatcherListener listener) {
        this.view = editText;
        this.listener = listener;
    }

    /**
     * Before-change events are dropped, since the listener has no counterpart for them.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the full text, not just the changed range described by start, before and count.
        listener.onTextChanged(view, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.afterTextChanged(s);
    }
}
