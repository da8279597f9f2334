/*
 * Binds ac_mediation_splash, whose root is a FrameLayout holding a content frame, a default image
 * and a skip label. inflate builds the tree, and bind requires all three children. If any is
 * absent, bind throws with the name of the first absent id before any binding is made.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class AcMediationSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child container separate from the root, so views can be added to or removed from it without
   * touching the image and skip label.
   */
  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivDefalut;

  @NonNull
  public final TextView skip;

  private AcMediationSplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fmContent,
      @NonNull ImageView ivDefalut, @NonNull TextView skip) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.ivDefalut = ivDefalut;
    this.skip = skip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMediationSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMediationSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the returned binding is the same whether or
    // not it joined the parent.
    View root = inflater.inflate(R.layout.ac_mediation_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMediationSplashBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If fm_content and skip are both absent, only fm_content is named, because the break
      // happens at the first failed lookup.
      id = R.id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.iv_defalut;
      ImageView ivDefalut = ViewBindings.findChildViewById(rootView, id);
      if (ivDefalut == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this layout's top element must be one.
      return new AcMediationSplashBinding((FrameLayout) rootView, fmContent, ivDefalut, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
