/*
 * Binds the book-source layout's LinearLayout root and three children: a FastScrollRecyclerView, a
 * SelectActionBar and a TitleBar. inflate inflates the layout and delegates to bind, which looks
 * up the three children in order and either returns a fully set binding or throws naming the first
 * ID it could not find.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.FastScrollRecyclerView;
import com.weltatra.ztdh.app.read.SelectActionBar;
import com.weltatra.ztdh.app.read.TitleBar;

public final class ActivityBookSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.recycler_view, the ID the search layout binds to a plain RecyclerView. Here
   * the view must be a FastScrollRecyclerView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final TitleBar titleBar;

  private ActivityBookSourceBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull SelectActionBar selectActionBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectActionBar = selectActionBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_book_source, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still holding the ID just tried.
    missingId: {
      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_action_bar;
      SelectActionBar selectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectActionBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityBookSourceBinding((LinearLayout) rootView, recyclerView, selectActionBar,
          titleBar);
    }
    // For example, if only select_action_bar is missing, recycler_view is found first, id holds
    // R.id.select_action_bar, and the message ends in id/select_action_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
