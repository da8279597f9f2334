/*
 * Binds the fragemnt_local_short_video layout, a ConstraintLayout root around a VerticalViewPager.
 * bind casts the root, requires the pager child by id, and stores the root twice, as rootView and
 * as activityDetailPlayer.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.VerticalViewPager;

public final class FragemntLocalShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a nested child.
   */
  @NonNull
  public final ConstraintLayout activityDetailPlayer;

  @NonNull
  public final VerticalViewPager viewPager2;

  private FragemntLocalShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDetailPlayer, @NonNull VerticalViewPager viewPager2) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntLocalShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntLocalShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout's root rather than the parent. addView
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragemnt_local_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntLocalShortVideoBinding bind(@NonNull View rootView) {
    // The cast comes first: a root that is not a ConstraintLayout throws ClassCastException before
    // the pager lookup.
    ConstraintLayout activityDetailPlayer = (ConstraintLayout) rootView;

    int id = R.id.view_pager2;
    // Only the children of the root are searched. The generic return is cast to VerticalViewPager
    // at this assignment, so a view of another type under this id throws ClassCastException.
    VerticalViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
    if (viewPager2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragemntLocalShortVideoBinding((ConstraintLayout) rootView, activityDetailPlayer,
        viewPager2);
  }
}
