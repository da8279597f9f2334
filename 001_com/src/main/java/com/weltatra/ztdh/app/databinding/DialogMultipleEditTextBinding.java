/*
 * Binds the dialog_multiple_edit_text layout, rooted in a NestedScrollView, to two text inputs and
 * their two wrapping layouts. The widget types come from the app's own read package, not from the
 * framework or Material libraries, so their methods are those of that code. inflate builds the
 * view tree and passes it to bind, which finds all four ids or throws for the first one that is
 * missing.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AutoCompleteTextView;
import com.weltatra.ztdh.app.read.TextInputLayout;

public final class DialogMultipleEditTextBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * edit1 and edit2 are com.weltatra.ztdh.app.read.AutoCompleteTextView, not
   * android.widget.AutoCompleteTextView; an import mix-up would fail at the lookup assignments.
   */
  @NonNull
  public final AutoCompleteTextView edit1;

  @NonNull
  public final AutoCompleteTextView edit2;

  /**
   * layout1 and layout2 are the app's read.TextInputLayout class, found by their own ids rather
   * than derived from the edits.
   */
  @NonNull
  public final TextInputLayout layout1;

  @NonNull
  public final TextInputLayout layout2;

  /**
   * Invoked only by bind after all four views resolve, so every field is non-null.
   */
  private DialogMultipleEditTextBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView edit1, @NonNull AutoCompleteTextView edit2,
      @NonNull TextInputLayout layout1, @NonNull TextInputLayout layout2) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  /**
   * Returns the scroll container as a NestedScrollView for callers who need scroll methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent.
   */
  @NonNull
  public static DialogMultipleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_multiple_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, because the constructor call casts it after the lookups.
   */
  @NonNull
  public static DialogMultipleEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The edits are checked before the layouts, so a missing layout_1 is reported only when both
      // edit ids are present.
      id = R.id.edit_1;
      AutoCompleteTextView edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      AutoCompleteTextView edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      TextInputLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      TextInputLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The argument order is edits, then layouts, matching the constructor; both pairs share a
      // type, so a swap would still compile.
      return new DialogMultipleEditTextBinding((NestedScrollView) rootView, edit1, edit2, layout1,
          layout2);
    }
    // The message names the missing view by its full resource name, such as one ending in
    // id/edit_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
