/*
 * Stand-in for XPopup (com.lxj.xpopup.interfaces.XPopupCallback), which no registry serves.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Called after the popup has been taken off the screen. */
    void onDismiss(BasePopupView popupView);
}
