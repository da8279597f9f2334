/*
 * Binds the dialog_video_sharetask layout to an object exposing nine of its child views, four of
 * them LinearLayouts, under a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass its root to bind. Bind fetches each view by id and returns a binding only when all nine
 * exist; otherwise it throws, naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogVideoSharetaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout downloadImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wxCircle;

  @NonNull
  public final LinearLayout wxFriend;

  private DialogVideoSharetaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout downloadImg, @NonNull ImageView ivClose, @NonNull ImageView ivCode,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llContent, @NonNull TextView share,
      @NonNull TextView title, @NonNull LinearLayout wxCircle, @NonNull LinearLayout wxFriend) {
    this.rootView = rootView;
    this.downloadImg = downloadImg;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.share = share;
    this.title = title;
    this.wxCircle = wxCircle;
    this.wxFriend = wxFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSharetaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() in a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSharetaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root. Attaching to the parent
    // only afterwards keeps bind working on that root, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_sharetask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSharetaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checked in a fixed order, from downloadImg through iv_close and iv_code to wxFriend. If
    // iv_code is the first id with no view, the lookups after it never run.
    missingId: {
      id = R.id.downloadImg;
      LinearLayout downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // R.id.title also names a view in dialog_video_count. The lookup is scoped to this rootView,
      // so the two layouts do not interfere.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wxCircle;
      LinearLayout wxCircle = ViewBindings.findChildViewById(rootView, id);
      if (wxCircle == null) {
        break missingId;
      }

      id = R.id.wxFriend;
      LinearLayout wxFriend = ViewBindings.findChildViewById(rootView, id);
      if (wxFriend == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogVideoSharetaskBinding((ConstraintLayout) rootView, downloadImg, ivClose,
          ivCode, ivThumb, llContent, share, title, wxCircle, wxFriend);
    }
    // id here is the last id tried, which is the one that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
