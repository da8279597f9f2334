/*
 * Binds the fragment_csj_dp_video layout, a ConstraintLayout root holding one FrameLayout with id
 * ft_csj_content, exposed as ftCsjContent. inflate builds the views from the layout and passes
 * them to bind. bind also accepts an existing tree, so either way a missing FrameLayout surfaces
 * as a NullPointerException naming the id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class FragmentCsjDpVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ftCsjContent;

  private FragmentCsjDpVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ftCsjContent) {
    this.rootView = rootView;
    this.ftCsjContent = ftCsjContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsjDpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsjDpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_csj_dp_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsjDpVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup searches the root's descendants for the resource id ft_csj_content. Renaming
      // that id in the layout without changing it here makes every bind call throw.
      id = R.id.ft_csj_content;
      FrameLayout ftCsjContent = ViewBindings.findChildViewById(rootView, id);
      if (ftCsjContent == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the tree's root to be that type.
      return new FragmentCsjDpVideoBinding((ConstraintLayout) rootView, ftCsjContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
