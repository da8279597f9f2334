/*
 * Binds the dialog_updatecancle layout: a RelativeLayout root with TextViews btnCancle, btnOk,
 * txtContent, txtTitle, txtTxDownload and txtVersion plus an ImageView ivClose. inflate builds the
 * tree, adds it to a parent only when asked, and passes it to bind. bind fetches the seven
 * children in a fixed order and constructs the wrapper only when all of them exist, so each public
 * field is non-null. The first missing child ends the search with a NullPointerException naming
 * its ID.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

/**
 * Layout class for dialog_updatecancle
 *
 */
public final class DialogUpdatecancleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Spelled btnCancle to match the btn_cancle ID it is bound from.
   */
  public final TextView btnCancle;

  public final TextView btnOk;

  public final ImageView ivClose;

  public final TextView txtContent;

  public final TextView txtTitle;

  public final TextView txtTxDownload;

  public final TextView txtVersion;

  private DialogUpdatecancleBinding(final RelativeLayout rootView, final TextView btnCancle,
      final TextView btnOk, final ImageView ivClose, final TextView txtContent,
      final TextView txtTitle, final TextView txtTxDownload, final TextView txtVersion) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.txtTxDownload = txtTxDownload;
    this.txtVersion = txtVersion;
  }

  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  public static DialogUpdatecancleBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUpdatecancleBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout parameters even when attachToParent is false; with a null parent
    // the root's layout attributes are not turned into layout parameters.
    View root = inflater.inflate(R.layout.dialog_updatecancle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUpdatecancleBinding bind(final View rootView) {
    int id;
    // With seven lookups the exception names only the earliest absent ID; if both iv_close and
    // txtVersion are missing, only iv_close is reported.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTxDownload;
      TextView txtTxDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtTxDownload == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      return new DialogUpdatecancleBinding((RelativeLayout) rootView, btnCancle, btnOk, ivClose,
          txtContent, txtTitle, txtTxDownload, txtVersion);
    }
    // The root's own resources turn id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
