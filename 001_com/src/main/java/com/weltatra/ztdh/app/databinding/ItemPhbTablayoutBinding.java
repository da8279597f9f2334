/*
 * Binds the item_phb_tablayout layout, a LinearLayout holding a title text and a plain View, to
 * typed fields. inflate builds the tree without attaching, adds it to the parent when asked, and
 * calls bind. bind returns a binding only after finding tab_title and vw_tag; otherwise it throws
 * naming the one missing.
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

public final class ItemPhbTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitle;

  /**
   * Typed as View, so any view class with id vw_tag satisfies the lookup.
   */
  @NonNull
  public final View vwTag;

  private ItemPhbTablayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tabTitle,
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
  public static ItemPhbTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhbTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phb_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemPhbTablayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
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

      return new ItemPhbTablayoutBinding((LinearLayout) rootView, tabTitle, vwTag);
    }
    // When tab_title is missing, vw_tag is never checked and the message names tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
