/*
 * Builds a one-button notice from the DialogComm binding: a text and a confirm button. The width
 * share is fixed at construction and applied on each show, with 0.75 as the default. The button
 * either hands the click to the listener or, when none is set, closes the dialog.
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

import androidx.annotation.ColorInt;

import com.quavifen.jiaotonganquanketang.databinding.DialogCommBinding;

/**
 * 单按钮提示框：一段提示文字和一个确认按钮
 */
public class SingleButtonDialog extends Dialog {
    private final DialogCommBinding binding;
    private final float widthScale;
    private OnYesClickListener listener;

    public SingleButtonDialog(Context context) {
        // 0.75 of the screen width when no share is given.
        this(context, 0.75f);
    }

    /**
     * @param widthScale width as a share of the screen width (0 to 1)
     */
    public SingleButtonDialog(Context context, float widthScale) {
        super(context);
        this.widthScale = widthScale;
        // Must come before setContentView, because Android refuses window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogCommBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Without a listener the button just closes the dialog.
        binding.yesText.setOnClickListener(v -> {
            if (listener != null) {
                // With a listener set, the dialog stays open unless the listener closes it itself.
                listener.onConfirm();
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // With the default 0.75 on a 1080-pixel screen, the width is 810 pixels.
        getWindow().setLayout((int) (screenWidth * widthScale), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTitleText(String text) {
        binding.titleText.setText(text);
    }

    public void setTitleTextSize(int sp) {
        // The size is read as scaled pixels, so it follows the user's font-size setting.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setYesText(String text) {
        binding.yesText.setText(text);
    }

    public void setYesColor(@ColorInt int color) {
        // Takes a ready ARGB colour, unlike HtmlMessageDialog's setters, which take resource ids.
        binding.yesText.setTextColor(color);
    }

    public void setTouchOutsideCancel(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void setListener(OnYesClickListener listener) {
        this.listener = listener;
    }

    public interface OnYesClickListener {
        void onConfirm();
    }
}
