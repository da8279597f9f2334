/*
 * Maps the adk_img_unread_view layout, rooted in a LinearLayout, onto an icon ImageView and two
 * TextViews: an unread number and an unread point. inflate inflates the layout, optionally
 * attaches it to parent, and returns bind's result. bind requires all three children and reports
 * the first missing one by resource name.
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

public final class AdkImgUnreadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Found by R.id.txt_unreadNumber; the holder only exposes the view, and setting its text and
   * visibility is left to callers.
   */
  @NonNull
  public final TextView txtUnreadNumber;

  /**
   * A second TextView, separate from txtUnreadNumber, so callers can show either one.
   */
  @NonNull
  public final TextView txtUnreadPoint;

  private AdkImgUnreadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtUnreadNumber, @NonNull TextView txtUnreadPoint) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtUnreadNumber = txtUnreadNumber;
    this.txtUnreadPoint = txtUnreadPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdkImgUnreadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdkImgUnreadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach; attaching is controlled
    // by the flag below.
    View root = inflater.inflate(R.layout.adk_img_unread_view, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdkImgUnreadViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.img_icon;
      // Checks run icon, number, point; a view missing img_icon fails here before the other two
      // are looked up.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_unreadNumber;
      TextView txtUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadNumber == null) {
        break missingId;
      }

      id = R.id.txt_unreadPoint;
      TextView txtUnreadPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdkImgUnreadViewBinding((LinearLayout) rootView, imgIcon, txtUnreadNumber,
          txtUnreadPoint);
    }
    // Reached only by a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
