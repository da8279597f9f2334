/*
 * Holds typed references to eight child views of a layout whose root is a LinearLayout. Calling
 * inflate builds the view tree from activity_book_source_edit and passes its root to bind. bind
 * looks up each required child by id in a fixed order and either returns an instance holding all
 * of them or throws. Every field is final and set once in the private constructor, so an instance
 * always keeps the exact views found when bind ran.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeCheckBox;
import com.weltatra.ztdh.app.read.TitleBar;

public final class ActivityBookSourceEditBinding implements ViewBinding {
    /**
     * The view that was handed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ThemeCheckBox cbIsEnable;

    @NonNull
    public final ThemeCheckBox cbIsEnableCookie;

    @NonNull
    public final ThemeCheckBox cbIsEnableExplore;

    @NonNull
    public final ThemeCheckBox cbIsEnableReview;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatSpinner spType;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    private ActivityBookSourceEditBinding(@NonNull LinearLayout linearLayout, @NonNull ThemeCheckBox cbIsEnable,
            @NonNull ThemeCheckBox cbIsEnableCookie, @NonNull ThemeCheckBox cbIsEnableExplore,
            @NonNull ThemeCheckBox cbIsEnableReview, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatSpinner spType, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar) {
        this.rootView = linearLayout;
        this.cbIsEnable = cbIsEnable;
        this.cbIsEnableCookie = cbIsEnableCookie;
        this.cbIsEnableExplore = cbIsEnableExplore;
        this.cbIsEnableReview = cbIsEnableReview;
        this.recyclerView = recyclerView;
        this.spType = spType;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    /**
     * Every lookup must succeed. The nested null checks reach the constructor only when all eight
     * views are found, and any miss falls through to the single throw at the end. The cast of the
     * root to LinearLayout, and the cast of each found child, throw ClassCastException if the
     * layout's view types differ.
     */
    @NonNull
    public static ActivityBookSourceEditBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so on a miss it still holds the id that failed. For
        // example, if cb_is_enable and cb_is_enable_cookie are found but cb_is_enable_explore is
        // not, id equals R.id.cb_is_enable_explore when control reaches the throw.
        int id = R.id.cb_is_enable;
        ThemeCheckBox themeCheckBox = (ThemeCheckBox) ViewBindings.findChildViewById(view, id);
        if (themeCheckBox != null) {
            id = R.id.cb_is_enable_cookie;
            ThemeCheckBox themeCheckBox2 = (ThemeCheckBox) ViewBindings.findChildViewById(view, id);
            if (themeCheckBox2 != null) {
                id = R.id.cb_is_enable_explore;
                ThemeCheckBox themeCheckBox3 = (ThemeCheckBox) ViewBindings.findChildViewById(view, id);
                if (themeCheckBox3 != null) {
                    id = R.id.cb_is_enable_review;
                    ThemeCheckBox themeCheckBox4 = (ThemeCheckBox) ViewBindings.findChildViewById(view, id);
                    if (themeCheckBox4 != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.sp_type;
                            AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, id);
                            if (appCompatSpinner != null) {
                                id = R.id.tab_layout;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                if (tabLayout != null) {
                                    id = R.id.title_bar;
                                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
                                    if (titleBar != null) {
                                        return new ActivityBookSourceEditBinding((LinearLayout) view, themeCheckBox,
                                                themeCheckBox2, themeCheckBox3, themeCheckBox4, recyclerView,
                                                appCompatSpinner, tabLayout, titleBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failing id, so the message
        // names the exact missing view. The caller gets an exception, never a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a container and is never
     * attached.
     */
    @NonNull
    public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent. When a parent is given, it only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_book_source_edit, viewGroup, false);
        // Attaching is done by hand after inflation. A true attachToParent needs a non-null
        // viewGroup, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown with the
        // view already added to the parent.
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
