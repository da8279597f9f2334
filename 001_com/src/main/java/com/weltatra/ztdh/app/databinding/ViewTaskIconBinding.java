/*
 * Binds the view_task_icon layout: a FrameLayout root with a CircleProgressBar, two ImageViews and
 * a TextView. inflate builds the layout, and bind finds the four children by id in the order
 * circle, close, gotoFl, tv_money. It creates the binding only when all four are present. A
 * missing child ends the search and is reported by its resource name in a NullPointerException.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.CircleProgressBar;

public final class ViewTaskIconBinding implements ViewBinding {
    @NonNull
    public final CircleProgressBar circle;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView gotoFl;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvMoney;

    /**
     * The generic parameter names map by position: imageView is close and imageView2 is gotoFl.
     */
    private ViewTaskIconBinding(@NonNull FrameLayout frameLayout, @NonNull CircleProgressBar circleProgressBar, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.circle = circleProgressBar;
        this.close = imageView;
        this.gotoFl = imageView2;
        this.tvMoney = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewTaskIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTaskIconBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so inflate returns the FrameLayout root. When
        // attachToParent is true, parent must be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_task_icon, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewTaskIconBinding bind(@NonNull View view) {
        String resourceName;
        // The nested ifs do the work of a labeled break: any failure falls through to the error
        // path with id left at the failed lookup. For example, a missing gotoFl gives a message
        // ending in id/gotoFl.
        int id = R.id.circle;
        CircleProgressBar circle = (CircleProgressBar) ViewBindings.findChildViewById(view, id);
        if (circle != null) {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
            if (close != null) {
                id = R.id.gotoFl;
                ImageView goto_fl = (ImageView) ViewBindings.findChildViewById(view, id);
                if (goto_fl != null) {
                    id = R.id.tv_money;
                    TextView tv_money = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tv_money != null) {
                        // The cast to FrameLayout throws a ClassCastException for any other root
                        // type.
                        return new ViewTaskIconBinding((FrameLayout) view, circle, close, goto_fl, tv_money);
                    }
                }
            }
        }
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
