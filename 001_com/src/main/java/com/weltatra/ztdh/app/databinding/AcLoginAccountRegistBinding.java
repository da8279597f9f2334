/*
 * Gives typed, final access to the LinearLayout inflated from R.layout.ac_login_account_regist and
 * nine required child views, one of them the title area wrapped as a ViewTitleLayoutBinding.
 * Creation always passes through bind: the inflate overloads inflate and then delegate to it, and
 * it builds an instance through the private constructor only once every id resolves, so no field
 * is ever null; if any view is absent it throws.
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

public final class AcLoginAccountRegistBinding implements ViewBinding {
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
   * Nested binding built over the view found under R.id.title_layout rather than that raw view.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRule;

  private AcLoginAccountRegistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull EditText etPass, @NonNull EditText etPassAuth, @NonNull EditText etPhone,
      @NonNull LinearLayout llTip, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvPolicy, @NonNull TextView tvRegist, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.etPass = etPass;
    this.etPassAuth = etPassAuth;
    this.etPhone = etPhone;
    this.llTip = llTip;
    this.titleLayout = titleLayout;
    this.tvPolicy = tvPolicy;
    this.tvRegist = tvRegist;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginAccountRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginAccountRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the attach step separate, while a non-null parent still
    // lets the root's layout params be generated for it.
    View root = inflater.inflate(R.layout.ac_login_account_regist, parent, false);
    // When true, parent must be non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginAccountRegistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block; because id is set
    // before each lookup, the exception below reports the first missing view, such as tv_regist
    // when only that one is absent.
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
      // Fetched as a plain View since it is handed straight to ViewTitleLayoutBinding.bind after
      // the null check.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Only reached when all nine views were found; casting rootView assumes the layout's root is
      // a LinearLayout.
      return new AcLoginAccountRegistBinding((LinearLayout) rootView, ckBox, etPass, etPassAuth,
          etPhone, llTip, binding_titleLayout, tvPolicy, tvRegist, tvRule);
    }
    // getResourceName yields the package-qualified name of the failed id, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
