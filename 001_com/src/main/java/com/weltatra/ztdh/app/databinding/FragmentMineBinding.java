/*
 * Binds the views of the fragment_mine layout to typed fields so callers reach them without
 * repeated lookups. Either inflate creates the layout and hands its root to bind, or a caller
 * passes an already inflated root straight to bind. bind resolves 28 required children by id in a
 * fixed order. Each of them is stored as the view itself, except the included title layout, which
 * is wrapped in its own ViewTitleLayoutBinding. Only after every lookup succeeds is the binding
 * built; the first missing id ends the method with a NullPointerException naming that id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatra.ztdh.app.R;

/**
 * Fields are final and set once by the constructor, so a binding keeps pointing at the views found
 * when it was built.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView coinCharge;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout flCollect;

  @NonNull
  public final ImageView goToCharge;

  @NonNull
  public final ConstraintLayout goToChargeLl;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCooperate;

  @NonNull
  public final LinearLayout llDz;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ConstraintLayout loginLl;

  @NonNull
  public final ConstraintLayout rlBanner;

  /**
   * Holds the nested binding for the included title layout rather than a raw view, so its children
   * are reached through this object.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final TextView vipExp;

  @NonNull
  public final ConstraintLayout vipLl;

  @NonNull
  public final TextView vipTitle;

  /**
   * Private, so every instance comes from bind with all 28 children already found and non-null.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull TextView charge,
      @NonNull TextView coinCharge, @NonNull FrameLayout content, @NonNull FrameLayout flCollect,
      @NonNull ImageView goToCharge, @NonNull ConstraintLayout goToChargeLl,
      @NonNull ImageView iconVip, @NonNull ImageView ivClosead, @NonNull ImageView ivEdit,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCooperate, @NonNull LinearLayout llDz,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llKefu, @NonNull LinearLayout llShare,
      @NonNull ConstraintLayout loginLl, @NonNull ConstraintLayout rlBanner,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCharge,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull ImageView vip,
      @NonNull TextView vipExp, @NonNull ConstraintLayout vipLl, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.charge = charge;
    this.coinCharge = coinCharge;
    this.content = content;
    this.flCollect = flCollect;
    this.goToCharge = goToCharge;
    this.goToChargeLl = goToChargeLl;
    this.iconVip = iconVip;
    this.ivClosead = ivClosead;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.llCollect = llCollect;
    this.llCooperate = llCooperate;
    this.llDz = llDz;
    this.llFeedback = llFeedback;
    this.llHistory = llHistory;
    this.llInvite = llInvite;
    this.llKefu = llKefu;
    this.llShare = llShare;
    this.loginLl = loginLl;
    this.rlBanner = rlBanner;
    this.titleLayout = titleLayout;
    this.tvCharge = tvCharge;
    this.tvId = tvId;
    this.tvName = tvName;
    this.vip = vip;
    this.vipExp = vipExp;
    this.vipLl = vipLl;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skipping the return, while id still holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.coinCharge;
      TextView coinCharge = ViewBindings.findChildViewById(rootView, id);
      if (coinCharge == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Resource ids use underscores where the field names use camel case, as in fl_collect and
      // flCollect. When renaming a field, look up the id the code actually uses, not the field
      // name.
      id = R.id.fl_collect;
      FrameLayout flCollect = ViewBindings.findChildViewById(rootView, id);
      if (flCollect == null) {
        break missingId;
      }

      id = R.id.goToCharge;
      ImageView goToCharge = ViewBindings.findChildViewById(rootView, id);
      if (goToCharge == null) {
        break missingId;
      }

      id = R.id.goToChargeLl;
      ConstraintLayout goToChargeLl = ViewBindings.findChildViewById(rootView, id);
      if (goToChargeLl == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_cooperate;
      LinearLayout llCooperate = ViewBindings.findChildViewById(rootView, id);
      if (llCooperate == null) {
        break missingId;
      }

      id = R.id.ll_dz;
      LinearLayout llDz = ViewBindings.findChildViewById(rootView, id);
      if (llDz == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.loginLl;
      ConstraintLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // The include is first found as a plain View by its title_layout id, checked like any other
      // child, and only then bound.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any lookups done inside ViewTitleLayoutBinding.bind happen before id moves on to
      // tv_charge. id still names title_layout here, so a failure after this step but before the
      // next assignment would be reported under that id.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_exp;
      TextView vipExp = ViewBindings.findChildViewById(rootView, id);
      if (vipExp == null) {
        break missingId;
      }

      id = R.id.vipLl;
      ConstraintLayout vipLl = ViewBindings.findChildViewById(rootView, id);
      if (vipLl == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws a
      // ClassCastException here, after all lookups have already passed.
      return new FragmentMineBinding((FrameLayout) rootView, charge, coinCharge, content, flCollect,
          goToCharge, goToChargeLl, iconVip, ivClosead, ivEdit, ivHead, llCollect, llCooperate,
          llDz, llFeedback, llHistory, llInvite, llKefu, llShare, loginLl, rlBanner,
          binding_titleLayout, tvCharge, tvId, tvName, vip, vipExp, vipLl, vipTitle);
    }
    // For example, if ll_share is absent, id is R.id.ll_share, and the message carries that id's
    // full resource name. Only the first missing view is reported; the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
