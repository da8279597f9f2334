/*
 * Gives typed access to the dialog_book_group_edit layout: a LinearLayout root holding four
 * AccentTextViews, a ThemeCheckBox, a CoverImageView, an AppCompatSpinner, a ThemeEditText, a
 * TextInputLayout and a Toolbar. Callers get a binding from inflate or bind and then reach the ten
 * children through final fields that never change after construction. bind is the only place where
 * views are resolved; it checks them one by one and stops at the first one missing.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentTextView;
import com.weltatra.ztdh.app.read.CoverImageView;
import com.weltatra.ztdh.app.read.TextInputLayout;
import com.weltatra.ztdh.app.read.ThemeCheckBox;
import com.weltatra.ztdh.app.read.ThemeEditText;

public final class DialogBookGroupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccentTextView btnCancel;

  @NonNull
  public final AccentTextView btnDelete;

  @NonNull
  public final AccentTextView btnOk;

  @NonNull
  public final ThemeCheckBox cbEnableRefresh;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final AppCompatSpinner spSort;

  @NonNull
  public final ThemeEditText tieGroupName;

  @NonNull
  public final TextInputLayout tilGroupName;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView tvSort;

  /**
   * Private so every instance comes through bind, which has already confirmed that all ten views
   * exist.
   */
  private DialogBookGroupEditBinding(@NonNull LinearLayout rootView,
      @NonNull AccentTextView btnCancel, @NonNull AccentTextView btnDelete,
      @NonNull AccentTextView btnOk, @NonNull ThemeCheckBox cbEnableRefresh,
      @NonNull CoverImageView ivCover, @NonNull AppCompatSpinner spSort,
      @NonNull ThemeEditText tieGroupName, @NonNull TextInputLayout tilGroupName,
      @NonNull Toolbar toolBar, @NonNull AccentTextView tvSort) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnOk = btnOk;
    this.cbEnableRefresh = cbEnableRefresh;
    this.ivCover = ivCover;
    this.spSort = spSort;
    this.tieGroupName = tieGroupName;
    this.tilGroupName = tilGroupName;
    this.toolBar = toolBar;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params on the
    // root. When attachToParent is true the add happens next, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_book_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookGroupEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.btn_cancel;
      AccentTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AccentTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AccentTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_enable_refresh;
      ThemeCheckBox cbEnableRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableRefresh == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.sp_sort;
      AppCompatSpinner spSort = ViewBindings.findChildViewById(rootView, id);
      if (spSort == null) {
        break missingId;
      }

      id = R.id.tie_group_name;
      ThemeEditText tieGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tieGroupName == null) {
        break missingId;
      }

      id = R.id.til_group_name;
      // tilGroupName and tieGroupName are looked up separately by their own ids, so both must
      // exist somewhere under the root, not just the outer one.
      TextInputLayout tilGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tilGroupName == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AccentTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root type fails
      // here with ClassCastException after all ten lookups have succeeded.
      return new DialogBookGroupEditBinding((LinearLayout) rootView, btnCancel, btnDelete, btnOk,
          cbEnableRefresh, ivCover, spSort, tieGroupName, tilGroupName, toolBar, tvSort);
    }
    // The failure path turns the numeric id into its resource name; a missing spinner, for
    // example, yields a message ending in id/sp_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
