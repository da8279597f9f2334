/*
 * Makes the drop-down open on focus in two ways: it reports any text, including empty, as enough
 * to filter, and it shows the list when focus arrives.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An input that offers its adapter's values as soon as it gets focus, even while it is empty, so
 * a dialog's field can be filled by picking a value used before.
 */
public class AutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public AutoCompleteTextView(Context context) {
        this(context, null);
    }

    public AutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Skipped when there is no adapter or the window is not visible, so no pop-up is attempted
        // with nothing to list or nowhere to show it.
        if (focused && getAdapter() != null && getWindowVisibility() == VISIBLE) {
            showDropDown();
        }
    }
}
