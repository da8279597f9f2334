/*
 * Wraps the item_money_coin_video layout: a ConstraintLayout root with two text views, a
 * LinearLayout, three plain View children and two Space views. bind checks eight children in a
 * fixed order, coinDay through spaceStart, and throws at the first one it can't find. The root is
 * exposed twice, through getRoot and through the content field, and both refer to the same
 * ConstraintLayout. inflate creates the views from the layout and then hands them to bind.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemMoneyCoinVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinDay;

  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final TextView coinNum;

  /**
   * bind never looks this up by id; it is filled with the root itself, so content and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Held as a plain View, so callers get only View methods, such as visibility or layout params,
   * without a cast.
   */
  @NonNull
  public final View lineDot;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  /**
   * Typed as androidx.legacy.widget.Space. The layout must declare that same class, or the
   * assignment after the lookup throws ClassCastException.
   */
  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceStart;

  private ItemMoneyCoinVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coinDay, @NonNull LinearLayout coinLayout, @NonNull TextView coinNum,
      @NonNull ConstraintLayout content, @NonNull View lineDot, @NonNull View lineEnd,
      @NonNull View lineStart, @NonNull Space spaceEnd, @NonNull Space spaceStart) {
    this.rootView = rootView;
    this.coinDay = coinDay;
    this.coinLayout = coinLayout;
    this.coinNum = coinNum;
    this.content = content;
    this.lineDot = lineDot;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyCoinVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyCoinVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked; the actual attach is the addView
    // below.
    View root = inflater.inflate(R.layout.item_money_coin_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyCoinVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.coinDay;
      TextView coinDay = ViewBindings.findChildViewById(rootView, id);
      if (coinDay == null) {
        break missingId;
      }

      id = R.id.coinLayout;
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coinNum;
      TextView coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after coinDay, coinLayout and coinNum are all found, so a missing
      // one of those is reported first.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.line_dot;
      View lineDot = ViewBindings.findChildViewById(rootView, id);
      if (lineDot == null) {
        break missingId;
      }

      id = R.id.line_end;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.line_start;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.spaceEnd;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.spaceStart;
      Space spaceStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceStart == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as content.
      return new ItemMoneyCoinVideoBinding((ConstraintLayout) rootView, coinDay, coinLayout,
          coinNum, content, lineDot, lineEnd, lineStart, spaceEnd, spaceStart);
    }
    // Example: with only line_end absent, coinDay through line_dot are found, id is R.id.line_end
    // at the break, and the message names line_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
