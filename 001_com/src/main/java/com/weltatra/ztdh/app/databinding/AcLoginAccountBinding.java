/*
 * Gives the account-login screen typed access to its phone and password fields, agreement
 * checkbox, clickable text labels, three login-mode containers and a nested title bar, all from
 * R.layout.ac_login_account. Both inflate overloads feed the inflated root into bind. bind checks
 * thirteen ids in a fixed order and throws at the first absent one, naming it. Once a binding
 * exists, every field is non-null and can be read without checks.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

/**
 * All fields are final and the constructor is private, so bind is the only way to obtain an
 * instance.
 */
public final class AcLoginAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * accountLogin, numLogin and oneKeyLogin are separate LinearLayouts found by their own ids, so
   * callers can address each container independently.
   */
  @NonNull
  public final LinearLayout accountLogin;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView frogetPass;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout numLogin;

  @NonNull
  public final LinearLayout oneKeyLogin;

  @NonNull
  public final TextView register;

  /**
   * A nested binding over the title_layout child; the title bar's views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  /**
   * The long list of same-typed views relies on bind passing them in declaration order.
   */
  private AcLoginAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountLogin,
      @NonNull CheckBox ckBox, @NonNull EditText etPass, @NonNull EditText etPhone,
      @NonNull TextView frogetPass, @NonNull LinearLayout llTip, @NonNull LinearLayout numLogin,
      @NonNull LinearLayout oneKeyLogin, @NonNull TextView register,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvLogin,
      @NonNull TextView tvPolicy, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.accountLogin = accountLogin;
    this.ckBox = ckBox;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.frogetPass = frogetPass;
    this.llTip = llTip;
    this.numLogin = numLogin;
    this.oneKeyLogin = oneKeyLogin;
    this.register = register;
    this.titleLayout = titleLayout;
    this.tvLogin = tvLogin;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root; with true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.ac_login_account, parent, false);
    if (attachToParent) {
      // addView on a null parent throws NullPointerException, so passing attachToParent as true
      // needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if ck_box and tv_rule are both absent, accountLogin is found, ck_box breaks out,
      // and only ck_box is named; tv_rule is never checked.
      id = R.id.accountLogin;
      LinearLayout accountLogin = ViewBindings.findChildViewById(rootView, id);
      if (accountLogin == null) {
        break missingId;
      }

      id = R.id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.frogetPass;
      TextView frogetPass = ViewBindings.findChildViewById(rootView, id);
      if (frogetPass == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.numLogin;
      LinearLayout numLogin = ViewBindings.findChildViewById(rootView, id);
      if (numLogin == null) {
        break missingId;
      }

      id = R.id.oneKeyLogin;
      LinearLayout oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind surfaces here, ahead of the tv_login, tv_policy and
      // tv_rule checks.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      // The cast assumes the layout root is a LinearLayout, matching the type of the rootView
      // field.
      return new AcLoginAccountBinding((LinearLayout) rootView, accountLogin, ckBox, etPass,
          etPhone, frogetPass, llTip, numLogin, oneKeyLogin, register, binding_titleLayout,
          tvLogin, tvPolicy, tvRule);
    }
    // getResourceName maps the stored int id back to its resource name, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
