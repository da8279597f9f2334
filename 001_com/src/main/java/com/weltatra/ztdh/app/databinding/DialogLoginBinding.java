/*
 * Gives typed access to the dialog_login layout: a FrameLayout root holding a FlexboxLayout, an
 * AppCompat Toolbar and a LinearLayout. The inflate overloads inflate the layout and hand the root
 * to bind. bind finds the three children by id in order and throws a NullPointerException naming
 * the first absent one. A returned binding always has all four references set.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.weltatra.ztdh.app.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout vwBg;

  private DialogLoginBinding(@NonNull FrameLayout rootView, @NonNull FlexboxLayout flexbox,
      @NonNull Toolbar toolBar, @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.toolBar = toolBar;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, the addView below adds
    // it, and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The local is typed as the AppCompat Toolbar, so the view with this id must be that class
      // or a subclass, or the assignment throws ClassCastException.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogLoginBinding((FrameLayout) rootView, flexbox, toolBar, vwBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
