/*
 * Gives typed access to the continue-play dialog layout: a ConstraintLayout root with a Button,
 * two ImageViews, a nested ConstraintLayout, a LinearLayout and two TextViews. inflate produces
 * the tree and calls bind, which resolves the seven children by id in a fixed order. The first
 * missing id ends the search and is reported in a NullPointerException, so a binding that is
 * returned has every field set.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class DialogHomeRecommentContinuePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlay;

  /**
   * clRoot is found by searching inside the root, so it is a separate ConstraintLayout from the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView igClose;

  @NonNull
  public final ImageView igCover;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why each parameter can be
   * marked NonNull.
   */
  private DialogHomeRecommentContinuePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPlay, @NonNull ConstraintLayout clRoot, @NonNull ImageView igClose,
      @NonNull ImageView igCover, @NonNull LinearLayout llText, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.clRoot = clRoot;
    this.igClose = igClose;
    this.igCover = igCover;
    this.llText = llText;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRecommentContinuePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRecommentContinuePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for layout params; attaching happens below through
    // addView when attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.dialog_home_recomment_continue_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRecommentContinuePlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnPlay, clRoot, igClose, igCover, ll_text, tvNum, tvTitle; id is set before
    // each, so a layout lacking igCover and tvTitle reports igCover, because it comes first.
    missingId: {
      // The ids here mix camelCase and snake_case, and each one must match the layout exactly, or
      // that lookup returns null and bind throws.
      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.igClose;
      ImageView igClose = ViewBindings.findChildViewById(rootView, id);
      if (igClose == null) {
        break missingId;
      }

      id = R.id.igCover;
      ImageView igCover = ViewBindings.findChildViewById(rootView, id);
      if (igCover == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven children exist; if the layout root is not a
      // ConstraintLayout this throws ClassCastException.
      return new DialogHomeRecommentContinuePlayBinding((ConstraintLayout) rootView, btnPlay,
          clRoot, igClose, igCover, llText, tvNum, tvTitle);
    }
    // id holds the failed lookup's id, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
