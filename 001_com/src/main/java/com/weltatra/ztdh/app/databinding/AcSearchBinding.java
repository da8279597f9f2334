/*
 * Holds typed references to the views of the ac_search layout, so callers reach them through
 * fields instead of repeated findViewById calls. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from R.layout.ac_search. bind looks up each of sixteen
 * child ids under the root and stops at the first one that is absent. The constructor only stores
 * what bind found, and every field is final and set once, so a binding reflects the tree as it was
 * at bind time.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

import me.xiaopan.android.widget.LinearLineWrapLayout;

public final class AcSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and read only through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is a child view found by id in bind. All of them are non-null once a
   * binding exists, because bind throws rather than construct a binding with a view missing.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLineWrapLayout hotContainer;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final LinearLayout layoutSearchHistory;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final LinearLineWrapLayout searchContainer;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind or inflate, which have already found every argument;
   * the constructor itself only assigns and checks nothing.
   */
  private AcSearchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull EditText etText, @NonNull LinearLineWrapLayout hotContainer,
      @NonNull RecyclerView hotList, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivClosead, @NonNull ImageView ivSearchClear,
      @NonNull LinearLayout layoutHot, @NonNull LinearLayout layoutSearchHistory,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout rlBanner,
      @NonNull LinearLineWrapLayout searchContainer, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.content = content;
    this.etText = etText;
    this.hotContainer = hotContainer;
    this.hotList = hotList;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClosead = ivClosead;
    this.ivSearchClear = ivSearchClear;
    this.layoutHot = layoutHot;
    this.layoutSearchHistory = layoutSearchHistory;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.rlBanner = rlBanner;
    this.searchContainer = searchContainer;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view given to bind, so changes made through it show in whatever hierarchy
    // hosts that view.
    return rootView;
  }

  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the inflated root is attached nowhere and gets no layout params from a
    // parent, so the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent;
    // a non-null parent still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.ac_search, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child; a layout missing one throws here, and when attachToParent
    // is true the root has by then already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AcSearchBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after a break
    // it still holds the id that failed.
    int id;
    // Each lookup follows one pattern: set id, search under rootView, and break on null. Finishing
    // the block returns the binding, while a break skips the constructor and falls through to the
    // error path. The lookups run in a fixed order, so when several ids are absent only the first
    // in that order is reported; for example, content is reported before et_text.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the views under rootView, and its generic result is cast by
      // this assignment; a view with this id but of another type fails with ClassCastException,
      // not through the missing-id path.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.hotContainer;
      LinearLineWrapLayout hotContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotContainer == null) {
        break missingId;
      }

      id = R.id.hotList;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.layoutHot;
      LinearLayout layoutHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutHot == null) {
        break missingId;
      }

      id = R.id.layoutSearchHistory;
      LinearLayout layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLineWrapLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast also requires the root itself to be a
      // FrameLayout, and any other root type throws ClassCastException only after all sixteen
      // lookups have succeeded.
      return new AcSearchBinding((FrameLayout) rootView, content, etText, hotContainer, hotList,
          ivBack, ivClear, ivClosead, ivSearchClear, layoutHot, layoutSearchHistory, llContent,
          llSearch, recyclerview, rlBanner, searchContainer, tvSearch);
    }
    // Turns the failing int id into its resource name, so the message names the view rather than a
    // raw number; for example, a missing et_text gives a name ending in id/et_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The only failure signal is this unchecked exception, and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
