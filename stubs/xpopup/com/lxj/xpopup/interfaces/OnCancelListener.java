// Stand-in for XPopup's OnCancelListener (com.lxj.xpopup.interfaces), which no registry here
// serves: told when the cancel button of a confirm popup is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
