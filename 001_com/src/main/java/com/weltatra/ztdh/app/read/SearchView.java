/*
 * Subclasses AppCompat's SearchView with no added behaviour; the one-argument constructor passes
 * null attributes.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The reader's search field: AppCompat's SearchView, so screens set its query listener and hint
 * as on any SearchView.
 */
public class SearchView extends androidx.appcompat.widget.SearchView {

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
