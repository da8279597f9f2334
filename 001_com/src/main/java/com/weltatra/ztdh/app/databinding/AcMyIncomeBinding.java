/*
 * Binds ac_my_income, which holds coin, freeze, money and watch labels with their tips, a divider
 * line, a coin row, a MagicIndicator tab strip, a ViewPager and an included title layout. inflate
 * delegates to bind, which looks up twelve children in a fixed order. It builds the binding only
 * when each lookup succeeds. The included title is wrapped in its own ViewTitleLayoutBinding as
 * soon as it is found, midway through the sequence. A missing id ends the sequence and is reported
 * by resource name.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AcMyIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinTip;

  @NonNull
  public final TextView freezeTip;

  /**
   * Typed as a plain View, so bind checks only that a view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCoin;

  /**
   * The tab strip and viewPager2 are exposed separately; nothing in this class connects them, so
   * the caller must do it.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView moneyTip;

  /**
   * Nested binding for the included title; its children are reached through this field rather than
   * looked up again.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWatch;

  /**
   * Typed as androidx ViewPager, so the view with id viewPager2 must be of that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final ViewPager viewPager2;

  private AcMyIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView coinTip,
      @NonNull TextView freezeTip, @NonNull View line, @NonNull LinearLayout llCoin,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView moneyTip,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCoin,
      @NonNull TextView tvFreeze, @NonNull TextView tvMoney, @NonNull TextView tvWatch,
      @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.coinTip = coinTip;
    this.freezeTip = freezeTip;
    this.line = line;
    this.llCoin = llCoin;
    this.magicIndicator = magicIndicator;
    this.moneyTip = moneyTip;
    this.titleLayout = titleLayout;
    this.tvCoin = tvCoin;
    this.tvFreeze = tvFreeze;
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
  public static AcMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.ac_my_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyIncomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order here sets which id is reported: a layout missing both coinTip and viewPager2
      // names coinTip.
      id = R.id.coinTip;
      TextView coinTip = ViewBindings.findChildViewById(rootView, id);
      if (coinTip == null) {
        break missingId;
      }

      id = R.id.freezeTip;
      TextView freezeTip = ViewBindings.findChildViewById(rootView, id);
      if (freezeTip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.moneyTip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      // This include's id is titleLayout, while AcMovieTpBinding looks for title_layout; each
      // layout names its include differently.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if tv_coin or a later view is missing, this nested
      // binding is discarded along with the thrown exception.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      // The lookups resume after the nested bind, using the same id variable, so a failure here
      // still reports the correct name.
      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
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

      // Arguments follow the constructor's order; the nested binding, not the raw title view, is
      // passed in titleLayout's slot.
      return new AcMyIncomeBinding((LinearLayout) rootView, coinTip, freezeTip, line, llCoin,
          magicIndicator, moneyTip, binding_titleLayout, tvCoin, tvFreeze, tvMoney, tvWatch,
          viewPager2);
    }
    // Only reached through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
