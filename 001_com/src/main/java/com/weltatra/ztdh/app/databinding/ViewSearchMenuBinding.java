/*
 * Binds the view_search_menu layout. inflate builds the layout from a LayoutInflater, and bind
 * looks up seventeen required child views by id and hands them, with the ConstraintLayout root, to
 * the private constructor. Each field is final and set once there, so a returned binding always
 * holds every view. bind either returns that complete binding or throws a NullPointerException
 * naming the first id it could not find; it never returns a partly filled binding.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weltatra.ztdh.app.R;

/**
 * Holds view references only and attaches no listeners, so callers set up the widgets through
 * these public fields.
 */
public final class ViewSearchMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fabLeft;

    @NonNull
    public final FloatingActionButton fabRight;

    @NonNull
    public final AppCompatImageView ivMainMenu;

    @NonNull
    public final AppCompatImageView ivSearchContentDown;

    @NonNull
    public final AppCompatImageView ivSearchContentUp;

    @NonNull
    public final AppCompatImageView ivSearchExit;

    @NonNull
    public final AppCompatImageView ivSearchResults;

    @NonNull
    public final LinearLayout llBottomBg;

    @NonNull
    public final LinearLayout llMainMenu;

    @NonNull
    public final LinearLayout llSearchBaseInfo;

    @NonNull
    public final LinearLayout llSearchExit;

    @NonNull
    public final LinearLayout llSearchResults;

    @NonNull
    public final TextView tvCurrentSearchInfo;

    @NonNull
    public final TextView tvMainMenu;

    @NonNull
    public final TextView tvSearchExit;

    @NonNull
    public final TextView tvSearchResults;

    @NonNull
    public final View vwMenuBg;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
     * arguments is null when it runs.
     */
    private ViewSearchMenuBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fabLeft,
            @NonNull FloatingActionButton fabRight, @NonNull AppCompatImageView ivMainMenu,
            @NonNull AppCompatImageView ivSearchContentDown, @NonNull AppCompatImageView ivSearchContentUp,
            @NonNull AppCompatImageView ivSearchExit, @NonNull AppCompatImageView ivSearchResults,
            @NonNull LinearLayout llBottomBg, @NonNull LinearLayout llMainMenu,
            @NonNull LinearLayout llSearchBaseInfo, @NonNull LinearLayout llSearchExit,
            @NonNull LinearLayout llSearchResults, @NonNull TextView tvCurrentSearchInfo,
            @NonNull TextView tvMainMenu, @NonNull TextView tvSearchExit, @NonNull TextView tvSearchResults,
            @NonNull View vwMenuBg) {
        this.rootView = rootView;
        this.fabLeft = fabLeft;
        this.fabRight = fabRight;
        this.ivMainMenu = ivMainMenu;
        this.ivSearchContentDown = ivSearchContentDown;
        this.ivSearchContentUp = ivSearchContentUp;
        this.ivSearchExit = ivSearchExit;
        this.ivSearchResults = ivSearchResults;
        this.llBottomBg = llBottomBg;
        this.llMainMenu = llMainMenu;
        this.llSearchBaseInfo = llSearchBaseInfo;
        this.llSearchExit = llSearchExit;
        this.llSearchResults = llSearchResults;
        this.tvCurrentSearchInfo = tvCurrentSearchInfo;
        this.tvMainMenu = tvMainMenu;
        this.tvSearchExit = tvSearchExit;
        this.tvSearchResults = tvSearchResults;
        this.vwMenuBg = vwMenuBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind, typed as the layout's root
        // class rather than as View.
        return rootView;
    }

    @NonNull
    public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from parent. It
        // also makes inflate return the layout's own root rather than parent, and bind needs that
        // root to cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.view_search_menu, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent must then be non-null, or addView
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchMenuBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by id.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still holding the id that failed, without nesting ifs.
        missingId: {
            // id must be assigned before each lookup, because the error path reads it to name the
            // missing view.
            id = R.id.fabLeft;
            // findChildViewById returns null when no view with this id is found under the root,
            // and that is the only case that breaks out.
            FloatingActionButton fabLeft = ViewBindings.findChildViewById(rootView, id);
            if (fabLeft == null) {
                break missingId;
            }

            id = R.id.fabRight;
            FloatingActionButton fabRight = ViewBindings.findChildViewById(rootView, id);
            if (fabRight == null) {
                break missingId;
            }

            id = R.id.iv_main_menu;
            AppCompatImageView ivMainMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMainMenu == null) {
                break missingId;
            }

            // The lookups run in field order, so when several views are missing only the first is
            // reported. For example, with both iv_search_content_down and iv_search_exit absent,
            // the message names iv_search_content_down.
            id = R.id.iv_search_content_down;
            AppCompatImageView ivSearchContentDown = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchContentDown == null) {
                break missingId;
            }

            id = R.id.iv_search_content_up;
            AppCompatImageView ivSearchContentUp = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchContentUp == null) {
                break missingId;
            }

            id = R.id.iv_search_exit;
            AppCompatImageView ivSearchExit = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchExit == null) {
                break missingId;
            }

            id = R.id.iv_search_results;
            AppCompatImageView ivSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchResults == null) {
                break missingId;
            }

            id = R.id.ll_bottom_bg;
            LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBg == null) {
                break missingId;
            }

            id = R.id.ll_main_menu;
            LinearLayout llMainMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMainMenu == null) {
                break missingId;
            }

            id = R.id.ll_search_base_info;
            LinearLayout llSearchBaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSearchBaseInfo == null) {
                break missingId;
            }

            id = R.id.ll_search_exit;
            LinearLayout llSearchExit = ViewBindings.findChildViewById(rootView, id);
            if (llSearchExit == null) {
                break missingId;
            }

            id = R.id.ll_search_results;
            LinearLayout llSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (llSearchResults == null) {
                break missingId;
            }

            id = R.id.tv_current_search_info;
            TextView tvCurrentSearchInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentSearchInfo == null) {
                break missingId;
            }

            id = R.id.tv_main_menu;
            TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMainMenu == null) {
                break missingId;
            }

            id = R.id.tv_search_exit;
            TextView tvSearchExit = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchExit == null) {
                break missingId;
            }

            id = R.id.tv_search_results;
            TextView tvSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResults == null) {
                break missingId;
            }

            id = R.id.vw_menu_bg;
            View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
            if (vwMenuBg == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded; a root that is not a ConstraintLayout
            // still fails here with a ClassCastException.
            return new ViewSearchMenuBinding((ConstraintLayout) rootView, fabLeft, fabRight, ivMainMenu,
                    ivSearchContentDown, ivSearchContentUp, ivSearchExit, ivSearchResults, llBottomBg, llMainMenu,
                    llSearchBaseInfo, llSearchExit, llSearchResults, tvCurrentSearchInfo, tvMainMenu, tvSearchExit,
                    tvSearchResults, vwMenuBg);
        }
        // Turns the failing id into its full resource name, which is appended to the message
        // below; for example, a missing vw_menu_bg gives a name ending in id/vw_menu_bg.
        String missingId = rootView.getResources().getResourceName(id);
        // This error path is reached only through a break; the successful path returns from inside
        // the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
