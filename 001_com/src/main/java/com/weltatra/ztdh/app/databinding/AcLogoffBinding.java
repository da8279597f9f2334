/*
 * Binds the ac_logoff layout, exposing its checkbox, back image, logoff text and web view as typed
 * fields. Inflating goes through bind, which looks up the four children in a fixed order. The
 * binding is built only if all four are found. The first lookup that returns null ends the search,
 * and its id is reported by resource name in a NullPointerException.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class AcLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckAc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLogoff;

  /**
   * Found like the other children; a view with id webView that is not a WebView fails with a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final WebView webView;

  private AcLogoffBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckAc,
      @NonNull ImageView ivBack, @NonNull TextView tvLogoff, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ckAc = ckAc;
    this.ivBack = ivBack;
    this.tvLogoff = tvLogoff;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.ac_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLogoffBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checkbox is checked first, so if both ck_ac and webView are absent, only ck_ac appears
      // in the exception message.
      id = R.id.ck_ac;
      CheckBox ckAc = ViewBindings.findChildViewById(rootView, id);
      if (ckAc == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast requires the layout's root to be a
      // LinearLayout.
      return new AcLogoffBinding((LinearLayout) rootView, ckAc, ivBack, tvLogoff, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
