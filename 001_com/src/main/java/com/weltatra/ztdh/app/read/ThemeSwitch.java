/*
 * Builds two-state tint lists for a switch at construction: one colour for the checked state and a
 * catch-all colour for every other state. The thumb and the track each get such a list, so their
 * colours follow the checked state without any listener.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.weltatra.ztdh.app.R;

/**
 * A switch in the app's theme: switched on, its thumb and (faintly) its track take the theme's
 * accent colour (colorAccent); off, the theme's usual switch colours.
 */
public class ThemeSwitch extends SwitchCompat {

    public ThemeSwitch(Context context) {
        this(context, null);
    }

    public ThemeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each colour falls back to black or white when the theme lacks the attribute.
        int accent = MaterialColors.getColor(context, R.attr.colorAccent, Color.BLACK);
        int thumbOff = MaterialColors.getColor(context, R.attr.colorSwitchThumbNormal, Color.WHITE);
        int trackOff = MaterialColors.getColor(context, android.R.attr.colorForeground, Color.BLACK);
        // Order matters: a ColorStateList takes the first state set that matches, and the empty
        // set matches anything. If the empty set came first, the checked colour would never show.
        int[][] states = {new int[]{android.R.attr.state_checked}, new int[0]};
        setThumbTintList(new ColorStateList(states, new int[]{accent, thumbOff}));
        // The track is drawn at 30% alpha, as AppCompat draws it.
        setTrackTintList(new ColorStateList(states, new int[]{
                ColorUtils.setAlphaComponent(accent, 0x4D), ColorUtils.setAlphaComponent(trackOff, 0x4D)}));
    }
}
