/*
 * Binds a FrameLayout-rooted layout holding a progress bar, a lock image and a text view, the
 * three children that bind requires before it builds an instance. Both inflate overloads inflate
 * the same layout resource and then delegate to bind, so a binding is never returned with a
 * missing field.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class YjplayerLayoutStandardControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView speedContainer;

  /**
   * Private so that instances come only from bind, which has already rejected a null for each of
   * the three views.
   */
  private YjplayerLayoutStandardControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loading, @NonNull ImageView lock, @NonNull TextView speedContainer) {
    this.rootView = rootView;
    this.loading = loading;
    this.lock = lock;
    this.speedContainer = speedContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YjplayerLayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YjplayerLayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater only for layout params and adds the view by hand afterwards. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.yjplayer_layout_standard_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YjplayerLayoutStandardControllerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // speed_container is checked last, so the error names it only when loading and lock were
      // both found.
      id = R.id.speed_container;
      TextView speedContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedContainer == null) {
        break missingId;
      }

      return new YjplayerLayoutStandardControllerBinding((FrameLayout) rootView, loading, lock,
          speedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
