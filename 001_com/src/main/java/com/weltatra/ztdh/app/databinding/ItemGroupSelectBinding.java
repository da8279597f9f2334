/*
 * Binds the item_group_select layout: a LinearLayout root with a ThemeCheckBox from the app's read
 * package and a TextView. inflate passes the root it built to bind. bind resolves both children by
 * ID; otherwise it throws a NullPointerException naming the first one it could not find.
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
import com.weltatra.ztdh.app.read.ThemeCheckBox;

public final class ItemGroupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbGroup;

  @NonNull
  public final TextView tvEdit;

  private ItemGroupSelectBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox cbGroup,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.cbGroup = cbGroup;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_select, parent, false);
    // A non-null parent is required when attachToParent is true, since parent is dereferenced only
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_group;
      // The generic call casts its result to ThemeCheckBox, so a view of another type under this
      // ID throws ClassCastException.
      ThemeCheckBox cbGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbGroup == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout.
      return new ItemGroupSelectBinding((LinearLayout) rootView, cbGroup, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
