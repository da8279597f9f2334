/*
 * Wraps the dialog_code_view layout, keeping its root LinearLayout together with the CodeView and
 * Toolbar found inside it. Both inflate overloads end in bind, and bind looks up each required
 * child by ID and throws if one is absent, so an instance only exists when every view was found.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.CodeView;

public final class DialogCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeView codeView;

  @NonNull
  public final Toolbar toolBar;

  private DialogCodeViewBinding(@NonNull LinearLayout rootView, @NonNull CodeView codeView,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of parent, while
    // parent still supplies layout parameters; attachToParent true therefore needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID most recently looked up, so breaking out of this block leaves it naming the
    // first missing view.
    missingId: {
      id = R.id.code_view;
      CodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new DialogCodeViewBinding((LinearLayout) rootView, codeView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
