/*
 * Wraps the dialog_text_view layout so callers get its root ConstraintLayout and three child views
 * as typed final fields. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and then either builds the object or throws, naming the first id it could not find.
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
import com.weltatra.ztdh.app.read.BadgeView;
import com.weltatra.ztdh.app.read.ScrollTextView;

public final class DialogTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ScrollTextView textView;

  @NonNull
  public final Toolbar toolBar;

  private DialogTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView badgeView,
      @NonNull ScrollTextView textView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.textView = textView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView call below does the attaching
    // instead. If attachToParent is true and parent is null, addView throws NullPointerException
    // before bind runs.
    View root = inflater.inflate(R.layout.dialog_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badge_view;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.text_view;
      ScrollTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all three children were found.
      return new DialogTextViewBinding((ConstraintLayout) rootView, badgeView, textView, toolBar);
    }
    // getResourceName gives the full package:type/entry name of the id that failed. Ids later in
    // the order are never checked once one lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
