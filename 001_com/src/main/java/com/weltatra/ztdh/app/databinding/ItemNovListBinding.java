/*
 * Wraps item_nov_list: a LinearLayout root with the image ivCv and two text views, tvDesc and
 * tvTitle. inflate builds the views and calls bind. bind resolves the three children in order and
 * returns a holder for them and the root, or throws naming the first absent id.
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

public final class ItemNovListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemNovListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCv,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCv = ivCv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item as the root passed to bind; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_nov_list, parent, false);
    if (attachToParent) {
      // A NullPointerException arises here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.ivCv;
      // The lookup covers descendants of rootView but not rootView itself.
      ImageView ivCv = ViewBindings.findChildViewById(rootView, id);
      if (ivCv == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type shows up only once
      // every child is present.
      return new ItemNovListBinding((LinearLayout) rootView, ivCv, tvDesc, tvTitle);
    }
    // Example: if tvDesc is missing, tvTitle is not searched and the message names tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
