/*
 * Binds the dialog_click_action_config layout: a LinearLayout root holding an ImageView iv_close
 * and nine TextViews whose ids name the cells of a three-by-three grid of top, middle and bottom
 * rows and left, center and right columns. bind checks ten child ids and then builds the binding.
 * The root is stored twice, as the private rootLayout returned by getRoot and as the public
 * rootView field, and both hold the same object.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogClickActionConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same LinearLayout object as the public rootView field,
   * because bind passes one reference for both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * Public alias of the root, not a looked-up child: bind searches for no id for it, so its
   * absence is never reported.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomCenter;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvMiddleCenter;

  @NonNull
  public final TextView tvMiddleLeft;

  @NonNull
  public final TextView tvMiddleRight;

  @NonNull
  public final TextView tvTopCenter;

  @NonNull
  public final TextView tvTopLeft;

  @NonNull
  public final TextView tvTopRight;

  /**
   * Private, so only bind creates instances; it passes the same root for rootLayout and rootView.
   */
  private DialogClickActionConfigBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivClose, @NonNull LinearLayout rootView, @NonNull TextView tvBottomCenter,
      @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight,
      @NonNull TextView tvMiddleCenter, @NonNull TextView tvMiddleLeft,
      @NonNull TextView tvMiddleRight, @NonNull TextView tvTopCenter, @NonNull TextView tvTopLeft,
      @NonNull TextView tvTopRight) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.tvBottomCenter = tvBottomCenter;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvMiddleCenter = tvMiddleCenter;
    this.tvMiddleLeft = tvMiddleLeft;
    this.tvMiddleRight = tvMiddleRight;
    this.tvTopCenter = tvTopCenter;
    this.tvTopLeft = tvTopLeft;
    this.tvTopRight = tvTopRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; addView runs
    // only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_click_action_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickActionConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is iv_close, then the bottom, middle and top rows, each left-to-right by name (center,
    // left, right). If tv_middle_left and tv_top_right are both missing, tv_middle_left is
    // reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast after iv_close is found but before the nine TextView lookups. A
      // non-LinearLayout root therefore throws ClassCastException here even when later ids would
      // also be missing.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.tv_bottom_center;
      // The found view is assigned to TextView, so a view with this id of an unrelated class fails
      // with ClassCastException rather than producing null.
      TextView tvBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCenter == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_middle_center;
      TextView tvMiddleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleCenter == null) {
        break missingId;
      }

      id = R.id.tv_middle_left;
      TextView tvMiddleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle_right;
      TextView tvMiddleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleRight == null) {
        break missingId;
      }

      id = R.id.tv_top_center;
      TextView tvTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCenter == null) {
        break missingId;
      }

      id = R.id.tv_top_left;
      TextView tvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView tvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight == null) {
        break missingId;
      }

      return new DialogClickActionConfigBinding(rootViewLayout, ivClose,
          rootViewLayout, tvBottomCenter, tvBottomLeft, tvBottomRight, tvMiddleCenter,
          tvMiddleLeft, tvMiddleRight, tvTopCenter, tvTopLeft, tvTopRight);
    }
    // getResourceName yields a name of the form package:id/entry, for example one ending in
    // id/tv_top_left when that cell is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
