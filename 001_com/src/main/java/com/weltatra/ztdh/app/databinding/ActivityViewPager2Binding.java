/*
 * Holds the views of the activity_view_pager2 layout: a ConstraintLayout root and seven looked-up
 * children, including a VerticalViewPager and a banner area. Inflating goes through bind. bind
 * first takes the root as activityDetailPlayer without any lookup, then resolves each child by id
 * and stops at the first one that is absent. A successful bind returns fields that all point into
 * the one inflated tree. A failed bind throws, naming the missing id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.VerticalViewPager;

public final class ActivityViewPager2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, published under its own public name.
   */
  @NonNull
  public final ConstraintLayout activityDetailPlayer;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final VerticalViewPager viewPager2;

  private ActivityViewPager2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDetailPlayer, @NonNull FrameLayout fmContent,
      @NonNull ImageView ivClosead, @NonNull ImageView leftIv, @NonNull TextView leftTitle,
      @NonNull ImageView rightIv, @NonNull ConstraintLayout rlBanner,
      @NonNull VerticalViewPager viewPager2) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.fmContent = fmContent;
    this.ivClosead = ivClosead;
    this.leftIv = leftIv;
    this.leftTitle = leftTitle;
    this.rightIv = rightIv;
    this.rlBanner = rlBanner;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.activity_view_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPager2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as activityDetailPlayer, so this needs no lookup and no id. A root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout activityDetailPlayer = (ConstraintLayout) rootView;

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

      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // The view class in the layout must match VerticalViewPager, or the assignment from the
      // generic lookup throws ClassCastException.
      VerticalViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as activityDetailPlayer.
      return new ActivityViewPager2Binding((ConstraintLayout) rootView, activityDetailPlayer,
          fmContent, ivClosead, leftIv, leftTitle, rightIv, rlBanner, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
