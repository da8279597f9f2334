/*
 * Binds the item_other_recommed_video layout, whose root is a ConstraintLayout, to an image view
 * and a name text view. Inflating goes through bind, which looks up the two children in order and
 * throws naming the first one missing. llContent is not looked up, because it is the root itself.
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

public final class ItemOtherRecommedVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvName;

  private ItemOtherRecommedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideo, @NonNull ConstraintLayout llContent, @NonNull TextView tvName) {
    this.rootView = rootView;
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
  public static ItemOtherRecommedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherRecommedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_recommed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherRecommedVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // llContent needs no lookup or null check because it is the same object as the root, so
      // getRoot() and llContent return one view.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOtherRecommedVideoBinding((ConstraintLayout) rootView, ivVideo, llContent,
          tvName);
    }
    // Only iv_video and tv_name can lead here; if iv_video is found but tv_name is not, the
    // message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
