/*
 * Styles the view once, at construction, from the text colour it has then. The stroke uses that
 * colour at half alpha and the pressed fill uses it at low alpha; a disabled view gets a grey
 * stroke.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

import app.util.DensityUtils;

/**
 * A button-like text view outlined by a thin rounded stroke in its own text colour, lightly filled
 * with that colour while pressed; it suits the reader's option rows on any background.
 */
public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context) {
        // Delegates so that views built in code and from layouts get the same background.
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read only here: changing the text colour later does not recolour the background.
        int color = getCurrentTextColor();
        setBackground(DrawableStyles.INSTANCE.newStateDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(context, 3))
                .setStrokeWidth(DensityUtils.dpToPx(context, 1))
                .setDisabledStrokeColor(Color.GRAY)
                .setAllStrokeColors(ColorUtils.setAlphaComponent(color, 0x80))
                .setPressedColor(ColorUtils.setAlphaComponent(color, 0x22))
                .build());
    }
}
