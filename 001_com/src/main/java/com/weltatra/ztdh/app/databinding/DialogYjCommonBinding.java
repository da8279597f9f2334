/*
 * Wraps one inflated copy of the dialog_yj_common layout and holds a typed reference to each of
 * its eight named children, so callers can reach them without searching by id. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every child, stops at the
 * first one that is absent, and passes the full set to the private constructor. bind can also be
 * called on its own for a tree that already exists. All references are final and set once, so an
 * instance always describes the same views.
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

public final class DialogYjCommonBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout; it
   * is the view a caller shows or adds to a parent.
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
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group uploadGroup;

  private DialogYjCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnLl, @NonNull TextView btnOk, @NonNull View line,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLl, @NonNull TextView title,
      @NonNull Group uploadGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLl = btnLl;
    this.btnOk = btnOk;
    this.line = line;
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
  public static DialogYjCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from any parent
    // and is added nowhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYjCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params sized for it, and attaching stays
    // false here. When attaching is requested, addView below does it, and parent must then be
    // non-null or that call throws.
    View root = inflater.inflate(R.layout.dialog_yj_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYjCommonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was not
    // found. The return inside the block runs only when all eight lookups succeed.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogYjCommonBinding((ConstraintLayout) rootView, btnCancel, btnLl, btnOk, line,
          progressBar, progressLl, title, uploadGroup);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // absent view. For example, an absent title is reported by the name of R.id.title rather than
    // by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
