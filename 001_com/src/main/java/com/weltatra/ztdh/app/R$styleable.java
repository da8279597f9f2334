/*
 * Holds Android styleable tables for custom views, preferences and drawables. Each int[] near the
 * end lists attribute resource ids, and each Prefix_attr field before the arrays is a zero-based
 * slot in the array named by its prefix. Under Android's styleable convention, code passes an
 * array to obtainStyledAttributes and reads the returned TypedArray at the matching index fields.
 * An array and its index fields must therefore change together. The fields are the only state, and
 * no call order applies.
 */
package com.weltatra.ztdh.app;

/**
 * Every member is static, so the class serves as a namespace of lookup values. The final modifier
 * and the private constructor keep it from being subclassed or instantiated.
 */
public final class R$styleable {
    /**
     * The single slot of AccentBgTextView holds 2130970092. That same id sits at index 1 in
     * AccentStrokeTextView and RoundImageView and at index 2 in FilletImageView, so each radius
     * field is valid only against the array of its own prefix. For example, reading
     * FilletImageView with AccentBgTextView_radius (0) returns left_bottom_radius instead of
     * radius.
     */
    public static int AccentBgTextView_radius = 0;
    public static int AccentStrokeTextView_isBottomBackground = 0;
    public static int AccentStrokeTextView_radius = 1;
    public static int AdaptiveSheetHeaderBar_title = 0;
    public static int ArcView_arcDirectionTop = 0;
    public static int ArcView_arcHeight = 1;
    public static int ArcView_bgColor = 2;
    /**
     * The only slot of AutoCompleteTextViewPreference holds 16842930, a value from the smaller id
     * range. Fields with an android_ infix in this class point at such entries, which the arrays
     * place before the larger ids.
     */
    public static int AutoCompleteTextViewPreference_android_entries = 0;
    public static int BadgeView_radius = 0;
    public static int BadgeView_up_flat_angle = 1;
    public static int Battery_batteryColor = 0;
    public static int Battery_batteryOrientation = 1;
    public static int Battery_batteryPower = 2;
    public static int BevelLabelView_label_bg_color = 0;
    public static int BevelLabelView_label_corner = 1;
    public static int BevelLabelView_label_length = 2;
    public static int BevelLabelView_label_mode = 3;
    public static int BevelLabelView_label_text = 4;
    public static int BevelLabelView_label_text_color = 5;
    public static int BevelLabelView_label_text_size = 6;
    /**
     * ChapterPositionBar and VerticalSeekBars each hold a one-element array with the same id,
     * 16842851. They are still two separate arrays, so replacing or editing one leaves the other
     * as it was.
     */
    public static int ChapterPositionBar_android_scrollbarSize = 0;
    public static int ChipsView_chipStyle = 0;
    public static int CircleImageView_civ_border_color = 0;
    public static int CircleImageView_civ_border_overlay = 1;
    public static int CircleImageView_civ_border_width = 2;
    public static int CircleImageView_civ_circle_background_color = 3;
    /**
     * CircleImageView's text and textColor take slots 4 and 5, after the four civ_ slots. This
     * matches the array, where 2130970412 and 2130970456 come after the four 21309688xx ids.
     */
    public static int CircleImageView_text = 4;
    public static int CircleImageView_textColor = 5;
    public static int CircleProgressBar_progress = 0;
    public static int CircleProgressBar_progressColor = 1;
    public static int CircleProgressBar_strokeWidth = 2;
    public static int CircleView_BgColor = 0;
    public static int CircleView_CircleRadius = 1;
    public static int CodeEditText_codeNum = 0;
    public static int CodeEditText_codePadding = 1;
    public static int CoverImageView_android_orientation = 0;
    public static int DetailSeekBar_isBottomBackground = 0;
    public static int DetailSeekBar_max = 1;
    public static int DetailSeekBar_title = 2;
    public static int DynamicFrameLayout_emptyActionDescription = 0;
    public static int DynamicFrameLayout_emptyDescription = 1;
    public static int DynamicFrameLayout_emptySrc = 2;
    public static int DynamicFrameLayout_errorActionDescription = 3;
    public static int DynamicFrameLayout_errorSrc = 4;
    public static int ExpandTextView_descColor = 0;
    public static int ExpandTextView_descSize = 1;
    public static int ExpandTextView_descText = 2;
    /**
     * ExpandTextView's ten fields run from 0 to 9 in the same order as its ten ascending ids. An
     * attribute inserted by id therefore shifts every later index.
     */
    public static int ExpandTextView_descZoomRows = 3;
    public static int ExpandTextView_expandTextClose = 4;
    public static int ExpandTextView_expandTextCloseDrawable = 5;
    public static int ExpandTextView_expandTextColor = 6;
    public static int ExpandTextView_expandTextOpen = 7;
    public static int ExpandTextView_expandTextOpenDrawable = 8;
    public static int ExpandTextView_expandTextSize = 9;
    public static int ExpandableIcon_expandIcon = 0;
    public static int ExpandableIcon_foldIcon = 1;
    public static int ExpandableTextView_defaultExpanded = 0;
    public static int ExpandableTextView_expandedIconMarginLeft = 1;
    public static int ExpandableTextView_lineSpacingExtra = 2;
    public static int ExpandableTextView_lineSpacingMultiplier = 3;
    public static int ExpandableTextView_maxExpandLine = 4;
    /**
     * ExpandableTextView_textColor and CircleImageView_textColor are both 5, and both arrays hold
     * 2130970456 at slot 5. The match comes from each array's own ordering, not from any shared
     * rule, so do not assume equal names give equal indices.
     */
    public static int ExpandableTextView_textColor = 5;
    public static int ExpandableTextView_textSize = 6;
    public static int ExpandableText_expandText = 0;
    public static int ExpandableText_expandTextColorN = 1;
    public static int ExpandableText_foldText = 2;
    public static int ExpandableText_foldTextColor = 3;
    public static int FastScroller_bubbleColor = 0;
    public static int FastScroller_bubbleTextColor = 1;
    public static int FastScroller_fadeScrollbar = 2;
    public static int FastScroller_handleColor = 3;
    public static int FastScroller_showBubble = 4;
    public static int FastScroller_showTrack = 5;
    public static int FastScroller_trackColor = 6;
    public static int FaviconFallbackDrawable_backgroundColor = 0;
    public static int FaviconFallbackDrawable_cornerSize = 1;
    public static int FaviconFallbackDrawable_strokeColor = 2;
    public static int FaviconFallbackDrawable_strokeWidth = 3;
    public static int FilletImageView_left_bottom_radius = 0;
    public static int FilletImageView_left_top_radius = 1;
    public static int FilletImageView_radius = 2;
    public static int FilletImageView_right_bottom_radius = 3;
    public static int FilletImageView_right_top_radius = 4;
    public static int HomeTabItemView_ctext = 0;
    public static int HomeTabItemView_isShowIcon = 1;
    public static int HomeTabItemView_select = 2;
    public static int HomeTabItemView_selected_color = 3;
    public static int HomeTabItemView_selected_res = 4;
    public static int HomeTabItemView_unselected_color = 5;
    public static int HomeTabItemView_unselected_res = 6;
    public static int IconListPreference_icons = 0;
    public static int ImageUnreadView_imageColor = 0;
    /**
     * These fields are sorted by name, not by index. insetLeft, insetRight, insetTop and
     * insetBottom map to 0 through 3 because the array lists 16843191 to 16843194 in ascending
     * order. The app ids starting at 2130968673 follow from slot 4 onward.
     */
    public static int ListItemTextView_android_insetBottom = 3;
    public static int ListItemTextView_android_insetLeft = 0;
    public static int ListItemTextView_android_insetRight = 1;
    public static int ListItemTextView_android_insetTop = 2;
    public static int ListItemTextView_backgroundFillColor = 4;
    public static int ListItemTextView_checkedDrawableEnd = 5;
    public static int ListItemTextView_checkedDrawableStart = 6;
    public static int ListItemTextView_shapeAppearance = 7;
    public static int ListItemTextView_shapeAppearanceOverlay = 8;
    public static int NestedRecyclerView_maxHeight = 0;
    public static int NumberPickerPreference_MaxValue = 1;
    public static int NumberPickerPreference_MinValue = 2;
    /**
     * Slot 0 of NumberPickerPreference holds 16843241, the same id found at
     * Preference_android_summary (index 7). The two indices differ because each array orders its
     * own members. MaxValue and MinValue take slots 1 and 2, 2130968578 and 2130968579.
     */
    public static int NumberPickerPreference_android_summary = 0;
    /**
     * Id 16842904 is slot 1 here and in ProgressDrawable, but slot 0 in TwoLinesItemView. Slot 0
     * here is 16842901, which is also ProgressDrawable_android_textSize.
     */
    public static int PageFlipTextView_android_textColor = 1;
    public static int PageFlipTextView_android_textSize = 0;
    /**
     * PieChart has seventeen fields numbered 0 through 16 without gaps, matching its seventeen
     * consecutive ids 2130970013 to 2130970029. TextNumberSize at 16 is the last slot.
     */
    public static int PieChart_pieChartCirclePadding = 0;
    public static int PieChart_pieChartCirclePaintRoundSize = 1;
    public static int PieChart_pieChartCircleSectionSpace = 2;
    public static int PieChart_pieChartCircleStrokeWidth = 3;
    public static int PieChart_pieChartColors = 4;
    public static int PieChart_pieChartMarginSmallCircle = 5;
    public static int PieChart_pieChartMarginTextFirst = 6;
    public static int PieChart_pieChartMarginTextSecond = 7;
    public static int PieChart_pieChartMarginTextThird = 8;
    public static int PieChart_pieChartTextAmount = 9;
    public static int PieChart_pieChartTextAmountColor = 10;
    public static int PieChart_pieChartTextAmountSize = 11;
    public static int PieChart_pieChartTextCircleRadius = 12;
    public static int PieChart_pieChartTextDescriptionColor = 13;
    public static int PieChart_pieChartTextDescriptionSize = 14;
    public static int PieChart_pieChartTextNumberColor = 15;
    public static int PieChart_pieChartTextNumberSize = 16;
    /**
     * Preference spans 37 slots. Indices 0 to 15 are the sixteen smaller ids, and 16 to 36 are the
     * twenty-one larger ones, starting with allowDividerAbove at 2130968634. Pairs such as
     * android_key (6) and key (27) name two distinct ids, so a value read from one slot says
     * nothing about the other.
     */
    public static int Preference_allowDividerAbove = 16;
    public static int Preference_allowDividerBelow = 17;
    public static int Preference_android_defaultValue = 11;
    public static int Preference_android_dependency = 10;
    public static int Preference_android_enabled = 2;
    public static int Preference_android_fragment = 13;
    public static int Preference_android_icon = 0;
    public static int Preference_android_iconSpaceReserved = 15;
    public static int Preference_android_key = 6;
    public static int Preference_android_layout = 3;
    public static int Preference_android_order = 8;
    public static int Preference_android_persistent = 1;
    public static int Preference_android_selectable = 5;
    public static int Preference_android_shouldDisableView = 12;
    public static int Preference_android_singleLineTitle = 14;
    public static int Preference_android_summary = 7;
    public static int Preference_android_title = 4;
    public static int Preference_android_widgetLayout = 9;
    /**
     * defaultValue, dependency, enabled and fragment keep app ids 2130969044, 2130969047,
     * 2130969222 and 2130969224 at slots 18 to 22. enableCopying (20, 2130969222) falls between
     * them because the slots follow ascending id order, not name order.
     */
    public static int Preference_defaultValue = 18;
    public static int Preference_dependency = 19;
    public static int Preference_enableCopying = 20;
    public static int Preference_enabled = 21;
    public static int Preference_fragment = 22;
    public static int Preference_icon = 23;
    public static int Preference_iconSpaceReserved = 24;
    public static int Preference_isBottomBackground = 25;
    public static int Preference_isPreferenceVisible = 26;
    public static int Preference_key = 27;
    public static int Preference_layout = 28;
    public static int Preference_order = 29;
    public static int Preference_persistent = 30;
    public static int Preference_selectable = 31;
    public static int Preference_shouldDisableView = 32;
    public static int Preference_singleLineTitle = 33;
    public static int Preference_summary = 34;
    public static int Preference_title = 35;
    public static int Preference_widgetLayout = 36;
    /**
     * ProgressDrawable's first seven slots, 0 to 6, hold the smaller ids, and autoFitTextSize,
     * outlineColor and strokeWidth take 7 to 9. The android_ fields therefore follow id order,
     * with textSize at 0 and fillAlpha at 6.
     */
    public static int ProgressDrawable_android_fillAlpha = 6;
    public static int ProgressDrawable_android_fillColor = 4;
    public static int ProgressDrawable_android_height = 2;
    public static int ProgressDrawable_android_strokeColor = 5;
    public static int ProgressDrawable_android_textColor = 1;
    public static int ProgressDrawable_android_textSize = 0;
    public static int ProgressDrawable_android_width = 3;
    public static int ProgressDrawable_autoFitTextSize = 7;
    public static int ProgressDrawable_outlineColor = 8;
    /**
     * Slot 9 holds 2130970348. That id also appears as ShapeView_strokeWidth (6),
     * CircleProgressBar_strokeWidth (2), FaviconFallbackDrawable_strokeWidth (3) and
     * TipView_strokeWidth (9), so a shared attribute still needs the index of the array actually
     * read.
     */
    public static int ProgressDrawable_strokeWidth = 9;
    public static int ReadingProgressView_progressStyle = 0;
    public static int RefreshLayout_layout_refresh_empty = 0;
    public static int RefreshLayout_layout_refresh_error = 1;
    public static int RefreshLayout_layout_refresh_loading = 2;
    public static int RefreshProgressBar_bg_color = 0;
    public static int RefreshProgressBar_dur_progress = 1;
    public static int RefreshProgressBar_font_color = 2;
    public static int RefreshProgressBar_max_progress = 3;
    public static int RefreshProgressBar_second_color = 4;
    public static int RefreshProgressBar_second_dur_progress = 5;
    public static int RefreshProgressBar_second_max_progress = 6;
    public static int RefreshProgressBar_speed = 7;
    public static int RingProgressBar_rCircleColor = 0;
    public static int RingProgressBar_rMax = 1;
    public static int RingProgressBar_rProgressColor = 2;
    public static int RingProgressBar_rRingColor = 3;
    public static int RingProgressBar_rTextColor = 4;
    public static int RingProgressBar_rTextIsVisibility = 5;
    public static int RingProgressBar_rTextSize = 6;
    public static int RingProgressBar_style = 7;
    public static int RotateLoading_loading_color = 0;
    public static int RotateLoading_loading_speed = 1;
    public static int RotateLoading_loading_width = 2;
    public static int RotateLoading_shadow_position = 3;
    /**
     * RoundImageView keeps both radius (1, 2130970092) and rd_radius (4, 2130970101) as separate
     * slots. Reading one does not fall back to the other.
     */
    public static int RoundImageView_circle = 0;
    public static int RoundImageView_radius = 1;
    public static int RoundImageView_rd_bottom_left_radius = 2;
    public static int RoundImageView_rd_bottom_right_radius = 3;
    public static int RoundImageView_rd_radius = 4;
    public static int RoundImageView_rd_stroke_color = 5;
    public static int RoundImageView_rd_stroke_mode = 6;
    public static int RoundImageView_rd_stroke_width = 7;
    public static int RoundImageView_rd_top_left_radius = 8;
    public static int RoundImageView_rd_top_right_radius = 9;
    public static int ScrollFloatinigView_scrollEnable = 0;
    public static int ShadowLayout_shadowColor = 0;
    public static int ShadowLayout_shadowDx = 1;
    public static int ShadowLayout_shadowDy = 2;
    public static int ShadowLayout_shadowRadius = 3;
    public static int ShadowLayout_shadowShape = 4;
    public static int ShadowLayout_shadowSide = 5;
    public static int ShapeView_cornerSize = 0;
    public static int ShapeView_cornerSizeBottomLeft = 1;
    public static int ShapeView_cornerSizeBottomRight = 2;
    public static int ShapeView_cornerSizeTopLeft = 3;
    public static int ShapeView_cornerSizeTopRight = 4;
    public static int ShapeView_strokeColor = 5;
    public static int ShapeView_strokeWidth = 6;
    public static int ShopChooseCardItem_card_type = 0;
    public static int SimpleColorPickerView_plateSize = 0;
    public static int SliderPreference_android_stepSize = 0;
    public static int SliderPreference_android_valueFrom = 1;
    public static int SliderPreference_android_valueTo = 2;
    public static int SmoothCheckBox_color_checked = 0;
    public static int SmoothCheckBox_color_tick = 1;
    public static int SmoothCheckBox_color_unchecked = 2;
    public static int SmoothCheckBox_color_unchecked_stroke = 3;
    public static int SmoothCheckBox_duration = 4;
    public static int SmoothCheckBox_stroke_width = 5;
    public static int StarBar_starCount = 0;
    public static int StarBar_starDistance = 1;
    public static int StarBar_starEmpty = 2;
    public static int StarBar_starFill = 3;
    public static int StarBar_starSize = 4;
    public static int StrokeTextView_isBottomBackground = 0;
    public static int StrokeTextView_radius = 1;
    public static int ThemeRadioNoButton_isBottomBackground = 0;
    /**
     * TipView holds one smaller id, 16843087, at slot 0. The ten app ids follow in slots 1 to 10,
     * ending with title at 2130970510.
     */
    public static int TipView_android_text = 0;
    public static int TipView_cardBackgroundColor = 1;
    public static int TipView_elevation = 2;
    public static int TipView_icon = 3;
    public static int TipView_primaryButtonText = 4;
    public static int TipView_secondaryButtonText = 5;
    public static int TipView_shapeAppearance = 6;
    public static int TipView_shapeAppearanceOverlay = 7;
    public static int TipView_strokeColor = 8;
    public static int TipView_strokeWidth = 9;
    public static int TipView_title = 10;
    /**
     * TitleBar has twenty-two slots, 0 to 21. Its title at 19 is id 2130970510, which is slot 0 in
     * AdaptiveSheetHeaderBar, 2 in DetailSeekBar, 35 in Preference, 10 in TipView and 12 in
     * TwoLinesItemView.
     */
    public static int TitleBar_attachToActivity = 0;
    public static int TitleBar_contentInsetEnd = 1;
    public static int TitleBar_contentInsetEndWithActions = 2;
    public static int TitleBar_contentInsetLeft = 3;
    public static int TitleBar_contentInsetRight = 4;
    public static int TitleBar_contentInsetStart = 5;
    public static int TitleBar_contentInsetStartWithNavigation = 6;
    public static int TitleBar_contentLayout = 7;
    public static int TitleBar_displayHomeAsUp = 8;
    public static int TitleBar_fitNavigationBar = 9;
    public static int TitleBar_fitStatusBar = 10;
    public static int TitleBar_navigationContentDescription = 11;
    public static int TitleBar_navigationIcon = 12;
    public static int TitleBar_navigationIconTint = 13;
    public static int TitleBar_navigationIconTintMode = 14;
    public static int TitleBar_subtitle = 15;
    public static int TitleBar_subtitleTextAppearance = 16;
    public static int TitleBar_subtitleTextColor = 17;
    public static int TitleBar_themeMode = 18;
    public static int TitleBar_title = 19;
    public static int TitleBar_titleTextAppearance = 20;
    public static int TitleBar_titleTextColor = 21;
    /**
     * android_textColor (16842904) is slot 0 and drawablePadding (16843121) is slot 1 because the
     * smaller id comes first. The inset slots 2 to 5 then follow the same ascending order.
     */
    public static int TwoLinesItemView_android_drawablePadding = 1;
    public static int TwoLinesItemView_android_insetBottom = 5;
    public static int TwoLinesItemView_android_insetLeft = 2;
    public static int TwoLinesItemView_android_insetRight = 3;
    public static int TwoLinesItemView_android_insetTop = 4;
    public static int TwoLinesItemView_android_textColor = 0;
    public static int TwoLinesItemView_backgroundFillColor = 6;
    /**
     * TwoLinesItemView_icon at 7 holds 2130969388, the id behind Preference_icon at 23 and
     * TipView_icon at 3.
     */
    public static int TwoLinesItemView_icon = 7;
    public static int TwoLinesItemView_shapeAppearance = 8;
    public static int TwoLinesItemView_shapeAppearanceOverlay = 9;
    public static int TwoLinesItemView_subtitle = 10;
    public static int TwoLinesItemView_subtitleTextAppearance = 11;
    public static int TwoLinesItemView_title = 12;
    public static int TwoLinesItemView_titleTextAppearance = 13;
    /**
     * VerticalSeekBar and VerticalSeekBars differ by one letter but index different arrays,
     * {2130970176} and {16842851}. Each uses index 0, so choosing the wrong array yields a
     * different attribute without any error.
     */
    public static int VerticalSeekBar_seekBarRotation = 0;
    public static int VerticalSeekBars_android_scrollbarSize = 0;
    /**
     * Each array below is in ascending numeric order. Its length is one more than the highest
     * index declared for its prefix; AccentBgTextView, for instance, has length 1 for index 0.
     * Adding an id means inserting it in order and renumbering every later index of that prefix.
     */
    public static int[] AccentBgTextView = {2130970092};
    public static int[] AccentStrokeTextView = {2130969419, 2130970092};
    public static int[] AdaptiveSheetHeaderBar = {2130970510};
    public static int[] ArcView = {2130968649, 2130968650, 2130968742};
    public static int[] AutoCompleteTextViewPreference = {16842930};
    public static int[] BadgeView = {2130970092, 2130970684};
    public static int[] Battery = {2130968727, 2130968728, 2130968729};
    public static int[] BevelLabelView = {2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665};
    public static int[] ChapterPositionBar = {16842851};
    public static int[] ChipsView = {2130968843};
    public static int[] CircleImageView = {2130968854, 2130968855, 2130968856, 2130968857, 2130970412, 2130970456};
    public static int[] CircleProgressBar = {2130970064, 2130970071, 2130970348};
    public static int[] CircleView = {2130968576, 2130968577};
    public static int[] CodeEditText = {2130968874, 2130968875};
    public static int[] CoverImageView = {16842948};
    public static int[] DetailSeekBar = {2130969419, 2130969862, 2130970510};
    public static int[] DynamicFrameLayout = {2130969218, 2130969219, 2130969220, 2130969240, 2130969247};
    /**
     * Ten ids map to ExpandTextView indices 0 to 9. Entries 4 to 9 run 2130969253 to 2130969259
     * but skip 2130969256, which instead appears in ExpandableText at slot 1.
     */
    public static int[] ExpandTextView = {2130969049, 2130969050, 2130969051, 2130969052, 2130969253, 2130969254, 2130969255, 2130969257, 2130969258, 2130969259};
    public static int[] ExpandableIcon = {2130969251, 2130969339};
    public static int[] ExpandableText = {2130969252, 2130969256, 2130969340, 2130969341};
    public static int[] ExpandableTextView = {2130969039, 2130969262, 2130969766, 2130969767, 2130969867, 2130970456, 2130970474};
    public static int[] FastScroller = {2130968767, 2130968768, 2130969289, 2130969367, 2130970211, 2130970222, 2130970553};
    public static int[] FaviconFallbackDrawable = {2130968672, 2130968991, 2130970347, 2130970348};
    public static int[] FilletImageView = {2130969758, 2130969759, 2130970092, 2130970121, 2130970122};
    public static int[] HomeTabItemView = {2130969019, 2130969425, 2130970178, 2130970182, 2130970184, 2130970681, 2130970682};
    public static int[] IconListPreference = {2130969398};
    public static int[] ImageUnreadView = {2130969402};
    public static int[] ListItemTextView = {16843191, 16843192, 16843193, 16843194, 2130968673, 2130968814, 2130968815, 2130970195, 2130970203};
    public static int[] NestedRecyclerView = {2130969868};
    public static int[] NumberPickerPreference = {16843241, 2130968578, 2130968579};
    public static int[] PageFlipTextView = {16842901, 16842904};
    public static int[] PieChart = {2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029};
    /**
     * This array holds the 37 ids indexed by the Preference_ fields. Slots 0 to 15 are the smaller
     * ids and 16 to 36 the larger, so Preference_widgetLayout (36) reads the last entry,
     * 2130970786.
     */
    public static int[] Preference = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968634, 2130968636, 2130969044, 2130969047, 2130969222, 2130969224, 2130969358, 2130969388, 2130969393, 2130969419, 2130969424, 2130969495, 2130969669, 2130969980, 2130970012, 2130970179, 2130970207, 2130970233, 2130970366, 2130970510, 2130970786};
    /**
     * Slots 0 and 1 equal the whole PageFlipTextView array, so both prefixes use textSize 0 and
     * textColor 1. Slots 7 to 9 follow the seven smaller ids.
     */
    public static int[] ProgressDrawable = {16842901, 16842904, 16843093, 16843097, 16843780, 16843782, 16843980, 2130968662, 2130969982, 2130970348};
    public static int[] ReadingProgressView = {2130970072};
    public static int[] RefreshLayout = {2130969747, 2130969748, 2130969749};
    public static int[] RefreshProgressBar = {2130968743, 2130969205, 2130969354, 2130969876, 2130970168, 2130970169, 2130970170, 2130970243};
    public static int[] RingProgressBar = {2130970084, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970350};
    public static int[] RotateLoading = {2130969787, 2130969788, 2130969789, 2130970194};
    public static int[] RoundImageView = {2130968845, 2130970092, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106};
    public static int[] ScrollFloatinigView = {2130970163};
    public static int[] ShadowLayout = {2130970188, 2130970189, 2130970190, 2130970191, 2130970192, 2130970193};
    public static int[] ShapeView = {2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130970347, 2130970348};
    public static int[] ShopChooseCardItem = {2130968793};
    public static int[] SimpleColorPickerView = {2130970038};
    public static int[] SliderPreference = {16843078, 16843486, 16843487};
    public static int[] SmoothCheckBox = {2130968950, 2130968951, 2130968952, 2130968953, 2130969206, 2130970349};
    public static int[] StarBar = {2130970323, 2130970324, 2130970325, 2130970326, 2130970327};
    public static int[] StrokeTextView = {2130969419, 2130970092};
    public static int[] ThemeRadioNoButton = {2130969419};
    public static int[] TipView = {16843087, 2130968785, 2130969213, 2130969388, 2130970063, 2130970173, 2130970195, 2130970203, 2130970347, 2130970348, 2130970510};
    /**
     * The 22 TitleBar ids, where contentInsetEnd to contentLayout occupy consecutive values
     * 2130968965 to 2130968971 at slots 1 to 7.
     */
    public static int[] TitleBar = {2130968656, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130969062, 2130969301, 2130969302, 2130969956, 2130969957, 2130969958, 2130969959, 2130970357, 2130970359, 2130970360, 2130970482, 2130970510, 2130970522, 2130970523};
    /**
     * The fourteen ids behind TwoLinesItemView_ indices 0 to 13. The six smaller ids fill slots 0
     * to 5, and backgroundFillColor starts the larger ones at slot 6.
     */
    public static int[] TwoLinesItemView = {16842904, 16843121, 16843191, 16843192, 16843193, 16843194, 2130968673, 2130969388, 2130970195, 2130970203, 2130970357, 2130970359, 2130970510, 2130970522};
    public static int[] VerticalSeekBar = {2130970176};
    public static int[] VerticalSeekBars = {16842851};

    /**
     * Private and empty, so no instance exists and every field is reached through the class name.
     */
    private R$styleable() {
    }
}
