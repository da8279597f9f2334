/*
 * Binds the item_team_level layout, whose root LinearLayout is its only bound view. bind does no
 * id lookups, so it cannot fail on a missing child. The same object is exposed both by getRoot()
 * and as content.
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

public final class ItemTeamLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private ItemTeamLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLevelBinding bind(@NonNull View rootView) {
    // With no child lookup that would fail first, this check is what rejects a null root, and it
    // names the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the content container; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout content = (LinearLayout) rootView;

    return new ItemTeamLevelBinding((LinearLayout) rootView, content);
  }
}
