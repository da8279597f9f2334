// Stand-in for com.jiaoay.expandabletextview.widget.ExpandableTextView (the library is not served
// here): a TextView whose text, set with setContent, is folded to a few lines with an ellipsis
// and unfolds or folds again when tapped; an ExpandableIcon given with the text follows the state.
package com.jiaoay.expandabletextview.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    /** Lines shown while folded. */
    public static final int FOLDED_LINES = 2;

    private boolean expanded;
    private ExpandableIcon icon;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        applyState();
        setOnClickListener(v -> setExpanded(!expanded));
    }

    /** Shows the text, folded unless expanded is true; icon (may be null) shows the state. */
    public void setContent(CharSequence content, boolean expanded, ExpandableIcon icon) {
        this.icon = icon;
        setText(content);
        setExpanded(expanded);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        applyState();
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void applyState() {
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        if (icon != null) {
            icon.setExpanded(expanded);
        }
    }
}
