/*
 * Binds the settings layout, a radio group and two radio buttons, to typed fields. inflate builds
 * the tree from R.layout.activity_setting and passes it to bind. bind finds each view by id and
 * builds the binding only if all three exist.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton horizontal;

  @NonNull
  public final RadioButton none;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup group,
      @NonNull RadioButton horizontal, @NonNull RadioButton none) {
    this.rootView = rootView;
    this.group = group;
    this.horizontal = horizontal;
    this.none = none;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the exception below names that view. For
    // instance, if R.id.none is absent, the message ends in id/none.
    missingId: {
      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.horizontal;
      RadioButton horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.none;
      RadioButton none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      // The root itself is cast, so it must be a LinearLayout or this throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, group, horizontal, none);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
