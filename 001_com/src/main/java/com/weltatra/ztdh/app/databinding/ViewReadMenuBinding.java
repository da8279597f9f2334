/*
 * Gives typed access to the reader menu's views, so callers reach each one through a field instead
 * of repeated lookups. Callers get an instance from inflate, which builds R.layout.view_read_menu
 * and can add it to a parent, or from bind, which works on a tree that is already inflated. bind
 * looks up 53 descendants by ID, throws a NullPointerException naming the first one that is
 * absent, and otherwise passes every reference to the private constructor. Beyond those final
 * references the object keeps no state, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.AccentBgTextView;
import com.weltatra.ztdh.app.read.ThemeSeekBar;
import com.weltatra.ztdh.app.read.TitleBar;
import com.weltatra.ztdh.app.read.VerticalSeekBar;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot. All 54 public
 * fields are final, are set once in the constructor, and are only ever filled with non-null views
 * that bind has checked.
 */
public final class ViewReadMenuBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, kept private and exposed through getRoot. bind stores
   * the same object here and in vwMenuRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final TextView docNameText;

  @NonNull
  public final FloatingActionButton fabAutoPage;

  @NonNull
  public final FloatingActionButton fabNightTheme;

  @NonNull
  public final FloatingActionButton fabReplaceRule;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrightnessAuto;

  @NonNull
  public final AppCompatImageView ivCatalog;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivFont;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final AppCompatImageView ivReadAloud;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final LinearLayout llBottommore;

  @NonNull
  public final LinearLayout llBrightness;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llCollect;

  /**
   * Declared as TextView despite its ll prefix. Whatever view carries ll_collect_top must be a
   * TextView or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final TextView llCollectTop;

  @NonNull
  public final LinearLayout llFloatingButton;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llReadAloud;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RelativeLayout lowerButtons;

  @NonNull
  public final LinearLayout mainBar;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final TextView pageNumber;

  /**
   * A plain SeekBar, unlike the two seek bars below, which use this package's own VerticalSeekBar
   * and ThemeSeekBar types.
   */
  @NonNull
  public final SeekBar pageSlider;

  @NonNull
  public final VerticalSeekBar seekBrightness;

  @NonNull
  public final ThemeSeekBar seekReadPage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout titleBarAddition;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterUrl;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvReadAloud;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final AccentBgTextView tvSourceAction;

  @NonNull
  public final TextView txtReadrMenuChapterNext;

  @NonNull
  public final TextView txtReadrMenuChapterPre;

  /**
   * Typed only as View, so any kind of view with the vw_bg ID satisfies bind. Callers get just the
   * base View API unless they cast.
   */
  @NonNull
  public final View vwBg;

  @NonNull
  public final AppCompatImageView vwBrightnessPosAdjust;

  @NonNull
  public final View vwMenuBg;

  /**
   * Not looked up like the other fields. bind fills it with the root itself, so it always refers
   * to the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vwMenuRoot;

  private ViewReadMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomMenu,
      @NonNull TextView docNameText, @NonNull FloatingActionButton fabAutoPage,
      @NonNull FloatingActionButton fabNightTheme, @NonNull FloatingActionButton fabReplaceRule,
      @NonNull FloatingActionButton fabSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivBrightnessAuto, @NonNull AppCompatImageView ivCatalog,
      @NonNull ImageView ivCollect, @NonNull AppCompatImageView ivFont, @NonNull ImageView ivList,
      @NonNull AppCompatImageView ivReadAloud, @NonNull AppCompatImageView ivSetting,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomBg, @NonNull LinearLayout llBottommore,
      @NonNull LinearLayout llBrightness, @NonNull LinearLayout llCatalog,
      @NonNull LinearLayout llCollect, @NonNull TextView llCollectTop,
      @NonNull LinearLayout llFloatingButton, @NonNull LinearLayout llFont,
      @NonNull LinearLayout llList, @NonNull LinearLayout llReadAloud,
      @NonNull LinearLayout llSetting, @NonNull RelativeLayout lowerButtons,
      @NonNull LinearLayout mainBar, @NonNull RelativeLayout myLayout, @NonNull TextView pageNumber,
      @NonNull SeekBar pageSlider, @NonNull VerticalSeekBar seekBrightness,
      @NonNull ThemeSeekBar seekReadPage, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout titleBarAddition, @NonNull TextView tvCatalog,
      @NonNull TextView tvChapterName, @NonNull TextView tvChapterUrl, @NonNull TextView tvCollect,
      @NonNull TextView tvFont, @NonNull TextView tvList, @NonNull TextView tvNext,
      @NonNull TextView tvPre, @NonNull TextView tvReadAloud, @NonNull TextView tvSetting,
      @NonNull AccentBgTextView tvSourceAction, @NonNull TextView txtReadrMenuChapterNext,
      @NonNull TextView txtReadrMenuChapterPre, @NonNull View vwBg,
      @NonNull AppCompatImageView vwBrightnessPosAdjust, @NonNull View vwMenuBg,
      @NonNull ConstraintLayout vwMenuRoot) {
    // Each line copies one parameter into its field. The parameter order must match the argument
    // order at the end of bind: many neighbouring parameters share a type, such as the eleven
    // LinearLayout ones, and a swap there would still compile but leave fields pointing at the
    // wrong views.
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.docNameText = docNameText;
    this.fabAutoPage = fabAutoPage;
    this.fabNightTheme = fabNightTheme;
    this.fabReplaceRule = fabReplaceRule;
    this.fabSearch = fabSearch;
    this.ivBack = ivBack;
    this.ivBrightnessAuto = ivBrightnessAuto;
    this.ivCatalog = ivCatalog;
    this.ivCollect = ivCollect;
    this.ivFont = ivFont;
    this.ivList = ivList;
    this.ivReadAloud = ivReadAloud;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.llBar = llBar;
    this.llBottom = llBottom;
    this.llBottomBg = llBottomBg;
    this.llBottommore = llBottommore;
    this.llBrightness = llBrightness;
    this.llCatalog = llCatalog;
    this.llCollect = llCollect;
    this.llCollectTop = llCollectTop;
    this.llFloatingButton = llFloatingButton;
    this.llFont = llFont;
    this.llList = llList;
    this.llReadAloud = llReadAloud;
    this.llSetting = llSetting;
    this.lowerButtons = lowerButtons;
    this.mainBar = mainBar;
    this.myLayout = myLayout;
    this.pageNumber = pageNumber;
    this.pageSlider = pageSlider;
    this.seekBrightness = seekBrightness;
    this.seekReadPage = seekReadPage;
    this.titleBar = titleBar;
    this.titleBarAddition = titleBarAddition;
    this.tvCatalog = tvCatalog;
    this.tvChapterName = tvChapterName;
    this.tvChapterUrl = tvChapterUrl;
    this.tvCollect = tvCollect;
    this.tvFont = tvFont;
    this.tvList = tvList;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvReadAloud = tvReadAloud;
    this.tvSetting = tvSetting;
    this.tvSourceAction = tvSourceAction;
    this.txtReadrMenuChapterNext = txtReadrMenuChapterNext;
    this.txtReadrMenuChapterPre = txtReadrMenuChapterPre;
    this.vwBg = vwBg;
    this.vwBrightnessPosAdjust = vwBrightnessPosAdjust;
    this.vwMenuBg = vwMenuBg;
    this.vwMenuRoot = vwMenuRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view passed to bind. Hosts attach this view to a window or container,
    // and every field points into its subtree.
    return rootView;
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent to generate them from,
    // LayoutInflater does not apply the root's layout_ attributes, so the caller must set layout
    // params when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the parent is known, so that the root gets layout params generated by that
   * parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so the inflater returns the inflated root itself
    // rather than the parent. Attaching is done separately below, which keeps bind working on the
    // layout's root in both cases.
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    // Adds the root as the parent's last child. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException, and only after the inflation has already
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates every lookup and check to bind, so both inflate overloads fail in the same way if
    // the layout lacks a required ID.
    return bind(root);
  }

  /**
   * Accepts a tree that has already been inflated, such as one produced elsewhere or reused. The
   * tree must be rooted at a ConstraintLayout and must contain all 53 looked-up IDs below that
   * root; the root's own ID is never checked.
   */
  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: any break jumps past the return to the code that throws, and id still holds
    // the ID that failed. A run that finds every view returns from inside the block and never
    // reaches the throw.
    missingId: {
      // The lookups happen in a fixed order that matches the field order, and that order decides
      // which ID the error names. If both iv_share and tv_font were absent, the message would name
      // iv_share, because its check comes first.
      id = R.id.bottom_menu;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. If rootView is not a ViewGroup this first lookup returns null, and the
      // error names bottom_menu.
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.docNameText;
      TextView docNameText = ViewBindings.findChildViewById(rootView, id);
      if (docNameText == null) {
        break missingId;
      }

      id = R.id.fabAutoPage;
      FloatingActionButton fabAutoPage = ViewBindings.findChildViewById(rootView, id);
      if (fabAutoPage == null) {
        break missingId;
      }

      id = R.id.fabNightTheme;
      FloatingActionButton fabNightTheme = ViewBindings.findChildViewById(rootView, id);
      if (fabNightTheme == null) {
        break missingId;
      }

      id = R.id.fabReplaceRule;
      FloatingActionButton fabReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (fabReplaceRule == null) {
        break missingId;
      }

      id = R.id.fabSearch;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_brightness_auto;
      ImageView ivBrightnessAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessAuto == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      AppCompatImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_font;
      AppCompatImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_read_aloud;
      AppCompatImageView ivReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAloud == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bg;
      LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_bottommore;
      LinearLayout llBottommore = ViewBindings.findChildViewById(rootView, id);
      if (llBottommore == null) {
        break missingId;
      }

      id = R.id.ll_brightness;
      LinearLayout llBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llBrightness == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect_top;
      // The lookup result is assigned straight to a typed local, so a view of an unrelated type
      // under this ID fails with a ClassCastException here rather than with the missing-view
      // error.
      TextView llCollectTop = ViewBindings.findChildViewById(rootView, id);
      if (llCollectTop == null) {
        break missingId;
      }

      id = R.id.ll_floating_button;
      LinearLayout llFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (llFloatingButton == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_read_aloud;
      LinearLayout llReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (llReadAloud == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.lowerButtons;
      RelativeLayout lowerButtons = ViewBindings.findChildViewById(rootView, id);
      if (lowerButtons == null) {
        break missingId;
      }

      id = R.id.mainBar;
      LinearLayout mainBar = ViewBindings.findChildViewById(rootView, id);
      if (mainBar == null) {
        break missingId;
      }

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.pageSlider;
      SeekBar pageSlider = ViewBindings.findChildViewById(rootView, id);
      if (pageSlider == null) {
        break missingId;
      }

      id = R.id.seek_brightness;
      // Uses the custom VerticalSeekBar type, so the view under seek_brightness must be that class
      // or a subclass of it.
      VerticalSeekBar seekBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBrightness == null) {
        break missingId;
      }

      id = R.id.seek_read_page;
      // Likewise needs a ThemeSeekBar, while pageSlider above accepts any SeekBar.
      ThemeSeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
      if (seekReadPage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_addition;
      ConstraintLayout titleBarAddition = ViewBindings.findChildViewById(rootView, id);
      if (titleBarAddition == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_chapter_url;
      TextView tvChapterUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterUrl == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_read_aloud;
      TextView tvReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAloud == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_source_action;
      // Needs this package's AccentBgTextView; a plain TextView with this ID would pass the null
      // check but fail the cast.
      AccentBgTextView tvSourceAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceAction == null) {
        break missingId;
      }

      id = R.id.txtReadr_menu_chapter_next;
      TextView txtReadrMenuChapterNext = ViewBindings.findChildViewById(rootView, id);
      if (txtReadrMenuChapterNext == null) {
        break missingId;
      }

      id = R.id.txtReadr_menu_chapter_pre;
      TextView txtReadrMenuChapterPre = ViewBindings.findChildViewById(rootView, id);
      if (txtReadrMenuChapterPre == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      // Typed only as View, so this check fails only when no descendant carries vw_bg; it cannot
      // fail on type.
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      id = R.id.vw_brightness_pos_adjust;
      AppCompatImageView vwBrightnessPosAdjust = ViewBindings.findChildViewById(rootView, id);
      if (vwBrightnessPosAdjust == null) {
        break missingId;
      }

      id = R.id.vw_menu_bg;
      // The last of the 53 required lookups. Reaching the next line means every descendant was
      // found with a usable type.
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }

      // The root fills this field directly, since the child search above never matches the root.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vwMenuRoot = (ConstraintLayout) rootView;

      // rootView appears twice: cast as the first argument for the private rootView field, and
      // again at the end as vwMenuRoot. Both casts apply to the same object and succeed or fail
      // together.
      return new ViewReadMenuBinding((ConstraintLayout) rootView, bottomMenu, docNameText,
          fabAutoPage, fabNightTheme, fabReplaceRule, fabSearch, ivBack, ivBrightnessAuto,
          ivCatalog, ivCollect, ivFont, ivList, ivReadAloud, ivSetting, ivShare, llBar, llBottom,
          llBottomBg, llBottommore, llBrightness, llCatalog, llCollect, llCollectTop,
          llFloatingButton, llFont, llList, llReadAloud, llSetting, lowerButtons, mainBar, myLayout,
          pageNumber, pageSlider, seekBrightness, seekReadPage, titleBar, titleBarAddition,
          tvCatalog, tvChapterName, tvChapterUrl, tvCollect, tvFont, tvList, tvNext, tvPre,
          tvReadAloud, tvSetting, tvSourceAction, txtReadrMenuChapterNext, txtReadrMenuChapterPre,
          vwBg, vwBrightnessPosAdjust, vwMenuBg, vwMenuRoot);
    }
    // Reached only through a break, so id holds the resource ID of the first missing view.
    // getResourceName returns the full name in the form package:id/entry, for example
    // package:id/iv_share, which makes the message readable without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly filled binding. The
    // exception points to a layout without a required ID, not to a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
