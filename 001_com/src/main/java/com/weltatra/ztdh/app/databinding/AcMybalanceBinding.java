/*
 * Holds typed references to the views of the ac_mybalance layout, including a nested
 * ViewTitleLayoutBinding for its included title view. inflate builds the tree from
 * R.layout.ac_mybalance, may add it to a parent, and passes it to bind. bind looks up each child
 * by ID in a fixed order and returns a filled instance, or throws naming the first ID it could not
 * find. Instances come only from bind, so no field is ever null.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class AcMybalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bangding;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the binding of the included title view rather than the View, so its children are reached
   * through this object.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private AcMybalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView bangding,
      @NonNull LinearLayout llAli, @NonNull RecyclerView recyclerview,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvBalance,
      @NonNull TextView tvRule, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.bangding = bangding;
    this.llAli = llAli;
    this.recyclerview = recyclerview;
    this.titleLayout = titleLayout;
    this.tvBalance = tvBalance;
    this.tvRule = tvRule;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMybalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMybalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens below, and a true
    // attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.ac_mybalance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMybalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks to the throw with id still set to the ID that failed; only a full
    // pass reaches the return inside.
    missingId: {
      id = R.id.bangding;
      TextView bangding = ViewBindings.findChildViewById(rootView, id);
      if (bangding == null) {
        break missingId;
      }

      // Field names are camel-cased, but several IDs here are not, so the error message uses the
      // ID as written, for example ll_ali rather than llAli.
      id = R.id.ll_ali;
      LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Bound before tv_balance is looked up; the stored value is the nested binding built from
      // the found View.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and raises ClassCastException otherwise.
      return new AcMybalanceBinding((LinearLayout) rootView, bangding, llAli, recyclerview,
          binding_titleLayout, tvBalance, tvRule, tvWithdraw);
    }
    // id holds the failed lookup, so a missing tv_rule reports "com.weltatra.ztdh.app:id/tv_rule".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
