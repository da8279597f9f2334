/*
 * Wraps the item_toc_regex row, holding a ThemeRadioButton, a ThemeSwitch, two AppCompatImageViews
 * and a TextView under a ConstraintLayout root. The inflate overloads build the tree and defer to
 * bind. bind resolves the five children by id and either returns a complete binding or throws.
 * Because every field is final and non-null once construction succeeds, callers can use any field
 * without null checks.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeRadioButton;
import com.weltatra.ztdh.app.read.ThemeSwitch;

public final class ItemTocRegexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both icons are typed AppCompatImageView; because the lookup result is assigned to that type, a
   * view of another class at these ids throws ClassCastException during bind.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ThemeRadioButton rbRegexName;

  @NonNull
  public final ThemeSwitch swtEnabled;

  @NonNull
  public final TextView titleExample;

  private ItemTocRegexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEdit,
      @NonNull ThemeRadioButton rbRegexName, @NonNull ThemeSwitch swtEnabled,
      @NonNull TextView titleExample) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rbRegexName = rbRegexName;
    this.swtEnabled = swtEnabled;
    this.titleExample = titleExample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTocRegexBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the layout root's layout_ attributes are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTocRegexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, attaching is done separately
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_toc_regex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTocRegexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Children are resolved in the order iv_delete, iv_edit, rb_regex_name, swt_enabled,
      // title_example; if several are absent, only the first one in this order is reported.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rb_regex_name;
      ThemeRadioButton rbRegexName = ViewBindings.findChildViewById(rootView, id);
      if (rbRegexName == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      ThemeSwitch swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      id = R.id.title_example;
      TextView titleExample = ViewBindings.findChildViewById(rootView, id);
      if (titleExample == null) {
        break missingId;
      }

      // The root is cast without a check, after all five lookups, so a missing child is reported
      // ahead of a wrong root type.
      return new ItemTocRegexBinding((ConstraintLayout) rootView, ivDelete, ivEdit, rbRegexName, swtEnabled,
          titleExample);
    }
    // id still holds the failed lookup's resource, and getResourceName turns that integer into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
