/*
 * Binds the dialog_variable layout: a Toolbar, a comment TextView and a ThemeEditText, each found
 * by id below a FrameLayout root. inflate builds the tree detached, attaches it only on request
 * and passes it to bind. bind does the lookups in order, stops at the first missing id and throws
 * with that id's resource name.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeEditText;

public final class DialogVariableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ThemeEditText tvVariable;

  private DialogVariableBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolBar,
      @NonNull TextView tvComment, @NonNull ThemeEditText tvVariable) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvComment = tvComment;
    this.tvVariable = tvVariable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVariableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root and not parent; parent is
    // still used for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_variable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVariableBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id holds the failing lookup's id, for example R.id.tv_comment when the toolbar
    // was found but the comment view was not.
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_variable;
      ThemeEditText tvVariable = ViewBindings.findChildViewById(rootView, id);
      if (tvVariable == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new DialogVariableBinding((FrameLayout) rootView, toolBar, tvComment, tvVariable);
    }
    // getResourceName converts the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
