/*
 * Binds the three required children of R.layout.video_layout_tp_view, a FrameLayout-rooted layout:
 * an ImageView back and two TextViews, changDevice and exitTp. inflate passes the new tree to
 * bind, which looks them up in that order and throws a NullPointerException naming the first
 * missing id.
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

public final class VideoLayoutTpViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView changDevice;
    @NonNull
    public final TextView exitTp;

    /**
     * Private, so instances come only from bind, which has already checked all three views.
     */
    private VideoLayoutTpViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull TextView changDevice, @NonNull TextView exitTp) {
        this.rootView = rootView;
        this.back = back;
        this.changDevice = changDevice;
        this.exitTp = exitTp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoLayoutTpViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutTpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; parent only supplies layout params, and the addView below
        // attaches the root when the flag is true.
        View root = inflater.inflate(R.layout.video_layout_tp_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLayoutTpViewBinding bind(@NonNull View rootView) {
        // id tracks the current lookup; if only R.id.exit_tp is missing, id ends as R.id.exit_tp
        // after back and chang_device were found, and the message names exit_tp.
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
        if (back != null) {
            id = R.id.chang_device;
            TextView changDevice = (TextView) ViewBindings.findChildViewById(rootView, R.id.chang_device);
            if (changDevice != null) {
                id = R.id.exit_tp;
                TextView exitTp = (TextView) ViewBindings.findChildViewById(rootView, R.id.exit_tp);
                if (exitTp != null) {
                    // The root is cast to FrameLayout only here, after all three children were
                    // found.
                    return new VideoLayoutTpViewBinding((FrameLayout) rootView, back, changDevice, exitTp);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
