// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core), which no registry here serves:
// a popup whose content sits at the window's top left corner.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.widget.PositionPopupContainer;

public class PositionPopupView extends BasePopupView {

    // Read by name (reflection) in the tree.
    private PositionPopupContainer positionPopupContainer;

    public PositionPopupView(Context context) {
        super(context);
        positionPopupContainer = new PositionPopupContainer(context);
        setPopupContainer(positionPopupContainer,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }
}
