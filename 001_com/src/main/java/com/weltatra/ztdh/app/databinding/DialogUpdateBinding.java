/*
 * Binds the dialog_update layout: a RelativeLayout root and five TextViews, btnCancel, btnOk,
 * txtContent, txtTitle and txtTxDownload. Callers either inflate, which builds the tree and
 * optionally adds it to a parent, or pass an existing root to bind. Both paths reach the same
 * ordered lookup, which yields a fully populated wrapper with final fields or throws for the first
 * absent child.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

/**
 * Layout class for dialog_update
 *
 */
public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the fields below are public and final, set once in the private
   * constructor, which only bind calls.
   */
  private final RelativeLayout rootView;

  public final TextView btnCancel;

  public final TextView btnOk;

  public final TextView txtContent;

  public final TextView txtTitle;

  public final TextView txtTxDownload;

  private DialogUpdateBinding(final RelativeLayout rootView, final TextView btnCancel,
      final TextView btnOk, final TextView txtContent, final TextView txtTitle,
      final TextView txtTxDownload) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.txtTxDownload = txtTxDownload;
  }

  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  public static DialogUpdateBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUpdateBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a view inflated elsewhere, but rootView must contain all five IDs and be a
   * RelativeLayout, or it throws.
   */
  public static DialogUpdateBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      return new DialogUpdateBinding((RelativeLayout) rootView, btnCancel, btnOk, txtContent,
          txtTitle, txtTxDownload);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null; the message
    // joins a fixed prefix and that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
