/*
 * Binds the view_select_action_bar layout: a LinearLayout root holding two AccentStrokeTextView
 * buttons, a ThemeCheckBox and an AppCompatImageView. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up the four children by id in field order and builds the
 * binding only once all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentStrokeTextView;
import com.weltatra.ztdh.app.read.ThemeCheckBox;

public final class ViewSelectActionBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AccentStrokeTextView btnRevertSelection;

    @NonNull
    public final AccentStrokeTextView btnSelectActionMain;

    @NonNull
    public final ThemeCheckBox cbSelectedAll;

    @NonNull
    public final AppCompatImageView ivMenuMore;

    private ViewSelectActionBarBinding(@NonNull LinearLayout rootView,
            @NonNull AccentStrokeTextView btnRevertSelection,
            @NonNull AccentStrokeTextView btnSelectActionMain, @NonNull ThemeCheckBox cbSelectedAll,
            @NonNull AppCompatImageView ivMenuMore) {
        this.rootView = rootView;
        this.btnRevertSelection = btnRevertSelection;
        this.btnSelectActionMain = btnSelectActionMain;
        this.cbSelectedAll = cbSelectedAll;
        this.ivMenuMore = ivMenuMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout params and
        // returns the root itself, which bind casts to LinearLayout. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.view_select_action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectActionBarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by id.
        int id;
        // If a lookup misses, id still holds that view's id when control leaves the block, so the
        // message names exactly that view. For example, a missing cb_selected_all ends the search
        // before iv_menu_more is checked.
        missingId: {
            id = R.id.btn_revert_selection;
            AccentStrokeTextView btnRevertSelection = ViewBindings.findChildViewById(rootView, id);
            if (btnRevertSelection == null) {
                break missingId;
            }

            id = R.id.btn_select_action_main;
            AccentStrokeTextView btnSelectActionMain = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectActionMain == null) {
                break missingId;
            }

            id = R.id.cb_selected_all;
            ThemeCheckBox cbSelectedAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectedAll == null) {
                break missingId;
            }

            id = R.id.iv_menu_more;
            AppCompatImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuMore == null) {
                break missingId;
            }

            // Reached only after all four lookups have succeeded; a root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new ViewSelectActionBarBinding((LinearLayout) rootView, btnRevertSelection, btnSelectActionMain,
                    cbSelectedAll, ivMenuMore);
        }
        // getResourceName gives the full package:type/entry name, such as one ending in
        // id/btn_revert_selection.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
