/*
 * Binds the fm_search_rank layout, a FrameLayout root holding a RecyclerViewAtViewPager2. bind
 * requires only that recycler child and exposes the root both through getRoot and as content.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.RecyclerViewAtViewPager2;

public final class FmSearchRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so views added here are added to the root.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  private FmSearchRankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull RecyclerViewAtViewPager2 recyclerview) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSearchRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSearchRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root. When attachToParent is true,
    // addView attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.fm_search_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSearchRankBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a FrameLayout throws ClassCastException before
    // the recycler is checked.
    FrameLayout content = (FrameLayout) rootView;

    int id = R.id.recyclerview;
    RecyclerViewAtViewPager2 recyclerview = ViewBindings.findChildViewById(rootView, id);
    if (recyclerview == null) {
      // The id is turned into its package:type/entry name so the exception says which view the
      // layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FmSearchRankBinding((FrameLayout) rootView, content, recyclerview);
  }
}
