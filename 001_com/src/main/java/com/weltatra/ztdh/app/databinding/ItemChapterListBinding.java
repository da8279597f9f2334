/*
 * Gives typed access to the views of the item_chapter_list layout: a check image, a chapter name
 * text, a tag text and the root ConstraintLayout. Both inflate methods end in bind, which can also
 * wrap a view that is already inflated. bind looks up each child by id and throws on the first one
 * it cannot find, so every public field of a returned instance points into the same view tree.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ConstraintLayout tvChapterItem;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvTag;

  private ItemChapterListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ConstraintLayout tvChapterItem, @NonNull TextView tvChapterName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvChapterItem = tvChapterItem;
    this.tvChapterName = tvChapterName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root with that parent's layout
    // params. attachToRoot stays false so the inflated root, not the parent, is returned. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // The root view also serves as tvChapterItem, so it is not searched for. A root that is not
      // a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout tvChapterItem = (ConstraintLayout) rootView;

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemChapterListBinding((ConstraintLayout) rootView, ivChecked, tvChapterItem,
          tvChapterName, tvTag);
    }
    // id still holds the id being searched when the lookup failed. For example, if tv_chapter_name
    // is absent, the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
