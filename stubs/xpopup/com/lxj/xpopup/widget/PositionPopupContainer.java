// Stand-in for XPopup's PositionPopupContainer (com.lxj.xpopup.widget), which no registry here
// serves: the frame that holds a PositionPopupView's content.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class PositionPopupContainer extends FrameLayout {
    public PositionPopupContainer(Context context) {
        super(context);
    }
}
