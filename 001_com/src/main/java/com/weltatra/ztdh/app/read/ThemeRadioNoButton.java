/*
 * Turns a radio button into a tab by removing its button drawable and giving it a state background
 * and a text colour list, both built once from the accent at construction. Checking and unchecking
 * work as for any radio button; only the drawing changes.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.weltatra.ztdh.app.R;

import app.util.DensityUtils;

/**
 * A radio button drawn without its circle, as a small outlined tab: the text sits centred in a
 * rounded stroke of the theme's accent colour (colorAccent); checked, the tab is filled with the
 * accent and its text turns white.
 */
public class ThemeRadioNoButton extends AppCompatRadioButton {

    public ThemeRadioNoButton(Context context) {
        this(context, null);
    }

    public ThemeRadioNoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black is used only when the theme has no colorAccent; the stroke, fills and text all
        // follow this one value.
        int accent = MaterialColors.getColor(context, R.attr.colorAccent, Color.BLACK);
        // A null button drawable removes the circle, so the text has the whole width to centre in.
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);
        // The stroke is the accent in every state; pressed adds a faint accent fill and checked a
        // full one, which is why checked text is white.
        setBackground(DrawableStyles.INSTANCE.newStateDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(context, 3))
                .setStrokeWidth(DensityUtils.dpToPx(context, 1))
                .setAllStrokeColors(accent)
                .setCheckedStrokeColor(accent)
                .setPressedColor(ColorUtils.setAlphaComponent(accent, 0x33))
                .setCheckedColor(accent)
                .build());
        // Pressed comes first, as in the background, so a pressed tab shows accent text on its light fill.
        setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_checked}, new int[0]},
                new int[]{accent, Color.WHITE, accent}));
    }
}
