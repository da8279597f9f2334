/*
 * Wraps the root of ad_short_video_view_layout in a holder that has no child fields. bind checks
 * only that rootView is non-null and casts it to ConstraintLayout. inflate passes through bind
 * after optionally attaching the root to parent.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltatra.ztdh.app.R;

public final class AdShortVideoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdShortVideoViewLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdShortVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdShortVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params; attaching is left to the
    // flag below.
    View root = inflater.inflate(R.layout.ad_short_video_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdShortVideoViewLayoutBinding bind(@NonNull View rootView) {
    // No child views are looked up, so this null check on rootView is the only validation; a null
    // gives NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new AdShortVideoViewLayoutBinding((ConstraintLayout) rootView);
  }
}
