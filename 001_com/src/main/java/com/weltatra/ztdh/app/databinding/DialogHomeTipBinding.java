/*
 * Binds the tip dialog layout, a ConstraintLayout root with a view named close, a LinearLayout ll
 * and a TextView tip. inflate creates the tree and passes it to bind, which searches for each
 * child by id in turn and throws NullPointerException naming the first absent one, so a returned
 * binding never holds a null field.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogHomeTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View rather than a subclass, so the lookup accepts any view type carrying the
   * close id.
   */
  @NonNull
  public final View close;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tip;

  private DialogHomeTipBinding(@NonNull ConstraintLayout rootView, @NonNull View close,
      @NonNull LinearLayout ll, @NonNull TextView tip) {
    this.rootView = rootView;
    this.close = close;
    this.ll = ll;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the explicit addView below performs the attach only when requested, and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_home_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order close, ll, tip fixes which id is reported: with ll and tip both missing the
    // message names ll.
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
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after the
      // lookups have already passed.
      return new DialogHomeTipBinding((ConstraintLayout) rootView, close, ll, tip);
    }
    // getResourceName maps the failed id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
