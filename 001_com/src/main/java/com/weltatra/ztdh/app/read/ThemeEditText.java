/*
 * Sets a background tint list once, at construction, through ViewCompat: the focused state first,
 * then the empty set as the fallback. The order matters because a ColorStateList answers with its
 * first matching entry.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import com.google.android.material.color.MaterialColors;
import com.weltatra.ztdh.app.R;

/**
 * An edit text in the app's theme: while it has focus its underline takes the theme's accent
 * colour (colorAccent); otherwise the theme's colorControlNormal.
 */
public class ThemeEditText extends AppCompatEditText {

    public ThemeEditText(Context context) {
        this(context, null);
    }

    public ThemeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black and grey are used only when the theme lacks these attributes.
        int accent = MaterialColors.getColor(context, R.attr.colorAccent, Color.BLACK);
        int normal = MaterialColors.getColor(context, R.attr.colorControlNormal, Color.GRAY);
        ViewCompat.setBackgroundTintList(this, new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_focused}, new int[0]},
                new int[]{accent, normal}));
    }
}
