/*
 * Binds the reading-menu layout view_read_bookmenu to typed fields, so callers reach each child
 * view through a field instead of looking up ids again and again. Callers either inflate the
 * layout with one of the two inflate methods or pass an already inflated root to bind. Both paths
 * end in bind, which finds every required child by id in a fixed order and hands them all to the
 * private constructor. The finished object never changes: every field is final and set once, and
 * getRoot returns the top-level ConstraintLayout that holds everything. If any one child cannot be
 * found, no object is built and bind throws an exception naming that view's resource.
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
import com.weltatra.ztdh.app.read.AccentBgTextView;
import com.weltatra.ztdh.app.read.ThemeSeekBar;
import com.weltatra.ztdh.app.read.TitleBar;
import com.weltatra.ztdh.app.read.VerticalSeekBar;

/**
 * Implementing ViewBinding lets code that only knows the interface get the inflated tree through
 * getRoot. Instances exist only through bind, directly or through inflate, so every instance holds
 * a full set of non-null views.
 */
public final class ViewReadBookmenuBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. It holds the same object as vwMenuRoot, because
     * bind passes the cast root view for both constructor arguments.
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
    public final AppCompatImageView ivFont;

    @NonNull
    public final ImageView ivLight;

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

    /**
     * Declared as TextView, so the view with id ll_collect must be a TextView or a subclass of it.
     * If it is any other class, the assignment in bind fails with a ClassCastException instead of
     * reaching the missing-view path.
     */
    @NonNull
    public final TextView llCollect;

    @NonNull
    public final LinearLayout llFloatingButton;

    @NonNull
    public final LinearLayout llFont;

    @NonNull
    public final LinearLayout llLight;

    @NonNull
    public final LinearLayout llList;

    @NonNull
    public final LinearLayout llReadAloud;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llYtSetting;

    @NonNull
    public final RelativeLayout lowerButtons;

    @NonNull
    public final LinearLayout mainBar;

    @NonNull
    public final RelativeLayout myLayout;

    @NonNull
    public final TextView pageNumber;

    @NonNull
    public final SeekBar pageSlider;

    /**
     * Typed to VerticalSeekBar so callers can use that class's own members without a cast. The
     * same holds for seekReadPage, titleBar and tvSourceAction. In each case the view in the
     * layout must be an instance of the declared class, or the assignment in bind throws
     * ClassCastException.
     */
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
    public final TextView tvFont;

    @NonNull
    public final TextView tvLight;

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
    public final TextView tvYtSetting;

    @NonNull
    public final TextView txtReadrMenuChapterNext;

    @NonNull
    public final TextView txtReadrMenuChapterPre;

    /**
     * Typed only as View, so callers get plain View members, such as visibility, background and
     * click listeners, unless they cast. vwMenuBg below is typed the same way.
     */
    @NonNull
    public final View vwBg;

    @NonNull
    public final AppCompatImageView vwBrightnessPosAdjust;

    @NonNull
    public final View vwMenuBg;

    /**
     * Not looked up by id. bind fills it with the root view itself, so it is the same reference as
     * rootView and getRoot().
     */
    @NonNull
    public final ConstraintLayout vwMenuRoot;

    /**
     * Private, so bind is the only caller. Parameter order must match the argument order in bind's
     * constructor call exactly. Many parameters share a type, for example 21 TextViews, so
     * swapping two names would still compile but would point fields at the wrong views.
     */
    private ViewReadBookmenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomMenu,
            @NonNull TextView docNameText, @NonNull FloatingActionButton fabAutoPage,
            @NonNull FloatingActionButton fabNightTheme, @NonNull FloatingActionButton fabReplaceRule,
            @NonNull FloatingActionButton fabSearch, @NonNull ImageView ivBack,
            @NonNull ImageView ivBrightnessAuto, @NonNull AppCompatImageView ivCatalog,
            @NonNull AppCompatImageView ivFont, @NonNull ImageView ivLight, @NonNull ImageView ivList,
            @NonNull AppCompatImageView ivReadAloud, @NonNull AppCompatImageView ivSetting,
            @NonNull ImageView ivShare, @NonNull LinearLayout llBar, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llBottomBg, @NonNull LinearLayout llBottommore,
            @NonNull LinearLayout llBrightness, @NonNull LinearLayout llCatalog,
            @NonNull TextView llCollect, @NonNull LinearLayout llFloatingButton,
            @NonNull LinearLayout llFont, @NonNull LinearLayout llLight, @NonNull LinearLayout llList,
            @NonNull LinearLayout llReadAloud, @NonNull LinearLayout llSetting,
            @NonNull LinearLayout llYtSetting, @NonNull RelativeLayout lowerButtons,
            @NonNull LinearLayout mainBar, @NonNull RelativeLayout myLayout,
            @NonNull TextView pageNumber, @NonNull SeekBar pageSlider,
            @NonNull VerticalSeekBar seekBrightness, @NonNull ThemeSeekBar seekReadPage,
            @NonNull TitleBar titleBar, @NonNull ConstraintLayout titleBarAddition,
            @NonNull TextView tvCatalog, @NonNull TextView tvChapterName,
            @NonNull TextView tvChapterUrl, @NonNull TextView tvFont, @NonNull TextView tvLight,
            @NonNull TextView tvList, @NonNull TextView tvNext, @NonNull TextView tvPre,
            @NonNull TextView tvReadAloud, @NonNull TextView tvSetting,
            @NonNull AccentBgTextView tvSourceAction, @NonNull TextView tvYtSetting,
            @NonNull TextView txtReadrMenuChapterNext, @NonNull TextView txtReadrMenuChapterPre,
            @NonNull View vwBg, @NonNull AppCompatImageView vwBrightnessPosAdjust,
            @NonNull View vwMenuBg, @NonNull ConstraintLayout vwMenuRoot) {
        // Each argument is stored as it is, with no checks. Non-null is already guaranteed,
        // because bind only reaches the constructor call after every lookup has returned a view.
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
        this.ivFont = ivFont;
        this.ivLight = ivLight;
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
        this.llFloatingButton = llFloatingButton;
        this.llFont = llFont;
        this.llLight = llLight;
        this.llList = llList;
        this.llReadAloud = llReadAloud;
        this.llSetting = llSetting;
        this.llYtSetting = llYtSetting;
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
        this.tvFont = tvFont;
        this.tvLight = tvLight;
        this.tvList = tvList;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvReadAloud = tvReadAloud;
        this.tvSetting = tvSetting;
        this.tvSourceAction = tvSourceAction;
        this.tvYtSetting = tvYtSetting;
        this.txtReadrMenuChapterNext = txtReadrMenuChapterNext;
        this.txtReadrMenuChapterPre = txtReadrMenuChapterPre;
        this.vwBg = vwBg;
        this.vwBrightnessPosAdjust = vwBrightnessPosAdjust;
        this.vwMenuBg = vwMenuBg;
        this.vwMenuRoot = vwMenuRoot;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, which is allowed because Java
     * return types are covariant. Callers can use ConstraintLayout members on the root without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the single root created by inflate or passed to bind. The binding never replaces
        // it.
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. The caller must add the returned
     * root to a hierarchy itself.
     */
    @NonNull
    public static ViewReadBookmenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
        // own layout_ attributes are not applied until the caller adds it with params of its own.
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it to create the root's LayoutParams. Whether the
     * root is actually added to parent depends only on attachToParent.
     */
    @NonNull
    public static ViewReadBookmenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachment even when attachToParent is true. This way the inflater
        // always returns the layout's own root rather than parent, and bind below receives the
        // ConstraintLayout it casts.
        View root = inflater.inflate(com.weltatra.ztdh.app.R.layout.view_read_bookmenu, parent, false);
        // attachToParent set to true requires a non-null parent. With a null parent, the call
        // below throws NullPointerException after inflation.
        if (attachToParent) {
            // Added with the LayoutParams the inflater already created from parent, so attaching
            // here gives the same layout result as letting the inflater attach.
            parent.addView(root);
        }
        // Binding runs after attaching, so the returned fields point at views that may already be
        // inside parent.
        return bind(root);
    }

    /**
     * Accepts any root whose children carry the expected ids, not only one from inflate. The root
     * itself must be a ConstraintLayout, because it is cast twice at the end.
     */
    @NonNull
    public static ViewReadBookmenuBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the error.
        int id;
        // Every lookup that returns null breaks out of this labeled block and skips the return
        // inside it. Leaving the block is the only way to reach the throw after it. The label and
        // the String variable of the same name later on do not clash, because Java keeps labels
        // and variables in separate namespaces.
        missingId: {
            // Lookups run in this fixed order and stop at the first missing view, so only that
            // first missing id is reported, even if several are missing.
            id = com.weltatra.ztdh.app.R.id.bottom_menu;
            // findChildViewById is generic, and its result is cast to the declared local type at
            // this assignment. A view that exists but has the wrong class therefore throws
            // ClassCastException here, not the missing-view error below.
            LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.docNameText;
            TextView docNameText = ViewBindings.findChildViewById(rootView, id);
            if (docNameText == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.fabAutoPage;
            FloatingActionButton fabAutoPage = ViewBindings.findChildViewById(rootView, id);
            if (fabAutoPage == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.fabNightTheme;
            FloatingActionButton fabNightTheme = ViewBindings.findChildViewById(rootView, id);
            if (fabNightTheme == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.fabReplaceRule;
            FloatingActionButton fabReplaceRule = ViewBindings.findChildViewById(rootView, id);
            if (fabReplaceRule == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.fabSearch;
            FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
            if (fabSearch == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.iv_brightness_auto;
            ImageView ivBrightnessAuto = ViewBindings.findChildViewById(rootView, id);
            if (ivBrightnessAuto == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.iv_catalog;
            AppCompatImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
            if (ivCatalog == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.iv_font;
            AppCompatImageView ivFont = ViewBindings.findChildViewById(rootView, id);
            if (ivFont == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.iv_light;
            ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLight == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.iv_list;
            ImageView ivList = ViewBindings.findChildViewById(rootView, id);
            if (ivList == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.iv_read_aloud;
            AppCompatImageView ivReadAloud = ViewBindings.findChildViewById(rootView, id);
            if (ivReadAloud == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.iv_setting;
            AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_bar;
            LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
            if (llBar == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_bottom_bg;
            LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBg == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_bottommore;
            LinearLayout llBottommore = ViewBindings.findChildViewById(rootView, id);
            if (llBottommore == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_brightness;
            LinearLayout llBrightness = ViewBindings.findChildViewById(rootView, id);
            if (llBrightness == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_catalog;
            LinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
            if (llCatalog == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_collect;
            // The same type rule as on the field applies here: this lookup expects a TextView
            // under the ll_collect id.
            TextView llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_floating_button;
            LinearLayout llFloatingButton = ViewBindings.findChildViewById(rootView, id);
            if (llFloatingButton == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_font;
            LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
            if (llFont == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_light;
            LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
            if (llLight == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_list;
            LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
            if (llList == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_read_aloud;
            LinearLayout llReadAloud = ViewBindings.findChildViewById(rootView, id);
            if (llReadAloud == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_setting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.ll_yt_setting;
            LinearLayout llYtSetting = ViewBindings.findChildViewById(rootView, id);
            if (llYtSetting == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.lowerButtons;
            RelativeLayout lowerButtons = ViewBindings.findChildViewById(rootView, id);
            if (lowerButtons == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.mainBar;
            LinearLayout mainBar = ViewBindings.findChildViewById(rootView, id);
            if (mainBar == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.my_layout;
            RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
            if (myLayout == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.pageNumber;
            TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
            if (pageNumber == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.pageSlider;
            SeekBar pageSlider = ViewBindings.findChildViewById(rootView, id);
            if (pageSlider == null) {
                break missingId;
            }

            // Resolving to VerticalSeekBar requires the layout to declare that class, or a
            // subclass of it, for seek_brightness.
            id = com.weltatra.ztdh.app.R.id.seek_brightness;
            VerticalSeekBar seekBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekBrightness == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.seek_read_page;
            ThemeSeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
            if (seekReadPage == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.title_bar_addition;
            ConstraintLayout titleBarAddition = ViewBindings.findChildViewById(rootView, id);
            if (titleBarAddition == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.tv_catalog;
            TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
            if (tvCatalog == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.tv_chapter_name;
            TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterName == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.tv_chapter_url;
            TextView tvChapterUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterUrl == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.tv_font;
            TextView tvFont = ViewBindings.findChildViewById(rootView, id);
            if (tvFont == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.tv_light;
            TextView tvLight = ViewBindings.findChildViewById(rootView, id);
            if (tvLight == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.tv_list;
            TextView tvList = ViewBindings.findChildViewById(rootView, id);
            if (tvList == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.tv_pre;
            TextView tvPre = ViewBindings.findChildViewById(rootView, id);
            if (tvPre == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.tv_read_aloud;
            TextView tvReadAloud = ViewBindings.findChildViewById(rootView, id);
            if (tvReadAloud == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.tv_source_action;
            AccentBgTextView tvSourceAction = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceAction == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.tv_yt_setting;
            TextView tvYtSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvYtSetting == null) {
                break missingId;
            }

            // Both chapter-navigation text views, next and pre, are required like every other
            // lookup. Removing either one from the layout makes bind throw for every caller.
            id = com.weltatra.ztdh.app.R.id.txtReadr_menu_chapter_next;
            TextView txtReadrMenuChapterNext = ViewBindings.findChildViewById(rootView, id);
            if (txtReadrMenuChapterNext == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.txtReadr_menu_chapter_pre;
            TextView txtReadrMenuChapterPre = ViewBindings.findChildViewById(rootView, id);
            if (txtReadrMenuChapterPre == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.vw_bg;
            View vwBg = ViewBindings.findChildViewById(rootView, id);
            if (vwBg == null) {
                break missingId;
            }

            id = com.weltatra.ztdh.app.R.id.vw_brightness_pos_adjust;
            AppCompatImageView vwBrightnessPosAdjust = ViewBindings.findChildViewById(rootView, id);
            if (vwBrightnessPosAdjust == null) {
                break missingId;
            }

            // This is the last id lookup. Reaching the line after this check means all required
            // children were found.
            id = com.weltatra.ztdh.app.R.id.vw_menu_bg;
            View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
            if (vwMenuBg == null) {
                break missingId;
            }

            // The root stands in for vw_menu_root without any lookup. If the root passed in is not
            // a ConstraintLayout, this cast throws ClassCastException rather than the missing-view
            // error.
            ConstraintLayout vwMenuRoot = (ConstraintLayout) rootView;

            // Argument order must follow the constructor's parameter list one for one. The root is
            // cast again here for rootView, so rootView and vwMenuRoot end up as the same
            // reference.
            return new ViewReadBookmenuBinding((ConstraintLayout) rootView, bottomMenu, docNameText,
                    fabAutoPage, fabNightTheme, fabReplaceRule, fabSearch, ivBack, ivBrightnessAuto,
                    ivCatalog, ivFont, ivLight, ivList, ivReadAloud, ivSetting, ivShare, llBar,
                    llBottom, llBottomBg, llBottommore, llBrightness, llCatalog, llCollect,
                    llFloatingButton, llFont, llLight, llList, llReadAloud, llSetting, llYtSetting,
                    lowerButtons, mainBar, myLayout, pageNumber, pageSlider, seekBrightness,
                    seekReadPage, titleBar, titleBarAddition, tvCatalog, tvChapterName, tvChapterUrl,
                    tvFont, tvLight, tvList, tvNext, tvPre, tvReadAloud, tvSetting, tvSourceAction,
                    tvYtSetting, txtReadrMenuChapterNext, txtReadrMenuChapterPre, vwBg,
                    vwBrightnessPosAdjust, vwMenuBg, vwMenuRoot);
        }
        // Reached only through a break, so id holds the lookup that failed. For example, if every
        // view up to tv_chapter_url is found but tv_font is not, then id is R.id.tv_font, and
        // getResourceName returns its full name in package:type/entry form, ending in id/tv_font.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the full resource name appended, so the report names
        // the exact view that was absent instead of failing later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
