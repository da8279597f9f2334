/*
 * Binds item_invite_detail2, a ConstraintLayout row with eight required children: a Button, two
 * ImageViews, a LinearLayout and four TextViews. bind checks them one by one in the order the
 * fields are declared and returns a holder only after the last check passes. Code holding an
 * instance can therefore use every field without null checks.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemInviteDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate, and
   * that path is what guarantees every field is non-null.
   */
  private ItemInviteDetail2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnCall,
      @NonNull ImageView img, @NonNull ImageView ivCopy, @NonNull LinearLayout llPhone,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.img = img;
    this.ivCopy = ivCopy;
    this.llPhone = llPhone;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root still gets layout params from parent; it is added to parent
    // only when attachToParent is true, which makes a non-null parent a precondition for that
    // case.
    View root = inflater.inflate(R.layout.item_invite_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteDetail2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // llPhone is found as a separate child by id, unlike layouts where a LinearLayout field is
      // the root itself. The tv_phone lookup below still searches from rootView, not from llPhone.
      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight checks pass. For example, with a layout missing only tv_time,
      // seven lookups succeed and the eighth breaks out, giving an exception that names tv_time
      // and no holder.
      return new ItemInviteDetail2Binding((ConstraintLayout) rootView, btnCall, img, ivCopy,
          llPhone, tvMoney, tvName, tvPhone, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
