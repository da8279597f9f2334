/*
 * Binds the item_font layout: a LinearLayout root holding an AppCompatImageView and a TextView.
 * inflate builds the tree and passes its root to bind. bind looks both children up by ID and only
 * then calls the private constructor, so neither public field is ever null on a returned instance.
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

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final TextView tvFont;

  private ItemFontBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivChecked,
      @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false yields a detached root whose own layout_ attributes
    // are ignored by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_checked;
      // A view with ID iv_checked that is not an AppCompatImageView fails the generic lookup's
      // cast with ClassCastException instead of reaching the null check.
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      return new ItemFontBinding((LinearLayout) rootView, ivChecked, tvFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
