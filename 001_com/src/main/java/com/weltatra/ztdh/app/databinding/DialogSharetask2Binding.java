/*
 * Binds the dialog_sharetask2 layout to thirteen typed child views: a Banner, several ImageView
 * and TextView children, and four LinearLayout containers. The inflate methods create the view
 * tree and delegate to bind. bind resolves each child by id in a fixed order before calling the
 * private constructor. A single missing child makes bind throw, so a returned binding always has
 * every field set.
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
import com.youth.banner.Banner;

public final class DialogSharetask2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view given to bind once all children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout downloadImg;

  @NonNull
  public final ImageView igCover;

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
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout wxCircle;

  @NonNull
  public final LinearLayout wxFriend;

  private DialogSharetask2Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout downloadImg, @NonNull ImageView igCover, @NonNull ImageView ivClose,
      @NonNull ImageView ivCode, @NonNull ImageView ivThumb, @NonNull LinearLayout llContent,
      @NonNull TextView title, @NonNull TextView tvDesc, @NonNull TextView tvRecommend,
      @NonNull TextView tvUserName, @NonNull LinearLayout wxCircle,
      @NonNull LinearLayout wxFriend) {
    this.rootView = rootView;
    this.banner = banner;
    this.downloadImg = downloadImg;
    this.igCover = igCover;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvRecommend = tvRecommend;
    this.tvUserName = tvUserName;
    this.wxCircle = wxCircle;
    this.wxFriend = wxFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharetask2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller decides where and how to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharetask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and attached afterwards by addView. A true
    // attachToParent with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.dialog_sharetask2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharetask2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so breaking out leaves the id of the view that was
    // not found. If iv_code is missing, the checks for banner through iv_close pass and the method
    // fails naming id/iv_code.
    missingId: {
      id = R.id.banner;
      // The Banner type on the left decides the cast. A view with id banner of another class
      // throws ClassCastException here.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.downloadImg;
      LinearLayout downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.igCover;
      ImageView igCover = ViewBindings.findChildViewById(rootView, id);
      if (igCover == null) {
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
      // Like the other lookups, this one only searches below the root. A root that itself carried
      // the title id would not satisfy it.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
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

      // Reached only when all thirteen lookups returned non-null. The root cast can still throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogSharetask2Binding((ConstraintLayout) rootView, banner, downloadImg, igCover,
          ivClose, ivCode, ivThumb, llContent, title, tvDesc, tvRecommend, tvUserName, wxCircle,
          wxFriend);
    }
    // Converts the numeric id left by the last break into its resource name, so the exception text
    // identifies the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
