/*
 * Binds the ac_setting_young layout: two TextViews and an included layout wrapped as a
 * ViewTitleLayoutBinding, all under a LinearLayout root. bind looks them up in the order tip,
 * title_layout, tv_ok and throws naming the first one absent. inflate is the usual entry: it
 * builds the tree from R.layout.ac_setting_young and calls bind.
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

public final class AcSettingYoungBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tip;

  /**
   * A nested binding; the included layout's views are reached through its fields.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvOk;

  private AcSettingYoungBinding(@NonNull LinearLayout rootView, @NonNull TextView tip,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tip = tip;
    this.titleLayout = titleLayout;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSettingYoungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ac_setting_young, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingYoungBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included layout is bound before tv_ok is checked, so if tv_ok is missing the nested
      // binding is built and then discarded as the exception is thrown.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AcSettingYoungBinding((LinearLayout) rootView, tip, binding_titleLayout, tvOk);
    }
    // The id left from the failed lookup becomes its resource name, so the message ends in, for
    // example, id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
