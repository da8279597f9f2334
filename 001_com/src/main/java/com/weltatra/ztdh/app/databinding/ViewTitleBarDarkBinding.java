/*
 * Binds the view_title_bar_dark layout, whose root is a Toolbar. Each inflate overload inflates
 * the layout and calls bind, which casts the root once and stores it as both rootView and toolbar.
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

public final class ViewTitleBarDarkBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;
    @NonNull
    public final Toolbar toolbar;

    private ViewTitleBarDarkBinding(@NonNull Toolbar toolbar, @NonNull Toolbar toolbar2) {
        this.rootView = toolbar;
        this.toolbar = toolbar2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public Toolbar getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewTitleBarDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTitleBarDarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the root take parent layout params while inflate
        // still returns the root. An attachToParent of true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.view_title_bar_dark, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewTitleBarDarkBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message rootView, and any non-Toolbar
        // root throws a ClassCastException from the cast.
        if (view != null) {
            return new ViewTitleBarDarkBinding((Toolbar) view, (Toolbar) view);
        }
        throw new NullPointerException("rootView");
    }
}
