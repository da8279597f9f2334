/*
 * Binds the chapter title bar: three ImageViews (back, detail, share) and one TextView under a
 * LinearLayout root, exposed as final fields. Each inflate overload builds the tree and delegates
 * to bind, which either returns a binding with all four views or throws for the first id it cannot
 * find.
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

public final class ViewChapterTitleBarBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView text;

  private ViewChapterTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivDetail, @NonNull ImageView ivShare, @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.ivDetail = ivDetail;
    this.ivShare = ivShare;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChapterTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChapterTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // parent, if given, only shapes the LayoutParams until it is attached below.
    View root = inflater.inflate(R.layout.view_chapter_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChapterTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // If back is found but iv_detail is not, id holds R.id.iv_detail when the block is left, and
    // the exception names that id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewChapterTitleBarBinding((LinearLayout) rootView, back, ivDetail, ivShare, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
