/*
 * Gives typed access to the view_common_loading layout: its ConstraintLayout root and one required
 * child, a DYLoadingView. Both inflate overloads end in bind, so every instance comes from a root
 * whose child lookup succeeded. A root without that child raises a NullPointerException naming the
 * missing id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.view.DYLoadingView;

public final class ViewCommonLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DYLoadingView dy;

    private ViewCommonLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull DYLoadingView dy) {
        this.rootView = rootView;
        this.dy = dy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params that suit parent without
        // attaching the root. Attaching is done just below, only on request, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_common_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommonLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dy;
            DYLoadingView dy = ViewBindings.findChildViewById(rootView, id);
            if (dy == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout makes this cast throw
            // ClassCastException.
            return new ViewCommonLoadingBinding((ConstraintLayout) rootView, dy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
