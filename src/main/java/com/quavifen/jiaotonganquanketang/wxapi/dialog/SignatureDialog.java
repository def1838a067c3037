/*
 * Shows a drawing board from the DialogDraw binding between a cancel and a confirm button. Cancel
 * only closes the dialog. Confirm first checks that the board has been signed, then gives its
 * bitmap to the listener and closes. The size comes from shares of the screen applied on every
 * show, where a height share of 0 or less means the height fits the content.
 */
package com.quavifen.jiaotonganquanketang.wxapi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.databinding.DialogDrawBinding;

/**
 * 签名弹窗：在画板上手写签名，确认后交回签名图片
 */
public class SignatureDialog extends Dialog {
    private final DialogDrawBinding binding;
    private final float widthScale;
    private final float heightScale;
    private OnBitmapListener listener;

    public SignatureDialog(Context context) {
        // 0.9 of the screen width, and a height of 0 so it wraps the content.
        this(context, 0.9f, 0f);
    }

    /**
     * @param widthScale  width as a share of the screen width (0 to 1)
     * @param heightScale height as a share of the screen height; 0 fits the content
     */
    public SignatureDialog(Context context, float widthScale, float heightScale) {
        super(context);
        this.widthScale = widthScale;
        this.heightScale = heightScale;
        // Must come before setContentView, because Android refuses window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogDrawBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener is not told about a cancel.
        binding.cancelText.setOnClickListener(v -> dismiss());
        // Confirming hands over the drawn signature and closes; with nothing drawn it asks for one.
        binding.confirmText.setOnClickListener(v -> {
            // With nothing drawn the dialog stays open, and only the toast appears.
            if (!binding.customView.isSigned()) {
                ToastUtil.showShort("请先签名");
                return;
            }
            if (listener != null) {
                listener.onBitmapReady(binding.customView.getBitmap());
            }
            // Closes after the listener returns, and also when no listener is set.
            dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        // On a 1080x1920 screen with shares 0.9 and 0.5, the window is 972 by 960 pixels.
        getWindow().setLayout((int) (screenWidth * widthScale),
                heightScale > 0 ? (int) (screenHeight * heightScale) : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTitleText(String text) {
        binding.titleText.setText(text);
    }

    public void setTouchOutsideCancel(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void setListener(OnBitmapListener listener) {
        this.listener = listener;
    }

    public interface OnBitmapListener {
        void onBitmapReady(Bitmap bitmap);
    }
}
