/*
 * Binds the chapter message layout: bind finds two TextViews, chapter name and progress, under a
 * RelativeLayout root and throws a NullPointerException naming any missing id; both inflate
 * overloads route through it.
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

public final class ViewChapterMsgBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterProgress;

  private ViewChapterMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chapterName, @NonNull TextView chapterProgress) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.chapterProgress = chapterProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChapterMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChapterMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get LayoutParams that fit parent while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.view_chapter_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChapterMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both views are missing only chapter_name is reported.
    missingId: {
      id = R.id.chapter_name;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.chapter_progress;
      TextView chapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (chapterProgress == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ViewChapterMsgBinding((RelativeLayout) rootView, chapterName, chapterProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
