/*
 * Styles itself in init, whichever constructor built it. It becomes a vertically centred
 * horizontal row with 8dp padding, a 48dp minimum height, the theme's background colour and a 4dp
 * elevation.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import app.util.DensityUtils;

/**
 * The bar at the bottom of a list screen that holds the actions on the items picked in the list.
 * It is a raised row with the window's background colour; the screen that uses it puts its
 * actions in it.
 */
public class SelectActionBar extends LinearLayout {

    public SelectActionBar(Context context) {
        super(context);
        init();
    }

    public SelectActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = DensityUtils.dpToPx(getContext(), 8);
        setPadding(pad, pad, pad, pad);
        setMinimumHeight(DensityUtils.dpToPx(getContext(), 48));
        TypedValue value = new TypedValue();
        // White is used only when the theme does not resolve colorBackground.
        int color = 0xFFFFFFFF;
        if (getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, value, true)) {
            color = value.data;
        }
        setBackgroundColor(color);
        // The elevation raises the bar above sibling views so it casts a shadow over the list.
        setElevation(DensityUtils.dpToPx(getContext(), 4));
    }
}
