/*
 * Binds the dialog_video_count layout to one object whose public final fields give typed, non-null
 * access to fourteen of its child views, with a ConstraintLayout at the root. Both inflate methods
 * end in bind, which looks up each view by id. It either returns a complete binding or throws, so
 * a caller never holds a partly filled one. The fields stay tied to the single view tree in which
 * they were found.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiaoay.expandabletextview.widget.ExpandableIcon;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.weltatra.ztdh.app.R;

public final class DialogVideoCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView desc;

  @NonNull
  public final RecyclerView dialogcountRecyclerview;

  @NonNull
  public final ExpandableIcon expandableIcon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivDao;

  @NonNull
  public final ImageView ivDialogcountsclose;

  @NonNull
  public final LinearLayout llDao;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView totleNum;

  @NonNull
  public final TextView tvDao;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView type2;

  @NonNull
  public final LinearLayout typeLl;

  /**
   * Private, so only bind can build an instance, and only after every argument has passed its null
   * check; the constructor just stores the references.
   */
  private DialogVideoCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView desc, @NonNull RecyclerView dialogcountRecyclerview,
      @NonNull ExpandableIcon expandableIcon, @NonNull ImageView img, @NonNull ImageView ivDao,
      @NonNull ImageView ivDialogcountsclose, @NonNull LinearLayout llDao, @NonNull TextView title,
      @NonNull RelativeLayout titleLl, @NonNull TextView totleNum, @NonNull TextView tvDao,
      @NonNull TextView type, @NonNull TextView type2, @NonNull LinearLayout typeLl) {
    this.rootView = rootView;
    this.desc = desc;
    this.dialogcountRecyclerview = dialogcountRecyclerview;
    this.expandableIcon = expandableIcon;
    this.img = img;
    this.ivDao = ivDao;
    this.ivDialogcountsclose = ivDialogcountsclose;
    this.llDao = llDao;
    this.title = title;
    this.titleLl = titleLl;
    this.totleNum = totleNum;
    this.tvDao = tvDao;
    this.type = type;
    this.type2 = type2;
    this.typeLl = typeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params until the caller adds the
    // view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true, because an attaching inflate
    // returns the parent instead of the layout root that bind needs. The next line attaches by
    // hand, and there parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, and the first one that finds nothing decides the error. For
    // example, if both iv_dao and title were missing, id still holds R.id.iv_dao when the block is
    // left, and only that name is reported.
    missingId: {
      id = R.id.desc;
      // The generic result is cast to the declared type. A view that has this id but another class
      // throws ClassCastException here rather than yielding null.
      ExpandableTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dialogcountRecyclerview;
      RecyclerView dialogcountRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogcountRecyclerview == null) {
        break missingId;
      }

      id = R.id.expandableIcon;
      ExpandableIcon expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.totleNum;
      TextView totleNum = ViewBindings.findChildViewById(rootView, id);
      if (totleNum == null) {
        break missingId;
      }

      id = R.id.tv_dao;
      TextView tvDao = ViewBindings.findChildViewById(rootView, id);
      if (tvDao == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.typeLl;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogVideoCountBinding((ConstraintLayout) rootView, desc, dialogcountRecyclerview,
          expandableIcon, img, ivDao, ivDialogcountsclose, llDao, title, titleLl, totleNum, tvDao,
          type, type2, typeLl);
    }
    // Turns the numeric id into its package:type/entry name for the message. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
