/*
 * Gives typed access to the ac_typelistnew layout: a LinearLayout root holding a banner image, a
 * list, a refresh layout, a NotifyingScrollView and an included title bar. Both inflate overloads
 * pass the inflated root to bind, which finds the five views by ID in order and throws naming the
 * first absent one. The title bar is exposed as a nested ViewTitleLayoutBinding, built from the
 * view found under R.id.title_layout, and not as a plain view.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.NotifyingScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcTypelistnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NotifyingScrollView scrollView;

  /**
   * Holds the result of ViewTitleLayoutBinding.bind on the included view, so that view is reached
   * through this nested binding and not through a View field.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  private AcTypelistnewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NotifyingScrollView scrollView, @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTypelistnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTypelistnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_typelistnew, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTypelistnewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If scrollView is the first missing view, id still holds R.id.scrollView at the throw and
    // title_layout is never searched.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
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

      id = R.id.scrollView;
      NotifyingScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Kept as a plain View, because only the nested binding below needs its concrete type.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      // The cast requires the root passed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new AcTypelistnewBinding((LinearLayout) rootView, ivBanner, recyclerview, refreshLayout,
          scrollView, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
