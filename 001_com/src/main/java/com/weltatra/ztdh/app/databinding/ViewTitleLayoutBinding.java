/*
 * Gives typed access to a layout rooted in a FrameLayout that holds two image views and five text
 * views, split into left, right and centre slots. Both inflate overloads end in bind, which looks
 * up each child by id and stops at the first one that is absent. Only when all seven are found
 * does bind hand them to the private constructor, so an instance never exists with a field left
 * unset.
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

public final class ViewTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private ViewTitleLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftIv,
      @NonNull TextView leftTitle, @NonNull TextView leftTv, @NonNull ImageView rightIv,
      @NonNull TextView rightTitle, @NonNull TextView rightTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.leftTitle = leftTitle;
    this.leftTv = leftTv;
    this.rightIv = rightIv;
    this.rightTitle = rightTitle;
    this.rightTv = rightTv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so the parent can supply layout params,
    // then attaches by hand below. Parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new ViewTitleLayoutBinding((FrameLayout) rootView, leftIv, leftTitle, leftTv, rightIv,
          rightTitle, rightTv, title);
    }
    // Turns the numeric id into its resource name, so the exception reads like
    // <package>:id/rightTv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
