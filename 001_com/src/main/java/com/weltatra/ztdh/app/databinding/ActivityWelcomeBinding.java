/*
 * Maps the activity_welcome layout onto typed fields. Either inflate overload inflates the layout
 * and hands its root to bind. bind looks up six child views by id and stores them with the root in
 * an immutable holder. The root must be a ConstraintLayout and all six children must be found, or
 * bind throws before any instance exists. Callers keep the returned object and reach views through
 * its public final fields or getRoot.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentTextView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final AccentTextView tvGzh;

  /**
   * Holds a ConstraintLayout, not a TextView, so only layout-level calls apply to it.
   */
  @NonNull
  public final ConstraintLayout tvLegado;

  @NonNull
  public final AccentTextView tvSubTitle;

  @NonNull
  public final AccentTextView tvTitle;

  @NonNull
  public final View vwTitleLine;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBook,
      @NonNull AccentTextView tvGzh, @NonNull ConstraintLayout tvLegado,
      @NonNull AccentTextView tvSubTitle, @NonNull AccentTextView tvTitle,
      @NonNull View vwTitleLine) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.tvGzh = tvGzh;
    this.tvLegado = tvLegado;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vwTitleLine = vwTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params from the inflater and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching happens separately below, so bind receives the layout's
    // own root in both cases.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.iv_book;
      // findChildViewById returns null when no child of rootView carries the id. The checks run in
      // field order, so if both iv_book and tv_title are absent, the error names iv_book.
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_gzh;
      AccentTextView tvGzh = ViewBindings.findChildViewById(rootView, id);
      if (tvGzh == null) {
        break missingId;
      }

      id = R.id.tv_legado;
      ConstraintLayout tvLegado = ViewBindings.findChildViewById(rootView, id);
      if (tvLegado == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AccentTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AccentTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_title_line;
      View vwTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vwTitleLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivBook, tvGzh, tvLegado,
          tvSubTitle, tvTitle, vwTitleLine);
    }
    // getResourceName gives the full package:id/entry name of the id that caused the break, so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
