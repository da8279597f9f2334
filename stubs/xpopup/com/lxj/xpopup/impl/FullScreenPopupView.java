// Stand-in for XPopup's FullScreenPopupView (com.lxj.xpopup.impl), which no registry here serves:
// a popup whose content fills the whole window.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
        setPopupContainer(new SizedFrame(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
