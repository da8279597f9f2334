/*
 * Binds the item_tp_device row: an ImageView, a TextView, and the RelativeLayout root. The root is
 * exposed twice, through getRoot() and as llContent. bind looks up the two children by id and
 * reuses the root for the content field without a lookup. It then either builds the binding or
 * throws an exception naming the first id that is missing.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemTpDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGou;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView name;

  private ItemTpDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGou,
      @NonNull RelativeLayout llContent, @NonNull TextView name) {
    this.rootView = rootView;
    this.ivGou = ivGou;
    this.llContent = llContent;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTpDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view; addView then attaches it only on
    // request and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_tp_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTpDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_gou;
      ImageView ivGou = ViewBindings.findChildViewById(rootView, id);
      if (ivGou == null) {
        break missingId;
      }

      // The root fills the llContent role, so no lookup is needed. This step sits between the two
      // lookups but cannot break out, so id stays at iv_gou until the name lookup resets it.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemTpDeviceBinding((RelativeLayout) rootView, ivGou, llContent, name);
    }
    // If iv_gou is present but name is absent, id equals R.id.name at this point, and that
    // resource is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
