/*
 * Gives typed access to the view_mark layout: a ConstraintLayout root and one required TextView.
 * inflate passes the new tree to bind, so an instance exists only when that TextView is found;
 * otherwise a NullPointerException names its id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ViewMarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView num;

    private ViewMarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView num) {
        this.rootView = rootView;
        this.num = num;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only used to build layout params. Attaching happens below when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMarkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before the lookup, so the code after the block can name this id if the view is
            // absent.
            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new ViewMarkBinding((ConstraintLayout) rootView, num);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
