/*
 * Gives typed access to the eight views of the item_tiaozhan row, held under a LinearLayout root.
 * The views are two ImageViews, two plain Views, a LinearLayout, a RelativeLayout and two
 * TextViews. The single-argument inflate delegates to the three-argument one, which always calls
 * bind after any attach. bind resolves each id in turn before it constructs the object. Any absent
 * id stops the lookups and becomes a NullPointerException naming that resource, so a partly filled
 * binding is never returned.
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

public final class ItemTiaozhanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRound;

  /**
   * Both tag fields are typed only as View, so any view class at these ids satisfies the lookup;
   * callers needing a specific subclass must cast.
   */
  @NonNull
  public final View ivTag;

  @NonNull
  public final View ivTag2;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout llRound;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  private ItemTiaozhanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivRound, @NonNull View ivTag, @NonNull View ivTag2,
      @NonNull LinearLayout llBg, @NonNull RelativeLayout llRound, @NonNull TextView tvCount,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRound = ivRound;
    this.ivTag = ivTag;
    this.ivTag2 = ivTag2;
    this.llBg = llBg;
    this.llRound = llRound;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiaozhanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiaozhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters; addView attaches
    // the view only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tiaozhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiaozhanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order from iv_img to tv_money, and the first null breaks out of the
      // block. For example, if iv_tag2 is absent, the loop stops with id set to R.id.iv_tag2, and
      // that name is the one reported below.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_round;
      ImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      View ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      View ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_round;
      RelativeLayout llRound = ViewBindings.findChildViewById(rootView, id);
      if (llRound == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing id is reported before
      // any ClassCastException from a root of the wrong type.
      return new ItemTiaozhanBinding((LinearLayout) rootView, ivImg, ivRound, ivTag, ivTag2, llBg,
          llRound, tvCount, tvMoney);
    }
    // Only a break reaches this line, so id is always the resource whose lookup returned null, and
    // its full resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
