/*
 * Binds the views of the ac_shareapp layout, whose root is a RelativeLayout, to five public final
 * fields. inflate creates the view tree and hands its root to bind. bind looks up each child by ID
 * and either returns a filled binding or throws, naming the first child it could not find.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class AcShareappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShare;

  private AcShareappBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivCode, @NonNull ImageView ivTag, @NonNull TextView tvCopy,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivCode = ivCode;
    this.ivTag = ivTag;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareappBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation: there is no parent and the root is not added to any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so inflate returns the new root itself. The optional attach
    // happens afterwards and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_shareapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareappBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. When a lookup yields null and control breaks out of the
    // block, id therefore holds exactly the missing view's ID.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Runs only when all five lookups returned a view; the root must really be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new AcShareappBinding((RelativeLayout) rootView, imgBack, ivCode, ivTag, tvCopy,
          tvShare);
    }
    // Converts the numeric ID into its resource name so the exception message is readable, showing
    // an entry such as tv_share instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
