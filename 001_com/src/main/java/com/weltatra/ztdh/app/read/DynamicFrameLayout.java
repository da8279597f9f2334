/*
 * Adds no behaviour of its own: each constructor only passes through to FrameLayout, so inflating
 * it from XML (the two- and three-argument forms) and creating it in code both work exactly as for
 * a FrameLayout.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds a screen's changing content (results, or the empty, loading and error views
 * put in its place). It lays its children out as a plain FrameLayout does.
 */
public class DynamicFrameLayout extends FrameLayout {

    public DynamicFrameLayout(Context context) {
        super(context);
    }

    public DynamicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
