/*
 * Holds final references to the sixteen required views of the ac_chargevip layout under a
 * FrameLayout root, among them a CheckBox, a RecyclerView and a Fresco SimpleDraweeView. inflate
 * builds the tree from R.layout.ac_chargevip and passes its root to bind. bind checks each ID in
 * turn and builds the object through the private constructor only when all sixteen lookups
 * succeed. Because construction is blocked on any miss, code using an instance can read every
 * field without null checks. A root inflated another way may also be bound directly with bind.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltatra.ztdh.app.R;

public final class AcChargevipBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the other fields are public so callers reach child views
   * directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout ruleLl;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final FrameLayout titleFl;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvViptime;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private AcChargevipBinding(@NonNull FrameLayout rootView, @NonNull CheckBox ckBox,
      @NonNull ImageView ivBack, @NonNull SimpleDraweeView ivHead, @NonNull LinearLayout llTip,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout ruleLl, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull FrameLayout titleFl,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvOpen,
      @NonNull TextView tvPolicy, @NonNull TextView tvRule, @NonNull TextView tvViptime) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llTip = llTip;
    this.recyclerview = recyclerview;
    this.ruleLl = ruleLl;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.titleFl = titleFl;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
    this.tvViptime = tvViptime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChargevipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChargevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params only. Attachment follows through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_chargevip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChargevipBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each of the sixteen checks leave through one break to a shared error
    // path. id is updated before every lookup so that this path reports the right view.
    missingId: {
      id = R.id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findChildViewById is generic, so the result is cast to SimpleDraweeView on assignment. A
      // view with this ID but another class throws ClassCastException rather than yielding null.
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.ruleLl;
      LinearLayout ruleLl = ViewBindings.findChildViewById(rootView, id);
      if (ruleLl == null) {
        break missingId;
      }

      // Example of the ordering: if t1 and t2 are present but t3 is absent, lookups stop at t3 and
      // the exception names R.id.t3, leaving later IDs unchecked.
      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.titleFl;
      FrameLayout titleFl = ViewBindings.findChildViewById(rootView, id);
      if (titleFl == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_viptime;
      TextView tvViptime = ViewBindings.findChildViewById(rootView, id);
      if (tvViptime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so binding a tree whose root is another class fails
      // even after every child was found.
      return new AcChargevipBinding((FrameLayout) rootView, ckBox, ivBack, ivHead, llTip,
          recyclerview, ruleLl, t1, t2, t3, titleFl, tvDetail, tvName, tvOpen, tvPolicy, tvRule,
          tvViptime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
