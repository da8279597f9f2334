/*
 * Binds the dialog_page_key layout to code. inflate builds the views and passes the root to bind,
 * which finds the two ThemeEditText fields and three TextViews by id and keeps them in final
 * fields. The LinearLayout root is stored twice, as the private root that getRoot returns and as
 * the public contentView, so both refer to one object. The lookups run in a fixed order and stop
 * at the first view not found, which bind reports by resource name in a NullPointerException.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeEditText;

public final class DialogPageKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind gets it by casting the root, not by an id lookup, so
   * it can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ThemeEditText etNext;

  @NonNull
  public final ThemeEditText etPrev;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  private DialogPageKeyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull ThemeEditText etNext, @NonNull ThemeEditText etPrev, @NonNull TextView tvOk,
      @NonNull TextView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etNext = etNext;
    this.etPrev = etPrev;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPageKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPageKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach; parent only gives layout parameters, and the
    // explicit addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_page_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPageKeyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here instead of reaching the missing-view error.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.et_next;
      ThemeEditText etNext = ViewBindings.findChildViewById(rootView, id);
      if (etNext == null) {
        break missingId;
      }

      // Example: if et_next is found but et_prev is not, id now holds R.id.et_prev, and the break
      // skips tv_ok, tv_reset and tv_title, so the message names et_prev.
      id = R.id.et_prev;
      ThemeEditText etPrev = ViewBindings.findChildViewById(rootView, id);
      if (etPrev == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPageKeyBinding((LinearLayout) rootView, contentView, etNext, etPrev, tvOk,
          tvReset, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
