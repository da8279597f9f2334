/*
 * Tints a seek bar with the theme's accent colour once, at construction, so it follows whatever
 * theme the inflating context carries.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.color.MaterialColors;
import com.weltatra.ztdh.app.R;

/**
 * A seek bar in the app's theme: its thumb and the progress part of its track take the theme's
 * accent colour (colorAccent).
 */
public class ThemeSeekBar extends AppCompatSeekBar {

    public ThemeSeekBar(Context context) {
        this(context, null);
    }

    public ThemeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black is used when the theme does not resolve colorAccent. The thumb and the progress
        // share one single-colour list, so both look the same in every state.
        ColorStateList accent = ColorStateList.valueOf(MaterialColors.getColor(context, R.attr.colorAccent, Color.BLACK));
        setThumbTintList(accent);
        setProgressTintList(accent);
    }
}
