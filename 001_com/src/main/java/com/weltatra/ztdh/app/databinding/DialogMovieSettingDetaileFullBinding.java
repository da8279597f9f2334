/*
 * Gives typed access to the sixteen child views of dialog_movie_setting_detaile_full, whose root
 * is a NestedScrollView. The set matches DialogMovieSettingDetaileBinding except that there is no
 * close ImageView, so code shared between the two must not rely on ivDialogcountsclose. Both
 * inflate overloads lead to bind, which resolves every id before building the object, or throws
 * for the first one it cannot find.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class DialogMovieSettingDetaileFullBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands back the scroll container itself and not the
   * content inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView endTime;

  /**
   * IndicatorSeekBar comes from the warkiz library; its API, not the framework SeekBar API,
   * applies to movieStart and movieEnd.
   */
  @NonNull
  public final IndicatorSeekBar movieEnd;

  @NonNull
  public final IndicatorSeekBar movieStart;

  /**
   * screen1 to screen6 and speed1 to speed6 use the same ids as in the non-full layout, which is
   * what lets both bindings look them up with the same R.id constants.
   */
  @NonNull
  public final TextView screen1;

  @NonNull
  public final TextView screen2;

  @NonNull
  public final TextView screen3;

  @NonNull
  public final TextView screen4;

  @NonNull
  public final TextView screen5;

  @NonNull
  public final TextView screen6;

  @NonNull
  public final TextView speed1;

  @NonNull
  public final TextView speed2;

  @NonNull
  public final TextView speed3;

  @NonNull
  public final TextView speed4;

  @NonNull
  public final TextView speed5;

  @NonNull
  public final TextView speed6;

  @NonNull
  public final TextView startTime;

  /**
   * Reached only from bind once all sixteen lookups have succeeded, so none of the assigned fields
   * is ever null.
   */
  private DialogMovieSettingDetaileFullBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView endTime, @NonNull IndicatorSeekBar movieEnd,
      @NonNull IndicatorSeekBar movieStart, @NonNull TextView screen1, @NonNull TextView screen2,
      @NonNull TextView screen3, @NonNull TextView screen4, @NonNull TextView screen5,
      @NonNull TextView screen6, @NonNull TextView speed1, @NonNull TextView speed2,
      @NonNull TextView speed3, @NonNull TextView speed4, @NonNull TextView speed5,
      @NonNull TextView speed6, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.movieEnd = movieEnd;
    this.movieStart = movieStart;
    this.screen1 = screen1;
    this.screen2 = screen2;
    this.screen3 = screen3;
    this.screen4 = screen4;
    this.screen5 = screen5;
    this.screen6 = screen6;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
    this.speed5 = speed5;
    this.speed6 = speed6;
    this.startTime = startTime;
  }

  /**
   * Overrides with a NestedScrollView return type, so scroll methods can be called on the result
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no container from which to take layout parameters, and
   * it stays detached.
   */
  @NonNull
  public static DialogMovieSettingDetaileFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails, because parent is used directly to
   * add the root.
   */
  @NonNull
  public static DialogMovieSettingDetaileFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so inflation can use parent for
    // layout parameters without adding the view twice.
    View root = inflater.inflate(R.layout.dialog_movie_setting_detaile_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after the root may already sit inside parent.
    return bind(root);
  }

  /**
   * The constructor call casts rootView to NestedScrollView, so binding a tree with a different
   * top-level type fails with ClassCastException, but only after all ids resolve.
   */
  @NonNull
  public static DialogMovieSettingDetaileFullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the listed order, so if movie_end and start_time are both absent, the
      // exception reports movie_end.
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.movie_end;
      IndicatorSeekBar movieEnd = ViewBindings.findChildViewById(rootView, id);
      if (movieEnd == null) {
        break missingId;
      }

      id = R.id.movie_start;
      IndicatorSeekBar movieStart = ViewBindings.findChildViewById(rootView, id);
      if (movieStart == null) {
        break missingId;
      }

      id = R.id.screen_1;
      TextView screen1 = ViewBindings.findChildViewById(rootView, id);
      if (screen1 == null) {
        break missingId;
      }

      id = R.id.screen_2;
      TextView screen2 = ViewBindings.findChildViewById(rootView, id);
      if (screen2 == null) {
        break missingId;
      }

      id = R.id.screen_3;
      TextView screen3 = ViewBindings.findChildViewById(rootView, id);
      if (screen3 == null) {
        break missingId;
      }

      id = R.id.screen_4;
      TextView screen4 = ViewBindings.findChildViewById(rootView, id);
      if (screen4 == null) {
        break missingId;
      }

      id = R.id.screen_5;
      TextView screen5 = ViewBindings.findChildViewById(rootView, id);
      if (screen5 == null) {
        break missingId;
      }

      id = R.id.screen_6;
      TextView screen6 = ViewBindings.findChildViewById(rootView, id);
      if (screen6 == null) {
        break missingId;
      }

      id = R.id.speed_1;
      TextView speed1 = ViewBindings.findChildViewById(rootView, id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.speed_2;
      TextView speed2 = ViewBindings.findChildViewById(rootView, id);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.speed_3;
      TextView speed3 = ViewBindings.findChildViewById(rootView, id);
      if (speed3 == null) {
        break missingId;
      }

      id = R.id.speed_4;
      TextView speed4 = ViewBindings.findChildViewById(rootView, id);
      if (speed4 == null) {
        break missingId;
      }

      id = R.id.speed_5;
      TextView speed5 = ViewBindings.findChildViewById(rootView, id);
      if (speed5 == null) {
        break missingId;
      }

      id = R.id.speed_6;
      TextView speed6 = ViewBindings.findChildViewById(rootView, id);
      if (speed6 == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, since several
      // parameters share the type TextView and a swap would still compile.
      return new DialogMovieSettingDetaileFullBinding((NestedScrollView) rootView, endTime,
          movieEnd, movieStart, screen1, screen2, screen3, screen4, screen5, screen6, speed1,
          speed2, speed3, speed4, speed5, speed6, startTime);
    }
    // Turns the numeric id into its full resource name, so the message shows an entry such as
    // id/movie_end instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an inflation error, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
