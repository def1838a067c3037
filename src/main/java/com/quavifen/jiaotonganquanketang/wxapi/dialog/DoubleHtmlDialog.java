/*
 * Builds a two-button dialog from the DialogComm3 binding: an HTML description plus left and right
 * buttons that only forward clicks to the listener. The set methods return the dialog so they can
 * be chained, while setListener returns nothing and ends a chain. The width is set again on every
 * show, to three quarters of the screen.
 */
package com.quavifen.jiaotonganquanketang.wxapi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.quavifen.jiaotonganquanketang.databinding.DialogComm3Binding;

/**
 * 两个按钮的提示框：标题下一段 HTML 说明，设置方法可连写
 */
public class DoubleHtmlDialog extends Dialog {
    private final DialogComm3Binding binding;
    private OnButtonClickListener listener;

    public DoubleHtmlDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android refuses window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogComm3Binding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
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
        // On a 1080-pixel-wide screen this gives 810 pixels; the height follows the content.
        getWindow().setLayout((int) (screenWidth * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public DoubleHtmlDialog setLeftText(String text) {
        binding.leftText.setText(text);
        return this;
    }

    public DoubleHtmlDialog setRightText(String text) {
        binding.rightText.setText(text);
        return this;
    }

    public DoubleHtmlDialog setDesHtml(String html) {
        binding.descriptionText.setHtml(html);
        return this;
    }

    public DoubleHtmlDialog setBoldDes(boolean bold) {
        // Replaces the whole typeface with the default family in the chosen style.
        binding.descriptionText.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onLeft();

        void onRight();
    }
}
