/*
 * Wraps a LinearLayout-rooted layout that holds a TitleBar and a ViewPager. inflate creates the
 * tree from activity_chapter_list, then bind finds both children by id and either builds the
 * instance or throws naming the missing one. The root and both children are kept in final fields.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.TitleBar;

public final class ActivityChapterListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    private ActivityChapterListBinding(@NonNull LinearLayout linearLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
        this.rootView = linearLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityChapterListBinding bind(@NonNull View view) {
        // Lookup order is title_bar, then view_pager. id is updated before each search so that the
        // throw below reports the first id not found.
        int id = R.id.title_bar;
        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
        if (titleBar != null) {
            id = R.id.view_pager;
            // A child found under view_pager that is not a ViewPager fails this cast with
            // ClassCastException instead of reaching the throw.
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                return new ActivityChapterListBinding((LinearLayout) view, titleBar, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout root
        // that bind expects. Attaching happens only through the explicit addView call.
        View inflate = layoutInflater.inflate(R.layout.activity_chapter_list, viewGroup, false);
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
