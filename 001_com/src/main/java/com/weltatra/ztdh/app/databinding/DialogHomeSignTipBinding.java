/*
 * Binds the sign-tip dialog layout, a ConstraintLayout root holding a view named close, the
 * ImageView ivTip and the LinearLayout ll. inflate builds the tree and passes it to bind, which
 * looks up the three children in order and returns a binding only when all are present.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogHomeSignTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with the close id satisfies the lookup; callers get only
   * the View API unless they cast.
   */
  @NonNull
  public final View close;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout ll;

  private DialogHomeSignTipBinding(@NonNull ConstraintLayout rootView, @NonNull View close,
      @NonNull ImageView ivTip, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.close = close;
    this.ivTip = ivTip;
    this.ll = ll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSignTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added below
    // and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_home_sign_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSignTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run close, ivTip, ll; id is updated before each, so if close exists but
    // ivTip and ll do not, the error names ivTip.
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown here.
      return new DialogHomeSignTipBinding((ConstraintLayout) rootView, close, ivTip, ll);
    }
    // Control reaches this only by breaking out of the block above, and a successful bind has
    // already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
