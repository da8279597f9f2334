/*
 * Binds the item_read_style layout, whose root is itself a CircleImageView with no children to
 * look up. bind has no missing-view path; it only checks for null and casts the root.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.CircleImageView;

public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView ivStyle;

  private ItemReadStyleBinding(@NonNull CircleImageView rootView, @NonNull CircleImageView ivStyle) {
    this.rootView = rootView;
    this.ivStyle = ivStyle;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadStyleBinding bind(@NonNull View rootView) {
    // This check catches callers that ignore the NonNull hint. A null rootView fails here with the
    // message rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivStyle and rootView are the same view, so getRoot and ivStyle return one object. A root of
    // any other type throws ClassCastException.
    CircleImageView ivStyle = (CircleImageView) rootView;

    return new ItemReadStyleBinding((CircleImageView) rootView, ivStyle);
  }
}
