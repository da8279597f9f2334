package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The row that holds a book's labels (its kinds, word count, latest chapter...), side by side from
 * the start edge.
 */
public class LabelsBar extends LinearLayout {

    public LabelsBar(Context context) {
        super(context);
        init();
    }

    public LabelsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelsBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
    }
}
