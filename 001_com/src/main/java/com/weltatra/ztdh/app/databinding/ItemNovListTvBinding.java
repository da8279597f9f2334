/*
 * Wraps item_nov_list_tv. bind needs no child views from it, so the binding holds only its
 * LinearLayout root.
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

public final class ItemNovListTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNovListTvBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovListTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovListTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is looked up by id afterwards, so this succeeds for any tree with a LinearLayout
    // root.
    View root = inflater.inflate(R.layout.item_nov_list_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovListTvBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check is what rejects a null root. Without it, null
    // would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException; there is no missing-id case here.
    return new ItemNovListTvBinding((LinearLayout) rootView);
  }
}
