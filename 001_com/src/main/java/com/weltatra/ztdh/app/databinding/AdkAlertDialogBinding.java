/*
 * Maps the adk_alert_dialog layout onto a holder for a dialog view: two TextView buttons, an icon
 * ImageView, two message TextViews and a title TextView under a RelativeLayout root. inflate
 * inflates the layout, can attach it to parent, and passes the root to bind. bind checks the six
 * ids one after another and builds the holder only when each is found. The first absent id stops
 * the checks and becomes the exception message.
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

public final class AdkAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cancel and confirm buttons are typed as TextView, so click handling is set on plain
   * TextViews.
   */
  @NonNull
  public final TextView btnAlertCancel;

  @NonNull
  public final TextView btnAlertConfirm;

  @NonNull
  public final ImageView imgAlertIcon;

  @NonNull
  public final TextView txtAlertMessage1;

  @NonNull
  public final TextView txtAlertMessage2;

  @NonNull
  public final TextView txtAlertTitle;

  private AdkAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAlertCancel, @NonNull TextView btnAlertConfirm,
      @NonNull ImageView imgAlertIcon, @NonNull TextView txtAlertMessage1,
      @NonNull TextView txtAlertMessage2, @NonNull TextView txtAlertTitle) {
    this.rootView = rootView;
    this.btnAlertCancel = btnAlertCancel;
    this.btnAlertConfirm = btnAlertConfirm;
    this.imgAlertIcon = imgAlertIcon;
    this.txtAlertMessage1 = txtAlertMessage1;
    this.txtAlertMessage2 = txtAlertMessage2;
    this.txtAlertTitle = txtAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdkAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdkAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params at this point; whether the root joins parent is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.adk_alert_dialog, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdkAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.btn_alertCancel;
      // Order of checks is cancel, confirm, icon, message1, message2, title; if message1 and title
      // are both absent, the error names txt_alertMessage1 because it is checked first.
      TextView btnAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertCancel == null) {
        break missingId;
      }

      id = R.id.btn_alertConfirm;
      TextView btnAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertConfirm == null) {
        break missingId;
      }

      id = R.id.img_alertIcon;
      ImageView imgAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertIcon == null) {
        break missingId;
      }

      id = R.id.txt_alertMessage1;
      TextView txtAlertMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertMessage1 == null) {
        break missingId;
      }

      id = R.id.txt_alertMessage2;
      TextView txtAlertMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertMessage2 == null) {
        break missingId;
      }

      id = R.id.txt_alertTitle;
      TextView txtAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout root is not a RelativeLayout.
      return new AdkAlertDialogBinding((RelativeLayout) rootView, btnAlertCancel, btnAlertConfirm,
          imgAlertIcon, txtAlertMessage1, txtAlertMessage2, txtAlertTitle);
    }
    // getResourceName turns the failing int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
