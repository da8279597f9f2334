/*
 * Wraps the book page layout: it inflates the layout or takes an already inflated root, finds each
 * required descendant by id and keeps them in public final fields so callers skip repeated
 * lookups. Both inflate overloads end in bind, the one place that checks the tree and the only
 * caller of the private constructor. A missing descendant makes bind throw before any instance
 * exists, so a constructed binding has every field set. The header and footer each expose three
 * BatteryView fields, next to the page text, page number and percent views.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.BatteryView;
import com.weltatra.ztdh.app.read.page.ContentTextView;

public final class ViewBookPageBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as vwRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentTextView contentTextView;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final ConstraintLayout llFooter;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView tvCpage;

  @NonNull
  public final BatteryView tvFooterLeft;

  @NonNull
  public final BatteryView tvFooterMiddle;

  @NonNull
  public final BatteryView tvFooterRight;

  @NonNull
  public final BatteryView tvHeaderLeft;

  @NonNull
  public final BatteryView tvHeaderMiddle;

  @NonNull
  public final BatteryView tvHeaderRight;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final View vwBg;

  @NonNull
  public final View vwBottomDivider;

  /**
   * Not looked up: bind casts the root itself into this field, so it and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout vwRoot;

  @NonNull
  public final FrameLayout vwStatusBar;

  @NonNull
  public final View vwTopDivider;

  private ViewBookPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentTextView contentTextView, @NonNull RelativeLayout llBottom,
      @NonNull ConstraintLayout llFooter, @NonNull ConstraintLayout llHeader,
      @NonNull TextView tvCpage, @NonNull BatteryView tvFooterLeft,
      @NonNull BatteryView tvFooterMiddle, @NonNull BatteryView tvFooterRight,
      @NonNull BatteryView tvHeaderLeft, @NonNull BatteryView tvHeaderMiddle,
      @NonNull BatteryView tvHeaderRight, @NonNull TextView tvPercent, @NonNull View vwBg,
      @NonNull View vwBottomDivider, @NonNull ConstraintLayout vwRoot,
      @NonNull FrameLayout vwStatusBar, @NonNull View vwTopDivider) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.llBottom = llBottom;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.tvCpage = tvCpage;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterMiddle = tvFooterMiddle;
    this.tvFooterRight = tvFooterRight;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderMiddle = tvHeaderMiddle;
    this.tvHeaderRight = tvHeaderRight;
    this.tvPercent = tvPercent;
    this.vwBg = vwBg;
    this.vwBottomDivider = vwBottomDivider;
    this.vwRoot = vwRoot;
    this.vwStatusBar = vwStatusBar;
    this.vwTopDivider = vwTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root tag cannot be turned into
    // LayoutParams, so whoever adds the returned root to a container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent rather than
    // the new root, and bind would then search the wrong tree; parent is still passed so the root
    // gets LayoutParams that fit it.
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookPageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view for the error
    // message.
    int id;
    // Each failed lookup breaks out of this labeled block, past the return, to the single throw at
    // the end.
    missingId: {
      id = R.id.content_text_view;
      // findChildViewById searches the root's descendants but not the root itself, and gives null
      // when the id is absent or the root is not a ViewGroup.
      ContentTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      ConstraintLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_Cpage;
      TextView tvCpage = ViewBindings.findChildViewById(rootView, id);
      if (tvCpage == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      // The lookup result is cast to the declared type on assignment, so a view with this id that
      // is not a BatteryView throws ClassCastException instead of taking the missing-id path.
      BatteryView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_middle;
      BatteryView tvFooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMiddle == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      BatteryView tvFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRight == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      BatteryView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_header_middle;
      BatteryView tvHeaderMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMiddle == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      BatteryView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      id = R.id.vw_bottom_divider;
      View vwBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwBottomDivider == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById never matches the root; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout vwRoot = (ConstraintLayout) rootView;

      id = R.id.vw_status_bar;
      FrameLayout vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      id = R.id.vw_top_divider;
      View vwTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwTopDivider == null) {
        break missingId;
      }

      return new ViewBookPageBinding((ConstraintLayout) rootView, contentTextView, llBottom,
          llFooter, llHeader, tvCpage, tvFooterLeft, tvFooterMiddle, tvFooterRight, tvHeaderLeft,
          tvHeaderMiddle, tvHeaderRight, tvPercent, vwBg, vwBottomDivider, vwRoot, vwStatusBar,
          vwTopDivider);
    }
    // Example: if content_text_view and ll_bottom are found but ll_footer is not, id still holds
    // R.id.ll_footer here and the message ends with its full resource name in package:id/ll_footer
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
