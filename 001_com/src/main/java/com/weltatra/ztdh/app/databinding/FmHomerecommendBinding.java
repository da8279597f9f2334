/*
 * Binds the fm_homerecommend layout: a RelativeLayout root with two images, a bottom LinearLayout,
 * a RecyclerView and three text views. inflate creates the tree, and bind looks up the seven
 * children by id in declaration order. bind checks each one for null before moving on, then passes
 * them all to the private constructor. A caller gets either a fully populated instance or a
 * NullPointerException naming the first absent id, and getRoot returns the RelativeLayout for
 * placing in a container.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class FmHomerecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView otherRecyclervierw;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  private FmHomerecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView otherRecyclervierw, @NonNull TextView tvCount, @NonNull TextView tvLook,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.otherRecyclervierw = otherRecyclervierw;
    this.tvCount = tvCount;
    this.tvLook = tvLook;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomerecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomerecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is set, addView below does the attaching so
    // that bind receives the inflated root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fm_homerecommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomerecommendBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches below rootView, so an id carried by the root itself would not
      // be found here.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.otherRecyclervierw;
      RecyclerView otherRecyclervierw = ViewBindings.findChildViewById(rootView, id);
      if (otherRecyclervierw == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different top element throws ClassCastException
      // and the constructor is never reached.
      return new FmHomerecommendBinding((RelativeLayout) rootView, ivClose, ivImage, llBottom,
          otherRecyclervierw, tvCount, tvLook, tvName);
    }
    // Example: with iv_close and iv_image found but ll_bottom absent, id holds ll_bottom here, and
    // the message ends with that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
