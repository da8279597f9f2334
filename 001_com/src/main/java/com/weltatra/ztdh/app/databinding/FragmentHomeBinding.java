/*
 * Binds the fragment_home layout: a RelativeLayout root with a FrameLayout container, three image
 * views, two RelativeLayout wrappers and a count text view. Both inflate overloads build the view
 * tree and delegate to bind, which confirms all seven children before wrapping them. The result is
 * a fixed set of references that lasts as long as that view tree.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final TextView tvCount;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivCollect, @NonNull ImageView ivSearch, @NonNull ImageView ivZan,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlZan, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.content = content;
    this.ivCollect = ivCollect;
    this.ivSearch = ivSearch;
    this.ivZan = ivZan;
    this.rlCollect = rlCollect;
    this.rlZan = rlZan;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Seven lookups run in field order. Each assigns id before searching, so after a failed lookup
    // the id left in the variable is exactly the one reported. For example, a tree lacking rlZan
    // passes the first five checks and throws with the name of rlZan.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      // The two RelativeLayout children use the camel-case ids rlCollect and rlZan, while the
      // image views use underscore ids. Each name here must match the layout exactly.
      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rlZan;
      RelativeLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, content, ivCollect, ivSearch, ivZan,
          rlCollect, rlZan, tvCount);
    }
    // Reached only through break. The success path returns from inside the block, so this code
    // never runs when all seven views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
