/*
 * Binds the dialog_movie_detaile layout, a LinearLayout root whose introduceContent field is the
 * root itself, plus an ImageView and seven TextViews found by id. Callers inflate the layout
 * through either inflate overload or pass an existing root to bind. bind takes introduceContent
 * straight from the root without a lookup. It then searches for the eight children in order and
 * stops at the first missing one, throwing a NullPointerException that names it. Because
 * introduceContent and rootView refer to the same view, changes made through one are visible
 * through the other.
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

public final class DialogMovieDetaileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, as set in bind; it is not a separate child.
   */
  @NonNull
  public final LinearLayout introduceContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDaoyan;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceName;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvZhuyan;

  private DialogMovieDetaileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout introduceContent, @NonNull ImageView ivClose,
      @NonNull TextView tvArea, @NonNull TextView tvDaoyan, @NonNull TextView tvDate,
      @NonNull TextView tvIntroduce, @NonNull TextView tvIntroduceName,
      @NonNull TextView tvLeixing, @NonNull TextView tvZhuyan) {
    this.rootView = rootView;
    this.introduceContent = introduceContent;
    this.ivClose = ivClose;
    this.tvArea = tvArea;
    this.tvDaoyan = tvDaoyan;
    this.tvDate = tvDate;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceName = tvIntroduceName;
    this.tvLeixing = tvLeixing;
    this.tvZhuyan = tvZhuyan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_movie_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieDetaileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as introduceContent. The cast throws ClassCastException before any lookup
      // if the root is not a LinearLayout. There is no id check for it, so it can never be the
      // reported missing view.
      LinearLayout introduceContent = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_daoyan;
      TextView tvDaoyan = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoyan == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce_name;
      TextView tvIntroduceName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceName == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_zhuyan;
      TextView tvZhuyan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuyan == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and introduceContent.
      return new DialogMovieDetaileBinding((LinearLayout) rootView, introduceContent, ivClose,
          tvArea, tvDaoyan, tvDate, tvIntroduce, tvIntroduceName, tvLeixing, tvZhuyan);
    }
    // For example, with iv_close through tv_introduce present but tv_introduce_name absent, id
    // holds R.id.tv_introduce_name and the message names it. tv_leixing and tv_zhuyan are then
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
