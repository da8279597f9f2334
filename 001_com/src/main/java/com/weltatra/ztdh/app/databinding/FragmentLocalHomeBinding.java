/*
 * Binds the views of the fragment_local_home layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through inflate, which hands the new root
 * to bind, or passes an already inflated root straight to bind. bind looks up each of the eight
 * required children by id in a fixed order and builds the binding only when all are found. The
 * first missing child stops the lookup with a NullPointerException naming that id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.MyViewPager;

public final class FragmentLocalHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View csjHot;

  @NonNull
  public final TextView csjTv;

  @NonNull
  public final TextView goodTv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final View lineGood;

  @NonNull
  public final View lineHot;

  @NonNull
  public final ImageView search;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup succeeded, which is what makes
   * the non-null field annotations hold.
   */
  private FragmentLocalHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View csjHot,
      @NonNull TextView csjTv, @NonNull TextView goodTv, @NonNull TextView hotTv,
      @NonNull View lineGood, @NonNull View lineHot, @NonNull ImageView search,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.csjHot = csjHot;
    this.csjTv = csjTv;
    this.goodTv = goodTv;
    this.hotTv = hotTv;
    this.lineGood = lineGood;
    this.lineHot = lineHot;
    this.search = search;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. When attachToParent
    // is true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_local_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skipping the return, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.csjHot;
      View csjHot = ViewBindings.findChildViewById(rootView, id);
      if (csjHot == null) {
        break missingId;
      }

      id = R.id.csjTv;
      TextView csjTv = ViewBindings.findChildViewById(rootView, id);
      if (csjTv == null) {
        break missingId;
      }

      id = R.id.goodTv;
      TextView goodTv = ViewBindings.findChildViewById(rootView, id);
      if (goodTv == null) {
        break missingId;
      }

      id = R.id.hotTv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.lineGood;
      View lineGood = ViewBindings.findChildViewById(rootView, id);
      if (lineGood == null) {
        break missingId;
      }

      id = R.id.lineHot;
      View lineHot = ViewBindings.findChildViewById(rootView, id);
      if (lineHot == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here.
      return new FragmentLocalHomeBinding((ConstraintLayout) rootView, csjHot, csjTv, goodTv, hotTv,
          lineGood, lineHot, search, viewPager);
    }
    // For example, if lineGood is absent, id is R.id.lineGood, and the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
