/*
 * Gives typed access to the views of the ac_customerservice layout: a LinearLayout container, an
 * ImageView, two TextViews and the nested title-bar binding, under a LinearLayout root. Instances
 * come from inflate, which builds the layout and binds it, or from bind on an existing root. bind
 * either finds all five required ids under the root and returns the object, or throws a
 * NullPointerException naming the first one missing.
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

public final class AcCustomerserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWechat;

  private AcCustomerserviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeLl,
      @NonNull ImageView ivCode, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvCopy, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.codeLl = codeLl;
    this.ivCode = ivCode;
    this.titleLayout = titleLayout;
    this.tvCopy = tvCopy;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflater. The conditional addView
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_customerservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCustomerserviceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still set, so the code after it knows which
    // view was absent.
    missingId: {
      id = R.id.codeLl;
      LinearLayout codeLl = ViewBindings.findChildViewById(rootView, id);
      if (codeLl == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title layout is wrapped in its own binding before the remaining two lookups
      // run.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new AcCustomerserviceBinding((LinearLayout) rootView, codeLl, ivCode,
          binding_titleLayout, tvCopy, tvWechat);
    }
    // getResourceName turns the int id into a readable name for the message, such as one ending in
    // id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
