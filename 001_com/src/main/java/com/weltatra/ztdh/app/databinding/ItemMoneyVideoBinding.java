/*
 * Wraps the item_money_video layout, whose ConstraintLayout root also serves as llContent and
 * holds a count text, an image and a name text. inflate turns the layout into views and calls
 * bind. bind resolves count, iv_video and tv_name in that order and throws at the first absent
 * one.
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

public final class ItemMoneyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivVideo;

  /**
   * The same object as the root; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvName;

  private ItemMoneyVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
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
  public static ItemMoneyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item as the returned root; attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.item_money_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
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

      // Assigned without a lookup, so id is not updated for it. A root of another type throws
      // ClassCastException here, after count and iv_video are found but before tv_name is checked.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMoneyVideoBinding((ConstraintLayout) rootView, count, ivVideo, llContent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iv_video is missing, tv_name is never searched and the message names iv_video.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
