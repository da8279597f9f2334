/*
 * Binds a ConstraintLayout-rooted layout that has one required child, a FrameLayout looked up as
 * fl_collect. inflate builds the tree from activity_collect and hands it to bind, which throws if
 * that child is absent.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ActivityCollectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flCollect;

    private ActivityCollectBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.flCollect = frameLayout;
    }

    @NonNull
    public static ActivityCollectBinding bind(@NonNull View view) {
        // This is the only lookup, so the exception message can only ever name fl_collect.
        int id = R.id.fl_collect;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            // The root must actually be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivityCollectBinding((ConstraintLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater does not attach the view. When attachToParent is true the view is added
        // afterwards, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_collect, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
