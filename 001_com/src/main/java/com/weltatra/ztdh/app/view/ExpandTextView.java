/*
 * A vertical LinearLayout built in code from a description TextView with a toggle TextView under
 * it, aligned to the end. Every setter that changes the folded look calls refresh. refresh sets
 * the line limit, the toggle text and its end drawable from expanded, then decides after layout
 * whether the toggle shows. setText always folds the new text. The size and colour setters reach
 * only one of the two views and do not call refresh.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A description folded to a few rows (descZoomRows) with a toggle under it that unfolds and folds
 * it again; the toggle shows only when the text needs more rows. The toggle has an "open" text and
 * drawable while folded and a "close" pair while unfolded.
 */
public class ExpandTextView extends LinearLayout {
    private final TextView descView;
    private final TextView expandView;
    /**
     * Rows shown while folded; 3 until setDescZoomRows changes it.
     */
    private int zoomRows = 3;
    private boolean expanded;
    private CharSequence openText = "";
    private CharSequence closeText = "";
    /**
     * Drawable resource ids; 0 shows no drawable.
     */
    private int openDrawable;
    private int closeDrawable;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        descView = new TextView(context);
        addView(descView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        expandView = new TextView(context);
        expandView.setGravity(Gravity.CENTER);
        expandView.setVisibility(GONE);
        LayoutParams expandParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        expandParams.gravity = Gravity.END;
        addView(expandView, expandParams);
        // Each tap flips between folded and unfolded, and refresh applies the new state.
        expandView.setOnClickListener(v -> {
            expanded = !expanded;
            refresh();
        });
    }

    public void setText(CharSequence text) {
        expanded = false;
        descView.setText(text);
        refresh();
    }

    /** In sp, like TextView.setTextSize. */
    public void setTextSize(float size) {
        // Does not call refresh, so a line count changed by the new size is checked again only at
        // the next refresh.
        descView.setTextSize(size);
    }

    public void setTextColor(int color) {
        descView.setTextColor(color);
    }

    public void setDescZoomRows(int rows) {
        zoomRows = rows;
        refresh();
    }

    public void setExpandText(CharSequence open, CharSequence close) {
        openText = open;
        closeText = close;
        refresh();
    }

    public void setExpandTextDrawable(int openRes, int closeRes) {
        openDrawable = openRes;
        closeDrawable = closeRes;
        refresh();
    }

    /** In sp. */
    public void setExpandTextSize(float size) {
        expandView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    private void refresh() {
        descView.setMaxLines(expanded ? Integer.MAX_VALUE : zoomRows);
        expandView.setText(expanded ? closeText : openText);
        expandView.setCompoundDrawablesWithIntrinsicBounds(0, 0, expanded ? closeDrawable : openDrawable, 0);
        // The line count is known once the text is laid out.
        descView.post(() -> expandView.setVisibility(expanded || descView.getLineCount() > zoomRows ? VISIBLE : GONE));
    }
}
