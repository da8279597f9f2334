/*
 * Binds the item_release_product layout, a LinearLayout root holding two images and a
 * RelativeLayout. bind looks up btnDelete, imgPic and then layout, stopping at the first one
 * absent with a NullPointerException that names it. Otherwise it wraps all three together with the
 * root.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemReleaseProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imgPic;

  /**
   * Filled from the view with id layout, so the field name does not match the id a layout file
   * must declare.
   */
  @NonNull
  public final RelativeLayout layout_3;

  private ItemReleaseProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView imgPic, @NonNull RelativeLayout layout_3) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgPic = imgPic;
    this.layout_3 = layout_3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so only when asked and then needs a non-null
    // parent. Either way, bind receives the same root.
    View root = inflater.inflate(R.layout.item_release_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.layout;
      // The local layout3 carries this view into the constructor, which stores it in layout_3.
      // Anything other than a RelativeLayout under this id throws ClassCastException on
      // assignment.
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemReleaseProductBinding((LinearLayout) rootView, btnDelete, imgPic, layout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
