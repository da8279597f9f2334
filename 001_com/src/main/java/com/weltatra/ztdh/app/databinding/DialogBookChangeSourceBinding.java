/*
 * Binds the dialog_book_change_source layout, whose root must be a ConstraintLayout, to seven
 * typed child views: two AppCompatImageViews, a LinearLayout, a FastScrollRecyclerView, a
 * RefreshProgressBar, a Toolbar and a TextView. Both inflate overloads end in bind, which looks up
 * each child by id in field order and builds the binding only when all seven are found. A missing
 * child aborts with an exception naming its resource id, so a layout edit that drops or renames an
 * id surfaces at bind time rather than as a later null field.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.FastScrollRecyclerView;
import com.weltatra.ztdh.app.read.RefreshProgressBar;

public final class DialogBookChangeSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDur;

  private DialogBookChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBottom, @NonNull AppCompatImageView ivTop,
      @NonNull LinearLayout llBottomBar, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar, @NonNull Toolbar toolBar,
      @NonNull TextView tvDur) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.llBottomBar = llBottomBar;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.toolBar = toolBar;
    this.tvDur = tvDur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Adding the view is a separate step
    // gated by attachToParent, and with attachToParent true a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_book_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookChangeSourceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child not
    // found. For example, if iv_top is absent, id holds R.id.iv_top, the five later lookups never
    // run, and the message names iv_top.
    missingId: {
      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The target type is inferred from this assignment, so a view with this id but another class
      // fails here with ClassCastException, not with the missing-id error.
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = ViewBindings.findChildViewById(rootView, id);
      if (tvDur == null) {
        break missingId;
      }

      // The cast requires bind to be given a ConstraintLayout root; any other root type throws
      // ClassCastException even after every child was found.
      return new DialogBookChangeSourceBinding((ConstraintLayout) rootView, ivBottom, ivTop,
          llBottomBar, recyclerView, refreshProgressBar, toolBar, tvDur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
