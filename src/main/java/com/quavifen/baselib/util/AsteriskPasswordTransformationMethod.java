/*
 * getTransformation wraps the password text instead of copying it, so the shown length follows
 * each edit. Only the characters change: every index reads '*'. Everything except
 * getTransformation is inherited from PasswordTransformationMethod.
 */
package com.quavifen.baselib.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 密码输入框的掩码：每个字符显示为 '*'
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new AsteriskCharSequence(source);
    }

    /** Shows the password's length, every character read as '*'. */
    private static class AsteriskCharSequence implements CharSequence {
        /**
         * This keeps a reference to the live text, not a snapshot, so length() reflects later
         * edits.
         */
        private final CharSequence source;

        AsteriskCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // A slice is wrapped again, so substrings stay masked too: subSequence(1, 3) of "abcd"
            // reads "**".
            return new AsteriskCharSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            // toString builds the masked text, so converting to a string gives one '*' per
            // character and not the real characters.
            StringBuilder sb = new StringBuilder(length());
            for (int i = 0; i < length(); i++) {
                sb.append('*');
            }
            return sb.toString();
        }
    }
}
