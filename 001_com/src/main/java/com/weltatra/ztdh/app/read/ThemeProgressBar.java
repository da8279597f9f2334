/*
 * Applies one tint to both the indeterminate and the progress drawables, so the bar has the same
 * colour in either mode; the colour is read once, at construction.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.google.android.material.color.MaterialColors;
import com.weltatra.ztdh.app.R;

/**
 * A progress bar (the spinning one unless a layout picks another style) drawn in the theme's
 * accent colour (colorAccent).
 */
public class ThemeProgressBar extends ProgressBar {

    public ThemeProgressBar(Context context) {
        this(context, null);
    }

    public ThemeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black is used only when the theme has no colorAccent.
        ColorStateList accent = ColorStateList.valueOf(MaterialColors.getColor(context, R.attr.colorAccent, Color.BLACK));
        setIndeterminateTintList(accent);
        setProgressTintList(accent);
    }
}
