// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core), which no registry here serves:
// a popup whose content sits at the bottom of the window, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        // A plain frame, so unlike XPopup's draggable bottom container the content cannot be
        // dragged down to close.
        bottomPopupContainer = new SizedFrame(context);
        setPopupContainer(bottomPopupContainer,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
