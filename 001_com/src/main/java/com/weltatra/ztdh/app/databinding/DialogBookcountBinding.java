/*
 * Holds typed references into the dialog_bookcount layout: a LinearLayout root with a
 * RecyclerView, two ImageViews, two nested LinearLayouts and a TextView. Both inflate overloads
 * feed into bind, and bind is the only path to the private constructor. A binding therefore exists
 * only after all six children were found under the given root. If any lookup fails, bind throws,
 * naming the first id it could not find.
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

public final class DialogBookcountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogcountRecyclerview;

  @NonNull
  public final ImageView ivDao;

  @NonNull
  public final ImageView ivDialogcountsclose;

  @NonNull
  public final LinearLayout llDao;

  @NonNull
  public final LinearLayout llDialogcounts;

  @NonNull
  public final TextView tvDao;

  /**
   * Only stores the references. All checking is done by bind before this runs, so the fields stay
   * non-null for the binding's lifetime.
   */
  private DialogBookcountBinding(@NonNull LinearLayout rootView,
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
  public static DialogBookcountBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bookcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookcountBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break leaves it pointing at the view that
    // was missing. If ll_dao is absent, id stays R.id.ll_dao, and ll_dialogcounts and tv_dao are
    // not searched.
    missingId: {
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

      // The cast requires bind to be given a LinearLayout root. Another root type throws
      // ClassCastException here even though all six children were found.
      return new DialogBookcountBinding((LinearLayout) rootView, dialogcountRecyclerview, ivDao,
          ivDialogcountsclose, llDao, llDialogcounts, tvDao);
    }
    // getResourceName itself throws if the id is unknown to these resources, so the message relies
    // on the id coming from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
