/*
 * A cycling label whose only state is index, an entry into two parallel arrays of names and
 * weights. A tap advances index modulo their length, and showWeight applies both the text and the
 * typeface. Every new instance starts at the first entry.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The font weight choice of the reading style dialog: a label naming the weight picked, written in
 * that weight. Each tap moves on to the next weight: regular, bold, light, and round again.
 */
public class TextFontWeightConverter extends AppCompatTextView {
    private static final String[] NAMES = {"常规", "粗体", "细体"};
    // Font weights as Typeface.create(Typeface, int, boolean) takes them.
    private static final int[] WEIGHTS = {400, 700, 300};
    private int index = 0;

    public TextFontWeightConverter(Context context) {
        super(context);
        init();
    }

    public TextFontWeightConverter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextFontWeightConverter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setClickable(true);
        setOnClickListener(v -> {
            // Wraps from 2 back to 0, so light is followed by regular.
            index = (index + 1) % NAMES.length;
            showWeight();
        });
        // Shows the first entry before any tap.
        showWeight();
    }

    private void showWeight() {
        setText(NAMES[index]);
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the exact weight can be requested; false means not italic.
            setTypeface(Typeface.create(Typeface.DEFAULT, WEIGHTS[index], false));
        } else {
            // Before API 28 only regular and bold can be asked for; light shows as regular.
            setTypeface(Typeface.DEFAULT, WEIGHTS[index] >= 700 ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
