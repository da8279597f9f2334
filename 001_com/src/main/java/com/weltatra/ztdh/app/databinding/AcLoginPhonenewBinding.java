/*
 * Wraps the ac_login_phonenew layout so callers reach its seven child views through typed fields.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each child by id and
 * constructs the binding only when every lookup succeeds. If a lookup fails, it throws with the
 * resource name of the first missing id. The root must be a LinearLayout, because bind casts it to
 * that type.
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

public final class AcLoginPhonenewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; every public field below is a descendant of
   * this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AcLoginPhonenewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull ImageView ivSplash, @NonNull LinearLayout llTip, @NonNull TextView tvLogin,
      @NonNull TextView tvOther, @NonNull TextView tvPolicy, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.ivSplash = ivSplash;
    this.llTip = llTip;
    this.tvLogin = tvLogin;
    this.tvOther = tvOther;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginPhonenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginPhonenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_login_phonenew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginPhonenewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declared order, so when several views are missing, the first one checked is
      // reported: a layout lacking both iv_splash and tv_rule reports iv_splash.
      id = R.id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      return new AcLoginPhonenewBinding((LinearLayout) rootView, ckBox, ivSplash, llTip, tvLogin,
          tvOther, tvPolicy, tvRule);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
