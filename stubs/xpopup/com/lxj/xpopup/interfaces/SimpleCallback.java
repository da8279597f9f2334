// Stand-in for XPopup's SimpleCallback (com.lxj.xpopup.interfaces), which no registry here serves:
// a popup's life-cycle listener with empty defaults; a caller overrides what it needs.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public abstract class SimpleCallback {

    /** After the popup's content is made (once per content). */
    public void onCreated(BasePopupView popupView) {
    }

    /** Before each show. */
    public void beforeShow(BasePopupView popupView) {
    }

    /** After each show. */
    public void onShow(BasePopupView popupView) {
    }

    /** Before each dismiss. */
    public void beforeDismiss(BasePopupView popupView) {
    }

    /** After each dismiss. */
    public void onDismiss(BasePopupView popupView) {
    }

    /** A back press while the popup shows: true when this callback has handled it. */
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
