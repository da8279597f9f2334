/*
 * Binds the view_title_bar layout, whose root is a Toolbar. Both inflate overloads end in bind,
 * which casts that one root and stores it as both rootView and toolbar.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.weltatra.ztdh.app.R;

public final class ViewTitleBarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;
    @NonNull
    public final Toolbar toolbar;

    private ViewTitleBarBinding(@NonNull Toolbar toolbar, @NonNull Toolbar toolbar2) {
        this.rootView = toolbar;
        this.toolbar = toolbar2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public Toolbar getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the Toolbar root itself. parent must
        // be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewTitleBarBinding bind(@NonNull View view) {
        // No child lookup is needed here. A null view throws a NullPointerException with the
        // message rootView, and a root that is not a Toolbar throws a ClassCastException.
        if (view != null) {
            return new ViewTitleBarBinding((Toolbar) view, (Toolbar) view);
        }
        throw new NullPointerException("rootView");
    }
}
