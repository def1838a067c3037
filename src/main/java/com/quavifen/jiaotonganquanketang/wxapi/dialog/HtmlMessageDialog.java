/*
 * Builds a two-button dialog from the DialogComm2 binding: HTML content on top, then left and
 * right buttons that only forward clicks to the listener. The width share is fixed at construction
 * and applied in onStart on each show, with 0.75 as the default. The remaining methods adjust
 * text, colours and cancel behaviour one view or flag at a time.
 */
package com.quavifen.jiaotonganquanketang.wxapi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorRes;

import com.quavifen.jiaotonganquanketang.databinding.DialogComm2Binding;

/**
 * 两个按钮的提示框：内容为 HTML 文本，左右按钮各自回调
 */
public class HtmlMessageDialog extends Dialog {
    private final DialogComm2Binding binding;
    private final float widthScale;
    private OnButtonClickListener listener;

    public HtmlMessageDialog(Context context) {
        // 0.75 of the screen width when no share is given.
        this(context, 0.75f);
    }

    /**
     * @param widthScale width as a share of the screen width (0 to 1)
     */
    public HtmlMessageDialog(Context context, float widthScale) {
        super(context);
        this.widthScale = widthScale;
        // Must come before setContentView, because Android refuses window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogComm2Binding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The buttons only report; the listener decides whether the dialog closes.
        binding.leftText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeft();
            }
        });
        binding.rightText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRight();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // With widthScale 0.85 on a 1080-pixel screen, the width is 918 pixels; the cast drops the
        // fraction.
        getWindow().setLayout((int) (screenWidth * widthScale), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setHtmlContent(String html) {
        // The HTML goes into the view named titleText; the dialog has no separate title.
        binding.titleText.setHtml(html);
    }

    public void setHtmlTextSize(int sp) {
        // The size is read as scaled pixels, so it follows the user's font-size setting.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setLeftText(String text) {
        binding.leftText.setText(text);
    }

    public void setRightText(String text) {
        binding.rightText.setText(text);
    }

    public void setLeftTextColor(@ColorRes int color) {
        // The argument is a colour resource id that is looked up here, not an ARGB value; an id
        // the resources lack makes the lookup throw.
        binding.leftText.setTextColor(getContext().getResources().getColor(color));
    }

    public void setRightTextColor(@ColorRes int color) {
        binding.rightText.setTextColor(getContext().getResources().getColor(color));
    }

    /** true keeps the back key from closing the dialog. */
    public void setNotCancelable(boolean notCancelable) {
        // The flag is inverted: true turns cancelling off.
        setCancelable(!notCancelable);
    }

    public void setTouchOutsideCancel(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onLeft();

        void onRight();
    }
}
