// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums), which no registry here serves.
// The stand-in shows popups at once, without animation; the value is kept in the popup's options.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * Only one of XPopup's many animation values is defined here.
     */
    ScaleAlphaFromCenter
}
