/*
 * Binds the dialog_userinfo_sex layout into final, non-null view references. bind looks up b, g,
 * the close, female and male images and the ok text in that order, and takes introduceContent as
 * the root itself. It throws a NullPointerException naming the first id with no match. Both
 * inflate overloads inflate detached and pass the result to bind, attaching to parent only when
 * asked.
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

public final class DialogUserinfoSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * b and g are LinearLayouts found by ids of the same names; bind handles them exactly like the
   * other children.
   */
  @NonNull
  public final LinearLayout b;

  @NonNull
  public final LinearLayout g;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout introduceContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final TextView ok;

  private DialogUserinfoSexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout b, @NonNull LinearLayout g,
      @NonNull LinearLayout introduceContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivFemale, @NonNull ImageView ivMale, @NonNull TextView ok) {
    this.rootView = rootView;
    this.b = b;
    this.g = g;
    this.introduceContent = introduceContent;
    this.ivClose = ivClose;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserinfoSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserinfoSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; the explicit addView that
    // follows attaches it while keeping that return value. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_userinfo_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserinfoSexBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was missing;
    // later views are not searched.
    missingId: {
      id = R.id.b;
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.g;
      LinearLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a LinearLayout throws ClassCastException
      // here, after b and g were found but before the image lookups.
      LinearLayout introduceContent = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The same rootView is passed as both the root and introduceContent.
      return new DialogUserinfoSexBinding((LinearLayout) rootView, b, g,
          introduceContent, ivClose, ivFemale, ivMale, ok);
    }
    // If iv_female is missing, for example, id is R.id.iv_female, and the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
