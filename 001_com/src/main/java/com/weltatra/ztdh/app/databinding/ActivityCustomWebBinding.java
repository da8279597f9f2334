/*
 * Binds a LinearLayout-rooted layout that holds an ImageView, a TextView and a WebView. inflate
 * creates the tree from activity_custom_web, and bind looks up leftIv, title and webView in that
 * order. It returns an instance with all three, or throws naming the first id not found.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ActivityCustomWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView leftIv;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView webView;

    private ActivityCustomWebBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull WebView webView) {
        this.rootView = linearLayout;
        this.leftIv = imageView;
        this.title = textView;
        this.webView = webView;
    }

    @NonNull
    public static ActivityCustomWebBinding bind(@NonNull View view) {
        // Unlike the snake_case ids elsewhere, these ids are written as leftIv and webView, and
        // the lookups must match the layout's ids exactly.
        int id = R.id.leftIv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.webView;
                // This is the last lookup. A child under webView that is not a WebView fails the
                // cast with ClassCastException.
                WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                if (webView != null) {
                    return new ActivityCustomWebBinding((LinearLayout) view, imageView, textView, webView);
                }
            }
        }
        // Reached if any of the three lookups returns null. id names the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached so the layout root is returned. It is added to viewGroup
        // only when attachToParent is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_custom_web, viewGroup, false);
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
