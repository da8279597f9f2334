/*
 * Styles itself entirely in code when constructed, with one background for the stroke and pressed
 * fill and a separate colour state list for the text. Both take the accent read from the theme at
 * that moment.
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
 * A button-like text view outlined in the theme's accent colour (colorAccent): accent text inside
 * a rounded accent stroke, lightly filled with the accent while pressed, grey when disabled.
 */
public class AccentStrokeTextView extends AppCompatTextView {

    /**
     * Views created in code go through the two-argument constructor with null attributes, so both
     * paths get the same styling.
     */
    public AccentStrokeTextView(Context context) {
        this(context, null);
    }

    public AccentStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int accent = MaterialColors.getColor(context, R.attr.colorAccent, Color.BLACK);
        // The pressed fill is the accent at alpha 0x33, about 20% opacity, so the text stays
        // readable on top of it.
        setBackground(DrawableStyles.INSTANCE.newStateDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(context, 3))
                .setStrokeWidth(DensityUtils.dpToPx(context, 1))
                .setDisabledStrokeColor(Color.GRAY)
                .setAllStrokeColors(accent)
                .setPressedColor(ColorUtils.setAlphaComponent(accent, 0x33))
                .build());
        // The text uses a colour state list rather than one colour, so disabled text turns grey
        // together with the stroke.
        setTextColor(DrawableStyles.INSTANCE.newColorStateBuilder()
                .setDisabledColor(Color.GRAY)
                .setAllColors(accent)
                .build());
    }
}
