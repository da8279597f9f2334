/*
 * Binds the item_other_type_video layout to a count text, an image, a rounded image from the round
 * library, a name text and the root ConstraintLayout. Both inflate overloads inflate without
 * attaching and then call bind. bind resolves the four children in field order and stops at the
 * first absent one, throwing with its resource name. llContent is the root under a second name.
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

/**
 * Fields are final and set once by the private constructor, so a binding holds the views found at
 * bind time.
 */
public final class ItemOtherTypeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RoundImageView tag;

  @NonNull
  public final TextView tvName;

  private ItemOtherTypeVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView ivVideo, @NonNull ConstraintLayout llContent, @NonNull RoundImageView tag,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.count = count;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.tag = tag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_type_video, parent, false);
    // Adding here rather than letting the inflater attach keeps root pointing at the layout's own
    // root, which bind needs. parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherTypeVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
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

      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tag;
      // The generic lookup takes RoundImageView from the variable type. A child with this id of
      // another view type fails with a ClassCastException rather than taking the missing-view
      // path.
      RoundImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOtherTypeVideoBinding((ConstraintLayout) rootView, count, ivVideo, llContent,
          tag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
