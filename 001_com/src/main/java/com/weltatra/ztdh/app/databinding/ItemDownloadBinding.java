/*
 * Binds the item_download layout: a ConstraintLayout root with one ImageView, one ThemeProgressBar
 * from the app's read package and five TextViews, each a public final field. Callers get an
 * instance from either inflate overload, or from bind on a view that is already inflated. inflate
 * always ends in bind. bind constructs the object only after all seven children are found;
 * otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeProgressBar;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ThemeProgressBar progressExport;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private ItemDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ThemeProgressBar progressExport, @NonNull TextView tvAuthor,
      @NonNull TextView tvDownload, @NonNull TextView tvExport, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.progressExport = progressExport;
    this.tvAuthor = tvAuthor;
    this.tvDownload = tvDownload;
    this.tvExport = tvExport;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so
    // LayoutInflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root itself rather than
    // parent. Attaching to parent is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.progress_export;
      // findChildViewById is generic, so a view with this ID that is not a ThemeProgressBar fails
      // here with ClassCastException rather than with the missing-view message.
      ThemeProgressBar progressExport = ViewBindings.findChildViewById(rootView, id);
      if (progressExport == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDownloadBinding((ConstraintLayout) rootView, ivDownload, progressExport,
          tvAuthor, tvDownload, tvExport, tvMsg, tvName);
    }
    // id still holds the ID tried last, the one whose lookup came back null. getResourceName turns
    // it into a package:id/name string; for example, it ends in id/tv_msg when only tv_msg is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
