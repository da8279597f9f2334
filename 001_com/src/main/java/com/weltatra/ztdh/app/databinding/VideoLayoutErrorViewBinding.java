/*
 * Binds the video_layout_error_view layout: a FrameLayout root holding an image view and two text
 * views. inflate builds the tree and optionally attaches it, then bind finds back, message and
 * status_btn by id in that order. It either builds the binding or throws an exception naming the
 * first view it could not find.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class VideoLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView statusBtn;

  private VideoLayoutErrorViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView message, @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.back = back;
    this.message = message;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.video_layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // If back is found but message is missing, id still holds message when the block is left, so
    // the reported name is message and status_btn is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      return new VideoLayoutErrorViewBinding((FrameLayout) rootView, back, message, statusBtn);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; it
    // throws if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
