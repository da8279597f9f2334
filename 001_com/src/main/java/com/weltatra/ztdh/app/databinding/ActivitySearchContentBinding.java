/*
 * Binds the search-content layout to typed fields: a stop button, two image views, a linear
 * layout, a text view, a fast-scroll list, a progress bar and a title bar. inflate builds the tree
 * from R.layout.activity_search_content and hands it to bind, which looks up each view by id in a
 * fixed order. The root here is a ConstraintLayout, and getRoot returns it with that type.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.FastScrollRecyclerView;
import com.weltatra.ztdh.app.read.RefreshProgressBar;
import com.weltatra.ztdh.app.read.TitleBar;

public final class ActivitySearchContentBinding implements ViewBinding {
  /**
   * The layout root. It is not looked up by id but cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fbStop;

  @NonNull
  public final AppCompatImageView ivSearchContentBottom;

  @NonNull
  public final AppCompatImageView ivSearchContentTop;

  @NonNull
  public final LinearLayout llSearchBaseInfo;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurrentSearchInfo;

  /**
   * Only bind calls this, and only after all eight lookups succeeded, so every public field is
   * non-null.
   */
  private ActivitySearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fbStop, @NonNull AppCompatImageView ivSearchContentBottom,
      @NonNull AppCompatImageView ivSearchContentTop, @NonNull LinearLayout llSearchBaseInfo,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull RefreshProgressBar refreshProgressBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvCurrentSearchInfo) {
    this.rootView = rootView;
    this.fbStop = fbStop;
    this.ivSearchContentBottom = ivSearchContentBottom;
    this.ivSearchContentTop = ivSearchContentTop;
    this.llSearchBaseInfo = llSearchBaseInfo;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.titleBar = titleBar;
    this.tvCurrentSearchInfo = tvCurrentSearchInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from any container until one is
   * added.
   */
  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root. The view is added to
    // parent below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContentBinding bind(@NonNull View rootView) {
    // id records the lookup in progress and keeps that value when a lookup fails, so the exception
    // names the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If, say, both fb_stop and title_bar are missing, only fb_stop
      // is reported, because the first null breaks out at once.
      id = R.id.fb_stop;
      FloatingActionButton fbStop = ViewBindings.findChildViewById(rootView, id);
      if (fbStop == null) {
        break missingId;
      }

      id = R.id.iv_search_content_bottom;
      AppCompatImageView ivSearchContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchContentBottom == null) {
        break missingId;
      }

      id = R.id.iv_search_content_top;
      AppCompatImageView ivSearchContentTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchContentTop == null) {
        break missingId;
      }

      id = R.id.ll_search_base_info;
      LinearLayout llSearchBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBaseInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_search_info;
      TextView tvCurrentSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSearchInfo == null) {
        break missingId;
      }

      // A root of any type but ConstraintLayout makes this cast throw ClassCastException rather
      // than the missing-view exception.
      return new ActivitySearchContentBinding((ConstraintLayout) rootView, fbStop,
          ivSearchContentBottom, ivSearchContentTop, llSearchBaseInfo, recyclerView,
          refreshProgressBar, titleBar, tvCurrentSearchInfo);
    }
    // Reached only through a break. getResourceName turns the remembered id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
