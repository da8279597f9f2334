package com.weltatra.ztdh.app;

public final class R$array {
    /**
     * Names sort by character code with capitals first, so NavBarColors gets 0x7f030000, ahead of
     * backgroundColors at 0x7f030001.
     */
    public static int NavBarColors = 0x7f030000;
    public static int backgroundColors = 0x7f030001;
    public static int book_sort = 0x7f030002;
    public static int book_type = 0x7f030003;
    public static int chinese_mode = 0x7f030004;
    public static int convert_s = 0x7f030005;
    /**
     * Numbering skips 0x7f030006 after convert_s, so adjacent fields are not always one apart.
     */
    public static int default_home_page = 0x7f030007;
    public static int default_home_page_value = 0x7f030008;
    public static int double_page_title = 0x7f030009;
    public static int double_page_value = 0x7f03000a;
    public static int font_number = 0x7f03000b;
    public static int group_style = 0x7f03000c;
    public static int icon_names = 0x7f03000d;
    public static int icons = 0x7f03000e;
    public static int indent = 0x7f03000f;
    public static int language = 0x7f030010;
    /**
     * language_value directly follows language (0x7f030011 after 0x7f030010) only because the two
     * names sort next to each other.
     */
    public static int language_value = 0x7f030011;
    public static int progress_bar_behavior_title = 0x7f030012;
    public static int progress_bar_behavior_value = 0x7f030013;
    public static int read_tip = 0x7f030014;
    public static int rule_type = 0x7f030015;
    public static int screen_direction_title = 0x7f030016;
    public static int screen_direction_value = 0x7f030017;
    public static int screen_time_out = 0x7f030018;
    public static int screen_time_out_value = 0x7f030019;
    public static int server_type = 0x7f03001a;
    public static int system_typefaces = 0x7f03001b;
    public static int textColors = 0x7f03001c;
    public static int text_font_weight = 0x7f03001d;
    public static int text_suffix = 0x7f03001e;
    public static int theme_mode = 0x7f03001f;
    public static int theme_mode_v = 0x7f030020;
    public static int tip_color = 0x7f030021;
    public static int tip_divider_color = 0x7f030022;

    /**
     * No instance can be made, and because the class is final it serves only as a holder of static
     * IDs.
     */
    private R$array() {
    }
}
