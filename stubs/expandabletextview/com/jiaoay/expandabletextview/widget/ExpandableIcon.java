// Stand-in for com.jiaoay.expandabletextview.widget.ExpandableIcon (the library is not served
// here): a small arrow that shows whether an ExpandableTextView is folded (down) or expanded (up).
package com.jiaoay.expandabletextview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ExpandableIcon extends AppCompatImageView {
    private boolean expanded;

    public ExpandableIcon(Context context) {
        this(context, null);
    }

    public ExpandableIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpanded(false);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setImageResource(expanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
    }

    public boolean isExpanded() {
        return expanded;
    }
}
