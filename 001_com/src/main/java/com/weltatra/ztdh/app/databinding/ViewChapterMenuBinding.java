/*
 * Binds the chapter menu layout, a FrameLayout root with six required descendants: one
 * LinearLayout and five TextViews. Each inflate overload builds the tree and hands its root to
 * bind, which finds the six views in order and either returns a binding with every field set or
 * throws naming the first id it could not find.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ViewChapterMenuBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView asc;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView cache;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView lastRead;

  private ViewChapterMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView asc,
      @NonNull LinearLayout bg, @NonNull TextView cache, @NonNull TextView cancel,
      @NonNull TextView desc, @NonNull TextView lastRead) {
    this.rootView = rootView;
    this.asc = asc;
    this.bg = bg;
    this.cache = cache;
    this.cancel = cancel;
    this.desc = desc;
    this.lastRead = lastRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root LayoutParams from the XML are not built, so the caller supplies
    // them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent; attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_chapter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChapterMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that failed, skipping the return and reaching the throw.
    missingId: {
      id = R.id.asc;
      TextView asc = ViewBindings.findChildViewById(rootView, id);
      if (asc == null) {
        break missingId;
      }

      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cache;
      TextView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.last_read;
      TextView lastRead = ViewBindings.findChildViewById(rootView, id);
      if (lastRead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ViewChapterMenuBinding((FrameLayout) rootView, asc, bg, cache, cancel, desc,
          lastRead);
    }
    // getResourceName turns the numeric id into its full name, so the message shows, for example,
    // the name of cache if asc and bg were found but cache was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
