/*
 * Binds the dialog_signin layout to eight child views, including two RecyclerViews. Its root is a
 * RelativeLayout, not the ConstraintLayout used by the other bindings. inflate creates the tree
 * and hands its root to bind. bind finds each view by id in a fixed order, then either returns a
 * complete instance through the private constructor or throws naming the first id not found.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogSigninBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts its argument to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomRecyclerview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A RelativeLayout child held in a separate field from rootView, found by the id rl_content.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The field and R.id.topRecyvlerview share this spelling; the layout must declare the id spelled
   * the same way.
   */
  @NonNull
  public final RecyclerView topRecyvlerview;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvSignin;

  /**
   * Private; bind calls it only after all eight lookups returned non-null views.
   */
  private DialogSigninBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomRecyclerview, @NonNull ImageView ivClose,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView topRecyvlerview,
      @NonNull TextView tvDays, @NonNull TextView tvSignin) {
    this.rootView = rootView;
    this.bottomRecyclerview = bottomRecyclerview;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.llTop = llTop;
    this.rlContent = rlContent;
    this.topRecyvlerview = topRecyvlerview;
    this.tvDays = tvDays;
    this.tvSignin = tvSignin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's RelativeLayout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.dialog_signin, parent, false);
    // Done before bind, so a bind failure still leaves the view inside parent; a null parent with
    // attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if bottomRecyclerview, iv_close and ll_button are found but ll_top is not, the
   * break leaves id at R.id.ll_top. The remaining four lookups are skipped, and the exception
   * names ll_top.
   */
  @NonNull
  public static DialogSigninBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomRecyclerview;
      RecyclerView bottomRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.topRecyvlerview;
      RecyclerView topRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (topRecyvlerview == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_signin;
      TextView tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even though every child was
      // found.
      return new DialogSigninBinding((RelativeLayout) rootView, bottomRecyclerview, ivClose,
          llButton, llTop, rlContent, topRecyvlerview, tvDays, tvSignin);
    }
    // Converts the id saved before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
