/*
 * Shows a centered confirm/cancel dialog with a given message, for either of two listener shapes.
 * One constructor takes a confirm-only listener and the other takes a confirm-and-cancel listener;
 * a setter exists for each. Clicks notify whichever listeners are set and then dismiss the dialog.
 */
package com.quavifen.jiaotonganquanketang.widget.popw;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavifen.jiaotonganquanketang.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 确认 取消弹窗
 */
public class PermissionPopupView extends CenterPopupView {
    Context hostContext;
    String content;
    TextView contentView;
    TextView confirmView;
    TextView cancelView;
    ConfirmListener confirmCallBack;
    ConfirmCancelListener confirmCancelCallBack;

    public interface ConfirmCancelListener {
        void onCancel();
        void onConfirm();
    }
    public interface ConfirmListener {
        void onConfirm();
    }

    public PermissionPopupView(@NonNull Context context,
                               String content,
                               ConfirmListener callBack) {
        // Only confirmCallBack is filled here; the other constructor fills only
        // confirmCancelCallBack, and either can be added later through its setter.
        super(context);
        this.hostContext = context;
        this.content = content;
        this.confirmCallBack = callBack;
    }
    public PermissionPopupView(@NonNull Context context,
                               String content,
                               ConfirmCancelListener callBack) {
        super(context);
        this.hostContext = context;
        this.content = content;
        this.confirmCancelCallBack = callBack;
    }

    public void setCallBack(ConfirmListener callBack) {
        this.confirmCallBack = callBack;
    }
    public void setCallBackConfirmCancel(ConfirmCancelListener callBack) {
        this.confirmCancelCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_permission;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.tv_content);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        // content is applied in onCreate, so it must be passed in the constructor; the view fields
        // are null before this point.
        contentView.setText(content);
        confirmView.setOnClickListener(this::onConfirmClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        // Only the two-method listener hears a cancel, because ConfirmListener has no cancel
        // method; the dialog closes either way.
        if (confirmCancelCallBack != null) {
            confirmCancelCallBack.onCancel();
        }
        dismiss();
    }

    private void onConfirmClick(View view) {
        // When both listeners are set, both receive onConfirm, ConfirmListener first; dismiss runs
        // after both.
        if (confirmCallBack != null) {
            confirmCallBack.onConfirm();
        }
        if (confirmCancelCallBack != null) {
            confirmCancelCallBack.onConfirm();
        }
        dismiss();
    }

}
