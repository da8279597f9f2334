/*
 * Gives typed access to the view_loading layout: a LinearLayout root holding a
 * ContentLoadingProgressBar and an AppCompatTextView. Each inflate overload passes its result to
 * bind, which looks both children up by id, loading_progress first. It builds an instance only
 * when both exist; a missing child raises a NullPointerException carrying its resource name.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ViewLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar loadingProgress;

    @NonNull
    public final AppCompatTextView tvLoadingMessage;

    private ViewLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ContentLoadingProgressBar loadingProgress,
            @NonNull AppCompatTextView tvLoadingMessage) {
        this.rootView = rootView;
        this.loadingProgress = loadingProgress;
        this.tvLoadingMessage = tvLoadingMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create layout params suited to it. The attach
        // below runs only on request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id takes the target's id, so breaking out of this block leaves it
        // naming the missing view.
        missingId: {
            id = R.id.loading_progress;
            ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.tv_loading_message;
            AppCompatTextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingMessage == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException.
            return new ViewLoadingBinding((LinearLayout) rootView, loadingProgress,
                    tvLoadingMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
