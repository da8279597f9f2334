/*
 * Binds the views of the dialog_read_setting_detaile layout, rooted on a LinearLayout, to typed
 * fields, including an IndicatorSeekBar from the com.warkiz widget library. The inflate overloads
 * build the layout and pass its root to bind. bind resolves each child by id in field order and
 * either creates the instance or throws, naming the first id it could not find. Fields are final
 * and set only by the private constructor.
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
import com.warkiz.widget.IndicatorSeekBar;

public final class DialogReadSettingDetaileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bg1 to bg5 come from five separate lookups of bg_1 to bg_5. Adding another one needs a field,
   * a constructor parameter and a matching lookup in bind.
   */
  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ImageView bg4;

  @NonNull
  public final ImageView bg5;

  @NonNull
  public final TextView currentSize;

  @NonNull
  public final ImageView ivDialogcountsclose;

  @NonNull
  public final TextView modeLr;

  @NonNull
  public final TextView modeUd;

  @NonNull
  public final IndicatorSeekBar readLight;

  @NonNull
  public final TextView sizeAdd;

  @NonNull
  public final TextView sizeSub;

  /**
   * Reachable only from bind, so each argument has been checked as non-null before it is stored.
   */
  private DialogReadSettingDetaileBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull ImageView bg3, @NonNull ImageView bg4,
      @NonNull ImageView bg5, @NonNull TextView currentSize,
      @NonNull ImageView ivDialogcountsclose, @NonNull TextView modeLr, @NonNull TextView modeUd,
      @NonNull IndicatorSeekBar readLight, @NonNull TextView sizeAdd, @NonNull TextView sizeSub) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.bg5 = bg5;
    this.currentSize = currentSize;
    this.ivDialogcountsclose = ivDialogcountsclose;
    this.modeLr = modeLr;
    this.modeUd = modeUd;
    this.readLight = readLight;
    this.sizeAdd = sizeAdd;
    this.sizeSub = sizeSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSettingDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never delegated to the inflater; parent only supplies layout params. A true
   * attachToParent calls addView on parent, so parent must then be non-null.
   */
  @NonNull
  public static DialogReadSettingDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_setting_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twelve lookups run from bg_1 to size_sub, and id is updated before each one, so a break
   * leaves id naming the first view not found. The LinearLayout cast runs only once every lookup
   * has succeeded.
   */
  @NonNull
  public static DialogReadSettingDetaileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg_3;
      ImageView bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg_4;
      ImageView bg4 = ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.bg_5;
      ImageView bg5 = ViewBindings.findChildViewById(rootView, id);
      if (bg5 == null) {
        break missingId;
      }

      id = R.id.current_size;
      TextView currentSize = ViewBindings.findChildViewById(rootView, id);
      if (currentSize == null) {
        break missingId;
      }

      id = R.id.iv_dialogcountsclose;
      ImageView ivDialogcountsclose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogcountsclose == null) {
        break missingId;
      }

      id = R.id.mode_lr;
      TextView modeLr = ViewBindings.findChildViewById(rootView, id);
      if (modeLr == null) {
        break missingId;
      }

      id = R.id.mode_ud;
      TextView modeUd = ViewBindings.findChildViewById(rootView, id);
      if (modeUd == null) {
        break missingId;
      }

      id = R.id.read_light;
      IndicatorSeekBar readLight = ViewBindings.findChildViewById(rootView, id);
      if (readLight == null) {
        break missingId;
      }

      id = R.id.size_add;
      TextView sizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (sizeAdd == null) {
        break missingId;
      }

      id = R.id.size_sub;
      TextView sizeSub = ViewBindings.findChildViewById(rootView, id);
      if (sizeSub == null) {
        break missingId;
      }

      return new DialogReadSettingDetaileBinding((LinearLayout) rootView, bg1, bg2, bg3, bg4, bg5,
          currentSize, ivDialogcountsclose, modeLr, modeUd, readLight, sizeAdd, sizeSub);
    }
    // For example, with bg_1 to bg_4 found and bg_5 missing, the break exits with id equal to
    // R.id.bg_5, and the exception message ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
