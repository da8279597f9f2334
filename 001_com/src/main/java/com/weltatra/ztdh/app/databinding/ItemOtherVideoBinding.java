/*
 * Binds the item_other_video layout, a ConstraintLayout, to nine public fields: eight are looked
 * up as children and the ninth, llContent, is the root itself. inflate creates the view tree
 * without attaching and hands it to bind. bind looks up the eight children in a fixed order and
 * returns a binding only if every one is found; otherwise it throws naming the first gap.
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

import io.github.xiaofeidev.round.RoundImageView;

public final class ItemOtherVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ImageView playIc;

  @NonNull
  public final TextView playNum;

  @NonNull
  public final RoundImageView tag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView type;

  /**
   * The constructor only stores references; all null checks happen in bind before it is called,
   * which is why the fields can be marked NonNull.
   */
  private ItemOtherVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView ivVideo, @NonNull ConstraintLayout llContent, @NonNull ImageView playIc,
      @NonNull TextView playNum, @NonNull RoundImageView tag, @NonNull TextView tvName,
      @NonNull TextView tvTag, @NonNull TextView type) {
    this.rootView = rootView;
    this.count = count;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.playIc = playIc;
    this.playNum = playNum;
    this.tag = tag;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that llContent holds.
    return rootView;
  }

  @NonNull
  public static ItemOtherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in the order count, iv_video, playIc, playNum, tag, tv_name, tvTag, type. id is
    // overwritten before each one, so the label exit always knows which lookup failed.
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

      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.playIc;
      ImageView playIc = ViewBindings.findChildViewById(rootView, id);
      if (playIc == null) {
        break missingId;
      }

      id = R.id.playNum;
      TextView playNum = ViewBindings.findChildViewById(rootView, id);
      if (playNum == null) {
        break missingId;
      }

      id = R.id.tag;
      RoundImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemOtherVideoBinding((ConstraintLayout) rootView, count, ivVideo, llContent,
          playIc, playNum, tag, tvName, tvTag, type);
    }
    // For example, if count through tag are found but tv_name is absent, the break leaves id equal
    // to R.id.tv_name and the exception message ends with that resource's name. Later ids such as
    // tvTag are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
