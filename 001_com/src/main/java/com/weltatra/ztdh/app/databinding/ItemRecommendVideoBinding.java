/*
 * Binds the item_recommend_video layout, a ConstraintLayout row with a count text, a video image
 * and a name text. bind resolves count, iv_video and tv_name by id and throws with the first
 * missing name. The root is exposed a second time as llContent.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivVideo;

  /**
   * This is the same view as the root; the binding holds no separate content container.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvName;

  private ItemRecommendVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView ivVideo, @NonNull ConstraintLayout llContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.count = count;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflated root take layout params sized for that parent even when it
    // is not attached.
    View root = inflater.inflate(R.layout.item_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root is never returned by findChildViewById, which searches only descendants, so it is
      // cast rather than looked up. Because the cast sits between the iv_video and tv_name checks,
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRecommendVideoBinding((ConstraintLayout) rootView, count, ivVideo, llContent,
          tvName);
    }
    // Example: a layout with count and iv_video but no tv_name leaves id at R.id.tv_name, and that
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
