/*
 * Binds the dialog_sharevideo layout to its ConstraintLayout root plus nine child views: three
 * ImageViews, one LinearLayout and five TextViews. The two inflate overloads build the tree and
 * forward its root to bind; callers that already have the tree can call bind directly. bind checks
 * the ids one after another and builds an instance only when every view was found; otherwise it
 * throws, naming the first absent id.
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

public final class DialogSharevideoBinding implements ViewBinding {
  /**
   * The object passed to bind, narrowed to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView title;

  /**
   * The four TextViews from here on are looked up after title, so if several are absent the
   * exception names tv_copy before tv_detail, tv_name and tv_share.
   */
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogSharevideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCode, @NonNull ImageView ivThumb, @NonNull LinearLayout llContent,
      @NonNull TextView title, @NonNull TextView tvCopy, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.title = title;
    this.tvCopy = tvCopy;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharevideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached, since parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here regardless of attachToParent, so inflate returns the layout's
    // root; the attach, if asked for, happens just below.
    View root = inflater.inflate(R.layout.dialog_sharevideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in the order shown. For example, if every view up to title exists but tv_copy
   * does not, execution leaves the block after the tv_copy check with id equal to R.id.tv_copy,
   * and the remaining three views are never looked up.
   */
  @NonNull
  public static DialogSharevideoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // All nine views are non-null at this point; only the cast can still fail, if rootView is
      // not a ConstraintLayout.
      return new DialogSharevideoBinding((ConstraintLayout) rootView, ivClose, ivCode, ivThumb,
          llContent, title, tvCopy, tvDetail, tvName, tvShare);
    }
    // Reached only through a break, so id is never left at an earlier, successfully found value.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, ending in id/ and the view's
    // entry name, such as id/tv_share.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
