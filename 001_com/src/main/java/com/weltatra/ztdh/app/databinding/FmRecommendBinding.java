/*
 * Binds the fm_recommend layout: a LinearLayout root holding a search row with its keyword text, a
 * filter, a tab strip and a custom pager. bind takes bg straight from the root, then looks up the
 * five children in order. It creates the instance only when all of them are present. The instance
 * keeps the root under two names, getRoot and bg.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.MyViewPager;

public final class FmRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout, not to a separate child view.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextView keyWords;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPagerList;

  private FmRecommendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull LinearLayout filter, @NonNull TextView keyWords, @NonNull LinearLayout search,
      @NonNull TabLayout tabLayout, @NonNull MyViewPager viewPagerList) {
    this.rootView = rootView;
    this.bg = bg;
    this.filter = filter;
    this.keyWords = keyWords;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns this layout's root instead of the parent. When
    // attachToParent is true, addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.fm_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRecommendBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout bg = (LinearLayout) rootView;

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.keyWords;
      TextView keyWords = ViewBindings.findChildViewById(rootView, id);
      if (keyWords == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      return new FmRecommendBinding((LinearLayout) rootView, bg, filter, keyWords, search, tabLayout,
          viewPagerList);
    }
    // This runs only after a break. For example, if filter is present but keyWords is missing, the
    // message carries the keyWords entry name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
