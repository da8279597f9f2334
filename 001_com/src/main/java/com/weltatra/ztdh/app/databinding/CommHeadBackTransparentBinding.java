/*
 * Maps the comm_head_back_transparent header layout, rooted in a LinearLayout, onto a back
 * ImageView, a right-side ImageView, a title TextView and a right-side TextView. inflate inflates
 * the layout, can attach it to parent, and passes the root to bind. bind finds the four children
 * by id in declaration order and either returns a holder with all four or throws naming the first
 * absent one.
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

public final class CommHeadBackTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Back control as an ImageView; the holder attaches no click listener, so callers must add one.
   */
  @NonNull
  public final ImageView imgHeadBack;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final TextView txtHeadTitle;

  /**
   * Right-side text, separate from imgRight1; both are always present in a bound header, and
   * callers choose which to show.
   */
  @NonNull
  public final TextView txtRightText;

  private CommHeadBackTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeadBack, @NonNull ImageView imgRight1, @NonNull TextView txtHeadTitle,
      @NonNull TextView txtRightText) {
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
  public static CommHeadBackTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the header without a parent, leaving its layout params to the inflater's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommHeadBackTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching waits for the attachToParent check.
    View root = inflater.inflate(R.layout.comm_head_back_transparent, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommHeadBackTransparentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.img_headBack;
      // The order is back, right image, title, right text; with both img_right1 and txt_rightText
      // absent, the exception names img_right1.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CommHeadBackTransparentBinding((LinearLayout) rootView, imgHeadBack, imgRight1,
          txtHeadTitle, txtRightText);
    }
    // Converts the int id that caused the break into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
