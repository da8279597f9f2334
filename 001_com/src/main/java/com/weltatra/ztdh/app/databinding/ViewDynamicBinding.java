/*
 * Binds the view_dynamic layout, whose views are inflated straight into a caller's parent, so the
 * parent itself serves as the root. bind finds two ViewStubs by id and builds an instance only
 * when both are present. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ViewDynamicBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewStub errorViewStub;

    @NonNull
    public final ViewStub progressViewStub;

    private ViewDynamicBinding(@NonNull View rootView, @NonNull ViewStub errorViewStub,
            @NonNull ViewStub progressViewStub) {
        this.rootView = rootView;
        this.errorViewStub = errorViewStub;
        this.progressViewStub = progressViewStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because the layout's views are added into it, and it then becomes the
        // binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_dynamic, parent);
        // With a non-null parent, the two-argument inflate attaches the views and returns parent,
        // so the stubs are looked up under parent.
        return bind(parent);
    }

    @NonNull
    public static ViewDynamicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.error_view_stub;
            ViewStub errorViewStub = ViewBindings.findChildViewById(rootView, id);
            if (errorViewStub == null) {
                break missingId;
            }

            id = R.id.progress_view_stub;
            ViewStub progressViewStub = ViewBindings.findChildViewById(rootView, id);
            if (progressViewStub == null) {
                break missingId;
            }

            // The root is kept as a plain View, with no cast, since it is the caller's parent and
            // its type is not fixed here.
            return new ViewDynamicBinding(rootView, errorViewStub, progressViewStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
