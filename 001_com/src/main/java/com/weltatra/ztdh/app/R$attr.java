package com.weltatra.ztdh.app;

/**
 * R$attr is the binary name the JVM gives a nested class attr inside R, so a lookup such as
 * Class.forName("com.weltatra.ztdh.app.R$attr") resolves to this class.
 */
public final class R$attr {
    /**
     * Capitalised names come first by character code, so BgColor holds 0x7f040000, while bgColor,
     * a different attribute, holds 0x7f0400a6.
     */
    public static int BgColor = 0x7f040000;
    public static int CircleRadius = 0x7f040001;
    public static int MaxValue = 0x7f040002;
    public static int MinValue = 0x7f040003;
    /**
     * The jump from 0x7f040003 to 0x7f040049 shows that IDs are not dense, so treat each one as an
     * opaque key.
     */
    public static int arcDirectionTop = 0x7f040049;
    public static int arcHeight = 0x7f04004a;
    public static int attachToActivity = 0x7f040050;
    public static int autoCompleteTextViewPreferenceStyle = 0x7f040054;
    public static int autoFitTextSize = 0x7f040056;
    public static int backgroundColor = 0x7f040060;
    public static int backgroundFillColor = 0x7f040061;
    public static int batteryColor = 0x7f040097;
    public static int batteryOrientation = 0x7f040098;
    public static int batteryPower = 0x7f040099;
    /**
     * bgColor (0x7f0400a6), bg_color (0x7f0400a7) and BgColor are three separate attributes, and
     * reading the wrong one returns whatever that slot holds instead.
     */
    public static int bgColor = 0x7f0400a6;
    public static int bg_color = 0x7f0400a7;
    public static int bubbleColor = 0x7f0400bf;
    public static int bubbleTextColor = 0x7f0400c0;
    public static int cardBackgroundColor = 0x7f0400d1;
    public static int card_type = 0x7f0400d9;
    public static int checkedDrawableEnd = 0x7f0400ee;
    public static int checkedDrawableStart = 0x7f0400ef;
    public static int chipStyle = 0x7f04010b;
    public static int circle = 0x7f04010d;
    /**
     * The four civ_ attributes take the unbroken run 0x7f040116 to 0x7f040119 only because their
     * names share a prefix and sort together.
     */
    public static int civ_border_color = 0x7f040116;
    public static int civ_border_overlay = 0x7f040117;
    public static int civ_border_width = 0x7f040118;
    public static int civ_circle_background_color = 0x7f040119;
    public static int codeNum = 0x7f04012a;
    public static int codePadding = 0x7f04012b;
    public static int color_checked = 0x7f040176;
    public static int color_tick = 0x7f040177;
    public static int color_unchecked = 0x7f040178;
    public static int color_unchecked_stroke = 0x7f040179;
    public static int contentInsetEnd = 0x7f040185;
    public static int contentInsetEndWithActions = 0x7f040186;
    public static int contentInsetLeft = 0x7f040187;
    public static int contentInsetRight = 0x7f040188;
    public static int contentInsetStart = 0x7f040189;
    public static int contentInsetStartWithNavigation = 0x7f04018a;
    public static int contentLayout = 0x7f04018b;
    /**
     * cornerSize and its four corner variants fill 0x7f04019f to 0x7f0401a3, with the bare name
     * first because a prefix sorts ahead of every longer name that extends it.
     */
    public static int cornerSize = 0x7f04019f;
    public static int cornerSizeBottomLeft = 0x7f0401a0;
    public static int cornerSizeBottomRight = 0x7f0401a1;
    public static int cornerSizeTopLeft = 0x7f0401a2;
    public static int cornerSizeTopRight = 0x7f0401a3;
    public static int ctext = 0x7f0401bb;
    public static int defaultExpanded = 0x7f0401cf;
    public static int descColor = 0x7f0401d9;
    public static int descSize = 0x7f0401da;
    public static int descText = 0x7f0401db;
    public static int descZoomRows = 0x7f0401dc;
    public static int displayHomeAsUp = 0x7f0401e6;
    public static int drawBorder = 0x7f040263;
    public static int dur_progress = 0x7f040275;
    public static int duration = 0x7f040276;
    public static int elevation = 0x7f04027d;
    public static int emptyActionDescription = 0x7f040282;
    public static int emptyDescription = 0x7f040283;
    public static int emptySrc = 0x7f040284;
    public static int errorActionDescription = 0x7f040298;
    public static int errorSrc = 0x7f04029f;
    public static int expandIcon = 0x7f0402a3;
    /**
     * Inside the expandText group, longer names follow by their next letter: expandText is
     * 0x7f0402a4, then expandTextClose 0x7f0402a5, expandTextCloseDrawable 0x7f0402a6 and
     * expandTextColor 0x7f0402a7.
     */
    public static int expandText = 0x7f0402a4;
    public static int expandTextClose = 0x7f0402a5;
    public static int expandTextCloseDrawable = 0x7f0402a6;
    public static int expandTextColor = 0x7f0402a7;
    public static int expandTextColorN = 0x7f0402a8;
    public static int expandTextOpen = 0x7f0402a9;
    public static int expandTextOpenDrawable = 0x7f0402aa;
    public static int expandTextSize = 0x7f0402ab;
    public static int expandedIconMarginLeft = 0x7f0402ae;
    public static int fadeScrollbar = 0x7f0402c9;
    public static int fastScrollerStyle = 0x7f0402d1;
    public static int fitNavigationBar = 0x7f0402d5;
    public static int fitStatusBar = 0x7f0402d6;
    public static int foldIcon = 0x7f0402fb;
    public static int foldText = 0x7f0402fc;
    public static int foldTextColor = 0x7f0402fd;
    public static int font_color = 0x7f04030a;
    public static int handleColor = 0x7f040317;
    public static int icon = 0x7f04032c;
    public static int icons = 0x7f040336;
    public static int imageColor = 0x7f04033a;
    public static int isBottomBackground = 0x7f04034b;
    public static int isShowIcon = 0x7f040351;
    public static int label_bg_color = 0x7f04043b;
    public static int label_corner = 0x7f04043c;
    public static int label_length = 0x7f04043d;
    public static int label_mode = 0x7f04043e;
    public static int label_text = 0x7f04043f;
    public static int label_text_color = 0x7f040440;
    public static int label_text_size = 0x7f040441;
    public static int layout_refresh_empty = 0x7f040493;
    public static int layout_refresh_error = 0x7f040494;
    public static int layout_refresh_loading = 0x7f040495;
    public static int left_bottom_radius = 0x7f04049e;
    public static int left_top_radius = 0x7f04049f;
    public static int lineSpacingExtra = 0x7f0404a6;
    public static int lineSpacingMultiplier = 0x7f0404a7;
    public static int listItemTextViewStyle = 0x7f0404ae;
    public static int loading_color = 0x7f0404bb;
    public static int loading_speed = 0x7f0404bc;
    public static int loading_width = 0x7f0404bd;
    /**
     * The m3 names sort before the main_ names because the digit '3' has a lower character code
     * than 'a', which gives 0x7f0404c4 to 0x7f0404c8 before main_color at 0x7f0404c9.
     */
    public static int m3ColorBackground = 0x7f0404c4;
    public static int m3ColorBottomMenuBackground = 0x7f0404c5;
    public static int m3ColorCardBackground = 0x7f0404c6;
    public static int m3ColorExploreButton = 0x7f0404c7;
    public static int m3SpinnerStyle = 0x7f0404c8;
    public static int main_color = 0x7f0404c9;
    public static int main_default_bg_color = 0x7f0404ca;
    public static int main_important_color = 0x7f0404cb;
    public static int main_important_text_color = 0x7f0404cc;
    public static int main_over_dialog_color = 0x7f0404cd;
    public static int main_over_text_color = 0x7f0404ce;
    public static int main_over_text_detail_color = 0x7f0404cf;
    public static int main_text_color = 0x7f0404d0;
    public static int main_text_detail_color = 0x7f0404d1;
    public static int main_title_text_color = 0x7f0404d2;
    /**
     * max (0x7f040506), max_progress (0x7f040514), MaxValue (0x7f040002) and rMax (0x7f0405e5) are
     * four distinct attributes, and a value set under one is not seen by code that reads another.
     */
    public static int max = 0x7f040506;
    public static int maxExpandLine = 0x7f04050b;
    public static int maxHeight = 0x7f04050c;
    public static int max_progress = 0x7f040514;
    public static int multiAutoCompleteTextViewPreferenceStyle = 0x7f04055a;
    public static int navigationContentDescription = 0x7f040564;
    public static int navigationIcon = 0x7f040565;
    public static int navigationIconTint = 0x7f040566;
    public static int navigationIconTintMode = 0x7f040567;
    public static int nestedScrollingEnabled = 0x7f04056f;
    public static int outlineColor = 0x7f04057e;
    /**
     * The pieChart attributes fill seventeen consecutive IDs, 0x7f04059d to 0x7f0405ad, sorted by
     * the part of each name after the shared prefix.
     */
    public static int pieChartCirclePadding = 0x7f04059d;
    public static int pieChartCirclePaintRoundSize = 0x7f04059e;
    public static int pieChartCircleSectionSpace = 0x7f04059f;
    public static int pieChartCircleStrokeWidth = 0x7f0405a0;
    public static int pieChartColors = 0x7f0405a1;
    public static int pieChartMarginSmallCircle = 0x7f0405a2;
    public static int pieChartMarginTextFirst = 0x7f0405a3;
    public static int pieChartMarginTextSecond = 0x7f0405a4;
    public static int pieChartMarginTextThird = 0x7f0405a5;
    public static int pieChartTextAmount = 0x7f0405a6;
    public static int pieChartTextAmountColor = 0x7f0405a7;
    public static int pieChartTextAmountSize = 0x7f0405a8;
    public static int pieChartTextCircleRadius = 0x7f0405a9;
    public static int pieChartTextDescriptionColor = 0x7f0405aa;
    public static int pieChartTextDescriptionSize = 0x7f0405ab;
    public static int pieChartTextNumberColor = 0x7f0405ac;
    public static int pieChartTextNumberSize = 0x7f0405ad;
    public static int plateSize = 0x7f0405b6;
    public static int primaryButtonText = 0x7f0405cf;
    public static int progress = 0x7f0405d0;
    public static int progressColor = 0x7f0405d7;
    public static int progressStyle = 0x7f0405d8;
    /**
     * The r-prefixed group runs from 0x7f0405e4 to 0x7f0405ea, seven IDs, and radius follows at
     * 0x7f0405ec, skipping 0x7f0405eb.
     */
    public static int rCircleColor = 0x7f0405e4;
    public static int rMax = 0x7f0405e5;
    public static int rProgressColor = 0x7f0405e6;
    public static int rRingColor = 0x7f0405e7;
    public static int rTextColor = 0x7f0405e8;
    public static int rTextIsVisibility = 0x7f0405e9;
    public static int rTextSize = 0x7f0405ea;
    public static int radius = 0x7f0405ec;
    public static int right_bottom_radius = 0x7f040609;
    public static int right_top_radius = 0x7f04060a;
    public static int scrollEnable = 0x7f040633;
    public static int second_color = 0x7f040638;
    public static int second_dur_progress = 0x7f040639;
    public static int second_max_progress = 0x7f04063a;
    public static int secondaryButtonText = 0x7f04063d;
    public static int seekBarRotation = 0x7f040640;
    public static int select = 0x7f040642;
    public static int selected_color = 0x7f040646;
    public static int selected_res = 0x7f040648;
    /**
     * shadow_position (0x7f040652) comes after shadowSide (0x7f040651) because '_' sorts after
     * capital letters, and shapeAppearance follows them since 'p' comes after 'd'.
     */
    public static int shadowColor = 0x7f04064c;
    public static int shadowDx = 0x7f04064d;
    public static int shadowDy = 0x7f04064e;
    public static int shadowRadius = 0x7f04064f;
    public static int shadowShape = 0x7f040650;
    public static int shadowSide = 0x7f040651;
    public static int shadow_position = 0x7f040652;
    public static int shapeAppearance = 0x7f040653;
    public static int shapeAppearanceOverlay = 0x7f04065b;
    public static int showBubble = 0x7f040663;
    public static int showTrack = 0x7f04066e;
    public static int sliderPreferenceStyle = 0x7f04067c;
    /**
     * speed (0x7f040683) is its own attribute, separate from loading_speed (0x7f0404bc).
     */
    public static int speed = 0x7f040683;
    public static int starCount = 0x7f0406d3;
    public static int starDistance = 0x7f0406d4;
    public static int starEmpty = 0x7f0406d5;
    public static int starFill = 0x7f0406d6;
    public static int starSize = 0x7f0406d7;
    /**
     * strokeWidth (0x7f0406ec) and stroke_width (0x7f0406ed) are different attributes that sit
     * next to each other, so the layout or style must use the same spelling that the reading code
     * looks up.
     */
    public static int strokeColor = 0x7f0406eb;
    public static int strokeWidth = 0x7f0406ec;
    public static int stroke_width = 0x7f0406ed;
    public static int style = 0x7f0406ee;
    public static int subtitle = 0x7f0406f5;
    public static int subtitleTextAppearance = 0x7f0406f7;
    public static int subtitleTextColor = 0x7f0406f8;
    /**
     * text (0x7f04072c), ctext (0x7f0401bb), textColor (0x7f040758) and font_color (0x7f04030a)
     * are four separate attributes with unrelated IDs.
     */
    public static int text = 0x7f04072c;
    public static int textColor = 0x7f040758;
    public static int textSize = 0x7f04076a;
    public static int themeChooserPreferenceStyle = 0x7f040771;
    public static int themeMode = 0x7f040772;
    public static int tipViewStyle = 0x7f04078d;
    public static int title = 0x7f04078e;
    public static int titleBarStyle = 0x7f04078f;
    public static int titleTextAppearance = 0x7f04079a;
    public static int titleTextColor = 0x7f04079b;
    public static int trackColor = 0x7f0407b9;
    /**
     * unselected_color and unselected_res (0x7f040839 and 0x7f04083a) are separate from
     * selected_color (0x7f040646) and selected_res (0x7f040648), despite the shared stem.
     */
    public static int unselected_color = 0x7f040839;
    public static int unselected_res = 0x7f04083a;
    /**
     * up_flat_angle holds the highest ID here, 0x7f04083c, which matches its place at the end of
     * the name order.
     */
    public static int up_flat_angle = 0x7f04083c;

    /**
     * With a private constructor and a final class, there are no instances and no subclasses, only
     * static reads of the IDs.
     */
    private R$attr() {
    }
}
