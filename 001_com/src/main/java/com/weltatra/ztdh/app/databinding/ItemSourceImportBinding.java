/*
 * Holds typed references to the three views of the item_source_import row: a ThemeCheckBox and two
 * TextViews under a ConstraintLayout root. The inflate overloads inflate the layout, optionally
 * attach it, and hand the root to bind. bind looks each child up by id in a fixed order and fails
 * on the first one that is absent. All fields are final, so a binding keeps pointing at the views
 * it was built from.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeCheckBox;

public final class ItemSourceImportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeCheckBox cbSourceName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSourceState;

  private ItemSourceImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeCheckBox cbSourceName, @NonNull TextView tvOpen,
      @NonNull TextView tvSourceState) {
    this.rootView = rootView;
    this.cbSourceName = cbSourceName;
    this.tvOpen = tvOpen;
    this.tvSourceState = tvSourceState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent resolve layout parameters without adding
    // the view; the explicit addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_source_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceImportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order checkbox, tv_open, tv_source_state; when several are absent, only
      // the first in this order is named in the exception.
      id = R.id.cb_source_name;
      ThemeCheckBox cbSourceName = ViewBindings.findChildViewById(rootView, id);
      if (cbSourceName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_source_state;
      TextView tvSourceState = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout whose root has another
      // type fails here with ClassCastException rather than with a missing-id error.
      return new ItemSourceImportBinding((ConstraintLayout) rootView, cbSourceName, tvOpen,
          tvSourceState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
