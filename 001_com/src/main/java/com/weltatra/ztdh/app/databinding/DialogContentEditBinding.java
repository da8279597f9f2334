/*
 * Binds the dialog_content_edit layout: a ConstraintLayout root containing a ThemeEditText, a
 * RotateLoading view and a Toolbar, all from the app's own widget classes or AndroidX. inflate
 * creates the view tree and bind resolves the three children by ID. bind throws a
 * NullPointerException naming the first absent ID, so a returned binding always has every field
 * set.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.RotateLoading;
import com.weltatra.ztdh.app.read.ThemeEditText;

public final class DialogContentEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeEditText contentView;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final Toolbar toolBar;

  private DialogContentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeEditText contentView, @NonNull RotateLoading rlLoading,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rlLoading = rlLoading;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-derived layout parameters until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root rather than the parent;
    // the optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.dialog_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is content_view, rl_loading, tool_bar. If only rl_loading and tool_bar are
    // missing, the message names rl_loading, because the block exits at the first null.
    missingId: {
      id = R.id.content_view;
      // The found view is cast to the app's ThemeEditText type when assigned, so a layout using
      // another class here throws ClassCastException.
      ThemeEditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogContentEditBinding((ConstraintLayout) rootView, contentView, rlLoading,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
