/*
 * Binds the popup_action_menu layout: a LinearLayout root with an image view and two
 * RecyclerViews. inflate builds the tree and optionally attaches it, then bind finds the three
 * children by id in a fixed order. It builds the binding only when all three are present;
 * otherwise it throws an exception naming the first one missing.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class PopupActionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMore;

  private PopupActionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMenuMore, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewMore) {
    this.rootView = rootView;
    this.ivMenuMore = ivMenuMore;
    this.recyclerView = recyclerView;
    this.recyclerViewMore = recyclerViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, while attaching is deferred to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActionMenuBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if iv_menu_more and recycler_view are found but
    // recycler_view_more is not, id still holds recycler_view_more, and that is the name reported.
    missingId: {
      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_more;
      RecyclerView recyclerViewMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMore == null) {
        break missingId;
      }

      // recyclerView and recyclerViewMore come from separate lookups with distinct ids, so they
      // refer to different views.
      return new PopupActionMenuBinding((LinearLayout) rootView, ivMenuMore, recyclerView,
          recyclerViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
