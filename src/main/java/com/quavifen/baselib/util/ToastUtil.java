/*
 * Shows toasts through one shared Toast object, so a new message replaces the one on screen
 * instead of queueing behind it. Every public method drops null or empty text, then passes the
 * text and duration to initToast and shows the result.
 */
package com.quavifen.baselib.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.quavifen.baselib.base.BaseApp;

public class ToastUtil {

    /**
     * Created lazily on the first show and reused afterwards; it is built with the application
     * context from BaseApp.
     */
    private static Toast toast;

    private static Toast initToast(CharSequence text, int duration) {
        // The first call builds the toast and centres it. Later calls only swap text and duration,
        // so the gravity set here persists.
        if (toast == null) {
            toast = Toast.makeText(BaseApp.getAppContext(), text, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        return toast;
    }

    public static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = initToast(text, duration);
        toast.show();
    }

    public static void showLong(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = initToast(text, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showShort(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = initToast(text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * The passed context is used only to load the string; the toast itself still uses the
     * application context.
     */
    public static void show(Context context, @StringRes int resId, int duration) {
        CharSequence text = context.getResources().getText(resId);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = initToast(text, duration);
        toast.show();
    }

    public static void showLong(@StringRes int resId) {
        CharSequence text = BaseApp.getAppContext().getResources()
                .getText(resId);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = initToast(text, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showShort(@StringRes int resId) {
        CharSequence text = BaseApp.getAppContext().getResources()
                .getText(resId);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = initToast(text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
