/*
 * Binds the item_rank_list2 layout, a LinearLayout row holding an image and four text views. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order, stops at the
 * first one absent and throws with that id's resource name. The root is used twice: getRoot
 * returns it, and it is also exposed as llContent, so both refer to one view.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemRankList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemRankList2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llContent, @NonNull TextView tvDate, @NonNull TextView tvDiscribe,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params but never adds the view, so addView
    // below runs at most once; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankList2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and can never return the root
      // itself, so the root is cast here and reused as llContent.
      LinearLayout llContent = (LinearLayout) rootView;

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

      return new ItemRankList2Binding((LinearLayout) rootView, ivVideo, llContent, tvDate,
          tvDiscribe, tvName, tvTag);
    }
    // id still holds the last lookup tried. If tv_name is missing, for example, the message ends
    // with tv_name's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
