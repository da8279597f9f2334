/*
 * Binds the dialog_verification_code_view layout, giving typed access to a Toolbar, a
 * ThemeEditText and an AppCompatImageView under a LinearLayout root. bind resolves the three
 * children by id in that order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException that names the first missing id. The inflate overloads only
 * produce a view tree and pass it to bind.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeEditText;

public final class DialogVerificationCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ThemeEditText verificationCode;

  /**
   * The declared type fixes what the generic lookup in bind returns, so a view of another class
   * under this id fails with ClassCastException during bind.
   */
  @NonNull
  public final AppCompatImageView verificationCodeImageView;

  private DialogVerificationCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolBar, @NonNull ThemeEditText verificationCode,
      @NonNull AppCompatImageView verificationCodeImageView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.verificationCode = verificationCode;
    this.verificationCodeImageView = verificationCodeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the layout's own root; addView then attaches it only when
    // asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_verification_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCodeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in place; for example,
    // R.id.verification_code if only the toolbar was found.
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.verification_code;
      ThemeEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_code_image_view;
      AppCompatImageView verificationCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so getRoot always
      // returns this same view.
      return new DialogVerificationCodeViewBinding((LinearLayout) rootView, toolBar,
          verificationCode, verificationCodeImageView);
    }
    // getResourceName gives the id's package:type/entry name, so the exception text points at the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
