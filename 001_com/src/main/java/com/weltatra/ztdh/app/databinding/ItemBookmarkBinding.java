/*
 * Binds an item_bookmark row: a LinearLayout root with three text views for the book text, chapter
 * name and content. inflate passes the new tree to bind. bind looks the three up in that order and
 * returns a binding only when all of them exist. Otherwise it throws a NullPointerException naming
 * the first absent one.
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

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, so all three text views are non-null by the time they are stored.
   */
  private ItemBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookText,
      @NonNull TextView tvChapterName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvBookText = tvBookText;
    this.tvChapterName = tvChapterName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent: no container layout params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_book_text;
      TextView tvBookText = ViewBindings.findChildViewById(rootView, id);
      if (tvBookText == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      // If tv_book_text exists but tv_chapter_name does not, id still holds R.id.tv_chapter_name
      // at the break, and tv_content is never checked.
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemBookmarkBinding((LinearLayout) rootView, tvBookText, tvChapterName, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
