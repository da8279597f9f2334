/*
 * Wraps the item_collect layout: a CheckBox, a thumbnail ImageView, count and name TextViews, and
 * a LinearLayout root. Callers get the binding from inflate or bind. bind searches the children in
 * order and throws on the first one that is missing.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemCollectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llContent, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Sizes the root from parent, and attaches it only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // llContent is not searched for; it is the root view itself. So llContent and getRoot()
      // return the same LinearLayout, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCollectBinding((LinearLayout) rootView, ckBox, ivThumb, llContent, tvCount,
          tvName);
    }
    // Reports the first absent child in the order ck_box, iv_thumb, tv_count, tv_name. For
    // instance, a layout lacking iv_thumb never reaches the tv_count search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
