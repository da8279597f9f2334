/*
 * Binds the dialog_vip_sign_tip layout, exposing five child views under a ConstraintLayout root: a
 * plain View, a LinearLayout, a WebView and two TextViews. Inflating goes through bind, which
 * returns only when every view is found and otherwise throws with the missing id's name.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogVipSignTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View close;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final WebView tip;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView txtTitle;

  private DialogVipSignTipBinding(@NonNull ConstraintLayout rootView, @NonNull View close,
      @NonNull LinearLayout ll, @NonNull WebView tip, @NonNull TextView tvSure,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.close = close;
    this.ll = ll;
    this.tip = tip;
    this.tvSure = tvSure;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipSignTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so that bind receives the layout root and not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_sign_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipSignTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tip;
      WebView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The id keeps its mixed-case name txt_Title while the field is txtTitle, and a missing-view
      // error would show the id's form.
      id = R.id.txt_Title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a ConstraintLayout root.
      return new DialogVipSignTipBinding((ConstraintLayout) rootView, close, ll, tip, tvSure,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
