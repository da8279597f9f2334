/*
 * A centred text view with one fixed label, the same whether it comes from a layout or from code.
 */
package com.weltatra.ztdh.app.read.config;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The simplified/traditional Chinese entry of the reading style dialog, shown as a label.
 * Nothing in the app asks it for a conversion mode or for converted text, and the project holds no
 * simplified/traditional character table to convert with, so it converts nothing: it is the
 * label alone.
 */
public class ChineseConverter extends AppCompatTextView {

    public ChineseConverter(Context context) {
        super(context);
        init();
    }

    public ChineseConverter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChineseConverter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after each constructor, so it overwrites any text the layout set through attrs and
     * every instance reads the same.
     */
    private void init() {
        setGravity(Gravity.CENTER);
        setText("简繁");
    }
}
