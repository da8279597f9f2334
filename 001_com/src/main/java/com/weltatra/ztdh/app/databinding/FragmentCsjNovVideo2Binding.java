/*
 * Binds the fragment_csj_nov_video2 layout: a ConstraintLayout root and one FrameLayout child.
 * Both inflate overloads produce the tree and finish in bind, which checks that the child exists
 * before creating the binding. A returned object therefore always holds non-null references.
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

public final class FragmentCsjNovVideo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ftCsjContent;

  private FragmentCsjNovVideo2Binding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCsjNovVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsjNovVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_csj_nov_video2, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsjNovVideo2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This layout names its container with the camel-case id ftCsjContent, unlike the
      // ft_csj_content id used in fragment_csj_dp_video. The two ids are separate resources and
      // must not be swapped.
      id = R.id.ftCsjContent;
      FrameLayout ftCsjContent = ViewBindings.findChildViewById(rootView, id);
      if (ftCsjContent == null) {
        break missingId;
      }

      return new FragmentCsjNovVideo2Binding((ConstraintLayout) rootView, ftCsjContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
