/*
 * Binds the login view layout, which offers two LinearLayout entries, numLogin and wxLogin, under
 * a FrameLayout root. Either inflate overload ends in bind, which looks both up and throws if one
 * is missing.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class LayoutLoginViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout numLogin;

  @NonNull
  public final LinearLayout wxLogin;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private LayoutLoginViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout numLogin,
      @NonNull LinearLayout wxLogin) {
    this.rootView = rootView;
    this.numLogin = numLogin;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends layout params. Attach is forced false so that addView below is
    // the only attaching step.
    View root = inflater.inflate(R.layout.layout_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginViewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    missingId: {
      // numLogin is looked up first, so a layout missing both entries reports numLogin.
      id = R.id.numLogin;
      LinearLayout numLogin = ViewBindings.findChildViewById(rootView, id);
      if (numLogin == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      LinearLayout wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, not LinearLayout; a root of another type throws
      // ClassCastException.
      return new LayoutLoginViewBinding((FrameLayout) rootView, numLogin, wxLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
