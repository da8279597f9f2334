/*
 * Keeps typed references to the views of the ac_chargerecord layout so callers need no
 * findViewById calls. Either inflate overload builds the view tree from R.layout.ac_chargerecord
 * and hands its root to bind. bind can also be called on a tree inflated elsewhere. bind looks up
 * six required children by ID in a fixed order and reaches the private constructor only if all are
 * present, so every instance has all fields non-null. The title_layout child is kept as a
 * ViewTitleLayoutBinding, not as the raw view.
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
import androidx.viewpager.widget.ViewPager;

import com.weltatra.ztdh.app.R;

public final class AcChargerecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final View lineCash;

  @NonNull
  public final View lineCoin;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final ViewPager viewPager2;

  private AcChargerecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cashTv,
      @NonNull TextView coinTv, @NonNull View lineCash, @NonNull View lineCoin,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.coinTv = coinTv;
    this.lineCash = lineCash;
    this.lineCoin = lineCoin;
    this.titleLayout = titleLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChargerecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChargerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only shapes layout params. When
    // attachToParent is true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.ac_chargerecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChargerecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found. All
    // failures share the throw below.
    missingId: {
      id = R.id.cashTv;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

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

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding___title_layout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.viewPager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new AcChargerecordBinding((ConstraintLayout) rootView, cashTv, coinTv, lineCash,
          lineCoin, binding___title_layout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
