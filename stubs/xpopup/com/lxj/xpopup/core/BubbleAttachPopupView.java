// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup.core), which no registry here
// serves: a popup placed against the Builder's atView, below it (or above it for
// popupPosition Top), as wide as the view unless popupWidth is set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class BubbleAttachPopupView extends BasePopupView {

    protected FrameLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
        // A plain frame: unlike XPopup, no bubble with an arrow pointing at the anchor is drawn
        // around the content.
        bubbleContainer = new SizedFrame(context);
        setPopupContainer(bubbleContainer,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void placeContainer(ViewGroup container) {
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            params.gravity = Gravity.CENTER;
            params.setMargins(0, 0, 0, 0);
            container.setLayoutParams(params);
            return;
        }
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int[] self = new int[2];
        getLocationInWindow(self);
        int left = at[0] - self[0];
        int top = at[1] - self[1];
        params.width = getPopupWidth() > 0 ? getPopupWidth() : anchor.getWidth();
        // Only popupPosition Top puts it above, whereas XPopup also flips it above when there is
        // too little room below.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            View parent = (View) getParent();
            int height = parent == null ? 0 : parent.getHeight();
            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
            params.setMargins(left, 0, 0, Math.max(0, height - top));
        } else {
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.setMargins(left, top + anchor.getHeight(), 0, 0);
        }
        container.setLayoutParams(params);
    }
}
