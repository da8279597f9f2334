/*
 * Binds the dialog_update_progress layout, exposing its RelativeLayout root, a ProgressBar and
 * three TextViews: txtProgressInfo, txtProgressRate and txtTitle. The inflate overloads create the
 * tree and delegate to bind, which fetches the four children in a fixed order. The wrapper is
 * created only once all four are found, so its public fields are never null.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

/**
 * Layout class for dialog_update_progress
 *
 */
public final class DialogUpdateProgressBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar progressBar;

  public final TextView txtProgressInfo;

  public final TextView txtProgressRate;

  public final TextView txtTitle;

  private DialogUpdateProgressBinding(final RelativeLayout rootView,
      final ProgressBar progressBar, final TextView txtProgressInfo,
      final TextView txtProgressRate, final TextView txtTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtProgressInfo = txtProgressInfo;
    this.txtProgressRate = txtProgressRate;
    this.txtTitle = txtTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root's own layout attributes do
   * not become layout parameters.
   */
  public static DialogUpdateProgressBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUpdateProgressBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run progressBar, txtProgressInfo, txtProgressRate, then txtTitle; if, say, the first
   * two resolve and txtProgressRate does not, id stays R.id.txtProgressRate, the thrown message
   * names it, and txtTitle is never checked.
   */
  public static DialogUpdateProgressBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtProgressInfo;
      TextView txtProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressInfo == null) {
        break missingId;
      }

      id = R.id.txtProgressRate;
      TextView txtProgressRate = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressRate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so a root of another type fails with
      // ClassCastException only after all four children were found.
      return new DialogUpdateProgressBinding((RelativeLayout) rootView, progressBar, txtProgressInfo, txtProgressRate, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
