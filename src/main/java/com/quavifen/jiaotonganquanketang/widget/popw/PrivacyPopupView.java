/*
 * Shows a centered privacy notice whose text has one tappable, colored segment, plus agree and
 * decline buttons. The segment's tap and both buttons report to a single PrivacyListener. Each
 * button reports to the listener and then dismisses the popup. The popup height is capped relative
 * to the window.
 */
package com.quavifen.jiaotonganquanketang.widget.popw;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 隐私政策提示弹窗
 */
public class PrivacyPopupView extends CenterPopupView {
    Context hostContext;
    PrivacyListener listener;
    TextView contentView;
    SuperButton confirmButton;
    SuperButton cancelButton;

    public interface PrivacyListener {
        void onConfirm();
        void onLinkClick(String url);
        void onCancel();
    }

    public PrivacyPopupView(@NonNull Context context,
                               PrivacyListener listener) {
        super(context);
        this.hostContext = context;
        this.listener = listener;
    }

    public void setCallBack(PrivacyListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_privacy;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 70% of the window height XPopupUtils.getWindowHeight returns.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.tv_commit);
        cancelButton = findViewById(R.id.tv_cancel);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String str1 = "欢迎使用“交通安全课堂”！我们非常重视您的个人信息和隐私保护，在您使用“安全交通课堂”服务之前，请仔细阅读《交通安全课堂隐私政策》，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。";
        sb.append(str1);
        // The link covers characters 53 up to but not including 65 of str1; if the notice text
        // changes, these offsets and the color span below must move with it.
        sb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the underline is turned off; the segment's color comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The listener receives the fixed key "Privacy" rather than a URL, and the host
                // decides what to open.
                listener.onLinkClick("Privacy");
            }
        }, 53, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FC361D)), 53, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(sb);
        // An alpha of 00 makes the tap highlight fully transparent, so the link shows no
        // background flash when pressed.
        contentView.setHighlightColor(Color.parseColor("#00ffffff"));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, for both buttons.
                listener.onConfirm();
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dismiss();
            }
        });
    }



}
