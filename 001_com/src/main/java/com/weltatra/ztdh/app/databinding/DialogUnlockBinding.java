/*
 * Binds the dialog_unlock layout, whose LinearLayout root holds a RelativeLayout btnUnlockByAd and
 * an ImageView ivUnlockClose. inflate produces the view tree, and bind resolves the two children,
 * returning the wrapper only if both are found and throwing with the missing ID's name otherwise.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

/**
 * Layout class for dialog_unlock
 *
 */
public final class DialogUnlockBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout btnUnlockByAd;

  public final ImageView ivUnlockClose;

  private DialogUnlockBinding(final LinearLayout rootView, final RelativeLayout btnUnlockByAd,
      final ImageView ivUnlockClose) {
    this.rootView = rootView;
    this.btnUnlockByAd = btnUnlockByAd;
    this.ivUnlockClose = ivUnlockClose;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static DialogUnlockBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUnlockBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root take layout parameters from that
    // parent; attaching happens separately through addView.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUnlockBinding bind(final View rootView) {
    int id;
    // The two lookups run in order, so if both views are absent the exception names
    // btn_unlock_by_ad, the first one checked.
    missingId: {
      id = R.id.btn_unlock_by_ad;
      RelativeLayout btnUnlockByAd = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockByAd == null) {
        break missingId;
      }

      id = R.id.iv_unlock_close;
      ImageView ivUnlockClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockClose == null) {
        break missingId;
      }

      return new DialogUnlockBinding((LinearLayout) rootView, btnUnlockByAd, ivUnlockClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
