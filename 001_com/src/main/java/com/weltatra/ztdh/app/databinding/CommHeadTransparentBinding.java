/*
 * Gives typed access to the children of the comm_head_transparent layout: a back image, a
 * right-side image, a title text and a right-side text. The inflate overloads build that layout
 * and hand the root to bind. bind resolves the four children in a fixed order and constructs the
 * binding only after all of them are found.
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

public final class CommHeadTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeadBack;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final TextView txtHeadTitle;

  @NonNull
  public final TextView txtRightText;

  private CommHeadTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeadBack, @NonNull ImageView imgRight1,
      @NonNull TextView txtHeadTitle, @NonNull TextView txtRightText) {
    this.rootView = rootView;
    this.imgHeadBack = imgHeadBack;
    this.imgRight1 = imgRight1;
    this.txtHeadTitle = txtHeadTitle;
    this.txtRightText = txtRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommHeadTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommHeadTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_head_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommHeadTransparentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order back image, right image, title, right text. The first one that
    // returns null jumps past the return with id still naming that view.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException even when all
      // four children were found.
      return new CommHeadTransparentBinding((LinearLayout) rootView, imgHeadBack, imgRight1,
          txtHeadTitle, txtRightText);
    }
    // The numeric id is turned into its package-qualified resource name, so the message says which
    // view is absent, for example a name ending in id/txt_headTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
