/*
 * Binds the dialog_select_section_export layout to typed fields for two SmoothCheckBox views,
 * three ThemeEditText fields, two TextInputLayout wrappers and two TextView labels. Callers either
 * inflate the layout here or pass an existing root to bind. bind checks the nine children in
 * declaration order and fails on the first one it cannot find. The resulting object only holds
 * references, so any reading of check state or typed text happens in code that uses these fields.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.SmoothCheckBox;
import com.weltatra.ztdh.app.read.TextInputLayout;
import com.weltatra.ztdh.app.read.ThemeEditText;

public final class DialogSelectSectionExportBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same view that was inflated or passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmoothCheckBox cbAllExport;

  @NonNull
  public final SmoothCheckBox cbSelectExport;

  @NonNull
  public final ThemeEditText etEpubFilename;

  @NonNull
  public final ThemeEditText etEpubSize;

  @NonNull
  public final ThemeEditText etInputScope;

  @NonNull
  public final TextInputLayout lyEtEpubFilename;

  @NonNull
  public final TextInputLayout lyEtInputScope;

  @NonNull
  public final TextView tvAllExport;

  @NonNull
  public final TextView tvSelectExport;

  private DialogSelectSectionExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox cbAllExport, @NonNull SmoothCheckBox cbSelectExport,
      @NonNull ThemeEditText etEpubFilename, @NonNull ThemeEditText etEpubSize,
      @NonNull ThemeEditText etInputScope, @NonNull TextInputLayout lyEtEpubFilename,
      @NonNull TextInputLayout lyEtInputScope, @NonNull TextView tvAllExport,
      @NonNull TextView tvSelectExport) {
    this.rootView = rootView;
    this.cbAllExport = cbAllExport;
    this.cbSelectExport = cbSelectExport;
    this.etEpubFilename = etEpubFilename;
    this.etEpubSize = etEpubSize;
    this.etInputScope = etInputScope;
    this.lyEtEpubFilename = lyEtEpubFilename;
    this.lyEtInputScope = lyEtInputScope;
    this.tvAllExport = tvAllExport;
    this.tvSelectExport = tvSelectExport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSectionExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and the layout params declared on
    // it in the layout are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSectionExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the binding can be built from the root alone. When attachToParent is
    // true, a non-null parent is required because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_select_section_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSectionExportBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies the missing view.
    // For example, a layout without et_epub_size passes the two checkbox checks and the filename
    // check, then stops with id equal to R.id.et_epub_size.
    missingId: {
      id = R.id.cb_all_export;
      // The lookup searches the root's descendants, not the root itself.
      SmoothCheckBox cbAllExport = ViewBindings.findChildViewById(rootView, id);
      if (cbAllExport == null) {
        break missingId;
      }

      id = R.id.cb_select_export;
      SmoothCheckBox cbSelectExport = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectExport == null) {
        break missingId;
      }

      id = R.id.et_epub_filename;
      ThemeEditText etEpubFilename = ViewBindings.findChildViewById(rootView, id);
      if (etEpubFilename == null) {
        break missingId;
      }

      id = R.id.et_epub_size;
      ThemeEditText etEpubSize = ViewBindings.findChildViewById(rootView, id);
      if (etEpubSize == null) {
        break missingId;
      }

      id = R.id.et_input_scope;
      ThemeEditText etInputScope = ViewBindings.findChildViewById(rootView, id);
      if (etInputScope == null) {
        break missingId;
      }

      id = R.id.ly_et_epub_filename;
      // The TextInputLayout wrappers are found independently of the ThemeEditText fields. Nothing
      // here verifies that an edit text sits inside a particular wrapper.
      TextInputLayout lyEtEpubFilename = ViewBindings.findChildViewById(rootView, id);
      if (lyEtEpubFilename == null) {
        break missingId;
      }

      id = R.id.ly_et_input_scope;
      TextInputLayout lyEtInputScope = ViewBindings.findChildViewById(rootView, id);
      if (lyEtInputScope == null) {
        break missingId;
      }

      id = R.id.tv_all_export;
      TextView tvAllExport = ViewBindings.findChildViewById(rootView, id);
      if (tvAllExport == null) {
        break missingId;
      }

      id = R.id.tv_select_export;
      TextView tvSelectExport = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectExport == null) {
        break missingId;
      }

      // The root is cast only on success. A root of another type throws ClassCastException instead
      // of the missing-view error.
      return new DialogSelectSectionExportBinding((ConstraintLayout) rootView, cbAllExport,
          cbSelectExport, etEpubFilename, etEpubSize, etInputScope, lyEtEpubFilename,
          lyEtInputScope, tvAllExport, tvSelectExport);
    }
    // Reached only through a break. The exception is a NullPointerException whose text carries the
    // resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
