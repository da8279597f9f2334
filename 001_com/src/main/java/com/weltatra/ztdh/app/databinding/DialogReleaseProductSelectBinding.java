/*
 * Binds the dialog_release_product_select layout to typed references for its cancel text, three
 * LinearLayout children and a plain View. Either inflate method builds the view tree and passes it
 * to bind. bind looks up each required child by id and returns a binding only when all are found.
 * The root itself fills acRoot, so getRoot and acRoot return the same RelativeLayout.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogReleaseProductSelectBinding implements ViewBinding {
  /**
   * Same object as acRoot, because bind passes the root view for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout acRoot;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final View viewClose;

  private DialogReleaseProductSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acRoot, @NonNull TextView btnCancel,
      @NonNull LinearLayout layoutAlbum, @NonNull LinearLayout layoutCamera,
      @NonNull LinearLayout llBottomMenu, @NonNull View viewClose) {
    this.rootView = rootView;
    this.acRoot = acRoot;
    this.btnCancel = btnCancel;
    this.layoutAlbum = layoutAlbum;
    this.layoutCamera = layoutCamera;
    this.llBottomMenu = llBottomMenu;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params and attaching is done below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_release_product_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseProductSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so on break id holds the first missing view. If
    // layoutCamera is absent, the message ends with the resource name for id/layoutCamera and
    // ll_bottomMenu and viewClose are never checked.
    missingId: {
      // Taken from the root rather than searched for among its children. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout acRoot = (RelativeLayout) rootView;

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layoutAlbum;
      LinearLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layoutCamera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.ll_bottomMenu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.viewClose;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      return new DialogReleaseProductSelectBinding((RelativeLayout) rootView, acRoot, btnCancel,
          layoutAlbum, layoutCamera, llBottomMenu, viewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
