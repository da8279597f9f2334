/*
 * Binds the activity_book_info layout to twenty-five typed child views plus its ConstraintLayout
 * root, among them a SwipeRefreshLayout, a ScrollView, several image views, a labels bar and plain
 * and accent-styled text views. Callers either use inflate, which creates the tree, optionally
 * attaches it and then calls bind, or call bind directly on a tree they already hold. bind looks
 * up every id in a fixed order and returns a fully populated instance or throws naming the first
 * id it did not find, so a partly filled binding never reaches a caller.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentBgTextView;
import com.weltatra.ztdh.app.read.AccentTextView;
import com.weltatra.ztdh.app.read.ArcView;
import com.weltatra.ztdh.app.read.CoverImageView;
import com.weltatra.ztdh.app.read.LabelsBar;
import com.weltatra.ztdh.app.read.ScrollTextView;
import com.weltatra.ztdh.app.read.TitleBar;

/**
 * Fields are public and final, so callers read views directly and no view can be replaced after
 * construction.
 */
public final class ActivityBookInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final ImageView bgBook;

  /**
   * Typed as LinearLayout, so the view with id fl_action must be a LinearLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout flAction;

  @NonNull
  public final ImageView icBookLast;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final LabelsBar lbKind;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llToc;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final AccentBgTextView tvChangeGroup;

  @NonNull
  public final AccentTextView tvChangeSource;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final ScrollTextView tvIntro;

  @NonNull
  public final TextView tvLasted;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final AccentTextView tvRead;

  @NonNull
  public final TextView tvShelf;

  @NonNull
  public final TextView tvToc;

  @NonNull
  public final AccentBgTextView tvTocView;

  /**
   * Unlike the vwBg field typed as View in the audio play binding, vw_bg here must resolve to a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout vwBg;

  /**
   * Takes twenty-six arguments in the order bind passes them. Several share the TextView,
   * AccentTextView or AccentBgTextView types, so a reordering would compile yet wire views to the
   * wrong fields.
   */
  private ActivityBookInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView arcView,
      @NonNull ImageView bgBook, @NonNull LinearLayout flAction, @NonNull ImageView icBookLast,
      @NonNull CoverImageView ivCover, @NonNull ImageView ivWeb, @NonNull LabelsBar lbKind,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llToc,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAuthor,
      @NonNull AccentBgTextView tvChangeGroup, @NonNull AccentTextView tvChangeSource,
      @NonNull TextView tvGroup, @NonNull ScrollTextView tvIntro, @NonNull TextView tvLasted,
      @NonNull TextView tvName, @NonNull TextView tvOrigin, @NonNull AccentTextView tvRead,
      @NonNull TextView tvShelf, @NonNull TextView tvToc, @NonNull AccentBgTextView tvTocView,
      @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.bgBook = bgBook;
    this.flAction = flAction;
    this.icBookLast = icBookLast;
    this.ivCover = ivCover;
    this.ivWeb = ivWeb;
    this.lbKind = lbKind;
    this.llInfo = llInfo;
    this.llToc = llToc;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvChangeGroup = tvChangeGroup;
    this.tvChangeSource = tvChangeSource;
    this.tvGroup = tvGroup;
    this.tvIntro = tvIntro;
    this.tvLasted = tvLasted;
    this.tvName = tvName;
    this.tvOrigin = tvOrigin;
    this.tvRead = tvRead;
    this.tvShelf = tvShelf;
    this.tvToc = tvToc;
    this.tvTocView = tvTocView;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent says, so the inflater returns this layout's
    // own root and not the parent; passing the parent still yields matching layout params.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: attachToParent true with parent null throws
      // NullPointerException here.
      parent.addView(root);
    }
    // Validation runs after any attach, so a failing bind leaves the view already added to the
    // parent.
    return bind(root);
  }

  /**
   * The argument must be this layout's root: ViewBindings.findChildViewById searches the views
   * below it, and the root is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arc_view;
      // The generic lookup is cast to the local's declared type on assignment, so a view whose id
      // matches but whose class is incompatible throws ClassCastException rather than taking the
      // missing-view path.
      ArcView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.bg_book;
      ImageView bgBook = ViewBindings.findChildViewById(rootView, id);
      if (bgBook == null) {
        break missingId;
      }

      id = R.id.fl_action;
      LinearLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.ic_book_last;
      ImageView icBookLast = ViewBindings.findChildViewById(rootView, id);
      if (icBookLast == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_web;
      ImageView ivWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivWeb == null) {
        break missingId;
      }

      id = R.id.lb_kind;
      LabelsBar lbKind = ViewBindings.findChildViewById(rootView, id);
      if (lbKind == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_toc;
      LinearLayout llToc = ViewBindings.findChildViewById(rootView, id);
      if (llToc == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Order matters for reporting: with tv_author and tv_toc both absent, the exception names
      // tv_author, and the tv_toc lookup never runs.
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_change_group;
      AccentBgTextView tvChangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeGroup == null) {
        break missingId;
      }

      id = R.id.tv_change_source;
      AccentTextView tvChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSource == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      ScrollTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_lasted;
      TextView tvLasted = ViewBindings.findChildViewById(rootView, id);
      if (tvLasted == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AccentTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      TextView tvShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvShelf == null) {
        break missingId;
      }

      id = R.id.tv_toc;
      TextView tvToc = ViewBindings.findChildViewById(rootView, id);
      if (tvToc == null) {
        break missingId;
      }

      id = R.id.tv_toc_view;
      AccentBgTextView tvTocView = ViewBindings.findChildViewById(rootView, id);
      if (tvTocView == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // All twenty-five children were found by this point; a root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new ActivityBookInfoBinding((ConstraintLayout) rootView, arcView, bgBook, flAction,
          icBookLast, ivCover, ivWeb, lbKind, llInfo, llToc, refreshLayout, scrollView, titleBar,
          tvAuthor, tvChangeGroup, tvChangeSource, tvGroup, tvIntro, tvLasted, tvName, tvOrigin,
          tvRead, tvShelf, tvToc, tvTocView, vwBg);
    }
    // getResourceName yields the package:type/entry name, so a missing tv_intro produces a message
    // ending in id/tv_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
