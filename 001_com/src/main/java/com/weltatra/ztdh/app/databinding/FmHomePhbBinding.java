/*
 * Binds the fm_home_phb layout, a CoordinatorLayout holding an ImageView, a TabLayout and a
 * MyViewPager, to final typed fields. inflate builds the tree and passes its root to bind. bind
 * finds the three children in order and throws naming the first absent one, or else builds the
 * object through the private constructor. getRoot returns the CoordinatorLayout that a caller adds
 * to the screen.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.MyViewPager;

public final class FmHomePhbBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPagerList;

  private FmHomePhbBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView banner,
      @NonNull TabLayout tabLayout, @NonNull MyViewPager viewPagerList) {
    this.rootView = rootView;
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomePhbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomePhbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only shapes layout params. When attaching is
    // requested, addView below does it and throws if parent is null.
    View root = inflater.inflate(R.layout.fm_home_phb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomePhbBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The lookups run banner, tabLayout, viewPagerList. If both banner and viewPagerList were
    // absent, the break at banner means only R.id.banner would be reported.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      MyViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast requires the layout's root to be
      // a CoordinatorLayout, otherwise it throws ClassCastException.
      return new FmHomePhbBinding((CoordinatorLayout) rootView, banner, tabLayout, viewPagerList);
    }
    // Resolves the failing integer id to its resource name so the message identifies which child
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
