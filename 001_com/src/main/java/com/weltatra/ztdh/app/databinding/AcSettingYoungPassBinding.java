/*
 * Gives typed, non-null access to the views of the ac_setting_young_pass layout. Both inflate
 * overloads end in bind, which is also the entry point when the root view already exists. bind
 * finds seven children by ID, wraps the included title layout in its own binding, and builds an
 * instance only when every child was found; otherwise it throws. All fields are final and set once
 * in the private constructor.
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

public final class AcSettingYoungPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final TextView tip;

  /**
   * Holds a binding for the included title layout rather than the raw view; bind builds it from
   * the view found under R.id.title_layout, so that layout's children are reached through this
   * object.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  private AcSettingYoungPassBinding(@NonNull LinearLayout rootView, @NonNull CodeEditText etCode,
      @NonNull TextView tip, @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvOk,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tip = tip;
    this.titleLayout = titleLayout;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSettingYoungPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingYoungPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so this call returns the inflated root rather than the
    // parent; the root is added by hand below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_setting_young_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingYoungPassBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: each step stores its ID in id before searching, so the
    // first missing child breaks out with id still naming it. The code after the block turns that
    // ID into the error message. Lookups run in declared order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.et_code;
      CodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AcSettingYoungPassBinding((LinearLayout) rootView, etCode, tip,
          binding_titleLayout, tvOk, tvTip, tvTitle, tvTitleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
