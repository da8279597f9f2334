/*
 * Binds the banner layout: a frame for content, a close image and the banner container, all looked
 * up under a LinearLayout root. Callers inflate through either overload or bind an existing view,
 * then reach each child through a public field. No binding exists unless bind succeeds.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ConstraintLayout rlBanner;

  /**
   * Private constructor; only bind creates instances, after all three lookups succeed.
   */
  private LayoutBannerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fmContent,
      @NonNull ImageView ivClosead, @NonNull ConstraintLayout rlBanner) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.ivClosead = ivClosead;
    this.rlBanner = rlBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach is forced false so that attachment
    // happens once, below, and only when requested.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run fmContent, iv_closead, rl_banner in that order, so when several are absent
      // only the first of these is reported.
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      return new LayoutBannerBinding((LinearLayout) rootView, fmContent, ivClosead, rlBanner);
    }
    // The name comes from the root's Resources, so the message shows the ID's resource name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
