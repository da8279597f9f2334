/*
 * Binds the dialog_custom_group layout: a NestedScrollView root with a text entry field, its
 * surrounding input layout, a switch and two labels. The text field, input layout and switch types
 * come from the app's own read package, not from the platform or Material libraries. Both inflate
 * overloads feed the inflated root to bind, which looks up the five children by ID in order and
 * throws on the first one missing.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AutoCompleteTextView;
import com.weltatra.ztdh.app.read.TextInputLayout;
import com.weltatra.ztdh.app.read.ThemeSwitch;

public final class DialogCustomGroupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as the app's AutoCompleteTextView, per the import, rather than
   * android.widget.AutoCompleteTextView.
   */
  @NonNull
  public final AutoCompleteTextView editView;

  @NonNull
  public final ThemeSwitch swAddGroup;

  /**
   * Also the app's own TextInputLayout class; the layout must declare that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvAddGroupS;

  @NonNull
  public final TextView tvAddGroupTitle;

  private DialogCustomGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView editView, @NonNull ThemeSwitch swAddGroup,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvAddGroupS,
      @NonNull TextView tvAddGroupTitle) {
    this.rootView = rootView;
    this.editView = editView;
    this.swAddGroup = swAddGroup;
    this.textInputLayout = textInputLayout;
    this.tvAddGroupS = tvAddGroupS;
    this.tvAddGroupTitle = tvAddGroupTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the NestedScrollView root itself, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.dialog_custom_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomGroupBinding bind(@NonNull View rootView) {
    int id;
    // id advances through edit_view, sw_add_group, text_input_layout, tv_add_group_s and
    // tv_add_group_title. A break leaves it on the first ID whose lookup returned null, and later
    // IDs are never checked.
    missingId: {
      id = R.id.edit_view;
      // The result is cast to the declared variable type on assignment, so a view of a different
      // class under this ID throws ClassCastException instead of returning null.
      AutoCompleteTextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.sw_add_group;
      ThemeSwitch swAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (swAddGroup == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_group_s;
      TextView tvAddGroupS = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroupS == null) {
        break missingId;
      }

      id = R.id.tv_add_group_title;
      TextView tvAddGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroupTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type makes this cast throw.
      return new DialogCustomGroupBinding((NestedScrollView) rootView, editView, swAddGroup,
          textInputLayout, tvAddGroupS, tvAddGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
