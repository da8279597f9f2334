/*
 * Binds the fm_rank layout, whose root is itself a SmartRefreshLayout wrapping a RecyclerView.
 * bind checks only for the recycler child and exposes the root twice, through getRoot and as
 * refreshLayout.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FmRankBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Same object as rootView; both names refer to the root refresh container.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FmRankBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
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
  public static FmRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root. addView attaches it afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRankBinding bind(@NonNull View rootView) {
    int id = R.id.recyclerview;
    RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
    if (recyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is done here because the root is the refresh container, and findChildViewById only
    // searches children, so it would not match the root's own id.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new FmRankBinding(refreshLayout, recyclerview, refreshLayout);
  }
}
