/*
 * Binds the item_recommend_tablayout layout, a ConstraintLayout holding a background View, a tab
 * image and a tab title. Both inflate forms end in bind, which checks bg, tab_img and tab_title in
 * that order and throws naming the first one absent. A layout edit that drops or renames one of
 * these ids therefore fails on the first inflation.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemRecommendTablayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View found by the id bg; only View methods are available on it without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final TextView tabTitle;

  private ItemRecommendTablayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView tabImg, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.tabImg = tabImg;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recommend_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTablayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tab_img;
      ImageView tabImg = ViewBindings.findChildViewById(rootView, id);
      if (tabImg == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups return views. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemRecommendTablayoutBinding((ConstraintLayout) rootView, bg, tabImg, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
