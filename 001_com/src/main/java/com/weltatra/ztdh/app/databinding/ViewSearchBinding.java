/*
 * Binds the view_search layout, whose root is itself a SearchView, so nothing is looked up by id.
 * Both inflate overloads end in bind, which casts the root and stores that one object as both
 * rootView and searchView.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.SearchView;

public final class ViewSearchBinding implements ViewBinding {
    @NonNull
    private final SearchView rootView;

    @NonNull
    public final SearchView searchView;

    private ViewSearchBinding(@NonNull SearchView rootView, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public SearchView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent without attaching gives the root parent-based layout params, while
        // inflate still returns the root itself. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.view_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with a ClassCastException.
        SearchView searchView = (SearchView) rootView;

        return new ViewSearchBinding((SearchView) rootView, searchView);
    }
}
