/*
 * Binds the dialog_read_aloud layout, whose root is a LinearLayout, to public fields for its
 * switch, image buttons, seek bars, inner layouts and labels. inflate builds the view tree, adds
 * it to a parent only when asked, and hands the root to bind. bind resolves 28 children by id in a
 * fixed order and stops at the first one not found, throwing a NullPointerException with that id's
 * resource name. The root is held twice: the private rootView_ returned by getRoot and the public
 * rootView field, which point at the same view.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeSeekBar;
import com.weltatra.ztdh.app.read.ThemeSwitch;

public final class DialogReadAloudBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. The trailing underscore keeps it apart from the public
   * rootView field, which bind fills with the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ThemeSwitch cbTtsFollowSys;

  /**
   * Declared types must match the layout. findChildViewById is generic, so its result is cast to
   * the local's type at each assignment in bind, and a view of another class under iv_catalog
   * throws ClassCastException there rather than the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivCatalog;

  @NonNull
  public final AppCompatImageView ivMainMenu;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPlayPrev;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final AppCompatImageView ivTimer;

  @NonNull
  public final AppCompatImageView ivToBackstage;

  @NonNull
  public final AppCompatImageView ivTtsSpeechAdd;

  @NonNull
  public final AppCompatImageView ivTtsSpeechReduce;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llMainMenu;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llToBackstage;

  @NonNull
  public final LinearLayout llTtsSpeechRate;

  /**
   * This is not a child view: bind fills it from the cast root, so for every binding built here it
   * is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeSeekBar seekTimer;

  @NonNull
  public final ThemeSeekBar seekTtsSpeechRate;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvToBackstage;

  @NonNull
  public final TextView tvTtsSpeed;

  @NonNull
  public final TextView tvTtsSpeedValue;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found. rootView_ and rootView receive the same object.
   */
  private DialogReadAloudBinding(@NonNull LinearLayout rootView_,
      @NonNull ThemeSwitch cbTtsFollowSys, @NonNull AppCompatImageView ivCatalog,
      @NonNull AppCompatImageView ivMainMenu, @NonNull ImageView ivPlayNext,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivPlayPrev,
      @NonNull AppCompatImageView ivSetting, @NonNull ImageView ivStop,
      @NonNull AppCompatImageView ivTimer, @NonNull AppCompatImageView ivToBackstage,
      @NonNull AppCompatImageView ivTtsSpeechAdd, @NonNull AppCompatImageView ivTtsSpeechReduce,
      @NonNull LinearLayout llCatalog, @NonNull LinearLayout llMainMenu,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llToBackstage,
      @NonNull LinearLayout llTtsSpeechRate, @NonNull LinearLayout rootView,
      @NonNull ThemeSeekBar seekTimer, @NonNull ThemeSeekBar seekTtsSpeechRate,
      @NonNull TextView tvCatalog, @NonNull TextView tvMainMenu, @NonNull TextView tvNext,
      @NonNull TextView tvPre, @NonNull TextView tvSetting, @NonNull TextView tvTimer,
      @NonNull TextView tvToBackstage, @NonNull TextView tvTtsSpeed,
      @NonNull TextView tvTtsSpeedValue) {
    this.rootView_ = rootView_;
    this.cbTtsFollowSys = cbTtsFollowSys;
    this.ivCatalog = ivCatalog;
    this.ivMainMenu = ivMainMenu;
    this.ivPlayNext = ivPlayNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPrev = ivPlayPrev;
    this.ivSetting = ivSetting;
    this.ivStop = ivStop;
    this.ivTimer = ivTimer;
    this.ivToBackstage = ivToBackstage;
    this.ivTtsSpeechAdd = ivTtsSpeechAdd;
    this.ivTtsSpeechReduce = ivTtsSpeechReduce;
    this.llCatalog = llCatalog;
    this.llMainMenu = llMainMenu;
    this.llSetting = llSetting;
    this.llToBackstage = llToBackstage;
    this.llTtsSpeechRate = llTtsSpeechRate;
    this.rootView = rootView;
    this.seekTimer = seekTimer;
    this.seekTtsSpeechRate = seekTtsSpeechRate;
    this.tvCatalog = tvCatalog;
    this.tvMainMenu = tvMainMenu;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvSetting = tvSetting;
    this.tvTimer = tvTimer;
    this.tvToBackstage = tvToBackstage;
    this.tvTtsSpeed = tvTtsSpeed;
    this.tvTtsSpeedValue = tvTtsSpeedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only lends layout parameters so the inflated
    // views get the right params, and attaching is done by addView.
    View root = inflater.inflate(R.layout.dialog_read_aloud, parent, false);
    // The root is added before bind runs, so if bind throws, the inflated views are already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadAloudBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break at any step skips the return at the end of the block and falls through to the
    // exception, with id still set to the lookup that failed.
    missingId: {
      // This is the first lookup. When none of these ids exist under the root, for example when
      // bind is given a view from another layout, the exception names cb_tts_follow_sys.
      id = R.id.cb_tts_follow_sys;
      ThemeSwitch cbTtsFollowSys = ViewBindings.findChildViewById(rootView, id);
      if (cbTtsFollowSys == null) {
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

      id = R.id.iv_play_next;
      ImageView ivPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_play_prev;
      ImageView ivPlayPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPrev == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      AppCompatImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.iv_to_backstage;
      AppCompatImageView ivToBackstage = ViewBindings.findChildViewById(rootView, id);
      if (ivToBackstage == null) {
        break missingId;
      }

      id = R.id.iv_tts_speech_add;
      AppCompatImageView ivTtsSpeechAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTtsSpeechAdd == null) {
        break missingId;
      }

      id = R.id.iv_tts_speech_reduce;
      AppCompatImageView ivTtsSpeechReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivTtsSpeechReduce == null) {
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

      id = R.id.ll_to_backstage;
      LinearLayout llToBackstage = ViewBindings.findChildViewById(rootView, id);
      if (llToBackstage == null) {
        break missingId;
      }

      id = R.id.ll_tts_SpeechRate;
      LinearLayout llTtsSpeechRate = ViewBindings.findChildViewById(rootView, id);
      if (llTtsSpeechRate == null) {
        break missingId;
      }

      // The cast sits between the lookups: a root that is not a LinearLayout throws
      // ClassCastException only if every ll_ and iv_ view and the switch were found. No id lookup
      // is involved because the public rootView field is the root itself.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Example: if seek_timer is missing, id holds R.id.seek_timer when the break runs, and the
      // remaining lookups from seek_tts_speechRate through tv_tts_speed_value never run.
      id = R.id.seek_timer;
      ThemeSeekBar seekTimer = ViewBindings.findChildViewById(rootView, id);
      if (seekTimer == null) {
        break missingId;
      }

      id = R.id.seek_tts_speechRate;
      ThemeSeekBar seekTtsSpeechRate = ViewBindings.findChildViewById(rootView, id);
      if (seekTtsSpeechRate == null) {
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_to_backstage;
      TextView tvToBackstage = ViewBindings.findChildViewById(rootView, id);
      if (tvToBackstage == null) {
        break missingId;
      }

      id = R.id.tv_tts_speed;
      TextView tvTtsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTtsSpeed == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every id resolved, so the constructor
      // receives only non-null views.
      id = R.id.tv_tts_speed_value;
      TextView tvTtsSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTtsSpeedValue == null) {
        break missingId;
      }

      // (LinearLayout) rootView and rootLayout are the same object, passed once as the private
      // root and once as the public rootView field.
      return new DialogReadAloudBinding((LinearLayout) rootView, cbTtsFollowSys, ivCatalog,
          ivMainMenu, ivPlayNext, ivPlayPause, ivPlayPrev, ivSetting, ivStop, ivTimer,
          ivToBackstage, ivTtsSpeechAdd, ivTtsSpeechReduce, llCatalog, llMainMenu, llSetting,
          llToBackstage, llTtsSpeechRate, rootLayout, seekTimer, seekTtsSpeechRate, tvCatalog,
          tvMainMenu, tvNext, tvPre, tvSetting, tvTimer, tvToBackstage, tvTtsSpeed, tvTtsSpeedValue);
    }
    // This line is reached only through a break. getResourceName turns the failed id into its
    // package:type/name form; if tv_timer is the first missing view, the message ends with
    // id/tv_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
