/*
 * Binds the view_fastscroller layout, whose views are inflated directly into a caller's parent, so
 * that parent acts as the root. bind resolves four children by id in this order: the bubble
 * TextView, the handle ImageView, the scrollbar FrameLayout and the track ImageView. It builds an
 * instance only when all four are found; otherwise it throws, naming the first missing id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ViewFastscrollerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView fastscrollBubble;

    @NonNull
    public final ImageView fastscrollHandle;

    @NonNull
    public final FrameLayout fastscrollScrollbar;

    @NonNull
    public final ImageView fastscrollTrack;

    private ViewFastscrollerBinding(@NonNull View rootView, @NonNull TextView fastscrollBubble,
            @NonNull ImageView fastscrollHandle, @NonNull FrameLayout fastscrollScrollbar,
            @NonNull ImageView fastscrollTrack) {
        this.rootView = rootView;
        this.fastscrollBubble = fastscrollBubble;
        this.fastscrollHandle = fastscrollHandle;
        this.fastscrollScrollbar = fastscrollScrollbar;
        this.fastscrollTrack = fastscrollTrack;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFastscrollerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent cannot be skipped here, because the layout's views go into it and it becomes the
        // binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_fastscroller, parent);
        // Attaching through the two-argument inflate returns parent itself, so bind searches under
        // parent for the newly added views.
        return bind(parent);
    }

    @NonNull
    public static ViewFastscrollerBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break out of this block leaves id naming the
        // child that was not found.
        missingId: {
            id = R.id.fastscroll_bubble;
            TextView fastscrollBubble = ViewBindings.findChildViewById(rootView, id);
            if (fastscrollBubble == null) {
                break missingId;
            }

            id = R.id.fastscroll_handle;
            ImageView fastscrollHandle = ViewBindings.findChildViewById(rootView, id);
            if (fastscrollHandle == null) {
                break missingId;
            }

            id = R.id.fastscroll_scrollbar;
            FrameLayout fastscrollScrollbar = ViewBindings.findChildViewById(rootView, id);
            if (fastscrollScrollbar == null) {
                break missingId;
            }

            id = R.id.fastscroll_track;
            ImageView fastscrollTrack = ViewBindings.findChildViewById(rootView, id);
            if (fastscrollTrack == null) {
                break missingId;
            }

            // No cast is made, since the root is the caller's parent and may be any View.
            return new ViewFastscrollerBinding(rootView, fastscrollBubble, fastscrollHandle,
                    fastscrollScrollbar, fastscrollTrack);
        }
        // For example, if the bubble and handle are found but fastscroll_scrollbar is not, id is
        // R.id.fastscroll_scrollbar here, and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
