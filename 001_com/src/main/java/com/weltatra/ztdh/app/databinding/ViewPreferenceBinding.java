/*
 * Gives typed access to the four child views of the view_preference layout, two TextViews, an
 * ImageView and a FrameLayout, under a LinearLayout root. inflate never lets the inflater attach;
 * it adds the root to the parent only when attachToParent is true, then calls bind. bind looks up
 * preference_desc, preference_icon, preference_title and preference_widget in that order. It
 * either returns a binding with all four set or throws, naming the first one missing.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ViewPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView preferenceDesc;

  @NonNull
  public final ImageView preferenceIcon;

  @NonNull
  public final TextView preferenceTitle;

  /**
   * Typed as FrameLayout, so the view with the id preference_widget must be a FrameLayout or a
   * subclass, or bind throws a ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout preferenceWidget;

  private ViewPreferenceBinding(@NonNull LinearLayout rootView, @NonNull TextView preferenceDesc,
      @NonNull ImageView preferenceIcon, @NonNull TextView preferenceTitle,
      @NonNull FrameLayout preferenceWidget) {
    this.rootView = rootView;
    this.preferenceDesc = preferenceDesc;
    this.preferenceIcon = preferenceIcon;
    this.preferenceTitle = preferenceTitle;
    this.preferenceWidget = preferenceWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the root is added after inflation
    // and before bind, so a failed bind leaves it already in parent.
    View root = inflater.inflate(R.layout.view_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.preference_desc;
      TextView preferenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDesc == null) {
        break missingId;
      }

      // Example: if preference_desc is present but preference_icon and preference_title are
      // missing, this lookup fails first and the message names preference_icon.
      id = R.id.preference_icon;
      ImageView preferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferenceIcon == null) {
        break missingId;
      }

      id = R.id.preference_title;
      TextView preferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTitle == null) {
        break missingId;
      }

      id = R.id.preference_widget;
      FrameLayout preferenceWidget = ViewBindings.findChildViewById(rootView, id);
      if (preferenceWidget == null) {
        break missingId;
      }

      return new ViewPreferenceBinding((LinearLayout) rootView, preferenceDesc, preferenceIcon,
          preferenceTitle, preferenceWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
