/*
 * Binds the dialog_coinconfirm layout: a LinearLayout root holding a close ImageView and two
 * TextViews, tvCoin and tvSure. Callers inflate the layout with an inflate overload, or hand an
 * inflated root to bind. Every path resolves the three children by ID in a fixed order and builds
 * the binding only when all are present.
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

public final class DialogCoinconfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvSure;

  private DialogCoinconfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCoin, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCoin = tvCoin;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout parameters from a container, and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_coinconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinconfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_close, tv_coin, tv_sure. For example, if both tv_coin and
    // tv_sure are absent, the exception names tv_coin, because the first null ends the block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogCoinconfirmBinding((LinearLayout) rootView, ivClose, tvCoin, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name reports the missing view rather than an
    // unfound ID number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
