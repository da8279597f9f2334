/*
 * Holds typed references to the root ConstraintLayout of the dialog_lock_short_video layout and to
 * its four TextViews: back, tip1, tip2 and watch. Callers either inflate the layout through one of
 * the inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when every
 * child is found. The fields are final, so a binding never changes after construction.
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

public final class DialogLockShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView watch;

  private DialogLockShortVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView watch) {
    this.rootView = rootView;
    this.back = back;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.watch = watch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it, and the add happens on the next lines if asked for. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_lock_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockShortVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.watch;
      TextView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a ConstraintLayout.
      return new DialogLockShortVideoBinding((ConstraintLayout) rootView, back, tip1, tip2, watch);
    }
    // Reached only after a break, with id holding the first lookup that failed. For example, if
    // back exists but tip1 does not, the message names tip1 and watch is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
