/*
 * Holds a FrameLayout content area and a TitleBar found inside a LinearLayout root. inflate builds
 * the tree from activity_qrcode_capture and passes it to bind, which finds fl_content and then
 * title_bar. It returns the binding only when both exist and throws otherwise.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.TitleBar;

public final class ActivityQrcodeCaptureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final TitleBar titleBar;

    private ActivityQrcodeCaptureBinding(@NonNull LinearLayout linearLayout,
            @NonNull FrameLayout frameLayout, @NonNull TitleBar titleBar) {
        this.rootView = linearLayout;
        this.flContent = frameLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityQrcodeCaptureBinding bind(@NonNull View view) {
        // fl_content is searched before title_bar. If both are missing, id still holds fl_content
        // when the throw runs, because the second lookup is never reached.
        int id = R.id.fl_content;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
            if (titleBar != null) {
                // The root is cast to LinearLayout here, so a layout with a different root type
                // throws ClassCastException.
                return new ActivityQrcodeCaptureBinding((LinearLayout) view, frameLayout, titleBar);
            }
        }
        // The message includes the full resource name of the id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityQrcodeCaptureBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityQrcodeCaptureBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the layout root instead of viewGroup. attachToParent true
        // then adds it by hand and requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_qrcode_capture, viewGroup, false);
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
