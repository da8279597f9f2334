/*
 * Wraps the item_money_coin_day_week layout, whose ConstraintLayout root holds two required text
 * views, coinDay and coinNum. Both inflate overloads end in bind, which resolves the two children
 * in that order and fails on the first absent one. The resulting object only holds references, so
 * filling the text is up to the caller.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemMoneyCoinDayWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinDay;

  @NonNull
  public final TextView coinNum;

  private ItemMoneyCoinDayWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coinDay, @NonNull TextView coinNum) {
    this.rootView = rootView;
    this.coinDay = coinDay;
    this.coinNum = coinNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyCoinDayWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyCoinDayWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build layout params; attachment, if asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.item_money_coin_day_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyCoinDayWeekBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.coinDay;
      // findChildViewById looks only below rootView, never at rootView itself, so the root cannot
      // stand in for coinDay.
      TextView coinDay = ViewBindings.findChildViewById(rootView, id);
      if (coinDay == null) {
        break missingId;
      }

      id = R.id.coinNum;
      TextView coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      return new ItemMoneyCoinDayWeekBinding((ConstraintLayout) rootView, coinDay, coinNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only coinNum is missing, the message names coinNum, not coinDay, because id was
    // reassigned before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
