/*
 * Wraps the download-choice dialog layout, whose root is a LinearLayout, and gives typed access to
 * its two EditText children, editStart and editEnd. A caller either inflates the layout through
 * inflate, which hands the new tree to bind, or passes an already inflated tree to bind directly.
 * bind resolves every child by id once, so later code reads fields instead of searching the view
 * tree.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogDownloadChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editEnd;

  @NonNull
  public final EditText editStart;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Every reference is final and set only here, so one binding always points into the single view
   * tree that bind received.
   */
  private DialogDownloadChoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText editEnd,
      @NonNull EditText editStart, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.editEnd = editEnd;
    this.editStart = editStart;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested, so parent only supplies
    // layout params; the addView below then attaches it, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_download_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edit_end;
      EditText editEnd = ViewBindings.findChildViewById(rootView, id);
      if (editEnd == null) {
        break missingId;
      }

      id = R.id.edit_start;
      EditText editStart = ViewBindings.findChildViewById(rootView, id);
      if (editStart == null) {
        break missingId;
      }

      // No lookup is made for llContent: it is the root itself, so llContent and getRoot return
      // the same LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      return new DialogDownloadChoiceBinding((LinearLayout) rootView, editEnd, editStart,
          llContent);
    }
    // Reached only after a lookup returned null; id still holds that lookup's id, so if edit_end
    // is present but edit_start is not, the message names edit_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
