/*
 * inflate creates ac_bookdetail and passes the root to bind. bind looks up the fifteen required
 * views in a fixed order, builds the nested title-bar binding as soon as its view is found, and
 * passes everything to the private constructor. The order matters only when a lookup fails,
 * because the first missing id in that order is the one the exception names. No field is optional:
 * none is @Nullable, and every lookup breaks out on null.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.ExpandTextView;

import me.xiaopan.android.widget.LinearLineWrapLayout;

/**
 * Binds the ac_bookdetail layout; every field is resolved once in bind and never changes, so a
 * layout missing any listed id fails at bind time, not later at first use.
 */
public final class AcBookdetailBinding implements ViewBinding {
  /**
   * Typed LinearLayout so getRoot returns it without a cast; bind casts the inflated root to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivThemb;

  /**
   * Only the reference is held here; whoever holds the binding sets the adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * A binding for the included title bar, whose views are reached through it rather than through
   * this class.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final ExpandTextView tvDesc;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final LinearLineWrapLayout typeContainer;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments
   * follow the field order.
   */
  private AcBookdetailBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView content,
      @NonNull FrameLayout fmContent, @NonNull ImageView ivClosead, @NonNull ImageView ivThemb,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBanner,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull ExpandTextView tvDesc,
      @NonNull TextView tvPerson, @NonNull TextView tvScore, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvWatch, @NonNull TextView tvWords,
      @NonNull LinearLineWrapLayout typeContainer) {
    // Plain assignments with no checks, since bind has already found every view.
    this.rootView = rootView;
    this.content = content;
    this.fmContent = fmContent;
    this.ivClosead = ivClosead;
    this.ivThemb = ivThemb;
    this.recyclerview = recyclerview;
    this.rlBanner = rlBanner;
    this.titleLayout = titleLayout;
    this.tvDesc = tvDesc;
    this.tvPerson = tvPerson;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWatch = tvWatch;
    this.tvWords = tvWords;
    this.typeContainer = typeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static AcBookdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the result is detached and the caller places it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBookdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is passed only so the root's layout params are
    // generated, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.ac_bookdetail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so both modes perform the same lookups.
    return bind(root);
  }

  @NonNull
  public static AcBookdetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves the id
    // of the first missing view for the error message below.
    missingId: {
      id = R.id.content;
      // Searches each child of rootView in turn and returns the first match, never rootView
      // itself; a root that is not a ViewGroup makes every lookup null.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.iv_themb;
      ImageView ivThemb = ViewBindings.findChildViewById(rootView, id);
      if (ivThemb == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // title_layout is an included layout, so it is wrapped in its own binding, which fails in
      // the same way if its inner views are missing.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_desc;
      // The found view is cast to ExpandTextView on assignment, so a tv_desc of another class
      // throws ClassCastException instead of breaking out.
      ExpandTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      // The same assignment cast applies here: a typeContainer view that is not a
      // LinearLineWrapLayout throws ClassCastException.
      LinearLineWrapLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type gives a
      // ClassCastException here.
      return new AcBookdetailBinding((LinearLayout) rootView, content, fmContent, ivClosead,
          ivThemb, recyclerview, rlBanner, binding_titleLayout, tvDesc, tvPerson, tvScore, tvTitle,
          tvType, tvWatch, tvWords, typeContainer);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every lookup failure surfaces as this exception rather than as a null field, so code using
    // the binding never null-checks its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
