/*
 * Wraps the home_recommend_header_layout, whose root is itself the Banner, so bind does no child
 * lookup and cannot fail on a missing id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltatra.ztdh.app.R;
import com.youth.banner.Banner;

public final class HomeRecommendHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * The same object as rootView; the layout has no other views to bind.
   */
  @NonNull
  public final Banner banner;

  private HomeRecommendHeaderLayoutBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recommend_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendHeaderLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check, because the casts below would pass null through without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Banner, for example when bind is called on a
    // view from another layout.
    Banner banner = (Banner) rootView;

    return new HomeRecommendHeaderLayoutBinding((Banner) rootView, banner);
  }
}
