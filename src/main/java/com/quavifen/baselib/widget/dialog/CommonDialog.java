/*
 * Builds a confirm-style dialog with an optional title and message and two buttons, configured
 * through chainable setters that only store values in fields. onCreateView inflates the layout,
 * caches the views and wires both buttons to the shared OnCallBack. setUiBeforShow then copies the
 * stored values into those views, so configuration must be done before the dialog is shown.
 * Neither button closes the dialog itself; any dismiss is up to the callback.
 */
package com.quavifen.baselib.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quavifen.baselib.R;
import com.quavifen.baselib.util.StringUtil;
import com.flyco.dialog.widget.base.BaseDialog;

public class CommonDialog extends BaseDialog {

    private TextView tvLeft;
    private TextView tvRight;
    private TextView mTitle, mContent;
    private String title="";
    private String content;
    /**
     * The left label defaults to a non-empty string, so the left button stays visible unless
     * leftContent is given null or an empty string.
     */
    private String leftContent="确定";
    private String rightContent="取消";
    private boolean isBold = false;
    /**
     * Shared by both button listeners; while it is null, clicks do nothing.
     */
    OnCallBack callBack;

    public CommonDialog(Context context) {
        super(context);
    }

    /**
     * 相关设置
     */
    public CommonDialog content(String content) {
        this.content = content;
        return this;
    }

    public CommonDialog leftContent(String leftContent) {
        this.leftContent = leftContent;
        return this;
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        View inflate = View.inflate(mContext, R.layout.dialog_norm, null);
        // The left button is bound to the tvConfirm view and the right one to tvCancel, so onLeft
        // fires from the confirm view and onRight from the cancel view.
        tvLeft = inflate.findViewById(R.id.tvConfirm);
        tvRight = inflate.findViewById(R.id.tvCancel);
        mContent = inflate.findViewById(R.id.mContent);
        mTitle = inflate.findViewById(R.id.mTitle);

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(callBack!=null)callBack.onRight();
            }
        });

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(callBack!=null)callBack.onLeft();
            }
        });

        return inflate;

    }

    /**
     * 获得焦点时窗口尺寸为0则重新布局
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        if (hasFocus && window != null) {
            final View decorView = window.getDecorView();
            if (decorView.getHeight() == 0 || decorView.getWidth() == 0) {
                decorView.requestLayout();
            }
        }
    }

    public CommonDialog rightContent(String rightContent) {
        this.rightContent = rightContent;
        return this;
    }

    //点击空白能否取消
    public CommonDialog setCanceledOnTouchOutsideFlag(boolean canceledOnTouchOutside) {
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    //点击返回键能否取消
    public CommonDialog setCancelableFlag(boolean canceledOnTouch) {
        setCancelable(canceledOnTouch);
        return this;
    }

    /**
     * 现场业务处理
     */
    @Override
    public void setUiBeforShow() {

        // TextUtils.isEmpty treats null and "" alike, so either value hides the title instead of
        // showing a blank line; content below follows the same rule.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }else  mTitle.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(content)) {
            mContent.setText(content);
            mContent.setVisibility(View.VISIBLE);
        }else  mContent.setVisibility(View.GONE);
        // Bold is only ever applied here and never cleared, so once this instance has shown bold
        // content, a later setIsBold(false) does not restore the normal typeface.
        if(isBold)mContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // With no left label the left button is hidden and the right one gets a different
        // background, which leaves a single-button dialog; the text is still set on the hidden
        // view below.
        if(StringUtil.isNullOrEmpty(leftContent)){
            tvLeft.setVisibility(View.GONE);
            tvRight.setBackgroundResource(R.drawable.share_button_yellow_8);
        }
        tvLeft.setText(leftContent);
        tvRight.setText(rightContent);
    }


    public CommonDialog title(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setIsBold(boolean isBold) {
        this.isBold = isBold;
        return this;
    }

    /**
     * Returns void, so unlike the other setters it cannot be chained.
     */
    public void setOnCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {


        void onRight();

        void onLeft();

    }

}
