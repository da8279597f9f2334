/*
 * Binds the item_rank_tablayout layout, a LinearLayout holding a title TextView and a plain View
 * with id vw_tag. inflate hands the tree to bind, which requires tab_title and then vw_tag. If
 * either is missing, bind throws with the first missing id's name.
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

public final class ItemRankTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitle;

  /**
   * Typed as a plain View, so callers get only View methods, such as visibility or background,
   * unless they cast.
   */
  @NonNull
  public final View vwTag;

  private ItemRankTablayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tabTitle,
      @NonNull View vwTag) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.vwTag = vwTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater. The binding returned is
    // the same whether or not the view was attached.
    View root = inflater.inflate(R.layout.item_rank_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTablayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.vw_tag;
      View vwTag = ViewBindings.findChildViewById(rootView, id);
      if (vwTag == null) {
        break missingId;
      }

      // Both children exist at this point. The cast requires the layout root to be a LinearLayout.
      return new ItemRankTablayoutBinding((LinearLayout) rootView, tabTitle, vwTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
