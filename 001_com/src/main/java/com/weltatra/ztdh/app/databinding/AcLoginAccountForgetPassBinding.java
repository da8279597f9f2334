/*
 * Binds the LinearLayout from R.layout.ac_login_account_forget_pass to typed, final references for
 * its nine required child views, with the title area wrapped as a nested ViewTitleLayoutBinding.
 * Both inflate overloads end in bind, which looks each id up in a fixed order and calls the
 * private constructor only after every lookup succeeds, so an instance never holds a null field; a
 * missing view throws instead.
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

public final class AcLoginAccountForgetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPassAuth;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Holds the nested binding made from the view under R.id.title_layout, not that view itself.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  private AcLoginAccountForgetPassBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull EditText etPass, @NonNull EditText etPassAuth, @NonNull EditText etPhone,
      @NonNull LinearLayout llTip, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvChange, @NonNull TextView tvPolicy, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.etPass = etPass;
    this.etPassAuth = etPassAuth;
    this.etPhone = etPhone;
    this.llTip = llTip;
    this.titleLayout = titleLayout;
    this.tvChange = tvChange;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginAccountForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-supplied layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginAccountForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; parent still supplies layout params,
    // but with attachToParent true it must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_login_account_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginAccountForgetPassBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and id then holds
    // the id just tried; with ck_box found but et_pass absent, for example, the error names
    // et_pass.
    missingId: {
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

      id = R.id.et_pass_auth;
      EditText etPassAuth = ViewBindings.findChildViewById(rootView, id);
      if (etPassAuth == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AcLoginAccountForgetPassBinding((LinearLayout) rootView, ckBox, etPass, etPassAuth,
          etPhone, llTip, binding_titleLayout, tvChange, tvPolicy, tvRule);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
