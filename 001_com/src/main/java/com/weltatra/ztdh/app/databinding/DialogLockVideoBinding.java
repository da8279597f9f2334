/*
 * Binds the dialog_lock_video layout, whose root is a LinearLayout, to typed fields for three
 * ImageViews, two LinearLayouts and one TextView. Both inflate overloads end in bind, which can
 * also be called directly on a root inflated elsewhere. bind resolves the six children by id in
 * field order and returns a binding only if all of them are present. Otherwise it reports the
 * first missing id through a NullPointerException. Each field is final and set once in the private
 * constructor.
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

public final class DialogLockVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckWx;

  @NonNull
  public final ImageView ivCheckZfb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvPay;

  /**
   * Private, so a binding can only come from bind, which has already checked each argument against
   * null.
   */
  private DialogLockVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckWx,
      @NonNull ImageView ivCheckZfb, @NonNull ImageView ivClose, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZfb, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.ivCheckWx = ivCheckWx;
    this.ivCheckZfb = ivCheckZfb;
    this.ivClose = ivClose;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. If attachment is requested, addView below does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_lock_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so that on a break the message below names the view
    // that failed.
    missingId: {
      id = R.id.iv_check_wx;
      ImageView ivCheckWx = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWx == null) {
        break missingId;
      }

      id = R.id.iv_check_zfb;
      ImageView ivCheckZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckZfb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogLockVideoBinding((LinearLayout) rootView, ivCheckWx, ivCheckZfb, ivClose,
          llWx, llZfb, tvPay);
    }
    // For example, if iv_check_wx and iv_check_zfb are found but iv_close is not, the break leaves
    // id at R.id.iv_close and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
