/*
 * Adds no behaviour to Material's class: both constructors pass straight to it, the one-argument
 * form with null attributes.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The reader's labelled input: Material's TextInputLayout round the edit text it holds in the
 * layout, whose hint it floats above the text.
 */
public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
