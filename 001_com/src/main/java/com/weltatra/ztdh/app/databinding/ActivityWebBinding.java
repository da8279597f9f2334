/*
 * Binds the activity_web layout: a FrameLayout root holding a title bar, a progress bar, a web
 * view, a ConstraintLayout and a second FrameLayout named customWebView. inflate creates the tree
 * and passes its root to bind. bind resolves the five children by id in order and throws a
 * NullPointerException with the resource name of the first one not found. Callers then use the
 * final fields, and nothing is looked up again after bind returns.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.RefreshProgressBar;
import com.weltatra.ztdh.app.read.TitleBar;
import com.weltatra.ztdh.app.read.VisibleWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child container separate from the root, found through the custom_web_view id.
   */
  @NonNull
  public final FrameLayout customWebView;

  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final VisibleWebView webView;

  private ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout customWebView,
      @NonNull ConstraintLayout llView, @NonNull RefreshProgressBar progressBar,
      @NonNull TitleBar titleBar, @NonNull VisibleWebView webView) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.llView = llView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_web_view;
      // Lookups run in field order: custom_web_view, ll_view, progress_bar, title_bar, web_view.
      // id tracks whichever one is being tried.
      FrameLayout customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.ll_view;
      ConstraintLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RefreshProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      VisibleWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The root must be a FrameLayout for this
      // cast to pass.
      return new ActivityWebBinding((FrameLayout) rootView, customWebView, llView, progressBar,
          titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
