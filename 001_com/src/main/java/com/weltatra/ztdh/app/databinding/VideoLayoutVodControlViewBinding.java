/*
 * Wraps the video_layout_vod_control_view layout and holds direct references to its root
 * FrameLayout plus sixteen descendant views, so callers reach them without repeated lookups.
 * Either inflate overload builds a view tree and hands it to bind. bind is the single place that
 * locates each child and builds the instance, and it can also be called on a tree inflated
 * elsewhere. Every field is assigned once in the private constructor and then stays fixed. A
 * missing child stops construction with an exception rather than leaving a null field.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while every other
 * view is exposed as a public final field.
 */
public final class VideoLayoutVodControlViewBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final LinearLayout bottomContainer;
   @NonNull
   public final LinearLayout bottomContainerFull;
   @NonNull
   public final ProgressBar bottomProgress;
   @NonNull
   public final TextView currTime;
   @NonNull
   public final TextView currTimeFull;
   @NonNull
   public final ImageView fullscreen;
   @NonNull
   public final ImageView ivPlay;
   @NonNull
   public final ImageView ivPlayFull;
   @NonNull
   public final ImageView ivPlayNextFull;
   @NonNull
   public final SeekBar seekBar;
   @NonNull
   public final SeekBar seekBarFull;
   @NonNull
   public final TextView selectId;
   @NonNull
   public final TextView skipStartEnd;
   @NonNull
   public final TextView speedSetting;
   @NonNull
   public final TextView totalTime;
   @NonNull
   public final TextView totalTimeFull;

   /**
    * Private so instances come only from bind, which has already checked that every argument was
    * found and is non-null.
    */
   private VideoLayoutVodControlViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomContainer, @NonNull LinearLayout bottomContainerFull, @NonNull ProgressBar bottomProgress, @NonNull TextView currTime, @NonNull TextView currTimeFull, @NonNull ImageView fullscreen, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayFull, @NonNull ImageView ivPlayNextFull, @NonNull SeekBar seekBar, @NonNull SeekBar seekBarFull, @NonNull TextView selectId, @NonNull TextView skipStartEnd, @NonNull TextView speedSetting, @NonNull TextView totalTime, @NonNull TextView totalTimeFull) {
      this.rootView = rootView;
      this.bottomContainer = bottomContainer;
      this.bottomContainerFull = bottomContainerFull;
      this.bottomProgress = bottomProgress;
      this.currTime = currTime;
      this.currTimeFull = currTimeFull;
      this.fullscreen = fullscreen;
      this.ivPlay = ivPlay;
      this.ivPlayFull = ivPlayFull;
      this.ivPlayNextFull = ivPlayNextFull;
      this.seekBar = seekBar;
      this.seekBarFull = seekBarFull;
      this.selectId = selectId;
      this.skipStartEnd = skipStartEnd;
      this.speedSetting = speedSetting;
      this.totalTime = totalTime;
      this.totalTimeFull = totalTimeFull;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static VideoLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static VideoLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent while forcing attach to false lets the inflater build the root's layout
      // params from parent. The explicit addView below then attaches it only when asked.
      View root = inflater.inflate(R.layout.video_layout_vod_control_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static VideoLayoutVodControlViewBinding bind(@NonNull View rootView) {
      // Set just before each lookup, so when a lookup fails it still holds the id of the view that
      // was not found.
      int id;
      // Any failed lookup breaks out of this labeled block to the error path below, so reaching
      // the return inside means all sixteen lookups succeeded.
      missingId: {
         id = R.id.bottom_container;
         // findChildViewById searches the descendants of rootView, and the cast assumes the view
         // with this id is a LinearLayout. A different type throws ClassCastException rather than
         // reaching the null check.
         LinearLayout bottomContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (bottomContainer == null) {
            break missingId;
         }

         id = R.id.bottom_container_full;
         LinearLayout bottomContainerFull = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (bottomContainerFull == null) {
            break missingId;
         }

         id = R.id.bottom_progress;
         ProgressBar bottomProgress = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
         if (bottomProgress == null) {
            break missingId;
         }

         id = R.id.curr_time;
         TextView currTime = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (currTime == null) {
            break missingId;
         }

         id = R.id.curr_time_full;
         TextView currTimeFull = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (currTimeFull == null) {
            break missingId;
         }

         id = R.id.fullscreen;
         ImageView fullscreen = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (fullscreen == null) {
            break missingId;
         }

         id = R.id.iv_play;
         ImageView ivPlay = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (ivPlay == null) {
            break missingId;
         }

         id = R.id.iv_play_full;
         ImageView ivPlayFull = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (ivPlayFull == null) {
            break missingId;
         }

         id = R.id.iv_play_next_full;
         ImageView ivPlayNextFull = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (ivPlayNextFull == null) {
            break missingId;
         }

         id = R.id.seekBar;
         SeekBar seekBar = (SeekBar)ViewBindings.findChildViewById(rootView, id);
         if (seekBar == null) {
            break missingId;
         }

         id = R.id.seekBar_full;
         SeekBar seekBarFull = (SeekBar)ViewBindings.findChildViewById(rootView, id);
         if (seekBarFull == null) {
            break missingId;
         }

         id = R.id.select_id;
         TextView selectId = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (selectId == null) {
            break missingId;
         }

         id = R.id.skip_start_end;
         TextView skipStartEnd = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (skipStartEnd == null) {
            break missingId;
         }

         id = R.id.speedSetting;
         TextView speedSetting = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (speedSetting == null) {
            break missingId;
         }

         id = R.id.total_time;
         TextView totalTime = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (totalTime == null) {
            break missingId;
         }

         id = R.id.total_time_full;
         TextView totalTimeFull = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (totalTimeFull == null) {
            break missingId;
         }

         // The FrameLayout cast applies to rootView itself, so a tree whose root is another type
         // fails here even after every child was found.
         return new VideoLayoutVodControlViewBinding((FrameLayout)rootView, bottomContainer, bottomContainerFull, bottomProgress, currTime, currTimeFull, fullscreen, ivPlay, ivPlayFull, ivPlayNextFull, seekBar, seekBarFull, selectId, skipStartEnd, speedSetting, totalTime, totalTimeFull);
      }

      // Lookups run in field order and stop at the first miss, so only that view is named. For
      // example, if seekBar_full is absent, the first ten lookups succeed, id equals
      // R.id.seekBar_full, and the message ends with its resource name, id/seekBar_full.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
