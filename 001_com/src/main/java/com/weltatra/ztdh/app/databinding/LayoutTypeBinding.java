/*
 * Binds the layout_type layout, whose LinearLayout root holds a text view and a RecyclerView.
 * inflate creates the tree and optionally attaches it, then bind looks up both children by id and
 * keeps them with the root. The RecyclerView is exposed as it is; giving it an adapter is left to
 * the caller.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class LayoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RecyclerView typeRecyvlerview;

  private LayoutTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType,
      @NonNull RecyclerView typeRecyvlerview) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.typeRecyvlerview = typeRecyvlerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters; the explicit
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so the thrown message names that
    // view's resource name; for example, typeRecyvlerview when only tv_type is found.
    missingId: {
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.typeRecyvlerview;
      RecyclerView typeRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyvlerview == null) {
        break missingId;
      }

      return new LayoutTypeBinding((LinearLayout) rootView, tvType, typeRecyvlerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
