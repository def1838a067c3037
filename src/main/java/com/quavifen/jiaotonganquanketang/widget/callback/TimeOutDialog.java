/*
 * Shows a centred dialog with two buttons and reports which one was pressed through a listener.
 * onCreate inflates the layout, sizes the window to the screen width less a margin and wires both
 * buttons to onClick. onClick forwards the press to the listener set by setDialogListener. Neither
 * button dismisses the dialog here.
 */
package com.quavifen.jiaotonganquanketang.widget.callback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.baidu.idl.face.platform.utils.DensityUtils;

import com.quavifen.jiaotonganquanketang.R;

public class TimeOutDialog extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * Null until setDialogListener is called; clicks before that are ignored.
     */
    private TimeOutDialogListener listener;

    /**
     * 对话框监听事件
     */
    public interface TimeOutDialogListener {
        public void onReturnClick();

        public void onRecollectClick();
    }

    public TimeOutDialog(Context context) {
        super(context, R.style.DefaultDialog);
        this.context = context;
    }

    /**
     * Runs from onCreate, so getWindow returns the dialog's window. The changed width and height
     * are applied by passing the attributes back through setAttributes.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View theme_view = inflater.inflate(R.layout.dialog_time_out, null);
        setContentView(theme_view);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        int screen = DensityUtils.getDisplayWidth(getContext()); // 获取device 屏幕 尺寸
        // The width comes from the DensityUtils helpers, with 40 subtracted from the px2dip result
        // before dip2px converts it back.
        int width = DensityUtils.px2dip(getContext(), screen) - 40;
        lp.width = DensityUtils.dip2px(getContext(), width);  // 转成 px 赋值给dialog宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        window.setAttributes(lp);
        Button collectBtn = (Button) theme_view.findViewById(R.id.btn_dialog_recollect);
        collectBtn.setOnClickListener(this);
        Button exitBtn = (Button) theme_view.findViewById(R.id.btn_dialog_return);
        exitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_dialog_recollect:
                if (listener != null) {
                    listener.onRecollectClick();
                }
                break;
            case R.id.btn_dialog_return:
                if (listener != null) {
                    listener.onReturnClick();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * May be called before or after the dialog is shown, since onClick reads the field at click
     * time.
     */
    public void setDialogListener(TimeOutDialogListener listener) {
        this.listener = listener;
    }
}
