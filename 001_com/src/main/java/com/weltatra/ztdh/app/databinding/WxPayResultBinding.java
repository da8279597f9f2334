/*
 * Binds a layout whose LinearLayout root holds a button, an image, three text views, two
 * LinearLayout containers and an included header that gets its own nested binding. bind looks up
 * the eight children in a fixed order and leaves at the first missing one. On success it passes
 * all eight to the private constructor. Both inflate overloads inflate the same layout resource
 * and then delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class WxPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Holds a binding over the included header rather than the header view itself; the raw header
   * view is not stored in any field.
   */
  @NonNull
  public final CommHeadBackWhiteBinding commHead;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llPayResult;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtPayMoney;

  private WxPayResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CommHeadBackWhiteBinding commHead, @NonNull LinearLayout content,
      @NonNull ImageView imgStatus, @NonNull LinearLayout llPayResult, @NonNull TextView txtInfo,
      @NonNull TextView txtInfo2, @NonNull TextView txtPayMoney) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.commHead = commHead;
    this.content = content;
    this.imgStatus = imgStatus;
    this.llPayResult = llPayResult;
    this.txtInfo = txtInfo;
    this.txtInfo2 = txtInfo2;
    this.txtPayMoney = txtPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so it can supply layout params, and attachment happens below. This
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wx_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxPayResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.commHead;
      // Fetched as a plain View and handed to CommHeadBackWhiteBinding.bind straight away, before
      // any later child is checked. Anything that call throws therefore surfaces ahead of a
      // missing content view or any later id.
      View commHead = ViewBindings.findChildViewById(rootView, id);
      if (commHead == null) {
        break missingId;
      }
      CommHeadBackWhiteBinding binding_commHead = CommHeadBackWhiteBinding.bind(commHead);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // Each lookup overwrites id first. For example, if ll_payResult is absent, the thrown
      // message names it rather than img_status.
      id = R.id.ll_payResult;
      LinearLayout llPayResult = ViewBindings.findChildViewById(rootView, id);
      if (llPayResult == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_info2;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txt_payMoney;
      TextView txtPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMoney == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws a ClassCastException
      // here.
      return new WxPayResultBinding((LinearLayout) rootView, btnOk, binding_commHead, content,
          imgStatus, llPayResult, txtInfo, txtInfo2, txtPayMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
