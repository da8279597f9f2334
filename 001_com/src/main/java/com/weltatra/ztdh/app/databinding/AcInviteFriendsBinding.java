/*
 * Maps the invite-friends screen's layout onto thirteen typed fields: text labels, two plain
 * divider views, a nested title-bar binding and a ViewPager. inflate loads
 * R.layout.ac_invite_friends, optionally adds it to a parent, and hands the root to bind. bind
 * walks the ids in a fixed order and stops at the first missing one, throwing with its resource
 * name. As a result, either all thirteen references exist or no binding is returned.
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
import androidx.viewpager.widget.ViewPager;

import com.weltatra.ztdh.app.R;

public final class AcInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView coinTip;

  @NonNull
  public final TextView coinTv;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View lineCash;

  @NonNull
  public final View lineCoin;

  @NonNull
  public final TextView moneyTip;

  /**
   * Built from the child with id R.id.titleLayout, while the other screens here use
   * R.id.title_layout; renaming the id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWatch;

  /**
   * The field named viewPager2 holds an androidx.viewpager ViewPager, so its adapter and listeners
   * follow that class's API.
   */
  @NonNull
  public final ViewPager viewPager2;

  /**
   * Argument order must match the order bind passes them in; many parameters share the TextView
   * type, so a swap would still compile and silently mix up views.
   */
  private AcInviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView cashTv,
      @NonNull TextView coinTip, @NonNull TextView coinTv, @NonNull View lineCash,
      @NonNull View lineCoin, @NonNull TextView moneyTip,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCoin,
      @NonNull TextView tvInvite, @NonNull TextView tvInviteTip, @NonNull TextView tvMoney,
      @NonNull TextView tvWatch, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.coinTip = coinTip;
    this.coinTv = coinTv;
    this.lineCash = lineCash;
    this.lineCoin = lineCoin;
    this.moneyTip = moneyTip;
    this.titleLayout = titleLayout;
    this.tvCoin = tvCoin;
    this.tvInvite = tvInvite;
    this.tvInviteTip = tvInviteTip;
    this.tvMoney = tvMoney;
    this.tvWatch = tvWatch;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, giving an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind receives the layout's own root, which it later casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.ac_invite_friends, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInviteFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cashTv;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.coinTip;
      TextView coinTip = ViewBindings.findChildViewById(rootView, id);
      if (coinTip == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      // Looked up as plain View, so any view type carrying this id passes the check.
      id = R.id.lineCash;
      View lineCash = ViewBindings.findChildViewById(rootView, id);
      if (lineCash == null) {
        break missingId;
      }

      id = R.id.lineCoin;
      View lineCoin = ViewBindings.findChildViewById(rootView, id);
      if (lineCoin == null) {
        break missingId;
      }

      id = R.id.moneyTip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind is raised here, before tv_coin and the later ids are
      // checked.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_tip;
      TextView tvInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTip == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AcInviteFriendsBinding((LinearLayout) rootView, cashTv, coinTip, coinTv, lineCash,
          lineCoin, moneyTip, binding_titleLayout, tvCoin, tvInvite, tvInviteTip, tvMoney, tvWatch,
          viewPager2);
    }
    // Reached only by a break; for example, if tv_watch is the first missing view, id still holds
    // R.id.tv_watch and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
