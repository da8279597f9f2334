/*
 * Binds the dialog_sharetask layout to its ConstraintLayout root and eight required child views.
 * inflate builds the tree and passes its root to bind. bind resolves the ids in a fixed order and
 * either returns a fully populated instance through the private constructor or throws, naming the
 * first id it could not find.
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

public final class DialogSharetaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout here, while the field of the same name in DialogSharetask3Binding is a Button,
   * so code written for one binding cannot treat this field as the other's type.
   */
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
  public final TextView title;

  @NonNull
  public final LinearLayout wxCircle;

  @NonNull
  public final LinearLayout wxFriend;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private DialogSharetaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout downloadImg, @NonNull ImageView ivClose, @NonNull ImageView ivCode,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llContent, @NonNull TextView title,
      @NonNull LinearLayout wxCircle, @NonNull LinearLayout wxFriend) {
    this.rootView = rootView;
    this.downloadImg = downloadImg;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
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
  public static DialogSharetaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharetaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it shape the root's layout params without
    // adding the view yet.
    View root = inflater.inflate(R.layout.dialog_sharetask, parent, false);
    // Needs a non-null parent when true. The add happens before bind, so if bind throws, the view
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharetaskBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup jump past the constructor call, with id naming that view.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // eight views were found.
      return new DialogSharetaskBinding((ConstraintLayout) rootView, downloadImg, ivClose, ivCode,
          ivThumb, llContent, title, wxCircle, wxFriend);
    }
    // Turns the int id into its resource name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
