/*
 * inflate builds the layout and hands the root to bind. bind looks up each required view by id and
 * either returns a binding holding them or throws, naming the first missing id. Each field is set
 * once in the private constructor, so a binding never changes after bind returns.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.ac_aboutus: a list, its refresh wrapper and the title bar. The
 * root must be a LinearLayout.
 */
public final class AcAboutusBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so callers of getRoot need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding, not a view: the bar's own views are reached through it, and
   * titleLayout.getRoot() gives the bar itself.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  private AcAboutusBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the view is added by hand so the same path
    // serves both attach modes, and parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.ac_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both attach modes end in bind, so they share one lookup and failure path.
    return bind(root);
  }

  @NonNull
  public static AcAboutusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // Searches each child of rootView and its descendants, never rootView itself.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar gets its own nested binding, which throws on its own if one of its inner
      // views is missing.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AcAboutusBinding((LinearLayout) rootView, recyclerview, refreshLayout,
          binding_titleLayout);
    }
    // id is the one that failed the lookup, since every success path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the layout and this class disagree, for example when an id in ac_aboutus has
    // been renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
