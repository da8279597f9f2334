/*
 * Binds the views of the dialog_read_padding layout to typed fields, so callers can reach the
 * padding seek bars, the two check boxes, the header row and the two labels without repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind looks up each
 * required child by id and throws on the first one it cannot find. Otherwise it creates the
 * instance through the private constructor. The object holds no other state, and every field is
 * assigned once in that constructor.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentTextView;
import com.weltatra.ztdh.app.read.DetailSeekBar;
import com.weltatra.ztdh.app.read.SmoothCheckBox;

public final class DialogReadPaddingBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView; getRoot exposes it under this narrower type, which the
   * ViewBinding interface allows as a covariant return.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SmoothCheckBox cbShowBottomLine;

  @NonNull
  public final SmoothCheckBox cbShowTopLine;

  /**
   * The twelve DetailSeekBar fields form three groups of four sides (Bottom, Left, Right, Top),
   * prefixed Footer, Header or nothing, and bind looks them up in that grouped order.
   */
  @NonNull
  public final DetailSeekBar dsbFooterPaddingBottom;

  @NonNull
  public final DetailSeekBar dsbFooterPaddingLeft;

  @NonNull
  public final DetailSeekBar dsbFooterPaddingRight;

  @NonNull
  public final DetailSeekBar dsbFooterPaddingTop;

  @NonNull
  public final DetailSeekBar dsbHeaderPaddingBottom;

  @NonNull
  public final DetailSeekBar dsbHeaderPaddingLeft;

  @NonNull
  public final DetailSeekBar dsbHeaderPaddingRight;

  @NonNull
  public final DetailSeekBar dsbHeaderPaddingTop;

  @NonNull
  public final DetailSeekBar dsbPaddingBottom;

  @NonNull
  public final DetailSeekBar dsbPaddingLeft;

  @NonNull
  public final DetailSeekBar dsbPaddingRight;

  @NonNull
  public final DetailSeekBar dsbPaddingTop;

  @NonNull
  public final LinearLayout llHeaderPadding;

  @NonNull
  public final AccentTextView tvBodyPadding;

  @NonNull
  public final AccentTextView tvHeaderPadding;

  private DialogReadPaddingBinding(@NonNull NestedScrollView rootView,
      @NonNull SmoothCheckBox cbShowBottomLine, @NonNull SmoothCheckBox cbShowTopLine,
      @NonNull DetailSeekBar dsbFooterPaddingBottom, @NonNull DetailSeekBar dsbFooterPaddingLeft,
      @NonNull DetailSeekBar dsbFooterPaddingRight, @NonNull DetailSeekBar dsbFooterPaddingTop,
      @NonNull DetailSeekBar dsbHeaderPaddingBottom, @NonNull DetailSeekBar dsbHeaderPaddingLeft,
      @NonNull DetailSeekBar dsbHeaderPaddingRight, @NonNull DetailSeekBar dsbHeaderPaddingTop,
      @NonNull DetailSeekBar dsbPaddingBottom, @NonNull DetailSeekBar dsbPaddingLeft,
      @NonNull DetailSeekBar dsbPaddingRight, @NonNull DetailSeekBar dsbPaddingTop,
      @NonNull LinearLayout llHeaderPadding, @NonNull AccentTextView tvBodyPadding,
      @NonNull AccentTextView tvHeaderPadding) {
    this.rootView = rootView;
    this.cbShowBottomLine = cbShowBottomLine;
    this.cbShowTopLine = cbShowTopLine;
    this.dsbFooterPaddingBottom = dsbFooterPaddingBottom;
    this.dsbFooterPaddingLeft = dsbFooterPaddingLeft;
    this.dsbFooterPaddingRight = dsbFooterPaddingRight;
    this.dsbFooterPaddingTop = dsbFooterPaddingTop;
    this.dsbHeaderPaddingBottom = dsbHeaderPaddingBottom;
    this.dsbHeaderPaddingLeft = dsbHeaderPaddingLeft;
    this.dsbHeaderPaddingRight = dsbHeaderPaddingRight;
    this.dsbHeaderPaddingTop = dsbHeaderPaddingTop;
    this.dsbPaddingBottom = dsbPaddingBottom;
    this.dsbPaddingLeft = dsbPaddingLeft;
    this.dsbPaddingRight = dsbPaddingRight;
    this.dsbPaddingTop = dsbPaddingTop;
    this.llHeaderPadding = llHeaderPadding;
    this.tvBodyPadding = tvBodyPadding;
    this.tvHeaderPadding = tvHeaderPadding;
  }

  /**
   * Returns the same view object that bind received, so placing it in a window or parent is left
   * to the caller unless inflate already attached it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent and must be
   * added somewhere by the caller.
   */
  @NonNull
  public static DialogReadPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; the parent only supplies matching layout params.
   * When attachToParent is true, the root is added afterwards with addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static DialogReadPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * The cast of rootView to NestedScrollView happens only after all seventeen lookups succeed. A
   * root of another class therefore passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static DialogReadPaddingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that was
    // just looked up and not found.
    int id;
    missingId: {
      // Each step stores its id first, then searches rootView's children for it; a null result
      // breaks past the return to the error code below.
      id = R.id.cb_show_bottom_line;
      SmoothCheckBox cbShowBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (cbShowBottomLine == null) {
        break missingId;
      }

      id = R.id.cb_show_top_line;
      SmoothCheckBox cbShowTopLine = ViewBindings.findChildViewById(rootView, id);
      if (cbShowTopLine == null) {
        break missingId;
      }

      id = R.id.dsb_footer_padding_bottom;
      DetailSeekBar dsbFooterPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (dsbFooterPaddingBottom == null) {
        break missingId;
      }

      id = R.id.dsb_footer_padding_left;
      DetailSeekBar dsbFooterPaddingLeft = ViewBindings.findChildViewById(rootView, id);
      if (dsbFooterPaddingLeft == null) {
        break missingId;
      }

      id = R.id.dsb_footer_padding_right;
      DetailSeekBar dsbFooterPaddingRight = ViewBindings.findChildViewById(rootView, id);
      if (dsbFooterPaddingRight == null) {
        break missingId;
      }

      id = R.id.dsb_footer_padding_top;
      DetailSeekBar dsbFooterPaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (dsbFooterPaddingTop == null) {
        break missingId;
      }

      id = R.id.dsb_header_padding_bottom;
      DetailSeekBar dsbHeaderPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (dsbHeaderPaddingBottom == null) {
        break missingId;
      }

      id = R.id.dsb_header_padding_left;
      DetailSeekBar dsbHeaderPaddingLeft = ViewBindings.findChildViewById(rootView, id);
      if (dsbHeaderPaddingLeft == null) {
        break missingId;
      }

      id = R.id.dsb_header_padding_right;
      DetailSeekBar dsbHeaderPaddingRight = ViewBindings.findChildViewById(rootView, id);
      if (dsbHeaderPaddingRight == null) {
        break missingId;
      }

      id = R.id.dsb_header_padding_top;
      DetailSeekBar dsbHeaderPaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (dsbHeaderPaddingTop == null) {
        break missingId;
      }

      id = R.id.dsb_padding_bottom;
      DetailSeekBar dsbPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (dsbPaddingBottom == null) {
        break missingId;
      }

      id = R.id.dsb_padding_left;
      DetailSeekBar dsbPaddingLeft = ViewBindings.findChildViewById(rootView, id);
      if (dsbPaddingLeft == null) {
        break missingId;
      }

      id = R.id.dsb_padding_right;
      DetailSeekBar dsbPaddingRight = ViewBindings.findChildViewById(rootView, id);
      if (dsbPaddingRight == null) {
        break missingId;
      }

      id = R.id.dsb_padding_top;
      DetailSeekBar dsbPaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (dsbPaddingTop == null) {
        break missingId;
      }

      id = R.id.ll_header_padding;
      LinearLayout llHeaderPadding = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderPadding == null) {
        break missingId;
      }

      id = R.id.tv_body_padding;
      AccentTextView tvBodyPadding = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyPadding == null) {
        break missingId;
      }

      id = R.id.tv_header_padding;
      AccentTextView tvHeaderPadding = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPadding == null) {
        break missingId;
      }

      return new DialogReadPaddingBinding((NestedScrollView) rootView, cbShowBottomLine,
          cbShowTopLine, dsbFooterPaddingBottom, dsbFooterPaddingLeft, dsbFooterPaddingRight,
          dsbFooterPaddingTop, dsbHeaderPaddingBottom, dsbHeaderPaddingLeft, dsbHeaderPaddingRight,
          dsbHeaderPaddingTop, dsbPaddingBottom, dsbPaddingLeft, dsbPaddingRight, dsbPaddingTop,
          llHeaderPadding, tvBodyPadding, tvHeaderPadding);
    }
    // Reached only through a break. For example, if cb_show_bottom_line is found but
    // cb_show_top_line is not, id equals R.id.cb_show_top_line and the message ends with that id's
    // full resource name. Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
