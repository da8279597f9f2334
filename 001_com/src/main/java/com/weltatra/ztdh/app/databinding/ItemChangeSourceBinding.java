/*
 * Binds the item_change_source row, a ConstraintLayout with three icons (bad, checked, good) and
 * five text views for author, current chapter word count, last entry, origin and respond time.
 * Callers get typed references to all eight children through one object. bind checks them in
 * declared order inside a labeled block. Any null breaks out with id still set to that view, and
 * the shared tail turns it into a resource name for the NullPointerException. An instance is
 * created only from a fully resolved tree.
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

public final class ItemChangeSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout element with this ID must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivBad;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivGood;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCurrentChapterWordCount;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvRespondTime;

  /**
   * Parameters follow bind's lookup order; only bind calls this, once all eight views are found.
   */
  private ItemChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBad, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivGood, @NonNull TextView tvAuthor,
      @NonNull TextView tvCurrentChapterWordCount, @NonNull TextView tvLast,
      @NonNull TextView tvOrigin, @NonNull TextView tvRespondTime) {
    this.rootView = rootView;
    this.ivBad = ivBad;
    this.ivChecked = ivChecked;
    this.ivGood = ivGood;
    this.tvAuthor = tvAuthor;
    this.tvCurrentChapterWordCount = tvCurrentChapterWordCount;
    this.tvLast = tvLast;
    this.tvOrigin = tvOrigin;
    this.tvRespondTime = tvRespondTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent set to true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSourceBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bad;
      AppCompatImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_good;
      AppCompatImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.tv_author;
      // For example, with the three icons present but tv_author missing, the break leaves id at
      // R.id.tv_author and skips the last four text lookups.
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_current_chapter_word_count;
      TextView tvCurrentChapterWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChapterWordCount == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_respond_time;
      TextView tvRespondTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemChangeSourceBinding((ConstraintLayout) rootView, ivBad, ivChecked, ivGood,
          tvAuthor, tvCurrentChapterWordCount, tvLast, tvOrigin, tvRespondTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a package:type/name string, so the message identifies the view by its
    // layout ID name rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
