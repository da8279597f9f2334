/*
 * Binds the dialog_money_ok layout: a ConstraintLayout root holding the LinearLayout dialogContent
 * and the TextViews ok and tip. Both inflate overloads route through bind, which searches for the
 * three children by id in field order. If any child is missing, the first gap is reported as a
 * NullPointerException carrying its resource name. Otherwise bind returns a binding with every
 * field final and non-null.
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

public final class DialogMoneyOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tip;

  private DialogMoneyOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull TextView ok, @NonNull TextView tip) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.ok = ok;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyOkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call. The optional addView below attaches the root instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_money_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyOkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if dialogContent and ok exist but tip does
      // not, id ends as R.id.tip.
      id = R.id.dialogContent;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new DialogMoneyOkBinding((ConstraintLayout) rootView, dialogContent, ok, tip);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
