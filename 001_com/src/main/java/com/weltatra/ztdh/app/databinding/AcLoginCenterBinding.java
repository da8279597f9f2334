/*
 * Holds typed, final references into the LinearLayout inflated from R.layout.ac_login_center:
 * eight required child views, among them one CheckBox, three LinearLayouts, three TextViews and a
 * nested ViewTitleLayoutBinding for the title area. Callers get an instance only via inflate or
 * bind, and bind resolves every id in order before the private constructor runs, so all fields are
 * non-null; any absent view makes bind throw.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class AcLoginCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout numLogin;

  @NonNull
  public final TextView oneKeyLogin;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final LinearLayout wxLogin;

  private AcLoginCenterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull LinearLayout llTip, @NonNull LinearLayout numLogin, @NonNull TextView oneKeyLogin,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvPolicy,
      @NonNull TextView tvRule, @NonNull LinearLayout wxLogin) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.llTip = llTip;
    this.numLogin = numLogin;
    this.oneKeyLogin = oneKeyLogin;
    this.titleLayout = titleLayout;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below only on request, and parent then must
    // be non-null.
    View root = inflater.inflate(R.layout.ac_login_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginCenterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the throw after this block, with id left on the
    // failed id; a layout lacking only wxLogin, the last lookup, still passes the seven earlier
    // checks before failing.
    missingId: {
      id = R.id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // Resource ids here mix camelCase, as R.id.numLogin, with snake_case such as R.id.ll_tip, so
      // each must be spelled exactly as the layout declares it.
      id = R.id.numLogin;
      LinearLayout numLogin = ViewBindings.findChildViewById(rootView, id);
      if (numLogin == null) {
        break missingId;
      }

      id = R.id.oneKeyLogin;
      TextView oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw view from R.id.title_layout is not stored on this
      // object.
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

      id = R.id.wxLogin;
      LinearLayout wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the LinearLayout cast throws
      // ClassCastException if the layout root has another type.
      return new AcLoginCenterBinding((LinearLayout) rootView, ckBox, llTip, numLogin, oneKeyLogin,
          binding_titleLayout, tvPolicy, tvRule, wxLogin);
    }
    // The resource name replaces the bare integer id so the message names the view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
