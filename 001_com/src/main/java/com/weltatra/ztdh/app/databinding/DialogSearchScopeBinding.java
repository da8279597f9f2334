/*
 * Binds the dialog_search_scope layout, whose root is a ConstraintLayout, to typed fields for nine
 * child views, among them a Toolbar, a RadioGroup, a FastScrollRecyclerView and two AccentTextView
 * buttons. The inflate methods create the view tree and hand it to bind. bind resolves each child
 * in a fixed order and builds the binding only when all nine are present. Every field is final and
 * set once in the private constructor, so holders of an instance need no null checks.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentTextView;
import com.weltatra.ztdh.app.read.FastScrollRecyclerView;
import com.weltatra.ztdh.app.read.ThemeRadioNoButton;

public final class DialogSearchScopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final ThemeRadioNoButton rbGroup;

  @NonNull
  public final ThemeRadioNoButton rbSource;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgScope;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView tvAllSource;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AccentTextView tvOk;

  private DialogSearchScopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottomBar, @NonNull ThemeRadioNoButton rbGroup,
      @NonNull ThemeRadioNoButton rbSource, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RadioGroup rgScope, @NonNull Toolbar toolBar, @NonNull AccentTextView tvAllSource,
      @NonNull TextView tvCancel, @NonNull AccentTextView tvOk) {
    this.rootView = rootView;
    this.llBottomBar = llBottomBar;
    this.rbGroup = rbGroup;
    this.rbSource = rbSource;
    this.recyclerView = recyclerView;
    this.rgScope = rgScope;
    this.toolBar = toolBar;
    this.tvAllSource = tvAllSource;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes. A caller that adds
    // this view to a container later must supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below. This means parent must
    // not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchScopeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error path. At that point
    // id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.rb_group;
      // The declared type fixes the cast of the generic lookup result. A view with this id but of
      // another class fails here with ClassCastException rather than yielding null.
      ThemeRadioNoButton rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_source;
      ThemeRadioNoButton rbSource = ViewBindings.findChildViewById(rootView, id);
      if (rbSource == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_scope;
      RadioGroup rgScope = ViewBindings.findChildViewById(rootView, id);
      if (rgScope == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_all_source;
      AccentTextView tvAllSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSource == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds, so a missing child is reported
      // before a wrong root type would be.
      return new DialogSearchScopeBinding((ConstraintLayout) rootView, llBottomBar, rbGroup,
          rbSource, recyclerView, rgScope, toolBar, tvAllSource, tvCancel, tvOk);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/tv_ok. The
    // message therefore names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
