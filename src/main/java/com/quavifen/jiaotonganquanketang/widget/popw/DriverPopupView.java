/*
 * Centred popup with look, agree and cancel actions. Look and cancel forward to the listener and
 * leave the popup open. Agree only dismisses the popup and reports nothing.
 */
package com.quavifen.jiaotonganquanketang.widget.popw;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavifen.jiaotonganquanketang.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 驾驶员弹窗：查看、同意、取消
 */
public class DriverPopupView extends CenterPopupView {
    private Context context;
    private TextView lookText;
    private TextView agreeText;
    private TextView cancelText;
    /**
     * Set by the constructor and replaceable with setCallBack. It is used without a null check, so
     * a null listener throws NullPointerException on look or cancel.
     */
    DriverPopupListener callBack;

    public DriverPopupView(@NonNull Context context, DriverPopupListener callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_driver;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lookText = findViewById(R.id.tv_look);
        agreeText = findViewById(R.id.tv_agree);
        cancelText = findViewById(R.id.tv_cancel);
        lookText.setOnClickListener(view -> onLookClick(view));
        agreeText.setOnClickListener(view -> onAgreeClick(view));
        cancelText.setOnClickListener(view -> onCancelClick(view));
    }

    private void onCancelClick(View view) {
        callBack.onCancel();
    }

    private void onAgreeClick(View view) {
        dismiss();
    }

    private void onLookClick(View view) {
        callBack.onLook();
    }

    public interface DriverPopupListener {
        void onLook();

        void onCancel();
    }

    public void setCallBack(DriverPopupListener callBack) {
        this.callBack = callBack;
    }
}
