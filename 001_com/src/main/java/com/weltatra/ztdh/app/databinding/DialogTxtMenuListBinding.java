/*
 * Wraps the inflated dialog_txt_menu_list layout, holding the root ConstraintLayout and five child
 * views found by ID so callers can reach them without their own lookups. Both inflate overloads
 * end in bind. bind resolves each child in a fixed order and builds the instance only when all
 * five exist; otherwise it throws, naming the first ID it could not find.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

/**
 * Layout class for dialog_txt_menu_list
 *
 */
public final class DialogTxtMenuListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView icSort;

  public final ImageView ivClose;

  public final RecyclerView recyclerview;

  public final View sort;

  public final TextView tvSort;

  private DialogTxtMenuListBinding(final ConstraintLayout rootView, final ImageView icSort,
      final ImageView ivClose, final RecyclerView recyclerview, final View sort,
      final TextView tvSort) {
    this.rootView = rootView;
    this.icSort = icSort;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.sort = sort;
    this.tvSort = tvSort;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is not
   * attached anywhere.
   */
  public static DialogTxtMenuListBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTxtMenuListBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater is always told not to attach, and attachToParent is honored by the explicit
    // addView below instead; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_txt_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTxtMenuListBinding bind(final View rootView) {
    int id;
    // id is updated before each lookup, so on a break it still holds the ID that failed; for
    // example, if ic_sort is found but iv_close is not, the message names iv_close.
    missingId: {
      id = R.id.ic_sort;
      ImageView icSort = ViewBindings.findChildViewById(rootView, id);
      if (icSort == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sort;
      View sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new DialogTxtMenuListBinding((ConstraintLayout) rootView, icSort, ivClose,
          recyclerview, sort, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
