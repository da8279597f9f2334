/*
 * Binds the item_phb_video layout, rooted at a ConstraintLayout, to eleven public fields: ten
 * children found by id plus llContent, which is the root itself. Both inflate overloads create the
 * tree without attaching, optionally add it to a parent, and call bind. bind checks iv_video, num,
 * numIv, tv_date, tv_discribe, tv_name, tv_tag, videoTag, videoTag2 and videoTag3 in that order.
 * It returns a binding only when all ten exist and otherwise throws with the first missing id's
 * resource name.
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

public final class ItemPhbVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView numIv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView videoTag;

  @NonNull
  public final TextView videoTag2;

  @NonNull
  public final TextView videoTag3;

  /**
   * Only bind calls this constructor, after every argument has been checked for null, so the
   * NonNull fields hold.
   */
  private ItemPhbVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideo,
      @NonNull ConstraintLayout llContent, @NonNull TextView num, @NonNull ImageView numIv,
      @NonNull TextView tvDate, @NonNull TextView tvDiscribe, @NonNull TextView tvName,
      @NonNull TextView tvTag, @NonNull TextView videoTag, @NonNull TextView videoTag2,
      @NonNull TextView videoTag3) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.num = num;
    this.numIv = numIv;
    this.tvDate = tvDate;
    this.tvDiscribe = tvDiscribe;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.videoTag = videoTag;
    this.videoTag2 = videoTag2;
    this.videoTag3 = videoTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhbVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhbVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it without attaching. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_phb_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhbVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // No lookup here: llContent is the root cast to ConstraintLayout, so a different root type
      // fails with a ClassCastException instead of the missing-view message.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numIv;
      // numIv is an ImageView while num is a TextView. A view with id numIv of a non-ImageView
      // type would throw ClassCastException at this assignment.
      ImageView numIv = ViewBindings.findChildViewById(rootView, id);
      if (numIv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discribe;
      TextView tvDiscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.videoTag;
      TextView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      id = R.id.videoTag2;
      TextView videoTag2 = ViewBindings.findChildViewById(rootView, id);
      if (videoTag2 == null) {
        break missingId;
      }

      id = R.id.videoTag3;
      TextView videoTag3 = ViewBindings.findChildViewById(rootView, id);
      if (videoTag3 == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as llContent.
      return new ItemPhbVideoBinding((ConstraintLayout) rootView, ivVideo, llContent, num, numIv,
          tvDate, tvDiscribe, tvName, tvTag, videoTag, videoTag2, videoTag3);
    }
    // For example, if the first seven lookups succeed and videoTag is absent, id equals
    // R.id.videoTag here, and videoTag2 and videoTag3 are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
