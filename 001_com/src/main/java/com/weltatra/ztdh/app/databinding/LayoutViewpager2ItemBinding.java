/*
 * Binds the layout_viewpager2_item layout, which exposes no child views, so the binding holds only
 * its FrameLayout root.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltatra.ztdh.app.R;

/**
 * ViewPager2 Item的布局
 */
public final class LayoutViewpager2ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutViewpager2ItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so both overloads share one path into bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_viewpager2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root of another type fails
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutViewpager2ItemBinding((FrameLayout) rootView);
  }
}
