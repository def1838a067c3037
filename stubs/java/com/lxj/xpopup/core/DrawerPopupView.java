/*
 * Stand-in for XPopup (com.lxj.xpopup.core.DrawerPopupView), which no registry serves: a popup whose
 * content fills the height of the screen at its left edge.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class DrawerPopupView extends BasePopupView {

    private final FrameLayout drawerContentContainer;

    public DrawerPopupView(@NonNull Context context) {
        super(context);
        drawerContentContainer = new FrameLayout(context);
        drawerContentContainer.setClickable(true);
        addView(drawerContentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
    }

    @Override
    protected FrameLayout getPopupContainer() {
        return drawerContentContainer;
    }
}
