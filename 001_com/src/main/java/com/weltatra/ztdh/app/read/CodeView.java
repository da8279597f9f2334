/*
 * Sets up the editor once, after the superclass has read its XML attributes. The font, gravity and
 * input type set here therefore replace any given in the layout.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit box for code (rules, scripts, urls, headers): fixed-width letters, text from the top
 * left, several lines, and no spelling suggestions or automatic capitals.
 */
public class CodeView extends AppCompatEditText {

    public CodeView(Context context) {
        super(context);
        init();
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(Typeface.MONOSPACE);
        // TOP with START puts text at the top-left of a tall box; START follows right-to-left
        // layouts.
        setGravity(Gravity.TOP | Gravity.START);
        // Leaving out the capitalisation and auto-correct flags means no automatic capitals. The
        // multi-line flag lets Enter insert line breaks.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
}
