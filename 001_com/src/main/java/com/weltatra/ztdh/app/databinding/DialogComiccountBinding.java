/*
 * Binds the dialog_comiccount layout, holding six child views under a LinearLayout root: a
 * RecyclerView, two ImageViews, two nested LinearLayouts and a TextView. Both inflate overloads
 * route through bind, which resolves each child by ID in declaration order and stops at the first
 * one missing. The instance keeps only final references, so the views stay the ones found at bind
 * time.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogComiccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogcountRecyclerview;

  @NonNull
  public final ImageView ivDao;

  @NonNull
  public final ImageView ivDialogcountsclose;

  /**
   * A LinearLayout inside the layout, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout llDao;

  /**
   * Another nested LinearLayout; getRoot still returns the outer root, not this one.
   */
  @NonNull
  public final LinearLayout llDialogcounts;

  @NonNull
  public final TextView tvDao;

  private DialogComiccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogcountRecyclerview, @NonNull ImageView ivDao,
      @NonNull ImageView ivDialogcountsclose, @NonNull LinearLayout llDao,
      @NonNull LinearLayout llDialogcounts, @NonNull TextView tvDao) {
    this.rootView = rootView;
    this.dialogcountRecyclerview = dialogcountRecyclerview;
    this.ivDao = ivDao;
    this.ivDialogcountsclose = ivDialogcountsclose;
    this.llDao = llDao;
    this.llDialogcounts = llDialogcounts;
    this.tvDao = tvDao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComiccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComiccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_comiccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComiccountBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one exit. id is overwritten before each lookup, so on a break it names the
    // view that failed. For example, if iv_dao and ll_dao are both absent, the error names iv_dao,
    // since ll_dao is never reached.
    missingId: {
      // This resource ID is camelCase, unlike the snake_case IDs that follow, so the field name
      // matches it as written.
      id = R.id.dialogcountRecyclerview;
      RecyclerView dialogcountRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogcountRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_dao;
      ImageView ivDao = ViewBindings.findChildViewById(rootView, id);
      if (ivDao == null) {
        break missingId;
      }

      id = R.id.iv_dialogcountsclose;
      ImageView ivDialogcountsclose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogcountsclose == null) {
        break missingId;
      }

      id = R.id.ll_dao;
      LinearLayout llDao = ViewBindings.findChildViewById(rootView, id);
      if (llDao == null) {
        break missingId;
      }

      id = R.id.ll_dialogcounts;
      LinearLayout llDialogcounts = ViewBindings.findChildViewById(rootView, id);
      if (llDialogcounts == null) {
        break missingId;
      }

      id = R.id.tv_dao;
      TextView tvDao = ViewBindings.findChildViewById(rootView, id);
      if (tvDao == null) {
        break missingId;
      }

      // All six views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new DialogComiccountBinding((LinearLayout) rootView, dialogcountRecyclerview, ivDao,
          ivDialogcountsclose, llDao, llDialogcounts, tvDao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
