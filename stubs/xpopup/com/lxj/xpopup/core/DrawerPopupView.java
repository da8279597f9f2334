// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup.core), which no registry here serves:
// a popup whose content fills the window's height on one side (popupPosition Left or Right).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        // A plain frame: XPopup's drawer slides in and can be dragged shut, while this one appears
        // at once and stays put.
        drawerContentContainer = new SizedFrame(context);
        setPopupContainer(drawerContentContainer,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
    }

    @Override
    protected void placeContainer(ViewGroup container) {
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        boolean right = popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
        params.gravity = right ? Gravity.END : Gravity.START;
        container.setLayoutParams(params);
    }
}
