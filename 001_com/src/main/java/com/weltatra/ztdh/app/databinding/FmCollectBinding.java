/*
 * Binds the fm_collect layout, whose root is a SmartRefreshLayout wrapping a single
 * RecyclerViewAtViewPager2 child. Only that child is looked up by id. refreshLayout is the root
 * itself, cast rather than searched for, so refreshLayout and the value returned by getRoot are
 * the same object.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FmCollectBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FmCollectBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerViewAtViewPager2 recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching, when requested, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCollectBinding bind(@NonNull View rootView) {
    int id;
    // Only the recyclerview lookup can break out of this labeled block, so a failure always
    // reports R.id.recyclerview.
    missingId: {
      id = R.id.recyclerview;
      RecyclerViewAtViewPager2 recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // No lookup is needed because the root view is the refresh layout. A root of any other type
      // throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FmCollectBinding((SmartRefreshLayout) rootView, recyclerview, refreshLayout);
    }
    // Converts the id to its resource name for the exception message, rather than reporting a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
