/*
 * Stand-in for FlycoDialog 1.3.x (com.flyco.dialog.widget.base.BaseDialog), which no registry
 * serves: a dialog without title whose content comes from onCreateView(); setUiBeforShow() runs
 * each time it is shown, and the dialog is widthScale times the screen width.
 */
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    protected Context mContext;
    private float mWidthScale = 1f;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    /** Builds the dialog's content; called once, when the dialog is first shown. */
    public abstract View onCreateView();

    /** Fills the views before each showing. */
    public abstract void setUiBeforShow();

    /** Width as a share of the screen width (0 to 1). */
    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        Window window = getWindow();
        if (window != null) {
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            window.setLayout((int) (screenWidth * mWidthScale), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
