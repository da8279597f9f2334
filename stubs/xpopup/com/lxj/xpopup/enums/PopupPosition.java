// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums), which no registry here serves:
// where a drawer or an attached popup sits.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
