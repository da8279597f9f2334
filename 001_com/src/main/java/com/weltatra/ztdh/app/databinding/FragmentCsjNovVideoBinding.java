/*
 * Binds the fragment_csj_nov_video layout, giving typed access to a linear layout, a
 * SwipeRefreshLayout, a SwipeRecyclerView list and an edit text under a ConstraintLayout root.
 * inflate creates the tree from the layout, and bind resolves the four children in order, stopping
 * at the first absent one. All fields are final and set once in the private constructor, so
 * instances exist only through inflate or bind.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentCsjNovVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvNovList;

  @NonNull
  public final AppCompatEditText search;

  private FragmentCsjNovVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView rvNovList, @NonNull AppCompatEditText search) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.refreshLayout = refreshLayout;
    this.rvNovList = rvNovList;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsjNovVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsjNovVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_csj_nov_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsjNovVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order linearLayout2, refresh_layout, rv_nov_list, search. A tree missing
    // both refresh_layout and search reports only refresh_layout, because the block is left at the
    // first failure.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Each lookup searches the whole subtree below the root. The list and search field may
      // therefore sit inside the refresh layout or beside it, as long as their ids exist somewhere
      // below the root.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_nov_list;
      SwipeRecyclerView rvNovList = ViewBindings.findChildViewById(rootView, id);
      if (rvNovList == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new FragmentCsjNovVideoBinding((ConstraintLayout) rootView, linearLayout2,
          refreshLayout, rvNovList, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
