/*
 * Binds the ac_chargeresult layout, a LinearLayout root whose required children are two ImageViews
 * and three TextViews, to final fields. inflate creates the tree and delegates to bind. bind
 * fetches each required view in declaration order and calls the private constructor only when none
 * is missing. A root of another class fails at the cast in bind with ClassCastException.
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

public final class AcChargeresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDiscribe;

  @NonNull
  public final TextView tvType;

  private AcChargeresultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivType, @NonNull TextView tvBack, @NonNull TextView tvDiscribe,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivType = ivType;
    this.tvBack = tvBack;
    this.tvDiscribe = tvDiscribe;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChargeresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChargeresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_chargeresult, parent, false);
    // Attaching is done by hand after inflating with false, so a true flag with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChargeresultBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first miss: if iv_close and iv_type exist but tv_back does not, id
    // holds R.id.tv_back when the block is left.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_discribe;
      TextView tvDiscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscribe == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new AcChargeresultBinding((LinearLayout) rootView, ivClose, ivType, tvBack,
          tvDiscribe, tvType);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
