/*
 * Maps one adapter_chapterlist row, rooted in a RelativeLayout, onto three TextView fields for
 * index, progress and title. inflate inflates the layout, can attach it to parent, and then hands
 * the root to bind. bind finds each child by id in a fixed order and builds the holder only when
 * all three are present; otherwise it throws with the first absent id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class AdapterChapterlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.adapter_chapterList_index; the mixed-case id and this camel-case field refer to
   * the same view.
   */
  @NonNull
  public final TextView adapterChapterListIndex;

  @NonNull
  public final TextView adapterChapterListProgress;

  @NonNull
  public final TextView adapterChapterListTitle;

  private AdapterChapterlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterChapterListIndex, @NonNull TextView adapterChapterListProgress,
      @NonNull TextView adapterChapterListTitle) {
    this.rootView = rootView;
    this.adapterChapterListIndex = adapterChapterListIndex;
    this.adapterChapterListProgress = adapterChapterListProgress;
    this.adapterChapterListTitle = adapterChapterListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChapterlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets default layout params, which may not match the list container
    // it is later shown in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChapterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from parent while keeping
    // it unattached until the flag below is checked.
    View root = inflater.inflate(R.layout.adapter_chapterlist, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChapterlistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.adapter_chapterList_index;
      // Lookups run index, then progress, then title; with both index and title absent, the
      // exception names adapter_chapterList_index.
      TextView adapterChapterListIndex = ViewBindings.findChildViewById(rootView, id);
      if (adapterChapterListIndex == null) {
        break missingId;
      }

      id = R.id.adapter_chapterList_progress;
      TextView adapterChapterListProgress = ViewBindings.findChildViewById(rootView, id);
      if (adapterChapterListProgress == null) {
        break missingId;
      }

      id = R.id.adapter_chapterList_title;
      TextView adapterChapterListTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterChapterListTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the row's root is a RelativeLayout.
      return new AdapterChapterlistBinding((RelativeLayout) rootView, adapterChapterListIndex,
          adapterChapterListProgress, adapterChapterListTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names the right
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
