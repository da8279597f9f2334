/*
 * Holds typed references to the views of the ac_tx layout under a LinearLayout root: a
 * RecyclerView, four text views, a nested LinearLayout and the included title bar as a
 * ViewTitleLayoutBinding. Instances are made only by bind, which both inflate methods call after
 * building the tree. bind checks the seven ids in a fixed order and throws a NullPointerException
 * naming the first one absent.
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

public final class AcTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bangding;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Nested binding for the include with id titleLayout; the title bar's inner views are reached
   * through it.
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
   * Private: only bind constructs it, after all seven lookups have succeeded.
   */
  private AcTxBinding(@NonNull LinearLayout rootView, @NonNull TextView bangding,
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
  public static AcTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The call returns the layout root because attachToRoot is false; parent, if given, only
    // supplies layout params. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ac_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.bangding;
      TextView bangding = ViewBindings.findChildViewById(rootView, id);
      if (bangding == null) {
        break missingId;
      }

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

      // Fetched as a plain View and wrapped by ViewTitleLayoutBinding.bind, so that wrapping
      // happens before tv_balance is checked.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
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

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even when every id was found.
      return new AcTxBinding((LinearLayout) rootView, bangding, llAli, recyclerview,
          binding_titleLayout, tvBalance, tvRule, tvWithdraw);
    }
    // If both tv_rule and tv_withdraw are absent, only tv_rule is named, since the lookups stop at
    // the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
