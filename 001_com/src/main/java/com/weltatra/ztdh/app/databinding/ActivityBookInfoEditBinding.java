/*
 * Holds typed references to the views of the book-info edit layout, so callers reach each view
 * through a field instead of finding it by ID. A caller gets an instance from one of the inflate
 * methods, which inflate the layout and end in bind, or by passing an already inflated root
 * straight to bind. bind looks up fourteen child views by ID in a fixed order. It either returns a
 * binding with every field set or throws, so a returned binding never holds a null view.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.CoverImageView;
import com.weltatra.ztdh.app.read.StrokeTextView;
import com.weltatra.ztdh.app.read.TextInputLayout;
import com.weltatra.ztdh.app.read.ThemeEditText;
import com.weltatra.ztdh.app.read.TitleBar;

public final class ActivityBookInfoEditBinding implements ViewBinding {
  /**
   * The top view of the layout: bind casts the root it was given to LinearLayout and stores that
   * same object, which getRoot returns unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final ThemeEditText tieBookAuthor;

  @NonNull
  public final ThemeEditText tieBookIntro;

  @NonNull
  public final ThemeEditText tieBookName;

  @NonNull
  public final ThemeEditText tieCoverUrl;

  @NonNull
  public final TextInputLayout tilBookAuthor;

  @NonNull
  public final TextInputLayout tilBookJj;

  @NonNull
  public final TextInputLayout tilBookName;

  @NonNull
  public final TextInputLayout tilCoverUrl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final StrokeTextView tvChangeCover;

  @NonNull
  public final StrokeTextView tvRefreshCover;

  @NonNull
  public final StrokeTextView tvSelectCover;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityBookInfoEditBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView ivCover,
      @NonNull AppCompatSpinner spType, @NonNull ThemeEditText tieBookAuthor,
      @NonNull ThemeEditText tieBookIntro, @NonNull ThemeEditText tieBookName,
      @NonNull ThemeEditText tieCoverUrl, @NonNull TextInputLayout tilBookAuthor,
      @NonNull TextInputLayout tilBookJj, @NonNull TextInputLayout tilBookName,
      @NonNull TextInputLayout tilCoverUrl, @NonNull TitleBar titleBar,
      @NonNull StrokeTextView tvChangeCover, @NonNull StrokeTextView tvRefreshCover,
      @NonNull StrokeTextView tvSelectCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.spType = spType;
    this.tieBookAuthor = tieBookAuthor;
    this.tieBookIntro = tieBookIntro;
    this.tieBookName = tieBookName;
    this.tieCoverUrl = tieCoverUrl;
    this.tilBookAuthor = tilBookAuthor;
    this.tilBookJj = tilBookJj;
    this.tilBookName = tilBookName;
    this.tilCoverUrl = tilCoverUrl;
    this.titleBar = titleBar;
    this.tvChangeCover = tvChangeCover;
    this.tvRefreshCover = tvRefreshCover;
    this.tvSelectCover = tvSelectCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no layout params from a parent
    // and is not in any view tree until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent, and bind then
    // searches and casts the right view. Attaching is done by the step below.
    View root = inflater.inflate(R.layout.activity_book_info_edit, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoEditBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Each lookup breaks out of this block on its first null result, skipping the constructor.
    // Only a run where all fourteen views are found reaches the return.
    missingId: {
      id = R.id.iv_cover;
      // The generic lookup is cast to the declared type on assignment. A view with this ID but an
      // unrelated class throws ClassCastException here instead of taking the break.
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.sp_type;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tie_book_author;
      ThemeEditText tieBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tieBookAuthor == null) {
        break missingId;
      }

      id = R.id.tie_book_intro;
      ThemeEditText tieBookIntro = ViewBindings.findChildViewById(rootView, id);
      if (tieBookIntro == null) {
        break missingId;
      }

      id = R.id.tie_book_name;
      ThemeEditText tieBookName = ViewBindings.findChildViewById(rootView, id);
      if (tieBookName == null) {
        break missingId;
      }

      id = R.id.tie_cover_url;
      ThemeEditText tieCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (tieCoverUrl == null) {
        break missingId;
      }

      id = R.id.til_book_author;
      TextInputLayout tilBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tilBookAuthor == null) {
        break missingId;
      }

      id = R.id.til_book_jj;
      TextInputLayout tilBookJj = ViewBindings.findChildViewById(rootView, id);
      if (tilBookJj == null) {
        break missingId;
      }

      id = R.id.til_book_name;
      TextInputLayout tilBookName = ViewBindings.findChildViewById(rootView, id);
      if (tilBookName == null) {
        break missingId;
      }

      id = R.id.til_cover_url;
      TextInputLayout tilCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilCoverUrl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_change_cover;
      StrokeTextView tvChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tv_refresh_cover;
      StrokeTextView tvRefreshCover = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCover == null) {
        break missingId;
      }

      id = R.id.tv_select_cover;
      StrokeTextView tvSelectCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCover == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. A root of another type throws
      // ClassCastException even when every child was found.
      return new ActivityBookInfoEditBinding((LinearLayout) rootView, ivCover, spType,
          tieBookAuthor, tieBookIntro, tieBookName, tieCoverUrl, tilBookAuthor, tilBookJj,
          tilBookName, tilCoverUrl, titleBar, tvChangeCover, tvRefreshCover, tvSelectCover);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the error
    // names the view. For example, if only tv_select_cover is absent, the thirteen earlier lookups
    // pass, id holds R.id.tv_select_cover, and the message ends in id/tv_select_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
