/*
 * Builds a two-entry tint list once, at construction: the checked state first, then the empty set,
 * which matches any state. A ColorStateList answers with its first matching entry, so with the
 * empty set first the box would never show the accent.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.weltatra.ztdh.app.R;

/**
 * A check box in the app's theme: checked, its box takes the theme's accent colour (colorAccent);
 * unchecked, the theme's colorControlNormal.
 */
public class ThemeCheckBox extends AppCompatCheckBox {

    public ThemeCheckBox(Context context) {
        this(context, null);
    }

    public ThemeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black and grey are used only when the theme lacks these attributes.
        int accent = MaterialColors.getColor(context, R.attr.colorAccent, Color.BLACK);
        int normal = MaterialColors.getColor(context, R.attr.colorControlNormal, Color.GRAY);
        CompoundButtonCompat.setButtonTintList(this, new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[0]},
                new int[]{accent, normal}));
    }
}
