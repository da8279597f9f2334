/*
 * Binds the item_rank_list layout, whose ConstraintLayout root holds an image and four text views
 * under the same field names as the LinearLayout rank row. inflate always hands off to bind, so
 * every path checks the same five child ids in the order iv_video, tv_date, tv_discribe, tv_name,
 * tv_tag. The first id that is absent causes the throw. llContent and the private root are one
 * object.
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

public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  /**
   * This field is not looked up; bind fills it with the root itself. Padding or background changes
   * made through it therefore apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemRankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideo,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvDate, @NonNull TextView tvDiscribe,
      @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.tvDate = tvDate;
    this.tvDiscribe = tvDiscribe;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
      // after the iv_video check but before the text lookups, so a wrong root type shows up here
      // even when a text view is also absent.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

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

      return new ItemRankListBinding((ConstraintLayout) rootView, ivVideo, llContent, tvDate,
          tvDiscribe, tvName, tvTag);
    }
    // For example, if only tv_tag is missing, the first four lookups succeed and id ends as
    // R.id.tv_tag. Its resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
