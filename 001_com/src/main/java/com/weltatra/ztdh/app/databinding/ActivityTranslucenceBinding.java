/*
 * Binds the activity_translucence layout, exposing its ConstraintLayout root and its single
 * RotateLoading child. inflate creates the layout and passes it to bind. If that child is absent,
 * bind throws a NullPointerException naming rotate_loading.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.RotateLoading;

public final class ActivityTranslucenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RotateLoading rotateLoading;

  private ActivityTranslucenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RotateLoading rotateLoading) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslucenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslucenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_translucence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslucenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // There is only one required child, so the labeled block has a single exit before the
      // constructor call.
      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported before any
      // mismatch in the root's type.
      return new ActivityTranslucenceBinding((ConstraintLayout) rootView, rotateLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
