/*
 * Binds the dialog_userinfo_birth layout: bind resolves a DateWheelLayout, a close ImageView and
 * an ok TextView by id, in that order, and throws naming the first id it cannot find.
 * introduceContent is not looked up but taken as the root itself, so it and getRoot return the
 * same LinearLayout.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.weltatra.ztdh.app.R;

public final class DialogUserinfoBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateWheelLayout datePicker;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout introduceContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ok;

  private DialogUserinfoBirthBinding(@NonNull LinearLayout rootView,
      @NonNull DateWheelLayout datePicker, @NonNull LinearLayout introduceContent,
      @NonNull ImageView ivClose, @NonNull TextView ok) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.introduceContent = introduceContent;
    this.ivClose = ivClose;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserinfoBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserinfoBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then attaches it only when asked;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_userinfo_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserinfoBirthBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still available after
    // the break.
    int id;
    missingId: {
      id = R.id.datePicker;
      DateWheelLayout datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast, so a root that is not a LinearLayout
      // throws ClassCastException at this point, before iv_close is searched.
      LinearLayout introduceContent = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogUserinfoBirthBinding((LinearLayout) rootView, datePicker, introduceContent,
          ivClose, ok);
    }
    // id still holds the last id tried, for example R.id.ok when datePicker and ivClose were found
    // and ok was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
