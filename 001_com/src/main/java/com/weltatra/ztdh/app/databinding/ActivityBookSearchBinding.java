/*
 * Exposes the eleven child views of the book-search layout, under a ConstraintLayout root, as
 * final, non-null fields. The inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the root to bind. bind resolves each view by ID in declaration order. It returns a
 * complete binding or, at the first ID it cannot find, throws an exception naming that ID. getRoot
 * returns the same root object bind received.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.DynamicFrameLayout;
import com.weltatra.ztdh.app.read.RefreshProgressBar;
import com.weltatra.ztdh.app.read.TitleBar;

public final class ActivityBookSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicFrameLayout contentView;

  @NonNull
  public final FloatingActionButton fbStop;

  @NonNull
  public final LinearLayout llInputHelp;

  /**
   * One of three RecyclerView fields. Each is bound from its own ID (recycler_view,
   * rv_bookshelf_search, rv_history_key), so they are three separate views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final RecyclerView rvBookshelfSearch;

  @NonNull
  public final RecyclerView rvHistoryKey;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBookShow;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvHistory;

  /**
   * Private, so bind is the only path to an instance, and it passes only non-null views.
   */
  private ActivityBookSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicFrameLayout contentView, @NonNull FloatingActionButton fbStop,
      @NonNull LinearLayout llInputHelp, @NonNull RecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar, @NonNull RecyclerView rvBookshelfSearch,
      @NonNull RecyclerView rvHistoryKey, @NonNull TitleBar titleBar, @NonNull TextView tvBookShow,
      @NonNull TextView tvClearHistory, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fbStop = fbStop;
    this.llInputHelp = llInputHelp;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.rvBookshelfSearch = rvBookshelfSearch;
    this.rvHistoryKey = rvHistoryKey;
    this.titleBar = titleBar;
    this.tvBookShow = tvBookShow;
    this.tvClearHistory = tvClearHistory;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs,
    // while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_book_search, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the error path below knows which view was missing.
    int id;
    missingId: {
      id = R.id.content_view;
      DynamicFrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fb_stop;
      // The result is cast to FloatingActionButton on assignment. A view with this ID of an
      // unrelated class throws ClassCastException instead of taking the break.
      FloatingActionButton fbStop = ViewBindings.findChildViewById(rootView, id);
      if (fbStop == null) {
        break missingId;
      }

      id = R.id.ll_input_help;
      LinearLayout llInputHelp = ViewBindings.findChildViewById(rootView, id);
      if (llInputHelp == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_bookshelf_search;
      RecyclerView rvBookshelfSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvBookshelfSearch == null) {
        break missingId;
      }

      id = R.id.rv_history_key;
      RecyclerView rvHistoryKey = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryKey == null) {
        break missingId;
      }

      // The same R.id.title_bar also appears in the other layouts bound here, but the lookup only
      // searches under this rootView, so it finds this layout's bar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_book_show;
      TextView tvBookShow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShow == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException after
      // all children were found.
      return new ActivityBookSearchBinding((ConstraintLayout) rootView, contentView, fbStop,
          llInputHelp, recyclerView, refreshProgressBar, rvBookshelfSearch, rvHistoryKey, titleBar,
          tvBookShow, tvClearHistory, tvHistory);
    }
    // For example, if rv_history_key is missing, the six lookups before it succeed and the message
    // ends with id/rv_history_key. The remaining four views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
