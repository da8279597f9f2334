/*
 * Binds the dialog_short_video_bottom_popup_dialog layout, giving typed access to its
 * ConstraintLayout root, five TextViews with ids tv_speed_05 through tv_speed_30, and a title
 * TextView. inflate builds the tree and passes the root to bind, which finds all six views in
 * order. bind hands them to the private constructor, or throws naming the first id it could not
 * find.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogShortVideoBottomPopupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five tvSpeed fields map one to one onto tv_speed_05, tv_speed_10, tv_speed_15, tv_speed_20
   * and tv_speed_30; the field names drop the underscores.
   */
  @NonNull
  public final TextView tvSpeed05;

  @NonNull
  public final TextView tvSpeed10;

  @NonNull
  public final TextView tvSpeed15;

  @NonNull
  public final TextView tvSpeed20;

  @NonNull
  public final TextView tvSpeed30;

  /**
   * Bound from the id tv_Title, whose capital T must match the layout exactly; tv_title would be a
   * different id.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogShortVideoBottomPopupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSpeed05, @NonNull TextView tvSpeed10, @NonNull TextView tvSpeed15,
      @NonNull TextView tvSpeed20, @NonNull TextView tvSpeed30, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSpeed05 = tvSpeed05;
    this.tvSpeed10 = tvSpeed10;
    this.tvSpeed15 = tvSpeed15;
    this.tvSpeed20 = tvSpeed20;
    this.tvSpeed30 = tvSpeed30;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoBottomPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoBottomPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asked; addView below does the attaching when
    // requested, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_short_video_bottom_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in a fixed order and leaves the labelled block at the first absent one, so
   * the throw reports exactly one id even when several are missing.
   */
  @NonNull
  public static DialogShortVideoBottomPopupDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_speed_05;
      TextView tvSpeed05 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed05 == null) {
        break missingId;
      }

      id = R.id.tv_speed_10;
      TextView tvSpeed10 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed10 == null) {
        break missingId;
      }

      id = R.id.tv_speed_15;
      TextView tvSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed15 == null) {
        break missingId;
      }

      id = R.id.tv_speed_20;
      TextView tvSpeed20 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed20 == null) {
        break missingId;
      }

      id = R.id.tv_speed_30;
      TextView tvSpeed30 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed30 == null) {
        break missingId;
      }

      // Checked last, so the exception names it only when all five speed views were found.
      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException here if the inflated root is not a ConstraintLayout.
      return new DialogShortVideoBottomPopupDialogBinding((ConstraintLayout) rootView, tvSpeed05,
          tvSpeed10, tvSpeed15, tvSpeed20, tvSpeed30, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
