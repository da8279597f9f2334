/*
 * Binds the activity_audio_play layout to nineteen typed child views plus its ConstraintLayout
 * root, among them the floating play/stop button, the ImageButton controls, the seek bar, the
 * title bar and several text views. Each inflate overload builds the tree, optionally adds it to a
 * parent, and then always passes it to bind. bind resolves each id in a fixed order, and either
 * constructs the binding with all of them or throws naming the first id it could not find. Once
 * built, the instance only holds references and performs no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.CircleImageView;
import com.weltatra.ztdh.app.read.ImageButton;
import com.weltatra.ztdh.app.read.ThemeSeekBar;
import com.weltatra.ztdh.app.read.TitleBar;

public final class ActivityAudioPlayBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, whose ConstraintLayout return type narrows
   * the View declared by the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabPlayStop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageButton ivChapter;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final ImageButton ivFastForward;

  @NonNull
  public final ImageButton ivFastRewind;

  @NonNull
  public final ImageButton ivSkipNext;

  @NonNull
  public final ImageButton ivSkipPrevious;

  @NonNull
  public final ImageButton ivTimer;

  @NonNull
  public final LinearLayout llPlayMenu;

  @NonNull
  public final LinearLayout llPlayerProgress;

  @NonNull
  public final ThemeSeekBar playerProgress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvDurTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimer;

  /**
   * Declared as plain View, so a view of any class with id vw_bg satisfies bind.
   */
  @NonNull
  public final View vwBg;

  /**
   * Stores references only. The argument order must match the call at the end of bind, because
   * many parameters share the ImageButton and TextView types and a swapped pair would still
   * compile.
   */
  private ActivityAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabPlayStop, @NonNull ImageView ivBg,
      @NonNull ImageButton ivChapter, @NonNull CircleImageView ivCover,
      @NonNull ImageButton ivFastForward, @NonNull ImageButton ivFastRewind,
      @NonNull ImageButton ivSkipNext, @NonNull ImageButton ivSkipPrevious,
      @NonNull ImageButton ivTimer, @NonNull LinearLayout llPlayMenu,
      @NonNull LinearLayout llPlayerProgress, @NonNull ThemeSeekBar playerProgress,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllTime, @NonNull TextView tvDurTime,
      @NonNull TextView tvSpeed, @NonNull TextView tvSubTitle, @NonNull TextView tvTimer,
      @NonNull View vwBg) {
    this.rootView = rootView;
    this.fabPlayStop = fabPlayStop;
    this.ivBg = ivBg;
    this.ivChapter = ivChapter;
    this.ivCover = ivCover;
    this.ivFastForward = ivFastForward;
    this.ivFastRewind = ivFastRewind;
    this.ivSkipNext = ivSkipNext;
    this.ivSkipPrevious = ivSkipPrevious;
    this.ivTimer = ivTimer;
    this.llPlayMenu = llPlayMenu;
    this.llPlayerProgress = llPlayerProgress;
    this.playerProgress = playerProgress;
    this.titleBar = titleBar;
    this.tvAllTime = tvAllTime;
    this.tvDurTime = tvDurTime;
    this.tvSpeed = tvSpeed;
    this.tvSubTitle = tvSubTitle;
    this.tvTimer = tvTimer;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent, which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    // Requires a non-null parent: attachToParent true with parent null throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing id throws while the parent already holds the new view.
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup is cast, by generic inference, to the declared type of its local. A layout
      // view of an incompatible class therefore fails with ClassCastException at that assignment
      // instead of being reported as missing.
      id = R.id.fab_play_stop;
      FloatingActionButton fabPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (fabPlayStop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_chapter;
      ImageButton ivChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivChapter == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageButton ivFastForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_fast_rewind;
      ImageButton ivFastRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivFastRewind == null) {
        break missingId;
      }

      id = R.id.iv_skip_next;
      ImageButton ivSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipNext == null) {
        break missingId;
      }

      id = R.id.iv_skip_previous;
      ImageButton ivSkipPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipPrevious == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageButton ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.ll_play_menu;
      LinearLayout llPlayMenu = ViewBindings.findChildViewById(rootView, id);
      if (llPlayMenu == null) {
        break missingId;
      }

      id = R.id.ll_player_progress;
      LinearLayout llPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerProgress == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both player_progress and tv_timer are
      // absent, only player_progress is named, because the chain stops before tv_timer is ever
      // searched.
      id = R.id.player_progress;
      ThemeSeekBar playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_dur_time;
      TextView tvDurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; calling bind on a view of another type
      // throws ClassCastException, even after all nineteen children were found.
      return new ActivityAudioPlayBinding((ConstraintLayout) rootView, fabPlayStop, ivBg, ivChapter,
          ivCover, ivFastForward, ivFastRewind, ivSkipNext, ivSkipPrevious, ivTimer, llPlayMenu,
          llPlayerProgress, playerProgress, titleBar, tvAllTime, tvDurTime, tvSpeed, tvSubTitle,
          tvTimer, vwBg);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; it
    // throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when tv_speed is the first view not found, the message ends in id/tv_speed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
