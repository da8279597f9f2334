/*
 * Binds the fragment_collect layout, whose root is a LinearLayout, to fields for an edit
 * container, three text views and a MyViewPager. inflate creates the views, and bind looks each
 * child up under the given root. bind throws a NullPointerException that names the first id it
 * cannot find. Callers reach the views only through the returned object, which never changes after
 * construction.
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

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.MyViewPager;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final MyViewPager viewPager2;

  private FragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEdit,
      @NonNull TextView tvCollect, @NonNull TextView tvDianzan, @NonNull TextView tvHistory,
      @NonNull MyViewPager viewPager2) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.tvCollect = tvCollect;
    this.tvDianzan = tvDianzan;
    this.tvHistory = tvHistory;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, so callers can use it as a LinearLayout
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to compute the root's layout parameters. Attaching happens
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Five lookups run in the order ll_edit, tv_collect, tv_dianzan, tv_history, view_pager2. For
    // example, a tree lacking only tv_history gets past three checks and throws naming tv_history.
    missingId: {
      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      MyViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentCollectBinding((LinearLayout) rootView, llEdit, tvCollect, tvDianzan,
          tvHistory, viewPager2);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
