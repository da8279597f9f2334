/*
 * Binds the item_count_dialog_tab layout, which has a tag ImageView and a type TextView under a
 * RelativeLayout root. The root is also exposed as rlType. bind checks the two children in turn
 * and throws a NullPointerException naming whichever is missing first.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemCountDialogTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvType;

  private ItemCountDialogTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTag,
      @NonNull RelativeLayout rlType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rlType = rlType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountDialogTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountDialogTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only; addView below attaches the view when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_count_dialog_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountDialogTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root itself stands as rlType, with no search. A root of any other type fails with
      // ClassCastException.
      RelativeLayout rlType = (RelativeLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemCountDialogTabBinding((RelativeLayout) rootView, ivTag, rlType, tvType);
    }
    // If iv_tag is missing, tv_type is never searched and the message names iv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
