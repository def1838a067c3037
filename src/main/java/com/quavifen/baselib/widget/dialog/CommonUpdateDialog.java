/*
 * Builds an update prompt that shows a version string and a description with cancel and confirm
 * buttons. Chainable setters store the version, the text and a mandatory flag. onCreateView
 * inflates the layout, wires both buttons to OnCallBack and turns off cancel-on-touch-outside, and
 * setUiBeforShow pushes the stored values into the views. Neither button closes the dialog itself.
 */
package com.quavifen.baselib.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavifen.baselib.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class CommonUpdateDialog extends BaseDialog {

    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvVersion, tvContent;
    private String mVersion = "";
    private boolean mIsMandatory = false;
    private String mContent = "";
    OnCallBack callBack;

    public CommonUpdateDialog(Context context) {
        super(context);
    }

    /**
     * 相关设置
     */
    public CommonUpdateDialog content(String Content) {
        this.mContent = Content;
        return this;
    }

    public CommonUpdateDialog isMandatory(boolean isMandatory) {
        this.mIsMandatory = isMandatory;
        return this;
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        View inflate = View.inflate(mContext, R.layout.dialog_update_norm, null);
        tvCancel = inflate.findViewById(R.id.tv_update_cancle);
        tvConfirm = inflate.findViewById(R.id.tv_update_confirm);
        tvVersion = inflate.findViewById(R.id.tv_update_version);
        tvContent= inflate.findViewById(R.id.tv_update_content);
        // Tapping outside never closes this dialog, whether or not the update is mandatory.
        setCanceledOnTouchOutside(false);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(callBack!=null)callBack.onCancel();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(callBack!=null)callBack.onConfirm();
            }
        });

        return inflate;

    }

    /**
     * 现场业务处理
     */
    @Override
    public void setUiBeforShow() {

        // The fields default to empty strings; if null is passed to version or content, TextView
        // shows it as empty text.
        tvVersion.setText(mVersion);
        tvContent.setText(mContent);
        // A mandatory update hides the cancel button, leaving only confirm. Nothing here makes the
        // button visible again, so a later isMandatory(false) on the same instance keeps it
        // hidden.
        if(mIsMandatory){
            tvCancel.setVisibility(View.GONE);
        }
    }


    public CommonUpdateDialog version(String version) {
        this.mVersion = version;
        return this;
    }



    public void setOnCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {


        void onCancel();

        void onConfirm();

    }

}
