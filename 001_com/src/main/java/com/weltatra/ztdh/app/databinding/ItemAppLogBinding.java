/*
 * Wraps one inflated item_app_log row and keeps direct references to its two text views, so a
 * caller can fill in a log entry without repeated lookups. Both inflate overloads lead into bind.
 * bind resolves each child by ID in a fixed order. It builds the binding only when every view is
 * present, and otherwise throws with the resource name of the missing ID.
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

public final class ItemAppLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ItemAppLogBinding(@NonNull LinearLayout rootView, @NonNull TextView textMessage,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textMessage = textMessage;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params to the new root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent only supplies layout params; addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLogBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.text_message;
      // The lookups run in this order, so if both views are missing the error names text_message.
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAppLogBinding((LinearLayout) rootView, textMessage, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
