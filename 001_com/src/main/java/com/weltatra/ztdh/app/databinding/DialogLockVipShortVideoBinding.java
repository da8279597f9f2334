/*
 * Wraps the dialog_lock_vip_short_video layout: a LinearLayout root plus eleven children, namely a
 * plain View bg, two ImageViews and eight TextViews. Either inflate overload, or a direct call to
 * bind, produces the binding, and bind is the single place where children are looked up and
 * checked. Lookups run in the same order as the fields. The first child whose id is absent stops
 * the scan and becomes the id named in the thrown NullPointerException. After construction every
 * field is final and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogLockVipShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lockAll;

  @NonNull
  public final TextView lockSingle;

  @NonNull
  public final TextView lockVip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView title;

  /**
   * Private; its arguments arrive in the same order as the lookups in bind.
   */
  private DialogLockVipShortVideoBinding(@NonNull LinearLayout rootView, @NonNull View bg,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull ImageView img,
      @NonNull TextView lockAll, @NonNull TextView lockSingle, @NonNull TextView lockVip,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.desc = desc;
    this.img = img;
    this.lockAll = lockAll;
    this.lockSingle = lockSingle;
    this.lockVip = lockVip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockVipShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockVipShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below handles attachToParent instead of the inflater, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_lock_vip_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockVipShortVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bg;
      // bg is looked up as a plain View, so a view of any type carrying this id satisfies the
      // check.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lock_all;
      TextView lockAll = ViewBindings.findChildViewById(rootView, id);
      if (lockAll == null) {
        break missingId;
      }

      id = R.id.lock_single;
      TextView lockSingle = ViewBindings.findChildViewById(rootView, id);
      if (lockSingle == null) {
        break missingId;
      }

      id = R.id.lock_vip;
      TextView lockVip = ViewBindings.findChildViewById(rootView, id);
      if (lockVip == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogLockVipShortVideoBinding((LinearLayout) rootView, bg, close, desc, img,
          lockAll, lockSingle, lockVip, tip1, tip2, tip3, title);
    }
    // id still holds the failing lookup. For example, with bg through lock_vip present but tip1
    // absent, the message names tip1, and later ids such as tip2 and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
