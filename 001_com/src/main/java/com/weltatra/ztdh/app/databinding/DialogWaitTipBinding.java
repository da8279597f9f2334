/*
 * Binds the dialog_wait_tip layout: a LinearLayout root with two TextViews, tv_count and tv_sure.
 * Bind finds both and holds them in non-null fields, or throws if either is absent.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogWaitTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSure;

  private DialogWaitTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wait_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // tv_count is checked first. If it is missing, the lookup of tv_sure is skipped and the error
    // names tv_count.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      // tv_sure is also an id in other dialog layouts. The search stays under this rootView, so
      // only this layout's view is bound.
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogWaitTipBinding((LinearLayout) rootView, tvCount, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
