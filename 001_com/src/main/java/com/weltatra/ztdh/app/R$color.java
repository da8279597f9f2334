/*
 * Maps color resource names to int identifiers. Each field is a public static int holding a value
 * that starts with 0x7f06, and the fields are listed in ASCII order of their names with values
 * that rise in the same order. The class holds only these fields and a private constructor, so the
 * only use of the class is to read a field, for example R$color.white. The int read is an
 * identifier to hand to a color resource lookup, not a packed color, so it should not be drawn or
 * blended directly.
 */
package com.weltatra.ztdh.app;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated. Because the fields are static but not final, they are not constant expressions:
 * each read loads the current value at run time, and none of them can serve as a switch case
 * label.
 */
public final class R$color {
    /**
     * The value splits into bytes as 0x7f, then 0x06, then 0x0033 for the entry. Every field in
     * this class shares the 0x7f06 prefix, so only the low 16 bits tell two fields apart.
     */
    public static int ac_bg = 0x7f060033;
    public static int ac_bg_gray = 0x7f060034;
    public static int ac_bg_white = 0x7f060035;
    /**
     * accent comes after ac_bg_white because '_' (0x5F) sorts before 'c' (0x63). Its value
     * 0x7f060036 is higher than 0x7f060035, following the same order.
     */
    public static int accent = 0x7f060036;
    /**
     * Uppercase letters sort before '_', so appColor and appRed come before app_rating_bar_yellow,
     * and their values rise to match: 0x7f06003b, 0x7f06003c, 0x7f06003d.
     */
    public static int appColor = 0x7f06003b;
    public static int appRed = 0x7f06003c;
    public static int app_rating_bar_yellow = 0x7f06003d;
    public static int app_right_text_red = 0x7f06003e;
    public static int app_theme_color_gradient = 0x7f06003f;
    public static int app_theme_color_red_dark = 0x7f060040;
    public static int app_theme_color_red_light = 0x7f060041;
    public static int app_theme_color_red_mid = 0x7f060042;
    public static int app_theme_color_yellow_dark = 0x7f060043;
    public static int app_theme_color_yellow_light = 0x7f060044;
    public static int app_theme_color_yellow_mid = 0x7f060045;
    /**
     * The ate_ fields come in _dark/_light pairs. The two members of each pair hold adjacent
     * values, for example 0x7f060046 and 0x7f060047 here, so a caller choosing between them needs
     * both field names rather than an offset.
     */
    public static int ate_button_disabled_dark = 0x7f060046;
    public static int ate_button_disabled_light = 0x7f060047;
    public static int ate_button_text_disabled_dark = 0x7f060048;
    public static int ate_button_text_disabled_light = 0x7f060049;
    public static int ate_control_disabled_dark = 0x7f06004a;
    public static int ate_control_disabled_light = 0x7f06004b;
    public static int ate_control_normal_dark = 0x7f06004c;
    public static int ate_control_normal_light = 0x7f06004d;
    public static int ate_icon_dark = 0x7f06004e;
    public static int ate_icon_light = 0x7f06004f;
    public static int ate_navigation_drawer_selected_dark = 0x7f060050;
    public static int ate_navigation_drawer_selected_light = 0x7f060051;
    public static int ate_primary_text_dark = 0x7f060052;
    public static int ate_primary_text_light = 0x7f060053;
    public static int ate_secondary_text_dark = 0x7f060054;
    public static int ate_secondary_text_light = 0x7f060055;
    public static int ate_switch_thumb_disabled_dark = 0x7f060056;
    public static int ate_switch_thumb_disabled_light = 0x7f060057;
    public static int ate_switch_thumb_normal_dark = 0x7f060058;
    public static int ate_switch_thumb_normal_light = 0x7f060059;
    public static int ate_switch_track_disabled_dark = 0x7f06005a;
    public static int ate_switch_track_disabled_light = 0x7f06005b;
    public static int ate_switch_track_normal_dark = 0x7f06005c;
    public static int ate_switch_track_normal_light = 0x7f06005d;
    public static int ate_text_disabled_dark = 0x7f06005e;
    public static int ate_text_disabled_light = 0x7f06005f;
    /**
     * attention_selected and attention_unselected are a pair with consecutive values. The jump to
     * 0x7f06006a at background shows that neighbouring fields need not differ by one.
     */
    public static int attention_selected = 0x7f060060;
    public static int attention_unselected = 0x7f060061;
    /**
     * The background_ fields use the words after the prefix only as names. Their values skip
     * numbers (0x7f06006c to 0x7f06006f to 0x7f060071), so no field's value can be found by
     * counting from another.
     */
    public static int background = 0x7f06006a;
    public static int background_asuka = 0x7f06006b;
    public static int background_card = 0x7f06006c;
    public static int background_kanade = 0x7f06006f;
    public static int background_mamimi = 0x7f060071;
    public static int background_menu = 0x7f060074;
    public static int background_miku = 0x7f060075;
    public static int background_mion = 0x7f060076;
    public static int background_prefs = 0x7f060077;
    public static int background_rikka = 0x7f060078;
    public static int background_sakura = 0x7f060079;
    public static int bg_divider_line = 0x7f060081;
    /**
     * Names sort as text, not as numbers, so black_10 comes before black_2. Likewise black21 and
     * black24 sort ahead of every black_ field because '2' is lower than '_'.
     */
    public static int black = 0x7f060082;
    public static int black21 = 0x7f060083;
    public static int black24 = 0x7f060084;
    public static int black_10 = 0x7f060085;
    public static int black_2 = 0x7f060086;
    public static int black_3 = 0x7f060087;
    public static int black_4 = 0x7f060088;
    public static int black_5 = 0x7f060089;
    public static int black_6 = 0x7f06008a;
    public static int black_7 = 0x7f06008b;
    public static int black_8 = 0x7f06008c;
    public static int black_9 = 0x7f06008d;
    /**
     * blue, blue_dark, blue_primary and blue_primary_dark run consecutively from 0x7f06008f to
     * 0x7f060092.
     */
    public static int blue = 0x7f06008f;
    public static int blue_dark = 0x7f060090;
    public static int blue_primary = 0x7f060091;
    public static int blue_primary_dark = 0x7f060092;
    /**
     * The btn_ fields come in a press and non-press form. btn_bg_press_2 and btn_bg_press_tp sort
     * after btn_bg_press because the longer name shares its prefix.
     */
    public static int btn_bg_press = 0x7f060099;
    public static int btn_bg_press_2 = 0x7f06009a;
    public static int btn_bg_press_tp = 0x7f06009b;
    public static int btn_write = 0x7f06009c;
    public static int btn_write_press = 0x7f06009d;
    /**
     * buy_sell_blue and buy_sell_green are adjacent values.
     */
    public static int buy_sell_blue = 0x7f0600a0;
    public static int buy_sell_green = 0x7f0600a1;
    /**
     * The catalog_ fields run from 0x7f0600aa to 0x7f0600b3 with no gap, ordered by the text after
     * the prefix.
     */
    public static int catalog_back_bg_pressed = 0x7f0600aa;
    public static int catalog_bg = 0x7f0600ab;
    public static int catalog_chapter_count_text = 0x7f0600ac;
    public static int catalog_chapter_order_bg_pressed = 0x7f0600ad;
    public static int catalog_chapter_order_text = 0x7f0600ae;
    public static int catalog_error_page_bg = 0x7f0600af;
    public static int catalog_error_page_text = 0x7f0600b0;
    public static int catalog_refresh_bg_pressed = 0x7f0600b1;
    public static int catalog_separator = 0x7f0600b2;
    public static int catalog_title_text = 0x7f0600b3;
    /**
     * The color-prefixed fields with capital letters (colorAccent through colorYellow) sort before
     * the color_ fields because capitals come before '_' in ASCII.
     */
    public static int colorAccent = 0x7f0600b4;
    public static int colorBlack = 0x7f0600b5;
    public static int colorBlue = 0x7f0600b6;
    public static int colorBlue2 = 0x7f0600b7;
    public static int colorDark = 0x7f0600b9;
    public static int colorDarkBG = 0x7f0600ba;
    public static int colorDarkTC = 0x7f0600bb;
    public static int colorLightBG = 0x7f0600bc;
    public static int colorLightTC = 0x7f0600bd;
    public static int colorOnPrimary = 0x7f0600be;
    public static int colorPrimary = 0x7f0600bf;
    public static int colorPrimaryDark = 0x7f0600c0;
    public static int colorYellow = 0x7f0600c4;
    /**
     * Fields such as color_0a0a12 or color_aaffffff also hold identifiers. The int read from them
     * is an ID such as 0x7f0600c5, not the characters in the name, so the displayed color comes
     * only from the lookup.
     */
    public static int color_0a0a12 = 0x7f0600c5;
    public static int color_22ffffff = 0x7f0600c6;
    public static int color_666666 = 0x7f0600ca;
    public static int color_7e7e7e = 0x7f0600cc;
    public static int color_858582 = 0x7f0600cd;
    public static int color_aaffffff = 0x7f0600d2;
    public static int color_black = 0x7f0600d3;
    /**
     * color_withe is used exactly as spelled; referring to it under any other spelling will not
     * compile.
     */
    public static int color_withe = 0x7f0600d4;
    public static int common_gray = 0x7f0600d5;
    public static int darker_gray = 0x7f0600d6;
    public static int day = 0x7f0600d7;
    public static int default_window_bg = 0x7f0600dc;
    /**
     * dim jumps from 0x7f0600dc to 0x7f060103. The step between neighbouring fields in this class
     * varies, so only the named field gives the right value.
     */
    public static int dim = 0x7f060103;
    public static int disabled = 0x7f060108;
    public static int divider = 0x7f060109;
    public static int divider_default = 0x7f06010a;
    /**
     * error is at 0x7f060152, 0x49 above divider_default.
     */
    public static int error = 0x7f060152;
    /**
     * gray, gray7b and the gray_ fields sort with the digit-suffixed name first, because '7' comes
     * before '_'. grey and grey_dark are separate fields with their own values.
     */
    public static int gray = 0x7f060157;
    public static int gray7b = 0x7f060158;
    public static int gray_2 = 0x7f060159;
    public static int gray_3 = 0x7f06015a;
    public static int gray_4 = 0x7f06015b;
    public static int gray_5 = 0x7f06015c;
    public static int gray_6 = 0x7f06015d;
    public static int grey = 0x7f06015e;
    public static int grey_dark = 0x7f06015f;
    public static int half_transparent = 0x7f060160;
    /**
     * highlight at 0x7f060161 sits right before home_select at 0x7f060164. Values between them are
     * not fields of this class.
     */
    public static int highlight = 0x7f060161;
    public static int home_select = 0x7f060164;
    public static int home_unselected = 0x7f060165;
    public static int hotel_tv_bg = 0x7f060166;
    /**
     * The hwTxtReader_ fields include styleColor1 through styleColor5, whose values run
     * consecutively from 0x7f060169 to 0x7f06016d.
     */
    public static int hwTxtReader_bottom_menu_textColor = 0x7f060167;
    public static int hwTxtReader_colorTips = 0x7f060168;
    public static int hwTxtReader_styleColor1 = 0x7f060169;
    public static int hwTxtReader_styleColor2 = 0x7f06016a;
    public static int hwTxtReader_styleColor3 = 0x7f06016b;
    public static int hwTxtReader_styleColor4 = 0x7f06016c;
    public static int hwTxtReader_styleColor5 = 0x7f06016d;
    /**
     * image_placeholder_gray and image_placeholder_white are a consecutive pair.
     */
    public static int image_placeholder_gray = 0x7f06016e;
    public static int image_placeholder_white = 0x7f06016f;
    public static int item_catalog_bg_pressed = 0x7f060172;
    public static int item_catalog_text = 0x7f060173;
    /**
     * launcher_background through light_translucent run consecutively from 0x7f060198 to
     * 0x7f06019b.
     */
    public static int launcher_background = 0x7f060198;
    public static int light = 0x7f060199;
    public static int lightBlue_color = 0x7f06019a;
    public static int light_translucent = 0x7f06019b;
    /**
     * The main_ fields start at 0x7f06034c, far above light_translucent at 0x7f06019b.
     */
    public static int main_color_night = 0x7f06034c;
    public static int main_default_bg_color_night = 0x7f06034d;
    public static int main_default_button_bg_color = 0x7f06034e;
    public static int main_important_color = 0x7f06034f;
    public static int main_important_text_color = 0x7f060350;
    /**
     * main_loading_c_1 and main_loading_c_2 are consecutive, at 0x7f060351 and 0x7f060352.
     */
    public static int main_loading_c_1 = 0x7f060351;
    public static int main_loading_c_2 = 0x7f060352;
    public static int main_over_dialog_color_night = 0x7f060353;
    public static int main_over_text_color_night = 0x7f060354;
    public static int main_over_text_detail_color_night = 0x7f060355;
    /**
     * main_read_bg_1 to main_read_bg_5 run consecutively from 0x7f060356 to 0x7f06035a.
     * main_read_text and main_read_text_black follow directly after them.
     */
    public static int main_read_bg_1 = 0x7f060356;
    public static int main_read_bg_2 = 0x7f060357;
    public static int main_read_bg_3 = 0x7f060358;
    public static int main_read_bg_4 = 0x7f060359;
    public static int main_read_bg_5 = 0x7f06035a;
    public static int main_read_text = 0x7f06035b;
    public static int main_read_text_black = 0x7f06035c;
    /**
     * main_tab_selected is 0x7f06035e, two above main_read_text_black at 0x7f06035c, so
     * consecutive names do not always mean consecutive values.
     */
    public static int main_tab_selected = 0x7f06035e;
    public static int main_tab_unselected = 0x7f06035f;
    public static int main_text_color_night = 0x7f060360;
    public static int main_text_detail_color_night = 0x7f060361;
    public static int main_title_text_color_night = 0x7f060362;
    /**
     * Each md_ color family's shade names sort as text. md_amber_50 therefore lands between
     * md_amber_400 and md_amber_500, and its value 0x7f06040b is higher than md_amber_400's
     * 0x7f06040a. The A-prefixed shades come after the numeric ones because 'A' sorts after
     * digits.
     */
    public static int md_amber_100 = 0x7f060407;
    public static int md_amber_200 = 0x7f060408;
    public static int md_amber_300 = 0x7f060409;
    public static int md_amber_400 = 0x7f06040a;
    public static int md_amber_50 = 0x7f06040b;
    public static int md_amber_500 = 0x7f06040c;
    public static int md_amber_600 = 0x7f06040d;
    public static int md_amber_700 = 0x7f06040e;
    public static int md_amber_800 = 0x7f06040f;
    public static int md_amber_900 = 0x7f060410;
    public static int md_amber_A100 = 0x7f060411;
    public static int md_amber_A200 = 0x7f060412;
    public static int md_amber_A400 = 0x7f060413;
    public static int md_amber_A700 = 0x7f060414;
    /**
     * md_black_1000 is a single field between the amber and blue families.
     */
    public static int md_black_1000 = 0x7f060415;
    public static int md_blue_100 = 0x7f060416;
    public static int md_blue_200 = 0x7f060417;
    public static int md_blue_300 = 0x7f060418;
    public static int md_blue_400 = 0x7f060419;
    public static int md_blue_50 = 0x7f06041a;
    public static int md_blue_500 = 0x7f06041b;
    public static int md_blue_600 = 0x7f06041c;
    public static int md_blue_700 = 0x7f06041d;
    public static int md_blue_800 = 0x7f06041e;
    public static int md_blue_900 = 0x7f06041f;
    public static int md_blue_A100 = 0x7f060420;
    public static int md_blue_A200 = 0x7f060421;
    public static int md_blue_A400 = 0x7f060422;
    public static int md_blue_A700 = 0x7f060423;
    /**
     * md_blue_grey_ sorts after every md_blue_ field, including md_blue_A700, because '_' (0x5F)
     * is higher than 'A' (0x41). This family has numeric shades only, with no A-prefixed ones.
     */
    public static int md_blue_grey_100 = 0x7f060424;
    public static int md_blue_grey_200 = 0x7f060425;
    public static int md_blue_grey_300 = 0x7f060426;
    public static int md_blue_grey_400 = 0x7f060427;
    public static int md_blue_grey_50 = 0x7f060428;
    public static int md_blue_grey_500 = 0x7f060429;
    public static int md_blue_grey_600 = 0x7f06042a;
    public static int md_blue_grey_700 = 0x7f06042b;
    public static int md_blue_grey_800 = 0x7f06042c;
    public static int md_blue_grey_900 = 0x7f06042d;
    /**
     * md_brown_ also has numeric shades only: ten fields from 0x7f06042e to 0x7f060437.
     */
    public static int md_brown_100 = 0x7f06042e;
    public static int md_brown_200 = 0x7f06042f;
    public static int md_brown_300 = 0x7f060430;
    public static int md_brown_400 = 0x7f060431;
    public static int md_brown_50 = 0x7f060432;
    public static int md_brown_500 = 0x7f060433;
    public static int md_brown_600 = 0x7f060434;
    public static int md_brown_700 = 0x7f060435;
    public static int md_brown_800 = 0x7f060436;
    public static int md_brown_900 = 0x7f060437;
    public static int md_cyan_100 = 0x7f060438;
    public static int md_cyan_200 = 0x7f060439;
    public static int md_cyan_300 = 0x7f06043a;
    public static int md_cyan_400 = 0x7f06043b;
    public static int md_cyan_50 = 0x7f06043c;
    public static int md_cyan_500 = 0x7f06043d;
    public static int md_cyan_600 = 0x7f06043e;
    public static int md_cyan_700 = 0x7f06043f;
    public static int md_cyan_800 = 0x7f060440;
    public static int md_cyan_900 = 0x7f060441;
    public static int md_cyan_A100 = 0x7f060442;
    public static int md_cyan_A200 = 0x7f060443;
    public static int md_cyan_A400 = 0x7f060444;
    public static int md_cyan_A700 = 0x7f060445;
    /**
     * md_dark_ has ten fields: appbar, background, cards, dialogs, disabled, dividers,
     * primary_icon, primary_text, secondary and statusbar. md_light_ has the same ten suffixes, so
     * code that switches between the two sets can swap the prefix name for name.
     */
    public static int md_dark_appbar = 0x7f060446;
    public static int md_dark_background = 0x7f060447;
    public static int md_dark_cards = 0x7f060448;
    public static int md_dark_dialogs = 0x7f060449;
    public static int md_dark_disabled = 0x7f06044a;
    public static int md_dark_dividers = 0x7f06044b;
    public static int md_dark_primary_icon = 0x7f06044c;
    public static int md_dark_primary_text = 0x7f06044d;
    public static int md_dark_secondary = 0x7f06044e;
    public static int md_dark_statusbar = 0x7f06044f;
    public static int md_deep_orange_100 = 0x7f060450;
    public static int md_deep_orange_200 = 0x7f060451;
    public static int md_deep_orange_300 = 0x7f060452;
    public static int md_deep_orange_400 = 0x7f060453;
    public static int md_deep_orange_50 = 0x7f060454;
    public static int md_deep_orange_500 = 0x7f060455;
    public static int md_deep_orange_600 = 0x7f060456;
    public static int md_deep_orange_700 = 0x7f060457;
    public static int md_deep_orange_800 = 0x7f060458;
    public static int md_deep_orange_900 = 0x7f060459;
    public static int md_deep_orange_A100 = 0x7f06045a;
    public static int md_deep_orange_A200 = 0x7f06045b;
    public static int md_deep_orange_A400 = 0x7f06045c;
    public static int md_deep_orange_A700 = 0x7f06045d;
    public static int md_deep_purple_100 = 0x7f06045e;
    public static int md_deep_purple_200 = 0x7f06045f;
    public static int md_deep_purple_300 = 0x7f060460;
    public static int md_deep_purple_400 = 0x7f060461;
    public static int md_deep_purple_50 = 0x7f060462;
    public static int md_deep_purple_500 = 0x7f060463;
    public static int md_deep_purple_600 = 0x7f060464;
    public static int md_deep_purple_700 = 0x7f060465;
    public static int md_deep_purple_800 = 0x7f060466;
    public static int md_deep_purple_900 = 0x7f060467;
    public static int md_deep_purple_A100 = 0x7f060468;
    public static int md_deep_purple_A200 = 0x7f060469;
    public static int md_deep_purple_A400 = 0x7f06046a;
    public static int md_deep_purple_A700 = 0x7f06046b;
    public static int md_green_100 = 0x7f06046c;
    public static int md_green_200 = 0x7f06046d;
    public static int md_green_300 = 0x7f06046e;
    public static int md_green_400 = 0x7f06046f;
    public static int md_green_50 = 0x7f060470;
    public static int md_green_500 = 0x7f060471;
    public static int md_green_600 = 0x7f060472;
    public static int md_green_700 = 0x7f060473;
    public static int md_green_800 = 0x7f060474;
    public static int md_green_900 = 0x7f060475;
    public static int md_green_A100 = 0x7f060476;
    public static int md_green_A200 = 0x7f060477;
    public static int md_green_A400 = 0x7f060478;
    public static int md_green_A700 = 0x7f060479;
    /**
     * md_grey_ has eleven numeric shades, including md_grey_850, and no A-prefixed shades.
     * md_grey_850 sorts after md_grey_800, with value 0x7f060483.
     */
    public static int md_grey_100 = 0x7f06047a;
    public static int md_grey_200 = 0x7f06047b;
    public static int md_grey_300 = 0x7f06047c;
    public static int md_grey_400 = 0x7f06047d;
    public static int md_grey_50 = 0x7f06047e;
    public static int md_grey_500 = 0x7f06047f;
    public static int md_grey_600 = 0x7f060480;
    public static int md_grey_700 = 0x7f060481;
    public static int md_grey_800 = 0x7f060482;
    public static int md_grey_850 = 0x7f060483;
    public static int md_grey_900 = 0x7f060484;
    public static int md_indigo_100 = 0x7f060485;
    public static int md_indigo_200 = 0x7f060486;
    public static int md_indigo_300 = 0x7f060487;
    public static int md_indigo_400 = 0x7f060488;
    public static int md_indigo_50 = 0x7f060489;
    public static int md_indigo_500 = 0x7f06048a;
    public static int md_indigo_600 = 0x7f06048b;
    public static int md_indigo_700 = 0x7f06048c;
    public static int md_indigo_800 = 0x7f06048d;
    public static int md_indigo_900 = 0x7f06048e;
    public static int md_indigo_A100 = 0x7f06048f;
    public static int md_indigo_A200 = 0x7f060490;
    public static int md_indigo_A400 = 0x7f060491;
    public static int md_indigo_A700 = 0x7f060492;
    /**
     * The md_light_ fields do not sit together. md_light_blue_ and md_light_green_ sort in between
     * them, so md_light_background at 0x7f060494 and md_light_cards at 0x7f0604a3 are fourteen
     * values apart.
     */
    public static int md_light_appbar = 0x7f060493;
    public static int md_light_background = 0x7f060494;
    public static int md_light_blue_100 = 0x7f060495;
    public static int md_light_blue_200 = 0x7f060496;
    public static int md_light_blue_300 = 0x7f060497;
    public static int md_light_blue_400 = 0x7f060498;
    public static int md_light_blue_50 = 0x7f060499;
    public static int md_light_blue_500 = 0x7f06049a;
    public static int md_light_blue_600 = 0x7f06049b;
    public static int md_light_blue_700 = 0x7f06049c;
    public static int md_light_blue_800 = 0x7f06049d;
    public static int md_light_blue_900 = 0x7f06049e;
    public static int md_light_blue_A100 = 0x7f06049f;
    public static int md_light_blue_A200 = 0x7f0604a0;
    public static int md_light_blue_A400 = 0x7f0604a1;
    public static int md_light_blue_A700 = 0x7f0604a2;
    public static int md_light_cards = 0x7f0604a3;
    public static int md_light_dialogs = 0x7f0604a4;
    public static int md_light_disabled = 0x7f0604a5;
    public static int md_light_dividers = 0x7f0604a6;
    public static int md_light_green_100 = 0x7f0604a7;
    public static int md_light_green_200 = 0x7f0604a8;
    public static int md_light_green_300 = 0x7f0604a9;
    public static int md_light_green_400 = 0x7f0604aa;
    public static int md_light_green_50 = 0x7f0604ab;
    public static int md_light_green_500 = 0x7f0604ac;
    public static int md_light_green_600 = 0x7f0604ad;
    public static int md_light_green_700 = 0x7f0604ae;
    public static int md_light_green_800 = 0x7f0604af;
    public static int md_light_green_900 = 0x7f0604b0;
    public static int md_light_green_A100 = 0x7f0604b1;
    public static int md_light_green_A200 = 0x7f0604b2;
    public static int md_light_green_A400 = 0x7f0604b3;
    public static int md_light_green_A700 = 0x7f0604b4;
    /**
     * md_light_primary_icon, md_light_primary_text, md_light_secondary and md_light_statusbar
     * complete the md_light_ set after md_light_green_.
     */
    public static int md_light_primary_icon = 0x7f0604b5;
    public static int md_light_primary_text = 0x7f0604b6;
    public static int md_light_secondary = 0x7f0604b7;
    public static int md_light_statusbar = 0x7f0604b8;
    public static int md_lime_100 = 0x7f0604b9;
    public static int md_lime_200 = 0x7f0604ba;
    public static int md_lime_300 = 0x7f0604bb;
    public static int md_lime_400 = 0x7f0604bc;
    public static int md_lime_50 = 0x7f0604bd;
    public static int md_lime_500 = 0x7f0604be;
    public static int md_lime_600 = 0x7f0604bf;
    public static int md_lime_700 = 0x7f0604c0;
    public static int md_lime_800 = 0x7f0604c1;
    public static int md_lime_900 = 0x7f0604c2;
    public static int md_lime_A100 = 0x7f0604c3;
    public static int md_lime_A200 = 0x7f0604c4;
    public static int md_lime_A400 = 0x7f0604c5;
    public static int md_lime_A700 = 0x7f0604c6;
    public static int md_orange_100 = 0x7f0604c7;
    public static int md_orange_200 = 0x7f0604c8;
    public static int md_orange_300 = 0x7f0604c9;
    public static int md_orange_400 = 0x7f0604ca;
    public static int md_orange_50 = 0x7f0604cb;
    public static int md_orange_500 = 0x7f0604cc;
    public static int md_orange_600 = 0x7f0604cd;
    public static int md_orange_700 = 0x7f0604ce;
    public static int md_orange_800 = 0x7f0604cf;
    public static int md_orange_900 = 0x7f0604d0;
    public static int md_orange_A100 = 0x7f0604d1;
    public static int md_orange_A200 = 0x7f0604d2;
    public static int md_orange_A400 = 0x7f0604d3;
    public static int md_orange_A700 = 0x7f0604d4;
    public static int md_pink_100 = 0x7f0604d5;
    public static int md_pink_200 = 0x7f0604d6;
    public static int md_pink_300 = 0x7f0604d7;
    public static int md_pink_400 = 0x7f0604d8;
    public static int md_pink_50 = 0x7f0604d9;
    public static int md_pink_500 = 0x7f0604da;
    public static int md_pink_600 = 0x7f0604db;
    public static int md_pink_700 = 0x7f0604dc;
    public static int md_pink_800 = 0x7f0604dd;
    public static int md_pink_900 = 0x7f0604de;
    public static int md_pink_A100 = 0x7f0604df;
    public static int md_pink_A200 = 0x7f0604e0;
    public static int md_pink_A400 = 0x7f0604e1;
    public static int md_pink_A700 = 0x7f0604e2;
    public static int md_purple_100 = 0x7f0604e3;
    public static int md_purple_200 = 0x7f0604e4;
    public static int md_purple_300 = 0x7f0604e5;
    public static int md_purple_400 = 0x7f0604e6;
    public static int md_purple_50 = 0x7f0604e7;
    public static int md_purple_500 = 0x7f0604e8;
    public static int md_purple_600 = 0x7f0604e9;
    public static int md_purple_700 = 0x7f0604ea;
    public static int md_purple_800 = 0x7f0604eb;
    public static int md_purple_900 = 0x7f0604ec;
    public static int md_purple_A100 = 0x7f0604ed;
    public static int md_purple_A200 = 0x7f0604ee;
    public static int md_purple_A400 = 0x7f0604ef;
    public static int md_purple_A700 = 0x7f0604f0;
    public static int md_red_100 = 0x7f0604f1;
    public static int md_red_200 = 0x7f0604f2;
    public static int md_red_300 = 0x7f0604f3;
    public static int md_red_400 = 0x7f0604f4;
    public static int md_red_50 = 0x7f0604f5;
    public static int md_red_500 = 0x7f0604f6;
    public static int md_red_600 = 0x7f0604f7;
    public static int md_red_700 = 0x7f0604f8;
    public static int md_red_800 = 0x7f0604f9;
    public static int md_red_900 = 0x7f0604fa;
    public static int md_red_A100 = 0x7f0604fb;
    public static int md_red_A200 = 0x7f0604fc;
    public static int md_red_A400 = 0x7f0604fd;
    public static int md_red_A700 = 0x7f0604fe;
    public static int md_teal_100 = 0x7f0604ff;
    public static int md_teal_200 = 0x7f060500;
    public static int md_teal_300 = 0x7f060501;
    public static int md_teal_400 = 0x7f060502;
    public static int md_teal_50 = 0x7f060503;
    public static int md_teal_500 = 0x7f060504;
    public static int md_teal_600 = 0x7f060505;
    public static int md_teal_700 = 0x7f060506;
    public static int md_teal_800 = 0x7f060507;
    public static int md_teal_900 = 0x7f060508;
    public static int md_teal_A100 = 0x7f060509;
    public static int md_teal_A200 = 0x7f06050a;
    public static int md_teal_A400 = 0x7f06050b;
    public static int md_teal_A700 = 0x7f06050c;
    /**
     * md_white_1000 is a single field between the teal and yellow families, matching md_black_1000
     * in form.
     */
    public static int md_white_1000 = 0x7f06050d;
    public static int md_yellow_100 = 0x7f06050e;
    public static int md_yellow_200 = 0x7f06050f;
    public static int md_yellow_300 = 0x7f060510;
    public static int md_yellow_400 = 0x7f060511;
    public static int md_yellow_50 = 0x7f060512;
    public static int md_yellow_500 = 0x7f060513;
    public static int md_yellow_600 = 0x7f060514;
    public static int md_yellow_700 = 0x7f060515;
    public static int md_yellow_800 = 0x7f060516;
    public static int md_yellow_900 = 0x7f060517;
    /**
     * md_yellow_A700 at 0x7f06051b is the last md_ field. menu_color_default follows directly at
     * 0x7f06051c.
     */
    public static int md_yellow_A100 = 0x7f060518;
    public static int md_yellow_A200 = 0x7f060519;
    public static int md_yellow_A400 = 0x7f06051a;
    public static int md_yellow_A700 = 0x7f06051b;
    public static int menu_color_default = 0x7f06051c;
    /**
     * navigation_bar_bag jumps to 0x7f060554. It pairs by name with status_bar_bag further down,
     * but their values are not adjacent.
     */
    public static int navigation_bar_bag = 0x7f060554;
    public static int night_mask = 0x7f060555;
    /**
     * page_indicator, pay_green and pay_red run consecutively from 0x7f060585 to 0x7f060587.
     */
    public static int page_indicator = 0x7f060585;
    public static int pay_green = 0x7f060586;
    public static int pay_red = 0x7f060587;
    public static int pink = 0x7f06058c;
    public static int preview_mock = 0x7f06058f;
    /**
     * primary, primaryDark and primaryText are consecutive. primaryDark sorts after primary
     * because the shorter name is a prefix of the longer one.
     */
    public static int primary = 0x7f060590;
    public static int primaryDark = 0x7f060591;
    public static int primaryText = 0x7f060592;
    public static int progress_bar = 0x7f06059b;
    /**
     * purple sorts before purple_200, purple_500 and purple_700, all four consecutive from
     * 0x7f06059c.
     */
    public static int purple = 0x7f06059c;
    public static int purple_200 = 0x7f06059d;
    public static int purple_500 = 0x7f06059e;
    public static int purple_700 = 0x7f06059f;
    /**
     * The read_ fields run from 0x7f0605a0 to 0x7f0605c5 with no gap, ordered by their suffixes.
     */
    public static int read_bottom_bar_text = 0x7f0605a0;
    public static int read_brightness_bar_line = 0x7f0605a1;
    public static int read_brightness_bar_text = 0x7f0605a2;
    public static int read_catalog_progress_text = 0x7f0605a3;
    /**
     * The read_night_mode_ fields use the same suffixes as a read_theme_ set (back_bg, back_text,
     * bg, text) plus title.
     */
    public static int read_night_mode_back_bg = 0x7f0605a4;
    public static int read_night_mode_back_text = 0x7f0605a5;
    public static int read_night_mode_bg = 0x7f0605a6;
    public static int read_night_mode_text = 0x7f0605a7;
    public static int read_night_mode_title = 0x7f0605a8;
    public static int read_seek_bar_bg = 0x7f0605a9;
    public static int read_seek_bar_thumb = 0x7f0605aa;
    public static int read_setting_bar_stroke_selected = 0x7f0605ab;
    public static int read_setting_bar_text = 0x7f0605ac;
    public static int read_setting_bg = 0x7f0605ad;
    /**
     * read_switch_ has four fields: thumb and track, each with off and on. Off sorts before on, so
     * each off value is one below its on value.
     */
    public static int read_switch_thumb_off = 0x7f0605ae;
    public static int read_switch_thumb_on = 0x7f0605af;
    public static int read_switch_track_off = 0x7f0605b0;
    public static int read_switch_track_on = 0x7f0605b1;
    /**
     * read_theme_0 through read_theme_4 each have exactly four fields in the order back_bg,
     * back_text, bg, text. That gives twenty consecutive values from 0x7f0605b2 to 0x7f0605c5.
     * Even so, a theme should be read through its named fields, since nothing here ties a theme
     * number to a value.
     */
    public static int read_theme_0_back_bg = 0x7f0605b2;
    public static int read_theme_0_back_text = 0x7f0605b3;
    public static int read_theme_0_bg = 0x7f0605b4;
    public static int read_theme_0_text = 0x7f0605b5;
    public static int read_theme_1_back_bg = 0x7f0605b6;
    public static int read_theme_1_back_text = 0x7f0605b7;
    public static int read_theme_1_bg = 0x7f0605b8;
    public static int read_theme_1_text = 0x7f0605b9;
    public static int read_theme_2_back_bg = 0x7f0605ba;
    public static int read_theme_2_back_text = 0x7f0605bb;
    public static int read_theme_2_bg = 0x7f0605bc;
    public static int read_theme_2_text = 0x7f0605bd;
    public static int read_theme_3_back_bg = 0x7f0605be;
    public static int read_theme_3_back_text = 0x7f0605bf;
    public static int read_theme_3_bg = 0x7f0605c0;
    public static int read_theme_3_text = 0x7f0605c1;
    public static int read_theme_4_back_bg = 0x7f0605c2;
    public static int read_theme_4_back_text = 0x7f0605c3;
    public static int read_theme_4_bg = 0x7f0605c4;
    public static int read_theme_4_text = 0x7f0605c5;
    /**
     * red is 0x7f0605d6, well above read_theme_4_text at 0x7f0605c5.
     */
    public static int red = 0x7f0605d6;
    public static int red_accent = 0x7f0605d7;
    public static int scrollbar = 0x7f0605da;
    public static int secondaryText = 0x7f0605de;
    /**
     * selector_foreground is an identifier like the rest. Nothing in this class says whether the
     * resource behind it is one color or a state list.
     */
    public static int selector_foreground = 0x7f0605e3;
    /**
     * status_bar_bag and status_bar_incognito are consecutive, and success follows directly at
     * 0x7f0605e8.
     */
    public static int status_bar_bag = 0x7f0605e6;
    public static int status_bar_incognito = 0x7f0605e7;
    public static int success = 0x7f0605e8;
    /**
     * task_star_blue through test_color run consecutively from 0x7f0605f0 to 0x7f0605f4.
     */
    public static int task_star_blue = 0x7f0605f0;
    public static int task_star_gray = 0x7f0605f1;
    public static int teal_200 = 0x7f0605f2;
    public static int teal_700 = 0x7f0605f3;
    public static int test_color = 0x7f0605f4;
    public static int toolbar = 0x7f0605f7;
    /**
     * translucent is 0x7f0605fa, and transparent and its numbered forms follow consecutively up to
     * 0x7f0605ff. transparent sorts first because it is a prefix of the others.
     */
    public static int translucent = 0x7f0605fa;
    public static int transparent = 0x7f0605fb;
    public static int transparent10 = 0x7f0605fc;
    public static int transparent20 = 0x7f0605fd;
    public static int transparent30 = 0x7f0605fe;
    public static int transparent50 = 0x7f0605ff;
    /**
     * The tv_ fields jump to 0x7f060692 and, with type_selected and type_unselected, run
     * consecutively to 0x7f060698.
     */
    public static int tv_btn_normal_black = 0x7f060692;
    public static int tv_btn_press_black = 0x7f060693;
    public static int tv_text_book_detail = 0x7f060694;
    public static int tv_text_button_nor = 0x7f060695;
    public static int tv_text_summary = 0x7f060696;
    public static int type_selected = 0x7f060697;
    public static int type_unselected = 0x7f060698;
    /**
     * violet jumps to 0x7f0606a3. wait_color, warning and white follow at 0x7f0606a9, 0x7f0606aa
     * and 0x7f0606ab.
     */
    public static int violet = 0x7f0606a3;
    public static int wait_color = 0x7f0606a9;
    public static int warning = 0x7f0606aa;
    public static int white = 0x7f0606ab;
    /**
     * yellow and yellow_light end the list. 0x7f0606b6 is the highest value in the class, as the
     * ascending order requires.
     */
    public static int yellow = 0x7f0606b5;
    public static int yellow_light = 0x7f0606b6;

    /**
     * The private constructor stops other classes from creating instances, so the fields are
     * reached only as R$color.name.
     */
    private R$color() {
    }
}
