/*
 * Wraps the dialog_tip_config layout. It exposes the NestedScrollView root and 28 child views as
 * final fields: three DetailSeekBars, ten LinearLayouts, three RadioButtons, one RadioGroup and
 * eleven text views, one of which is an AccentTextView. Both inflate overloads hand the inflated
 * root to bind. bind looks up every id in field order and passes the results positionally to the
 * private constructor. It throws NullPointerException naming the first id it cannot find, so
 * callers get either a fully populated binding or an exception, never a partly filled one.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentTextView;
import com.weltatra.ztdh.app.read.DetailSeekBar;

public final class DialogTipConfigBinding implements ViewBinding {
  /**
   * rootView is private and reached only through getRoot, which returns it typed as
   * NestedScrollView rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps pointing at the
   * views found when bind ran. Inflating the layout again needs a new binding.
   */
  @NonNull
  public final DetailSeekBar dsbTitleBottom;

  @NonNull
  public final DetailSeekBar dsbTitleSize;

  @NonNull
  public final DetailSeekBar dsbTitleTop;

  @NonNull
  public final LinearLayout llFooterLeft;

  @NonNull
  public final LinearLayout llFooterMiddle;

  @NonNull
  public final LinearLayout llFooterRight;

  @NonNull
  public final LinearLayout llFooterShow;

  @NonNull
  public final LinearLayout llHeaderLeft;

  @NonNull
  public final LinearLayout llHeaderMiddle;

  @NonNull
  public final LinearLayout llHeaderRight;

  @NonNull
  public final LinearLayout llHeaderShow;

  @NonNull
  public final LinearLayout llTipColor;

  @NonNull
  public final LinearLayout llTipDividerColor;

  /**
   * Each radio button is bound by its own id, independently of rgTitleMode. bind does not check
   * how these views are nested in the layout.
   */
  @NonNull
  public final RadioButton rbTitleMode1;

  @NonNull
  public final RadioButton rbTitleMode2;

  @NonNull
  public final RadioButton rbTitleMode3;

  @NonNull
  public final RadioGroup rgTitleMode;

  @NonNull
  public final TextView tvFooterLeft;

  @NonNull
  public final TextView tvFooterMiddle;

  @NonNull
  public final TextView tvFooterRight;

  @NonNull
  public final TextView tvFooterShow;

  @NonNull
  public final TextView tvHeaderLeft;

  @NonNull
  public final TextView tvHeaderMiddle;

  /**
   * tvHeaderPadding is the only text field typed AccentTextView; every other tv field is a plain
   * TextView.
   */
  @NonNull
  public final AccentTextView tvHeaderPadding;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderShow;

  @NonNull
  public final TextView tvTipColor;

  @NonNull
  public final TextView tvTipDividerColor;

  /**
   * Arguments are positional, and many share a type. Swapping two LinearLayout or TextView
   * arguments would still compile but would wire the wrong views to the fields, so the call in
   * bind must follow this list exactly.
   */
  private DialogTipConfigBinding(@NonNull NestedScrollView rootView,
      @NonNull DetailSeekBar dsbTitleBottom, @NonNull DetailSeekBar dsbTitleSize,
      @NonNull DetailSeekBar dsbTitleTop, @NonNull LinearLayout llFooterLeft,
      @NonNull LinearLayout llFooterMiddle, @NonNull LinearLayout llFooterRight,
      @NonNull LinearLayout llFooterShow, @NonNull LinearLayout llHeaderLeft,
      @NonNull LinearLayout llHeaderMiddle, @NonNull LinearLayout llHeaderRight,
      @NonNull LinearLayout llHeaderShow, @NonNull LinearLayout llTipColor,
      @NonNull LinearLayout llTipDividerColor, @NonNull RadioButton rbTitleMode1,
      @NonNull RadioButton rbTitleMode2, @NonNull RadioButton rbTitleMode3,
      @NonNull RadioGroup rgTitleMode, @NonNull TextView tvFooterLeft,
      @NonNull TextView tvFooterMiddle, @NonNull TextView tvFooterRight,
      @NonNull TextView tvFooterShow, @NonNull TextView tvHeaderLeft,
      @NonNull TextView tvHeaderMiddle, @NonNull AccentTextView tvHeaderPadding,
      @NonNull TextView tvHeaderRight, @NonNull TextView tvHeaderShow, @NonNull TextView tvTipColor,
      @NonNull TextView tvTipDividerColor) {
    this.rootView = rootView;
    this.dsbTitleBottom = dsbTitleBottom;
    this.dsbTitleSize = dsbTitleSize;
    this.dsbTitleTop = dsbTitleTop;
    this.llFooterLeft = llFooterLeft;
    this.llFooterMiddle = llFooterMiddle;
    this.llFooterRight = llFooterRight;
    this.llFooterShow = llFooterShow;
    this.llHeaderLeft = llHeaderLeft;
    this.llHeaderMiddle = llHeaderMiddle;
    this.llHeaderRight = llHeaderRight;
    this.llHeaderShow = llHeaderShow;
    this.llTipColor = llTipColor;
    this.llTipDividerColor = llTipDividerColor;
    this.rbTitleMode1 = rbTitleMode1;
    this.rbTitleMode2 = rbTitleMode2;
    this.rbTitleMode3 = rbTitleMode3;
    this.rgTitleMode = rgTitleMode;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterMiddle = tvFooterMiddle;
    this.tvFooterRight = tvFooterRight;
    this.tvFooterShow = tvFooterShow;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderMiddle = tvHeaderMiddle;
    this.tvHeaderPadding = tvHeaderPadding;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderShow = tvHeaderShow;
    this.tvTipColor = tvTipColor;
    this.tvTipDividerColor = tvTipDividerColor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a container; the
    // caller decides where it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater. If it is true
    // while parent is null, addView throws NullPointerException and bind is never reached.
    View root = inflater.inflate(R.layout.dialog_tip_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind needs only a view whose subtree holds these ids, such as a root inflated elsewhere. The
   * final cast still requires that view to be a NestedScrollView.
   */
  @NonNull
  public static DialogTipConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dsb_title_bottom;
      // findChildViewById is generic, so the cast to DetailSeekBar happens at this assignment. A
      // view with this id of another class throws ClassCastException here instead of taking the
      // missing-view break.
      DetailSeekBar dsbTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (dsbTitleBottom == null) {
        break missingId;
      }

      id = R.id.dsb_title_size;
      DetailSeekBar dsbTitleSize = ViewBindings.findChildViewById(rootView, id);
      if (dsbTitleSize == null) {
        break missingId;
      }

      id = R.id.dsb_title_top;
      DetailSeekBar dsbTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (dsbTitleTop == null) {
        break missingId;
      }

      // The ten LinearLayout lookups all share one type. A wrong id that still points at some
      // LinearLayout is not detected here and would only show up as the wrong view in the field.
      id = R.id.ll_footer_left;
      LinearLayout llFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (llFooterLeft == null) {
        break missingId;
      }

      id = R.id.ll_footer_middle;
      LinearLayout llFooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llFooterMiddle == null) {
        break missingId;
      }

      id = R.id.ll_footer_right;
      LinearLayout llFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (llFooterRight == null) {
        break missingId;
      }

      id = R.id.ll_footer_show;
      LinearLayout llFooterShow = ViewBindings.findChildViewById(rootView, id);
      if (llFooterShow == null) {
        break missingId;
      }

      id = R.id.ll_header_left;
      LinearLayout llHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderLeft == null) {
        break missingId;
      }

      id = R.id.ll_header_middle;
      LinearLayout llHeaderMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderMiddle == null) {
        break missingId;
      }

      id = R.id.ll_header_right;
      LinearLayout llHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRight == null) {
        break missingId;
      }

      id = R.id.ll_header_show;
      LinearLayout llHeaderShow = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderShow == null) {
        break missingId;
      }

      id = R.id.ll_tip_color;
      LinearLayout llTipColor = ViewBindings.findChildViewById(rootView, id);
      if (llTipColor == null) {
        break missingId;
      }

      id = R.id.ll_tip_divider_color;
      LinearLayout llTipDividerColor = ViewBindings.findChildViewById(rootView, id);
      if (llTipDividerColor == null) {
        break missingId;
      }

      id = R.id.rb_title_mode1;
      RadioButton rbTitleMode1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMode1 == null) {
        break missingId;
      }

      id = R.id.rb_title_mode2;
      RadioButton rbTitleMode2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMode2 == null) {
        break missingId;
      }

      id = R.id.rb_title_mode3;
      RadioButton rbTitleMode3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMode3 == null) {
        break missingId;
      }

      // rgTitleMode is looked up after the three radio buttons only because of field order. A
      // missing group is reported only when all three buttons were found.
      id = R.id.rg_title_mode;
      RadioGroup rgTitleMode = ViewBindings.findChildViewById(rootView, id);
      if (rgTitleMode == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      TextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_middle;
      TextView tvFooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMiddle == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      TextView tvFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRight == null) {
        break missingId;
      }

      id = R.id.tv_footer_show;
      TextView tvFooterShow = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterShow == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      TextView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_header_middle;
      TextView tvHeaderMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMiddle == null) {
        break missingId;
      }

      id = R.id.tv_header_padding;
      // If the view at tv_header_padding is a plain TextView, this assignment throws
      // ClassCastException, because the expected type is AccentTextView.
      AccentTextView tvHeaderPadding = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPadding == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      TextView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_header_show;
      TextView tvHeaderShow = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderShow == null) {
        break missingId;
      }

      id = R.id.tv_tip_color;
      TextView tvTipColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTipColor == null) {
        break missingId;
      }

      id = R.id.tv_tip_divider_color;
      TextView tvTipDividerColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDividerColor == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter list one for one. The cast
      // throws ClassCastException if bind was given a root that is not a NestedScrollView.
      return new DialogTipConfigBinding((NestedScrollView) rootView, dsbTitleBottom, dsbTitleSize,
          dsbTitleTop, llFooterLeft, llFooterMiddle, llFooterRight, llFooterShow, llHeaderLeft,
          llHeaderMiddle, llHeaderRight, llHeaderShow, llTipColor, llTipDividerColor, rbTitleMode1,
          rbTitleMode2, rbTitleMode3, rgTitleMode, tvFooterLeft, tvFooterMiddle, tvFooterRight,
          tvFooterShow, tvHeaderLeft, tvHeaderMiddle, tvHeaderPadding, tvHeaderRight, tvHeaderShow,
          tvTipColor, tvTipDividerColor);
    }
    // For example, if both ll_footer_left and tv_footer_left are missing, only ll_footer_left is
    // reported, because the walk stops at the first null and id still holds that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
