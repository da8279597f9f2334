/*
 * Sets the theme's accent colour as the text colour once, at construction. The one-argument
 * constructor delegates to the two-argument one, so both paths colour the text.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.color.MaterialColors;
import com.weltatra.ztdh.app.R;

/**
 * A text view whose text is drawn in the theme's accent colour (colorAccent), for the reader's
 * dialog buttons and links.
 */
public class AccentTextView extends AppCompatTextView {

    public AccentTextView(Context context) {
        this(context, null);
    }

    public AccentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black is the fallback when the theme does not define colorAccent.
        setTextColor(MaterialColors.getColor(context, R.attr.colorAccent, Color.BLACK));
    }
}
