/*
 * Styles itself entirely in code when constructed, so the accent colour is resolved once and the
 * view keeps it until a new one is made.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.weltatra.ztdh.app.R;

import app.util.DensityUtils;

/**
 * A button-like text view: white text on a rounded background filled with the theme's accent
 * colour (colorAccent), a little darker while pressed.
 */
public class AccentBgTextView extends AppCompatTextView {

    /**
     * Views created in code go through the two-argument constructor with null attributes, so both
     * paths get the same styling.
     */
    public AccentBgTextView(Context context) {
        this(context, null);
    }

    public AccentBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pressed colour mixes 15% black into the accent, so an accent of #FF8040 gives about
        // #D86C36.
        int accent = MaterialColors.getColor(context, R.attr.colorAccent, Color.BLACK);
        setBackground(DrawableStyles.INSTANCE.newStateDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(context, 3))
                .setAllColors(accent)
                .setPressedColor(ColorUtils.blendARGB(accent, Color.BLACK, 0.15f))
                .build());
        setTextColor(Color.WHITE);
    }
}
