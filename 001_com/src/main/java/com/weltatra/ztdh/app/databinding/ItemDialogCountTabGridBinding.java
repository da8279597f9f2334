/*
 * Binds the views of the item_dialog_count_tab_grid layout. The root is a FrameLayout holding two
 * ImageViews, a RelativeLayout and a TextView, each exposed as a final field. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up every child by ID and is
 * the only caller of the private constructor, so an instance exists only once all four children
 * were found.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemDialogCountTabGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvType;

  private ItemDialogCountTabGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTag,
      @NonNull ImageView lock, @NonNull RelativeLayout rlType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.lock = lock;
    this.rlType = rlType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCountTabGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCountTabGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_dialog_count_tab_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCountTabGridBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookup order decides the reported ID. If both iv_tag and lock are absent, the block is left
    // at the iv_tag check, and id still holds R.id.iv_tag.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ItemDialogCountTabGridBinding((FrameLayout) rootView, ivTag, lock, rlType, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
