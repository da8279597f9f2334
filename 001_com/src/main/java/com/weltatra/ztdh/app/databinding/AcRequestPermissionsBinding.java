/*
 * Holds typed references to the tips container and the title and content TextViews of the
 * ac_request_permissions layout. inflate builds the tree from R.layout.ac_request_permissions, may
 * add it to a parent, and passes it to bind. bind finds the three views in order and returns a
 * filled instance, or throws naming the first ID it could not find.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class AcRequestPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTopTips;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private AcRequestPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopTips, @NonNull TextView txtContent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutTopTips = layoutTopTips;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a true attachToParent with a null parent fails
    // at parent.addView below.
    View root = inflater.inflate(R.layout.ac_request_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRequestPermissionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks to the throw with id holding the ID that failed; if layoutTopTips is
    // absent, txtContent and txtTitle are never looked up.
    missingId: {
      id = R.id.layoutTopTips;
      LinearLayout layoutTopTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTips == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // txtContent and txtTitle are both TextViews, so swapping them here would compile but bind
      // each field to the other view; the root cast also requires a LinearLayout.
      return new AcRequestPermissionsBinding((LinearLayout) rootView, layoutTopTips, txtContent,
          txtTitle);
    }
    // For example, a missing txtTitle reports "com.weltatra.ztdh.app:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
