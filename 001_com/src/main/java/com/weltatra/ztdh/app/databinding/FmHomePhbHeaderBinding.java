/*
 * Holds typed references to the views of the fm_home_phb_header layout: a LinearLayout root that
 * holds an image, a tab strip and a ViewPager2. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required child by id and creates the instance through the
 * private constructor. Callers then reach the children through the public final fields and the
 * whole tree through getRoot.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltatra.ztdh.app.R;

public final class FmHomePhbHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerList;

  private FmHomePhbHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPagerList) {
    this.rootView = rootView;
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomePhbHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomePhbHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated root and not the parent,
    // and bind receives the layout's own root. When attachToParent is true, addView does the
    // attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fm_home_phb_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomePhbHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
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
      ViewPager2 viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FmHomePhbHeaderBinding((LinearLayout) rootView, banner, tabLayout, viewPagerList);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tabLayout is
    // reported by its entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
