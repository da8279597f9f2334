/*
 * Gives typed access to the sixteen child views of the dialog_auto_read layout: four
 * AppCompatImageViews, five LinearLayouts, a ThemeSeekBar and six TextViews under a LinearLayout
 * root. The inflate overloads build that layout and pass the root to bind. bind resolves the
 * children one by one in a fixed order and calls the private constructor only when every one is
 * found. Instances are therefore never partial: the fields are final and set once in that
 * constructor, and a layout lacking any of the ids makes bind throw.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeSeekBar;

public final class DialogAutoReadBinding implements ViewBinding {
  /**
   * Returned by getRoot; the sixteen public fields are all views that bind found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAutoPageStop;

  @NonNull
  public final AppCompatImageView ivCatalog;

  @NonNull
  public final AppCompatImageView ivMainMenu;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llAutoPageStop;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llMainMenu;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTtsSpeechRate;

  @NonNull
  public final ThemeSeekBar seekAutoRead;

  @NonNull
  public final TextView tvAutoPageStop;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvReadSpeed;

  @NonNull
  public final TextView tvReadSpeedTitle;

  @NonNull
  public final TextView tvSetting;

  private DialogAutoReadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAutoPageStop, @NonNull AppCompatImageView ivCatalog,
      @NonNull AppCompatImageView ivMainMenu, @NonNull AppCompatImageView ivSetting,
      @NonNull LinearLayout llAutoPageStop, @NonNull LinearLayout llCatalog,
      @NonNull LinearLayout llMainMenu, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llTtsSpeechRate, @NonNull ThemeSeekBar seekAutoRead,
      @NonNull TextView tvAutoPageStop, @NonNull TextView tvCatalog, @NonNull TextView tvMainMenu,
      @NonNull TextView tvReadSpeed, @NonNull TextView tvReadSpeedTitle,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.ivAutoPageStop = ivAutoPageStop;
    this.ivCatalog = ivCatalog;
    this.ivMainMenu = ivMainMenu;
    this.ivSetting = ivSetting;
    this.llAutoPageStop = llAutoPageStop;
    this.llCatalog = llCatalog;
    this.llMainMenu = llMainMenu;
    this.llSetting = llSetting;
    this.llTtsSpeechRate = llTtsSpeechRate;
    this.seekAutoRead = seekAutoRead;
    this.tvAutoPageStop = tvAutoPageStop;
    this.tvCatalog = tvCatalog;
    this.tvMainMenu = tvMainMenu;
    this.tvReadSpeed = tvReadSpeed;
    this.tvReadSpeedTitle = tvReadSpeedTitle;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with a null parent and attaching off, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater derive layout params without adding the view.
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    // With a null parent, the root gets no parent-derived params.
    View root = inflater.inflate(R.layout.dialog_auto_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before searching, and a null result breaks out with that id intact. So
    // when ll_catalog is absent, the five lookups before it have already succeeded, id holds
    // ll_catalog, and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.iv_auto_page_stop;
      AppCompatImageView ivAutoPageStop = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoPageStop == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      AppCompatImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_main_menu;
      AppCompatImageView ivMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenu == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_auto_page_stop;
      LinearLayout llAutoPageStop = ViewBindings.findChildViewById(rootView, id);
      if (llAutoPageStop == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_main_menu;
      LinearLayout llMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMainMenu == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_tts_SpeechRate;
      LinearLayout llTtsSpeechRate = ViewBindings.findChildViewById(rootView, id);
      if (llTtsSpeechRate == null) {
        break missingId;
      }

      id = R.id.seek_auto_read;
      // The target type is taken from the assignment. A view with this id that is not a
      // ThemeSeekBar throws ClassCastException here instead of reaching the null check.
      ThemeSeekBar seekAutoRead = ViewBindings.findChildViewById(rootView, id);
      if (seekAutoRead == null) {
        break missingId;
      }

      id = R.id.tv_auto_page_stop;
      TextView tvAutoPageStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPageStop == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_read_speed;
      TextView tvReadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_read_speed_title;
      TextView tvReadSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout, and the arguments must stay in
      // constructor order because many of them share a type.
      return new DialogAutoReadBinding((LinearLayout) rootView, ivAutoPageStop, ivCatalog,
          ivMainMenu, ivSetting, llAutoPageStop, llCatalog, llMainMenu, llSetting, llTtsSpeechRate,
          seekAutoRead, tvAutoPageStop, tvCatalog, tvMainMenu, tvReadSpeed, tvReadSpeedTitle,
          tvSetting);
    }
    // Converts the id left by the failing step into its resource name, so the exception message
    // names the absent view, for example one ending in tv_read_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
