/*
 * Holds typed references to the fragment_chapter_list layout's root and five children: two image
 * views, a linear layout, a fast-scroll list and a text view. Both inflate overloads build the
 * tree from the layout and pass it to bind. bind resolves each child by id in a fixed order and
 * constructs the holder only once all five are found. The instance is immutable, so the views are
 * resolved once and reused through its public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.FastScrollRecyclerView;

public final class FragmentChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChapterBottom;

  @NonNull
  public final AppCompatImageView ivChapterTop;

  @NonNull
  public final LinearLayout llChapterBaseInfo;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrentChapterInfo;

  private FragmentChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChapterBottom, @NonNull AppCompatImageView ivChapterTop,
      @NonNull LinearLayout llChapterBaseInfo, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull TextView tvCurrentChapterInfo) {
    this.rootView = rootView;
    this.ivChapterBottom = ivChapterBottom;
    this.ivChapterTop = ivChapterTop;
    this.llChapterBaseInfo = llChapterBaseInfo;
    this.recyclerView = recyclerView;
    this.tvCurrentChapterInfo = tvCurrentChapterInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order listed and stop at the first absent view. If both iv_chapter_top and
    // recycler_view are missing, id holds iv_chapter_top when the block is left, and only that
    // name appears in the exception.
    missingId: {
      id = R.id.iv_chapter_bottom;
      AppCompatImageView ivChapterBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterBottom == null) {
        break missingId;
      }

      id = R.id.iv_chapter_top;
      AppCompatImageView ivChapterTop = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterTop == null) {
        break missingId;
      }

      id = R.id.ll_chapter_base_info;
      LinearLayout llChapterBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChapterBaseInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_current_chapter_info;
      TextView tvCurrentChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChapterInfo == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout. A root of another type passed to
      // bind raises ClassCastException here, after all five children were found.
      return new FragmentChapterListBinding((ConstraintLayout) rootView, ivChapterBottom,
          ivChapterTop, llChapterBaseInfo, recyclerView, tvCurrentChapterInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
