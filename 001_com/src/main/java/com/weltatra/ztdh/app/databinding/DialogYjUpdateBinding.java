/*
 * Binds the dialog_yj_update layout to a final field for each of its nine named children, among
 * them the two separators line and lineCenter. Inflation always ends in bind. bind looks up each
 * child in a fixed order, fails on the first one that is absent, and otherwise builds the object
 * through the private constructor. After construction nothing changes, so one instance belongs to
 * exactly one inflated tree, and that tree is exposed through getRoot.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogYjUpdateBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot; it is not a public field, unlike the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View line;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout Group, so a single visibility change applies to all of the views it
   * references.
   */
  @NonNull
  public final Group uploadGroup;

  private DialogYjUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnLl, @NonNull TextView btnOk, @NonNull View line,
      @NonNull View lineCenter, @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLl,
      @NonNull TextView title, @NonNull Group uploadGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLl = btnLl;
    this.btnOk = btnOk;
    this.line = line;
    this.lineCenter = lineCenter;
    this.progressBar = progressBar;
    this.progressLl = progressLl;
    this.title = title;
    this.uploadGroup = uploadGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYjUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is free-standing until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYjUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to inflate; the parent only supplies layout
    // params. Attaching happens through addView below, which throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.dialog_yj_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYjUpdateBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so when a break jumps past the return it holds the id
    // that failed. Lookups run in the order shown. If both btn_ok and title were absent, only
    // btn_ok would be reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineCenter;
      View lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLl;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadGroup;
      Group uploadGroup = ViewBindings.findChildViewById(rootView, id);
      if (uploadGroup == null) {
        break missingId;
      }

      // Reached only after all nine children were found. The cast requires the layout's root to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new DialogYjUpdateBinding((ConstraintLayout) rootView, btnCancel, btnLl, btnOk, line,
          lineCenter, progressBar, progressLl, title, uploadGroup);
    }
    // Turns the failing integer id into its resource name so the exception text identifies the
    // view. For example, an absent lineCenter produces a message ending in the resource name of
    // R.id.lineCenter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
