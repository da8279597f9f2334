package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The reader's image button (the audio player's controls): AppCompat's image button, which tints
 * its image and background from the theme.
 */
public class ImageButton extends AppCompatImageButton {

    public ImageButton(Context context) {
        this(context, null);
    }

    public ImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
