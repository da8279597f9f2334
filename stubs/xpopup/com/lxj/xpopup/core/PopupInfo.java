// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core), which no registry here serves: the
// options an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean enableDrag = true;
    public boolean isViewMode = false;
    public boolean isRequestFocus = true;
    public boolean isClickThrough = false;
    public boolean isDestroyOnDismiss = false;
    /** 0: leave the window's navigation bar colour as it is. */
    public int navigationBarColor = 0;
    public int maxWidth = 0;
    public int maxHeight = 0;
    public int popupWidth = 0;
    public int popupHeight = 0;
    public float borderRadius = 0f;
    public PopupPosition popupPosition = null;
    public PopupAnimation popupAnimation = null;
    public View atView = null;
    public SimpleCallback xPopupCallback = null;
}
