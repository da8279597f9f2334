/*
 * Gives typed access to the view_home_tab_item layout: a LinearLayout root with an ImageView and a
 * TextView. inflate hands the new tree to bind, which resolves both children by id, img_tabIcon
 * first. An instance exists only when both are found; otherwise a NullPointerException names the
 * first missing id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ViewHomeTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTabIcon;

    @NonNull
    public final TextView txtTabName;

    private ViewHomeTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTabIcon,
            @NonNull TextView txtTabName) {
        this.rootView = rootView;
        this.imgTabIcon = imgTabIcon;
        this.txtTabName = txtTabName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. Attaching is left to the check below,
        // and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_home_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeTabItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. So when img_tabIcon is present but txt_tabName is
        // absent, the exception below names txt_tabName.
        missingId: {
            id = R.id.img_tabIcon;
            ImageView imgTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgTabIcon == null) {
                break missingId;
            }

            id = R.id.txt_tabName;
            TextView txtTabName = ViewBindings.findChildViewById(rootView, id);
            if (txtTabName == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the root is not a LinearLayout.
            return new ViewHomeTabItemBinding((LinearLayout) rootView, imgTabIcon, txtTabName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
