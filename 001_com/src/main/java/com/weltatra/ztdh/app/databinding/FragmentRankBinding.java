/*
 * Binds the fragment_rank layout's views to typed fields and nests a ViewTitleLayoutBinding for
 * the included title layout. inflate inflates the layout and hands its root to bind. bind finds
 * hit, tabLayout, title_layout and viewPagerList in that order and throws, naming the first one
 * that is missing.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltatra.ztdh.app.R;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hit;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Wraps the title_layout child rather than holding the raw view, so callers reach that layout's
   * views through this nested binding.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final ViewPager2 viewPagerList;

  private FragmentRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hit,
      @NonNull TabLayout tabLayout, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull ViewPager2 viewPagerList) {
    this.rootView = rootView;
    this.hit = hit;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hit;
      TextView hit = ViewBindings.findChildViewById(rootView, id);
      if (hit == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because it is handed to ViewTitleLayoutBinding.bind rather than
      // stored directly.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built before viewPagerList is checked, so it is created and then
      // discarded if that later lookup fails.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.viewPagerList;
      ViewPager2 viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all four lookups succeed; a root of
      // another type throws ClassCastException here.
      return new FragmentRankBinding((ConstraintLayout) rootView, hit, tabLayout,
          binding_titleLayout, viewPagerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
