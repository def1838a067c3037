/*
 * Centered confirm dialog with a message and two buttons. Cancel only dismisses, while OK
 * dismisses and then runs the callback passed to the constructor. The message can be read and
 * replaced through getMsg and setMsg once the views exist.
 */
package com.quavifen.jiaotonganquanketang.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.lxj.xpopup.core.CenterPopupView;

public class QuitPopupView extends CenterPopupView {
    SuperButton sb_cancel, sb_ok;

    TextView tv_msg;

    /**
     * Returns the shown text with leading and trailing whitespace removed. tv_msg is bound in
     * onCreate, so this works only after the popup has been created.
     */
    public String getMsg() {
        return tv_msg.getText().toString().trim();
    }

    /**
     * Needs onCreate to have run, because tv_msg is assigned there.
     */
    public void setMsg(String msg) {
        tv_msg.setText(msg);
    }

    public QuitPopupView(Context context, CallBack callBack) {
        super(context);
        this.mContext = context;
        mCallBack = callBack;
    }

    Context mContext;

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_quit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        sb_cancel = findViewById(R.id.sb_cancel);
        sb_ok = findViewById(R.id.sb_ok);
        tv_msg = findViewById(R.id.tv_msg);
        sb_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sb_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before running the callback; a null callback makes OK act like cancel.
                dismiss();
                if (mCallBack != null) {
                    mCallBack.callBack();
                }
            }
        });
    }

    private CallBack mCallBack;

    public interface CallBack {
        void callBack();
    }

}
