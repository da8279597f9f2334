/*
 * Wraps the ac_searchbottom layout, whose binding exposes only its root LinearLayout and no child
 * views. inflate builds the tree and bind wraps it without any id lookups, so the only checks are
 * for null and for the root's type.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltatra.ztdh.app.R;

public final class AcSearchbottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcSearchbottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSearchbottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSearchbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_searchbottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSearchbottomBinding bind(@NonNull View rootView) {
    // A null root would pass the LinearLayout cast unchanged and yield a binding with a null root,
    // so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcSearchbottomBinding((LinearLayout) rootView);
  }
}
