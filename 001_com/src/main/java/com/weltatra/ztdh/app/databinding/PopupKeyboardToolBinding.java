/*
 * Binds the popup_keyboard_tool layout, whose root is itself a RecyclerView, so no child lookup is
 * needed and both the root and recyclerView refer to that one view.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltatra.ztdh.app.R;

public final class PopupKeyboardToolBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupKeyboardToolBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKeyboardToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKeyboardToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_keyboard_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKeyboardToolBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused rather than searched for, so a root of another type fails this cast with
    // a ClassCastException instead of a missing-view error.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new PopupKeyboardToolBinding((RecyclerView) rootView, recyclerView);
  }
}
