/*
 * Gives typed access to the views of the ac_typelist layout, a CoordinatorLayout with an app bar,
 * a collapsing toolbar, three images, a refresh layout around a list, and three labels. Both
 * inflate overloads create the view tree and pass its root to bind, and bind can also be called
 * directly on a root that is already inflated. bind finds eleven views by ID and hands them to the
 * private constructor, or it throws if any of them is absent, so an instance never holds a missing
 * view.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weltatra.ztdh.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcTypelistBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDiscrib;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after every
   * reference has been checked for null.
   */
  private AcTypelistBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarlayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull ImageView ivShare, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvDiscrib, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appBarlayout = appBarlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivShare = ivShare;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvDiscrib = tvDiscrib;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTypelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params from
    // it while still returning the layout's own root, which bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.ac_typelist, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTypelistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up in a fixed order, and the first null breaks out with id still holding
    // that view's ID. For example, if appBarlayout and collapsingToolbarLayout are found but
    // iv_back is not, the throw below reports R.id.iv_back and the eight later views are never
    // searched.
    missingId: {
      id = R.id.appBarlayout;
      AppBarLayout appBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarlayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_discrib;
      TextView tvDiscrib = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscrib == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CoordinatorLayout, even when
      // every child was found.
      return new AcTypelistBinding((CoordinatorLayout) rootView, appBarlayout,
          collapsingToolbarLayout, ivBack, ivBanner, ivShare, recyclerview, refreshLayout, toolbar,
          tvDiscrib, tvTitle, tvType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so in the example
    // above the message ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
