/*
 * Exposes typed, final references into the LinearLayout from R.layout.ac_login_phone: nine
 * required child views, the title area among them as a nested ViewTitleLayoutBinding. bind is the
 * single point where lookups happen, both inflate overloads feed it, and it reaches the private
 * constructor only when no id is missing, so every field of an instance is non-null while a
 * missing view makes it throw.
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

public final class AcLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Typed as LinearLayout here, while AcLoginCenterBinding types its oneKeyLogin as a TextView, so
   * code handling both bindings cannot share one field type.
   */
  @NonNull
  public final LinearLayout oneKeyLogin;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final LinearLayout wxLogin;

  private AcLoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull EditText etPhone, @NonNull LinearLayout llTip, @NonNull LinearLayout oneKeyLogin,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvPolicy,
      @NonNull TextView tvRule, @NonNull TextView tvSend, @NonNull LinearLayout wxLogin) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.etPhone = etPhone;
    this.llTip = llTip;
    this.oneKeyLogin = oneKeyLogin;
    this.titleLayout = titleLayout;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
    this.tvSend = tvSend;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does, and with attachToParent true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ac_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order and the first null breaks here to the throw, with id naming that
    // view; if tv_send and wxLogin were both absent, only tv_send would be reported.
    missingId: {
      id = R.id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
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

      id = R.id.oneKeyLogin;
      LinearLayout oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Kept as a plain View only long enough to pass it to ViewTitleLayoutBinding.bind once it is
      // known to be non-null.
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

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      LinearLayout wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new AcLoginPhoneBinding((LinearLayout) rootView, ckBox, etPhone, llTip, oneKeyLogin,
          binding_titleLayout, tvPolicy, tvRule, tvSend, wxLogin);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
