/*
 * Binds the ac_setting layout: two Switch views, several LinearLayout and TextView rows, a
 * RelativeLayout, and an included layout wrapped in its own ViewTitleLayoutBinding. inflate builds
 * the tree and passes it to bind. bind looks up each id under the root in a fixed order and breaks
 * to a single error path on the first one absent. The private constructor runs only after all
 * thirteen are found. The included layout is found as a plain View and bound through
 * ViewTitleLayoutBinding.bind before the remaining lookups continue.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class AcSettingBinding implements ViewBinding {
  /**
   * Private root, read through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final Switch btnSwitchDy;

  @NonNull
  public final TextView filling;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llYoung;

  @NonNull
  public final RelativeLayout rlLogoff;

  /**
   * A nested binding rather than a View, so the included layout's children are reached through its
   * own fields instead of by id on this root.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only assigns; it receives the nested binding already built by bind, not the raw included View.
   */
  private AcSettingBinding(@NonNull LinearLayout rootView, @NonNull Switch btnSwitch,
      @NonNull Switch btnSwitchDy, @NonNull TextView filling, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llCache, @NonNull LinearLayout llVersion,
      @NonNull LinearLayout llYoung, @NonNull RelativeLayout rlLogoff,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCache,
      @NonNull TextView tvExit, @NonNull TextView tvTag, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.btnSwitchDy = btnSwitchDy;
    this.filling = filling;
    this.llAboutUs = llAboutUs;
    this.llCache = llCache;
    this.llVersion = llVersion;
    this.llYoung = llYoung;
    this.rlLogoff = rlLogoff;
    this.titleLayout = titleLayout;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
    this.tvTag = tvTag;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned and bound; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_switch;
      // The target type is android.widget.Switch, so the view with this id must be that class or a
      // subclass; an unrelated class throws ClassCastException here rather than reaching the
      // missing-id message.
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_switch_dy;
      Switch btnSwitchDy = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchDy == null) {
        break missingId;
      }

      id = R.id.filling;
      TextView filling = ViewBindings.findChildViewById(rootView, id);
      if (filling == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.ll_young;
      LinearLayout llYoung = ViewBindings.findChildViewById(rootView, id);
      if (llYoung == null) {
        break missingId;
      }

      id = R.id.rl_logoff;
      RelativeLayout rlLogoff = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoff == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View, because its concrete type is handled by ViewTitleLayoutBinding;
      // the null check here still comes first.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, before tv_cache is looked up. Any
      // exception it throws leaves this method uncaught, ahead of the checks for the later ids.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded; the root must also be a
      // LinearLayout for this cast.
      return new AcSettingBinding((LinearLayout) rootView, btnSwitch, btnSwitchDy, filling,
          llAboutUs, llCache, llVersion, llYoung, rlLogoff, binding_titleLayout, tvCache, tvExit,
          tvTag, tvVersion);
    }
    // The failing id is turned into its resource name for the message; for example, a missing
    // ll_young yields a name ending in id/ll_young.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
