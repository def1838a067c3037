/*
 * Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo), which no registry serves: the options an
 * XPopup.Builder gives the popup it shows.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Dims the screen behind the popup (below the anchor for a part-shadow popup). */
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** Whether the ready-made popups close after a click; custom popups close themselves. */
    public boolean autoDismiss = true;
    /** The popup takes the focus when shown, so the back key reaches it. */
    public boolean isRequestFocus = true;
    /** The popup builds its content again the next time it is shown. */
    public boolean isDestroyOnDismiss = false;
    /** Kept for the caller; these popups are always views in the activity. */
    public boolean isViewMode = false;
    /** Kept for the caller; these popups are not dragged. */
    public boolean enableDrag = true;
    /** Kept for the caller; these popups do not move for the keyboard. */
    public boolean moveUpToKeyboard = true;
    /** The view a part-shadow popup opens below. */
    public View atView;
    public XPopupCallback xPopupCallback;
}
