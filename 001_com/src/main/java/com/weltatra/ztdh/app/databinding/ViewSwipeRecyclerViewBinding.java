/*
 * Binds the view_swipe_recycler_view layout: a LinearLayout root containing a SwipeRecyclerView, a
 * SwipeRefreshLayout and a title TextView. inflate builds the layout, and bind finds the three
 * children by id in that order before creating the binding. If a child is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewSwipeRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvTitle;

    private ViewSwipeRecyclerViewBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSwipeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent without attaching, so it gets parent layout params
        // but inflate returns it directly. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_swipe_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSwipeRecyclerViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by id.
        int id;
        // id tracks the lookup in progress, and breaking out keeps it pointing at the view that
        // was not found. For example, if refresh_layout is absent, recyclerView has already been
        // found and tvTitle is never looked up.
        missingId: {
            id = R.id.recyclerView;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All three references are non-null here; the cast to LinearLayout throws a
            // ClassCastException for any other root type.
            return new ViewSwipeRecyclerViewBinding((LinearLayout) rootView, recyclerView, refreshLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
