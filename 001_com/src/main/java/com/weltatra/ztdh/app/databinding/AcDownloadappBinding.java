/*
 * Binds the ac_downloadapp layout, whose root must be a LinearLayout, exposing three required
 * children as final fields. inflate creates the tree and delegates to bind, which looks up
 * img_back, ll_download and tv_send in that order. bind returns the binding only when all three
 * exist; otherwise it throws, naming the first missing id.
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

public final class AcDownloadappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView tvSend;

  private AcDownloadappBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llDownload, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llDownload = llDownload;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDownloadappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDownloadappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; if attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.ac_downloadapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDownloadappBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id recording which view was not found.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast needs the layout's top-level view to be a LinearLayout.
      return new AcDownloadappBinding((LinearLayout) rootView, imgBack, llDownload, tvSend);
    }
    // If ll_download is absent, for example, id still holds R.id.ll_download here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
