/*
 * Binds the item_helpfeedback_question layout: a LinearLayout root holding an ImageView, two
 * RelativeLayouts and two TextViews, exposed as ivRow, rl, rlHide, tvAnwser and tvTitle. inflate
 * builds the tree and passes its root to bind. bind resolves the five IDs in a fixed order and
 * constructs the binding only when all are present. The first absent ID ends the search and is
 * reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class ItemHelpfeedbackQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRow;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final TextView tvAnwser;

  @NonNull
  public final TextView tvTitle;

  private ItemHelpfeedbackQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRow, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlHide,
      @NonNull TextView tvAnwser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRow = ivRow;
    this.rl = rl;
    this.rlHide = rlHide;
    this.tvAnwser = tvAnwser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpfeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpfeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root even when parent is given.
    // The root is then added to parent by hand, only when asked.
    View root = inflater.inflate(R.layout.item_helpfeedback_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpfeedbackQuestionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_row;
      ImageView ivRow = ViewBindings.findChildViewById(rootView, id);
      if (ivRow == null) {
        break missingId;
      }

      // rl and rl_hide are distinct IDs with the same view type, so each gets its own lookup and
      // null check.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_hide;
      RelativeLayout rlHide = ViewBindings.findChildViewById(rootView, id);
      if (rlHide == null) {
        break missingId;
      }

      id = R.id.tv_anwser;
      TextView tvAnwser = ViewBindings.findChildViewById(rootView, id);
      if (tvAnwser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout, after all five
      // children passed.
      return new ItemHelpfeedbackQuestionBinding((LinearLayout) rootView, ivRow, rl, rlHide,
          tvAnwser, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
