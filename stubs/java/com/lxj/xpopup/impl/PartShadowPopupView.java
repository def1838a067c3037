/*
 * Stand-in for XPopup (com.lxj.xpopup.impl.PartShadowPopupView), which no registry serves: a popup
 * that opens right below the builder's atView, full width, dimming only the screen below it.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    private static final int SHADOW_COLOR = Color.parseColor("#7F000000");

    private final FrameLayout shadowLayout;
    private final FrameLayout attachPopupContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        shadowLayout = new FrameLayout(context);
        addView(shadowLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        shadowLayout.addView(attachPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected FrameLayout getPopupContainer() {
        return attachPopupContainer;
    }

    @Override
    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        // This stub always places the popup below atView. XPopup's part-shadow popup can also open
        // above an anchor that sits low on the screen.
        int top = 0;
        if (popupInfo != null && popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            top = location[1] + popupInfo.atView.getHeight();
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shadowLayout.getLayoutParams();
        params.topMargin = top;
        shadowLayout.setLayoutParams(params);
        super.show();
        if (isShow()) {
            setBackgroundColor(Color.TRANSPARENT);
            shadowLayout.setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        }
        return this;
    }
}
