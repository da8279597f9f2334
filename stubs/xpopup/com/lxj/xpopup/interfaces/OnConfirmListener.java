// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces), which no registry here
// serves: told when the confirm button of a confirm popup is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
