/*
 * Binds the LinearLayout from R.layout.ac_login_password to four required views: a CodeEditText, a
 * nested ViewTitleLayoutBinding for the title area and two TextViews. inflate delegates to bind,
 * which resolves each id before constructing, so an existing instance has no null field and an
 * absent view throws instead.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.CodeEditText;

public final class AcLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CodeEditText; if the view under R.id.et_code has another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResend;

  private AcLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull CodeEditText etCode,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvPhone,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.titleLayout = titleLayout;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below only when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ac_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the id that failed, which the
    // throw below reports.
    missingId: {
      id = R.id.et_code;
      CodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // Runs only once all four lookups succeed, and assumes the root is a LinearLayout.
      return new AcLoginPasswordBinding((LinearLayout) rootView, etCode, binding_titleLayout,
          tvPhone, tvResend);
    }
    // Converts the failed id into its resource name so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
