/*
 * Binds the dialog_read_book_style layout to typed fields for its root LinearLayout and its child
 * controls. The inflate overloads inflate the layout and delegate to bind, and bind can also wrap
 * a tree inflated elsewhere. bind resolves the required views one by one, in the order written,
 * and records each id before its lookup. If all are present it calls the private constructor; the
 * first absent view ends the lookup and produces a NullPointerException naming that view's id.
 * Nothing is cached or shared between calls, so each bind call yields an independent holder.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.DetailSeekBar;
import com.weltatra.ztdh.app.read.SmoothCheckBox;
import com.weltatra.ztdh.app.read.StrokeTextView;
import com.weltatra.ztdh.app.read.TextFontWeightConverter;
import com.weltatra.ztdh.app.read.ThemeRadioNoButton;
import com.weltatra.ztdh.app.read.config.ChineseConverter;

/**
 * Fields are final and filled once by bind through the private constructor, so a holder always has
 * every view and never a partial set.
 */
public final class DialogReadBookStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SmoothCheckBox cbShareLayout;

  /**
   * Typed as a project view class, so the layout must place a view of that class under this id;
   * any other class fails the assignment in bind.
   */
  @NonNull
  public final ChineseConverter chineseConverter;

  @NonNull
  public final DetailSeekBar dsbLineSize;

  @NonNull
  public final DetailSeekBar dsbParagraphSpacing;

  @NonNull
  public final DetailSeekBar dsbTextLetterSpacing;

  @NonNull
  public final DetailSeekBar dsbTextSize;

  @NonNull
  public final ThemeRadioNoButton rbAnim0;

  @NonNull
  public final ThemeRadioNoButton rbAnim1;

  @NonNull
  public final ThemeRadioNoButton rbNoAnim;

  @NonNull
  public final ThemeRadioNoButton rbScrollAnim;

  @NonNull
  public final ThemeRadioNoButton rbSimulationAnim;

  @NonNull
  public final RadioGroup rgPageAnim;

  /**
   * The same object as the one getRoot returns, because bind hands the cast root view to both
   * parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextFontWeightConverter textFontWeightConverter;

  @NonNull
  public final TextView tvBgTs;

  @NonNull
  public final StrokeTextView tvPadding;

  @NonNull
  public final TextView tvPageAnim;

  @NonNull
  public final TextView tvShareLayout;

  @NonNull
  public final StrokeTextView tvTextFont;

  @NonNull
  public final StrokeTextView tvTextIndent;

  @NonNull
  public final StrokeTextView tvTip;

  @NonNull
  public final View vwBgFg;

  @NonNull
  public final View vwBgFg1;

  private DialogReadBookStyleBinding(@NonNull LinearLayout root,
      @NonNull SmoothCheckBox cbShareLayout, @NonNull ChineseConverter chineseConverter,
      @NonNull DetailSeekBar dsbLineSize, @NonNull DetailSeekBar dsbParagraphSpacing,
      @NonNull DetailSeekBar dsbTextLetterSpacing, @NonNull DetailSeekBar dsbTextSize,
      @NonNull ThemeRadioNoButton rbAnim0, @NonNull ThemeRadioNoButton rbAnim1,
      @NonNull ThemeRadioNoButton rbNoAnim, @NonNull ThemeRadioNoButton rbScrollAnim,
      @NonNull ThemeRadioNoButton rbSimulationAnim, @NonNull RadioGroup rgPageAnim,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvStyle,
      @NonNull TextFontWeightConverter textFontWeightConverter, @NonNull TextView tvBgTs,
      @NonNull StrokeTextView tvPadding, @NonNull TextView tvPageAnim,
      @NonNull TextView tvShareLayout, @NonNull StrokeTextView tvTextFont,
      @NonNull StrokeTextView tvTextIndent, @NonNull StrokeTextView tvTip, @NonNull View vwBgFg,
      @NonNull View vwBgFg1) {
    this.root = root;
    this.cbShareLayout = cbShareLayout;
    this.chineseConverter = chineseConverter;
    this.dsbLineSize = dsbLineSize;
    this.dsbParagraphSpacing = dsbParagraphSpacing;
    this.dsbTextLetterSpacing = dsbTextLetterSpacing;
    this.dsbTextSize = dsbTextSize;
    this.rbAnim0 = rbAnim0;
    this.rbAnim1 = rbAnim1;
    this.rbNoAnim = rbNoAnim;
    this.rbScrollAnim = rbScrollAnim;
    this.rbSimulationAnim = rbSimulationAnim;
    this.rgPageAnim = rgPageAnim;
    this.rootView = rootView;
    this.rvStyle = rvStyle;
    this.textFontWeightConverter = textFontWeightConverter;
    this.tvBgTs = tvBgTs;
    this.tvPadding = tvPadding;
    this.tvPageAnim = tvPageAnim;
    this.tvShareLayout = tvShareLayout;
    this.tvTextFont = tvTextFont;
    this.tvTextIndent = tvTextIndent;
    this.tvTip = tvTip;
    this.vwBgFg = vwBgFg;
    this.vwBgFg1 = vwBgFg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Gives a detached root without parent layout params, by delegating with a null parent and
   * attachToParent false.
   */
  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it returns the layout root itself, which bind
    // expects; attaching is then done by hand. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_read_book_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadBookStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any null check skips the constructor call and lands on the exception after the
    // block. For example, if rv_style is the only id absent, all lookups through rg_page_anim
    // succeed, the root cast runs, id becomes R.id.rv_style, and the message names rv_style;
    // lookups after it never run.
    missingId: {
      id = R.id.cb_share_layout;
      // Lookups go through the descendants of rootView. A view found with the right id but of
      // another class throws ClassCastException at this assignment instead of being reported as
      // missing.
      SmoothCheckBox cbShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbShareLayout == null) {
        break missingId;
      }

      id = R.id.chinese_converter;
      ChineseConverter chineseConverter = ViewBindings.findChildViewById(rootView, id);
      if (chineseConverter == null) {
        break missingId;
      }

      id = R.id.dsb_line_size;
      DetailSeekBar dsbLineSize = ViewBindings.findChildViewById(rootView, id);
      if (dsbLineSize == null) {
        break missingId;
      }

      id = R.id.dsb_paragraph_spacing;
      DetailSeekBar dsbParagraphSpacing = ViewBindings.findChildViewById(rootView, id);
      if (dsbParagraphSpacing == null) {
        break missingId;
      }

      id = R.id.dsb_text_letter_spacing;
      DetailSeekBar dsbTextLetterSpacing = ViewBindings.findChildViewById(rootView, id);
      if (dsbTextLetterSpacing == null) {
        break missingId;
      }

      id = R.id.dsb_text_size;
      DetailSeekBar dsbTextSize = ViewBindings.findChildViewById(rootView, id);
      if (dsbTextSize == null) {
        break missingId;
      }

      id = R.id.rb_anim0;
      ThemeRadioNoButton rbAnim0 = ViewBindings.findChildViewById(rootView, id);
      if (rbAnim0 == null) {
        break missingId;
      }

      id = R.id.rb_anim1;
      ThemeRadioNoButton rbAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (rbAnim1 == null) {
        break missingId;
      }

      id = R.id.rb_no_anim;
      ThemeRadioNoButton rbNoAnim = ViewBindings.findChildViewById(rootView, id);
      if (rbNoAnim == null) {
        break missingId;
      }

      id = R.id.rb_scroll_anim;
      ThemeRadioNoButton rbScrollAnim = ViewBindings.findChildViewById(rootView, id);
      if (rbScrollAnim == null) {
        break missingId;
      }

      id = R.id.rb_simulation_anim;
      ThemeRadioNoButton rbSimulationAnim = ViewBindings.findChildViewById(rootView, id);
      if (rbSimulationAnim == null) {
        break missingId;
      }

      id = R.id.rg_page_anim;
      // Only the group itself is checked here. The lookups do not confirm that the radio buttons
      // above sit inside this group, only that each id exists somewhere under the root.
      RadioGroup rgPageAnim = ViewBindings.findChildViewById(rootView, id);
      if (rgPageAnim == null) {
        break missingId;
      }

      // The root is cast without a lookup, since it is the argument itself. A root of another
      // class stops bind with ClassCastException before rv_style and the later ids are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.text_font_weight_converter;
      TextFontWeightConverter textFontWeightConverter = ViewBindings.findChildViewById(rootView, id);
      if (textFontWeightConverter == null) {
        break missingId;
      }

      id = R.id.tv_bg_ts;
      TextView tvBgTs = ViewBindings.findChildViewById(rootView, id);
      if (tvBgTs == null) {
        break missingId;
      }

      id = R.id.tv_padding;
      StrokeTextView tvPadding = ViewBindings.findChildViewById(rootView, id);
      if (tvPadding == null) {
        break missingId;
      }

      id = R.id.tv_page_anim;
      TextView tvPageAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvPageAnim == null) {
        break missingId;
      }

      id = R.id.tv_share_layout;
      TextView tvShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLayout == null) {
        break missingId;
      }

      id = R.id.tv_text_font;
      StrokeTextView tvTextFont = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFont == null) {
        break missingId;
      }

      id = R.id.tv_text_indent;
      StrokeTextView tvTextIndent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIndent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      StrokeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vw_bg_fg;
      // Declared as plain View, so any view class with this id passes and only a missing id can
      // fail this step.
      View vwBgFg = ViewBindings.findChildViewById(rootView, id);
      if (vwBgFg == null) {
        break missingId;
      }

      id = R.id.vw_bg_fg1;
      View vwBgFg1 = ViewBindings.findChildViewById(rootView, id);
      if (vwBgFg1 == null) {
        break missingId;
      }

      // The root is cast again for the root field, so root and rootView refer to one LinearLayout.
      return new DialogReadBookStyleBinding((LinearLayout) rootView, cbShareLayout,
          chineseConverter, dsbLineSize, dsbParagraphSpacing, dsbTextLetterSpacing, dsbTextSize,
          rbAnim0, rbAnim1, rbNoAnim, rbScrollAnim, rbSimulationAnim, rgPageAnim, rootView_,
          rvStyle, textFontWeightConverter, tvBgTs, tvPadding, tvPageAnim, tvShareLayout,
          tvTextFont, tvTextIndent, tvTip, vwBgFg, vwBgFg1);
    }
    // id holds the last id tried, which is the one whose lookup came back null, so the exception
    // names the view to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
