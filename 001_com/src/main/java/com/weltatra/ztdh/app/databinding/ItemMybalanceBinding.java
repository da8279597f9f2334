/*
 * Wraps item_mybalance, a FrameLayout whose root doubles as llContent and contains the tagNew
 * image and the tv_money text. bind casts the root first, then requires both children. inflate
 * goes through the same bind after building the views.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemMybalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final ImageView tagNew;

  @NonNull
  public final TextView tvMoney;

  private ItemMybalanceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llContent,
      @NonNull ImageView tagNew, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tagNew = tagNew;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMybalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so the item's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_mybalance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMybalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup and before id is set, so a root of another type throws
      // ClassCastException at once. id is still definitely assigned on every path to the throw,
      // because each break follows an assignment.
      FrameLayout llContent = (FrameLayout) rootView;

      id = R.id.tagNew;
      ImageView tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as llContent.
      return new ItemMybalanceBinding((FrameLayout) rootView, llContent, tagNew, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tagNew missing, tv_money is never searched and the message names tagNew.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
