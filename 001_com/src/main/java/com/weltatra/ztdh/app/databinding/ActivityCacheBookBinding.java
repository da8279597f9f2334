/*
 * Gives typed access to a RecyclerView and a TitleBar inside a LinearLayout-rooted layout. inflate
 * creates the tree from activity_cache_book and hands it to bind, which resolves both children by
 * id or throws. The resulting instance keeps those views and the root for the caller.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.TitleBar;

public final class ActivityCacheBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    private ActivityCacheBookBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityCacheBookBinding bind(@NonNull View view) {
        // The recycler is looked up first and the title bar second. id tracks whichever lookup is
        // running, so if only title_bar is absent, the exception names title_bar.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
            if (titleBar != null) {
                return new ActivityCacheBookBinding((LinearLayout) view, recyclerView, titleBar);
            }
        }
        // Reached whenever either lookup returns null. The message carries the full resource name
        // of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCacheBookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The view is inflated unattached so that inflate returns the layout root. With attachToParent
     * true it is then added to viewGroup, which must not be null in that case.
     */
    @NonNull
    public static ActivityCacheBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_cache_book, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
