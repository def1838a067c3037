/*
 * The builder settings are read only when a dialog is created, so they must be set before
 * showInActivity builds one; a dialog already showing in the same activity keeps its old look. One
 * instance holds at most one dialog, together with the activity it was built for.
 */
package com.quavifen.baselib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框：转圈和可选的提示文字。small()/middle() 选大小，withMsg(true) 时显示 message。
 */
public class LoadingDialog {

    private static final int SIZE_SMALL = 32;
    private static final int SIZE_MIDDLE = 48;

    /**
     * The spinner's side in dp, converted to pixels in createDialog; it stays at middle (48)
     * unless small() is called.
     */
    private int sizeDp = SIZE_MIDDLE;
    private boolean withMsg;
    private String message = "";

    private Dialog dialog;
    private Activity activity;

    public LoadingDialog small() {
        sizeDp = SIZE_SMALL;
        return this;
    }

    public LoadingDialog middle() {
        sizeDp = SIZE_MIDDLE;
        return this;
    }

    public LoadingDialog withMsg(boolean withMsg) {
        this.withMsg = withMsg;
        return this;
    }

    public LoadingDialog message(String message) {
        this.message = message;
        return this;
    }

    /**
     * Shows the dialog over activity; nothing happens while it is already showing or once the
     * activity is finishing.
     */
    public void showInActivity(Activity activity) {
        // A finishing or destroyed activity can no longer show a window, so nothing is built.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A new dialog is built when there is none, when the activity differs, or when the old one
        // is hidden. A dialog dismissed earlier is therefore never reused, and each new one picks
        // up the current settings.
        if (dialog == null || this.activity != activity || !dialog.isShowing()) {
            // Hides the previous dialog, which may belong to another activity, before its
            // reference is replaced.
            dismiss();
            this.activity = activity;
            dialog = createDialog(activity);
        }
        // The dialog is already showing here only when it is up in this same activity; show is
        // then skipped.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        ProgressBar progressBar = new ProgressBar(activity);
        // Converts dp to pixels with truncation: 32 dp at density 2.75 gives 88 px.
        int size = (int) (sizeDp * density);
        content.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(14);
        // GONE rather than empty text, so the view takes no space and its top margin has no
        // effect.
        messageView.setVisibility(withMsg ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = (int) (8 * density);
        content.addView(messageView, messageParams);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // Touches outside the dialog do not close it, but the back key still can, because a Dialog
        // is cancelable by default.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Together with the transparent window background, this leaves only the rounded dark
            // panel visible and the screen behind undimmed.
            window.setDimAmount(0f);
        }
        return dialog;
    }
}
