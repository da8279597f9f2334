/*
 * Binds item_http_tts, a ConstraintLayout row with a ThemeRadioButton, two AppCompatImageViews and
 * a BevelLabelView, the first and last types coming from the app's read package. inflate creates
 * the tree and defers to bind. bind fetches the four children in the order cb_name, iv_edit,
 * iv_menu_delete, label_sys and builds the holder only when all are present.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.BevelLabelView;
import com.weltatra.ztdh.app.read.ThemeRadioButton;

public final class ItemHttpTtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeRadioButton cbName;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuDelete;

  @NonNull
  public final BevelLabelView labelSys;

  private ItemHttpTtsBinding(@NonNull ConstraintLayout rootView, @NonNull ThemeRadioButton cbName,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMenuDelete,
      @NonNull BevelLabelView labelSys) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.ivEdit = ivEdit;
    this.ivMenuDelete = ivMenuDelete;
    this.labelSys = labelSys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, with parent used only for layout params; addView runs only
    // when attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_http_tts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHttpTtsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.cb_name;
      // findChildViewById is generic, so its result is assigned straight to ThemeRadioButton. A
      // view with this id but of another type would fail with ClassCastException here, not with
      // the missing-view exception.
      ThemeRadioButton cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu_delete;
      AppCompatImageView ivMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuDelete == null) {
        break missingId;
      }

      id = R.id.label_sys;
      BevelLabelView labelSys = ViewBindings.findChildViewById(rootView, id);
      if (labelSys == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemHttpTtsBinding((ConstraintLayout) rootView, cbName, ivEdit, ivMenuDelete,
          labelSys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
