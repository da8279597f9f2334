/*
 * Binds the item_book_source row. It is a ConstraintLayout holding a check box, debug text, edit
 * and more-menu icons, a round explore image, a progress bar and an enabled switch, several of
 * them the app's own themed widget types. Inflation always goes through bind, which walks the
 * seven IDs in a fixed order and stops at the first one that is absent. The labeled block gives
 * all seven checks one shared error path: a break lands after the block, where the last assigned
 * id becomes a resource name for the exception.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.CircleImageView;
import com.weltatra.ztdh.app.read.ThemeCheckBox;
import com.weltatra.ztdh.app.read.ThemeProgressBar;
import com.weltatra.ztdh.app.read.ThemeSwitch;

public final class ItemBookSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ThemeCheckBox, so the layout element with this ID must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ThemeCheckBox cbBookSource;

  @NonNull
  public final TextView ivDebugText;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final CircleImageView ivExplore;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final ThemeProgressBar ivProgressBar;

  @NonNull
  public final ThemeSwitch swtEnabled;

  /**
   * Takes the seven children in the same order that bind resolves them; only bind calls it, after
   * every lookup has succeeded.
   */
  private ItemBookSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeCheckBox cbBookSource, @NonNull TextView ivDebugText,
      @NonNull AppCompatImageView ivEdit, @NonNull CircleImageView ivExplore,
      @NonNull AppCompatImageView ivMenuMore, @NonNull ThemeProgressBar ivProgressBar,
      @NonNull ThemeSwitch swtEnabled) {
    this.rootView = rootView;
    this.cbBookSource = cbBookSource;
    this.ivDebugText = ivDebugText;
    this.ivEdit = ivEdit;
    this.ivExplore = ivExplore;
    this.ivMenuMore = ivMenuMore;
    this.ivProgressBar = ivProgressBar;
    this.swtEnabled = swtEnabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSourceBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_book_source;
      ThemeCheckBox cbBookSource = ViewBindings.findChildViewById(rootView, id);
      if (cbBookSource == null) {
        break missingId;
      }

      id = R.id.iv_debug_text;
      TextView ivDebugText = ViewBindings.findChildViewById(rootView, id);
      if (ivDebugText == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      // For example, if cb_book_source and iv_debug_text are found but iv_edit is not, id is left
      // at R.id.iv_edit. The break then skips the remaining four lookups, and the message ends
      // with the full resource name of iv_edit in package:id/iv_edit form.
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_explore;
      CircleImageView ivExplore = ViewBindings.findChildViewById(rootView, id);
      if (ivExplore == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.iv_progressBar;
      // The custom progress-bar type carries the same rule: a plain widget under this ID would
      // fail the assignment.
      ThemeProgressBar ivProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBar == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      ThemeSwitch swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBookSourceBinding((ConstraintLayout) rootView, cbBookSource, ivDebugText,
          ivEdit, ivExplore, ivMenuMore, ivProgressBar, swtEnabled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
