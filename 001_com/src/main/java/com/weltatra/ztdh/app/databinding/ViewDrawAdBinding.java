/*
 * Gives typed access to the view_draw_ad layout: a LinearLayout root containing a FrameLayout, a
 * LinearLayout and a TextView. inflate produces the tree and passes it to bind, which resolves the
 * three children by id in order. An instance exists only when all three resolve; otherwise a
 * NullPointerException names the first id not found.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ViewDrawAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout layoutTips;

    @NonNull
    public final TextView tvTips;

    private ViewDrawAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull LinearLayout layoutTips, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.layoutTips = layoutTips;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDrawAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDrawAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build fitting layout params. Attaching is done below on
        // request, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_draw_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDrawAdBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves it naming the view
        // that was missing.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.layout_tips;
            LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTips == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ViewDrawAdBinding((LinearLayout) rootView, adContainer, layoutTips, tvTips);
        }
        // If ad_container and layout_tips resolve but tv_tips does not, id holds R.id.tv_tips
        // here, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
