/*
 * Wraps the activity_source_login layout. Its root LinearLayout is the only bound view and is also
 * published as flFragment. inflate builds the layout and hands it to bind, which makes no child
 * lookups.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltatra.ztdh.app.R;

public final class ActivitySourceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flFragment;

  private ActivitySourceLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_source_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceLoginBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-view path used by the other bindings,
    // since there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragment and the root are the same object. A root of any other type fails this cast with
    // ClassCastException.
    LinearLayout flFragment = (LinearLayout) rootView;

    return new ActivitySourceLoginBinding((LinearLayout) rootView, flFragment);
  }
}
