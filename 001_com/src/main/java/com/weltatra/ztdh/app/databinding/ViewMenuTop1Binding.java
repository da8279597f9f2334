/*
 * Binds the view_menu_top1 layout. bind finds iv_detail, iv_share and txtReader_menu_title under a
 * LinearLayout root, in that order, and stores them in final fields through the private
 * constructor. Both inflate overloads inflate without attaching, add the root to the parent only
 * when asked, and then call bind, so a missing id throws after any addView. ViewMenuTopBinding has
 * the same ids, types and steps for view_menu_top; the two differ only in class and layout
 * resource.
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

public final class ViewMenuTop1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView txtReaderMenuTitle;

  private ViewMenuTop1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetail,
      @NonNull ImageView ivShare, @NonNull TextView txtReaderMenuTitle) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.ivShare = ivShare;
    this.txtReaderMenuTitle = txtReaderMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params derived
    // from parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_menu_top1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuTop1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Example: if iv_share and txtReader_menu_title are both absent, the iv_share lookup fails
    // first and the message names iv_share.
    missingId: {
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

      id = R.id.txtReader_menu_title;
      TextView txtReaderMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReaderMenuTitle == null) {
        break missingId;
      }

      return new ViewMenuTop1Binding((LinearLayout) rootView, ivDetail, ivShare, txtReaderMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
