/*
 * Binds the view_tab_layout layout, whose root is the TabLayout itself. bind only null-checks and
 * casts the root, then stores it as both rootView and tabLayout; both inflate overloads end in
 * bind.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.weltatra.ztdh.app.R;

public final class ViewTabLayoutBinding implements ViewBinding {
    @NonNull
    private final TabLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    private ViewTabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public TabLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout params and
        // returns the TabLayout root. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTabLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root other than a TabLayout fails here with a ClassCastException.
        TabLayout tabLayout = (TabLayout) rootView;

        return new ViewTabLayoutBinding((TabLayout) rootView, tabLayout);
    }
}
