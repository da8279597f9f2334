/*
 * Gives typed access to the ac_coin_price layout: an MPAndroidChart LineChart, two TextViews and
 * the nested title layout under a ConstraintLayout root. inflate builds the tree, and bind checks
 * the four IDs in order. bind creates the object through the private constructor only when all are
 * found, so no field is ever null.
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

import com.github.mikephil.charting.charts.LineChart;
import com.weltatra.ztdh.app.R;

public final class AcCoinPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  private AcCoinPriceBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart lineChart,
      @NonNull TextView tip, @NonNull TextView title,
      @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tip = tip;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCoinPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCoinPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_coin_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCoinPriceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id first. On the first miss the block is left and the message
    // names that view, e.g. R.id.tip when lineChart exists but tip does not.
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // titleLayout is stored as the binding returned here, so callers reach the title views
      // through that object.
      ViewTitleLayoutBinding binding___title_layout = ViewTitleLayoutBinding.bind(titleLayout);

      return new AcCoinPriceBinding((ConstraintLayout) rootView, lineChart, tip, title,
          binding___title_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
