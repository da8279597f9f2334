/*
 * Gives typed access to the children of the comm_head_back_white layout: a back image, a
 * right-side image, an ImageUnreadView and two text views. Both inflate overloads build the tree
 * from that layout and pass its root to bind. bind finds each child by id and only then calls the
 * private constructor, so an instance exists only when all five children were found. If any child
 * is absent, bind throws instead of returning a partly filled binding.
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
import com.weltatra.ztdh.app.view.ImageUnreadView;

public final class CommHeadBackWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeadBack;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ImageUnreadView imgRightUnread;

  @NonNull
  public final TextView txtHeadTitle;

  @NonNull
  public final TextView txtRightText;

  private CommHeadBackWhiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeadBack,
      @NonNull ImageView imgRight1, @NonNull ImageUnreadView imgRightUnread,
      @NonNull TextView txtHeadTitle, @NonNull TextView txtRightText) {
    this.rootView = rootView;
    this.imgHeadBack = imgHeadBack;
    this.imgRight1 = imgRight1;
    this.imgRightUnread = imgRightUnread;
    this.txtHeadTitle = txtHeadTitle;
    this.txtRightText = txtRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout; every public field refers to a view inside
    // it.
    return rootView;
  }

  @NonNull
  public static CommHeadBackWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommHeadBackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Adding the
    // root is left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_head_back_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommHeadBackWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first absent view. With
    // img_headBack present and img_right1 absent, the error names img_right1 and the three later
    // ids are never looked up.
    missingId: {
      id = R.id.img_headBack;
      ImageView imgHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBack == null) {
        break missingId;
      }

      id = R.id.img_right1;
      ImageView imgRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.img_rightUnread;
      ImageUnreadView imgRightUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgRightUnread == null) {
        break missingId;
      }

      id = R.id.txt_headTitle;
      TextView txtHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadTitle == null) {
        break missingId;
      }

      id = R.id.txt_rightText;
      TextView txtRightText = ViewBindings.findChildViewById(rootView, id);
      if (txtRightText == null) {
        break missingId;
      }

      return new CommHeadBackWhiteBinding((LinearLayout) rootView, imgHeadBack, imgRight1,
          imgRightUnread, txtHeadTitle, txtRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
