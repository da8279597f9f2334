/*
 * Gives typed access to the views of the layout_top layout. inflate builds the view tree,
 * optionally attaches it to a parent, and passes its root to bind, which finds the tag container
 * and the two text views by id. Once a binding exists, the root and all three fields are non-null.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class LayoutTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvDiscrib;

  @NonNull
  public final TextView tvType;

  private LayoutTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTag,
      @NonNull TextView tvDiscrib, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llTag = llTag;
    this.tvDiscrib = tvDiscrib;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view: if ll_tag
    // is found but tv_discrib is absent, the error names tv_discrib.
    missingId: {
      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_discrib;
      TextView tvDiscrib = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscrib == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new LayoutTopBinding((LinearLayout) rootView, llTag, tvDiscrib, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
