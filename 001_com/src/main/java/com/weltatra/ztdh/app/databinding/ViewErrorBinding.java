/*
 * Gives typed access to the view_error layout: a LinearLayout root with an AppCompatButton, an
 * AppCompatImageView and an AppCompatTextView. Both inflate overloads route through bind, which
 * resolves the three children by id in a fixed order. An instance is built only when all three
 * resolve, so its fields are never null; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ViewErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnErrorRetry;

    @NonNull
    public final AppCompatImageView ivErrorImage;

    @NonNull
    public final AppCompatTextView tvErrorMessage;

    private ViewErrorBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnErrorRetry, @NonNull AppCompatImageView ivErrorImage,
            @NonNull AppCompatTextView tvErrorMessage) {
        this.rootView = rootView;
        this.btnErrorRetry = btnErrorRetry;
        this.ivErrorImage = ivErrorImage;
        this.tvErrorMessage = tvErrorMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params at this step. The attach happens below when asked,
        // and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewErrorBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id still holding the id just tried, which the code
        // after the block turns into a resource name.
        missingId: {
            id = R.id.btn_error_retry;
            AppCompatButton btnErrorRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnErrorRetry == null) {
                break missingId;
            }

            id = R.id.iv_error_image;
            AppCompatImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorImage == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout makes this cast throw ClassCastException.
            return new ViewErrorBinding((LinearLayout) rootView, btnErrorRetry, ivErrorImage,
                    tvErrorMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
