/*
 * Binds the dialog_movie_source_detaile layout, whose root is a LinearLayout, to six typed fields:
 * two RecyclerViews, two ImageViews, an inner LinearLayout and a TextView. inflate builds the tree
 * and passes it to bind, which resolves each id in order and either returns a filled-in binding or
 * throws for the first one it cannot find.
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

public final class DialogMovieSourceDetaileBinding implements ViewBinding {
  /**
   * Reached only through getRoot; llDao below is a separate LinearLayout inside this root, not the
   * root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * dialogcountRecyclerview and sourceRecyclerview are both RecyclerViews, so mixing them up
   * compiles without error; each needs its own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView dialogcountRecyclerview;

  @NonNull
  public final ImageView ivDao;

  @NonNull
  public final ImageView ivDialogcountsclose;

  @NonNull
  public final LinearLayout llDao;

  @NonNull
  public final RecyclerView sourceRecyclerview;

  @NonNull
  public final TextView tvDao;

  /**
   * Only bind calls this, after each view has been found.
   */
  private DialogMovieSourceDetaileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogcountRecyclerview, @NonNull ImageView ivDao,
      @NonNull ImageView ivDialogcountsclose, @NonNull LinearLayout llDao,
      @NonNull RecyclerView sourceRecyclerview, @NonNull TextView tvDao) {
    this.rootView = rootView;
    this.dialogcountRecyclerview = dialogcountRecyclerview;
    this.ivDao = ivDao;
    this.ivDialogcountsclose = ivDialogcountsclose;
    this.llDao = llDao;
    this.sourceRecyclerview = sourceRecyclerview;
    this.tvDao = tvDao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieSourceDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it directly.
   */
  @NonNull
  public static DialogMovieSourceDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only informs the layout parameters, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_movie_source_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The constructor call casts rootView to LinearLayout, so a tree with another kind of root
   * throws ClassCastException once all six ids are found.
   */
  @NonNull
  public static DialogMovieSourceDetaileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if this RecyclerView is missing, the exception names it even when later
      // views are absent too.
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

      id = R.id.sourceRecyclerview;
      RecyclerView sourceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sourceRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_dao;
      TextView tvDao = ViewBindings.findChildViewById(rootView, id);
      if (tvDao == null) {
        break missingId;
      }

      return new DialogMovieSourceDetaileBinding((LinearLayout) rootView, dialogcountRecyclerview,
          ivDao, ivDialogcountsclose, llDao, sourceRecyclerview, tvDao);
    }
    // Converts the id into its full resource name, for example one ending in id/tv_dao, before the
    // throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
