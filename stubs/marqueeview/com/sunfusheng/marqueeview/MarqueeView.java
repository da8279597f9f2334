// Stand-in for MarqueeView's com.sunfusheng.marqueeview.MarqueeView (the library is not served
// here): the search screen only places it in its layout, so it is a plain ViewFlipper that flips
// through whatever child views it is given.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context) {
        super(context);
    }

    /**
     * This ignores the library's layout attributes, such as its flip interval, which MarqueeView
     * reads.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
