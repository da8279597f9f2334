/*
 * Maps each named drawable resource to the int id that Android resource lookups expect. Code
 * passes a field such as ic_back to a call like Resources.getDrawable or
 * ImageView.setImageResource instead of a raw number. The class holds data only: it has no
 * methods, and its private constructor blocks instances, so the static fields are its whole
 * interface. Every value here begins with the bytes 0x7f and 0x08, and only the low two bytes
 * differ per name. Down the list the ids rise as the names sort as strings. Each value must match
 * the id of the same drawable in the packaged resource table, or a lookup returns another image or
 * throws Resources.NotFoundException.
 */
package com.weltatra.ztdh.app;

/**
 * Final, with only static members, so there is nothing to subclass or override, and callers reach
 * each id through the class name. The fields are public static int without final, so they are not
 * constant expressions. javac reads them at run time instead of inlining them. They also cannot
 * serve as switch case labels or annotation values, so code that branches on a drawable id must
 * compare it with if/else.
 */
public final class R$drawable {
    /**
     * 0x7f080082 is 2131230850 in decimal, the form an int takes when printed with String.valueOf
     * or concatenated into a log line. Worked out, 0x7f000000 is 127 × 16777216 = 2130706432,
     * 0x080000 adds 524288, and 0x82 adds 130. The top byte 0x7f leaves the sign bit clear, so
     * every id in this class is a positive int.
     */
    public static int adk_default_pic = 0x7f080082;
    public static int bg_appblack = 0x7f0800f6;
    public static int bg_auth = 0x7f0800f7;
    public static int bg_btn_blue_20 = 0x7f0800f9;
    public static int bg_btn_blue_4 = 0x7f0800fa;
    public static int bg_btn_clickable_blue = 0x7f0800fb;
    public static int bg_btn_clickable_blue_circle = 0x7f0800fc;
    public static int bg_btn_clickable_gray = 0x7f0800fd;
    public static int bg_btn_clickable_gray4_circle = 0x7f0800fe;
    public static int bg_btn_green_6 = 0x7f0800ff;
    public static int bg_btn_home_recomment_continue_play = 0x7f080100;
    public static int bg_btn_white_20 = 0x7f080101;
    public static int bg_btn_white_8 = 0x7f080102;
    public static int bg_dialog = 0x7f080103;
    public static int bg_dialog_home_recomment_continue_play = 0x7f080104;
    public static int bg_edit = 0x7f080105;
    public static int bg_guidetask_bottom = 0x7f080107;
    public static int bg_guidetask_top = 0x7f080108;
    public static int bg_invite_friends = 0x7f080109;
    public static int bg_jc_tab = 0x7f08010a;
    public static int bg_login_input = 0x7f08010d;
    public static int bg_nov_content = 0x7f08010e;
    public static int bg_nov_type = 0x7f08010f;
    public static int bg_popup_menu = 0x7f080115;
    public static int bg_prefs_color = 0x7f080116;
    public static int bg_r12_common = 0x7f080117;
    public static int bg_searchview = 0x7f08011a;
    public static int bg_shadow_bottom = 0x7f08011d;
    public static int bg_shadow_top = 0x7f08011e;
    public static int bg_speed = 0x7f08011f;
    /**
     * bg_splash, 0x7f080120, and splash_bg further down, 0x7f0805f7, are separate entries with
     * separate ids despite the reversed words. Writing one where the other was meant still
     * compiles and refers to a different resource.
     */
    public static int bg_splash = 0x7f080120;
    public static int bg_top_r12_white = 0x7f080127;
    public static int bg_white_border_gray2_6 = 0x7f080128;
    public static int btn_sendcode = 0x7f080134;
    public static int button = 0x7f080135;
    public static int button_app_share = 0x7f080136;
    public static int catalog_back = 0x7f08013a;
    public static int catalog_refresh = 0x7f08013b;
    public static int checkbox_collect = 0x7f08013c;
    public static int checkbox_login = 0x7f08013d;
    public static int circle_red = 0x7f08013e;
    public static int color_category_item = 0x7f080143;
    public static int comm_ic_toolbar_head_back = 0x7f080144;
    public static int default_ad_bg = 0x7f08014b;
    public static int dkplayer_ic_action_pause = 0x7f0801fa;
    public static int dkplayer_ic_action_play_arrow = 0x7f0801fb;
    public static int download_progress = 0x7f08020c;
    public static int download_progress_bg = 0x7f08020d;
    public static int download_progress_speed = 0x7f08020e;
    public static int edit_code_bg = 0x7f08020f;
    public static int edit_cursor_style = 0x7f080210;
    public static int fastscroll_bubble = 0x7f080212;
    public static int fastscroll_handle = 0x7f080213;
    public static int fastscroll_track = 0x7f080214;
    /**
     * The home tab icons come in pairs whose ids sit side by side because the names sort together.
     * For example, home_collect_select is 0x7f080227 and home_collect_unselect is 0x7f080228.
     * home_home_selected ends in "selected" where its neighbours end in "select", so any code that
     * builds these names by appending a fixed suffix has to treat that tab on its own.
     */
    public static int home_center = 0x7f080226;
    public static int home_collect_select = 0x7f080227;
    public static int home_collect_unselect = 0x7f080228;
    public static int home_home_selected = 0x7f080229;
    public static int home_home_unselect = 0x7f08022a;
    public static int home_jc_select = 0x7f08022b;
    public static int home_jc_unselect = 0x7f08022c;
    public static int home_mine_select = 0x7f08022d;
    public static int home_mine_unselect = 0x7f08022e;
    public static int home_money_select = 0x7f08022f;
    public static int home_money_unselect = 0x7f080230;
    public static int home_rank_select = 0x7f080231;
    public static int home_rank_unselect = 0x7f080232;
    public static int horizontal_divider_gray_c5c5c5_demo = 0x7f080234;
    public static int ic_account_login = 0x7f080235;
    public static int ic_add = 0x7f080236;
    public static int ic_add_pic = 0x7f080237;
    public static int ic_arrow_back = 0x7f080238;
    public static int ic_arrow_down = 0x7f08023a;
    public static int ic_arrow_drop_down = 0x7f08023c;
    public static int ic_arrow_drop_up = 0x7f08023d;
    public static int ic_arrow_right = 0x7f08023e;
    public static int ic_author = 0x7f08023f;
    public static int ic_auto_page = 0x7f080240;
    public static int ic_auto_page_stop = 0x7f080241;
    public static int ic_back = 0x7f080242;
    public static int ic_baseline_add_box_24 = 0x7f080243;
    public static int ic_baseline_arrow_back_24 = 0x7f080244;
    public static int ic_baseline_close = 0x7f080245;
    public static int ic_baseline_format_list_bulleted_24 = 0x7f080246;
    public static int ic_baseline_indeterminate_check_box_24 = 0x7f080247;
    public static int ic_baseline_more_vert_24 = 0x7f080248;
    public static int ic_bell = 0x7f080249;
    /**
     * ic_bg_1 to ic_bg_5 happen to have consecutive ids, 0x7f08024a to 0x7f08024e, so today
     * ic_bg_1 + 2 equals ic_bg_3. That relation holds only while no other drawable name sorts
     * between them. Listing the five fields in an int[] and indexing that array keeps working even
     * if the numbering shifts.
     */
    public static int ic_bg_1 = 0x7f08024a;
    public static int ic_bg_2 = 0x7f08024b;
    public static int ic_bg_3 = 0x7f08024c;
    public static int ic_bg_4 = 0x7f08024d;
    public static int ic_bg_5 = 0x7f08024e;
    public static int ic_bold_normal = 0x7f08024f;
    public static int ic_bold_selected = 0x7f080250;
    public static int ic_book_last = 0x7f080251;
    public static int ic_brightness = 0x7f080252;
    public static int ic_brightness_auto = 0x7f080253;
    public static int ic_bubble_chart = 0x7f080254;
    public static int ic_bug_report = 0x7f080255;
    public static int ic_chapter = 0x7f08025c;
    public static int ic_chapter_list = 0x7f08025d;
    public static int ic_check = 0x7f08025e;
    public static int ic_check_box_select = 0x7f08025f;
    public static int ic_check_box_unselect = 0x7f080260;
    public static int ic_check_select = 0x7f080261;
    public static int ic_check_source = 0x7f080262;
    public static int ic_chevron_left_white_24dp = 0x7f080263;
    public static int ic_chevron_right_white_24dp = 0x7f080264;
    public static int ic_choose_tips = 0x7f080265;
    public static int ic_clear_all = 0x7f080266;
    public static int ic_close_white_24dp = 0x7f080269;
    public static int ic_collect_new = 0x7f08026a;
    public static int ic_common_empty = 0x7f08026b;
    public static int ic_common_error = 0x7f08026c;
    public static int ic_create_folder_outline = 0x7f08026d;
    public static int ic_cursor_left = 0x7f08026e;
    public static int ic_cursor_right = 0x7f08026f;
    public static int ic_daytime = 0x7f080270;
    public static int ic_desc_down = 0x7f080271;
    public static int ic_desc_up = 0x7f080272;
    public static int ic_dialog_close_white = 0x7f080273;
    public static int ic_divider = 0x7f080274;
    public static int ic_download = 0x7f080275;
    public static int ic_download_img = 0x7f080276;
    public static int ic_download_line = 0x7f080277;
    public static int ic_edit = 0x7f080278;
    public static int ic_exchange = 0x7f080279;
    public static int ic_export = 0x7f08027a;
    public static int ic_fast_forward = 0x7f08027b;
    public static int ic_fast_rewind = 0x7f08027c;
    public static int ic_filter = 0x7f08027d;
    public static int ic_find_replace = 0x7f08027e;
    public static int ic_folder_open = 0x7f08027f;
    public static int ic_fuli_float_close = 0x7f080280;
    public static int ic_fuli_float_view = 0x7f080281;
    public static int ic_groups = 0x7f080282;
    public static int ic_hb = 0x7f080283;
    public static int ic_help = 0x7f080284;
    /**
     * The select entry sorts before the unselect one, so ic_home_read_select, 0x7f080285, sits one
     * below ic_home_read_unselect, 0x7f080286.
     */
    public static int ic_home_read_select = 0x7f080285;
    public static int ic_home_read_unselect = 0x7f080286;
    public static int ic_home_tab_fl = 0x7f080287;
    public static int ic_hot_right_row = 0x7f080288;
    public static int ic_hot_right_row_gr = 0x7f080289;
    public static int ic_hot_text = 0x7f08028a;
    public static int ic_image = 0x7f08028b;
    public static int ic_img_filter = 0x7f08028c;
    public static int ic_img_search = 0x7f08028d;
    public static int ic_import = 0x7f08028e;
    public static int ic_interface_setting = 0x7f08028f;
    public static int ic_is_vip_bg = 0x7f080290;
    public static int ic_jc_down_arrow = 0x7f080291;
    public static int ic_jc_duanju = 0x7f080292;
    public static int ic_jc_duanju_select = 0x7f080293;
    public static int ic_jc_paihangbang = 0x7f080294;
    public static int ic_jc_paihangbang_select = 0x7f080295;
    public static int ic_key_add = 0x7f080296;
    public static int ic_key_back = 0x7f080297;
    public static int ic_key_del = 0x7f080298;
    /**
     * ic_launcher and ic_launcher_background are adjacent, 0x7f08029a and 0x7f08029b. They are
     * distinct drawables, so a view that needs the full icon must use the first one.
     */
    public static int ic_launcher = 0x7f08029a;
    public static int ic_launcher_background = 0x7f08029b;
    public static int ic_link_white_24dp = 0x7f08029c;
    public static int ic_lock_ad = 0x7f08029d;
    public static int ic_lock_arrow = 0x7f08029e;
    public static int ic_lock_close = 0x7f08029f;
    public static int ic_lock_money = 0x7f0802a0;
    public static int ic_lock_vip = 0x7f0802a1;
    public static int ic_lock_vip_bg = 0x7f0802a2;
    public static int ic_lock_vip_iner_bg = 0x7f0802a3;
    public static int ic_menu = 0x7f0802a7;
    public static int ic_mito_logo = 0x7f0802a8;
    public static int ic_money_coin = 0x7f0802a9;
    public static int ic_money_coin_bg = 0x7f0802aa;
    public static int ic_money_coin_big = 0x7f0802ab;
    public static int ic_money_coin_done_bg = 0x7f0802ac;
    public static int ic_money_dialog_coin_bg = 0x7f0802ad;
    public static int ic_money_dialog_light_bg = 0x7f0802ae;
    public static int ic_more_vert = 0x7f0802af;
    public static int ic_movie_full = 0x7f0802b0;
    public static int ic_movie_next = 0x7f0802b1;
    public static int ic_movie_play = 0x7f0802b2;
    public static int ic_movie_puse = 0x7f0802b3;
    public static int ic_movie_setting = 0x7f0802b4;
    public static int ic_movie_tp = 0x7f0802b5;
    public static int ic_network_check = 0x7f0802ba;
    /**
     * Sorted as strings, ic_num_10 falls between ic_num_1 and ic_num_2. The ids are ic_num_1 =
     * 0x7f0802bb, ic_num_10 = 0x7f0802bc and ic_num_2 = 0x7f0802bd. Mapping a count n to ic_num_1
     * + (n − 1) therefore gives ic_num_10 for n = 2 and ic_num_9 for n = 10. An explicit array
     * ordered 1 to 10 keeps each count on its own icon.
     */
    public static int ic_num_1 = 0x7f0802bb;
    public static int ic_num_10 = 0x7f0802bc;
    public static int ic_num_2 = 0x7f0802bd;
    public static int ic_num_3 = 0x7f0802be;
    public static int ic_num_4 = 0x7f0802bf;
    public static int ic_num_5 = 0x7f0802c0;
    public static int ic_num_6 = 0x7f0802c1;
    public static int ic_num_7 = 0x7f0802c2;
    public static int ic_num_8 = 0x7f0802c3;
    public static int ic_num_9 = 0x7f0802c4;
    public static int ic_num_lock = 0x7f0802c5;
    public static int ic_num_login = 0x7f0802c6;
    public static int ic_num_weixin = 0x7f0802c7;
    public static int ic_one_key_login = 0x7f0802c8;
    public static int ic_outline_cloud_24 = 0x7f0802c9;
    public static int ic_pause_24dp = 0x7f0802ca;
    /**
     * ic_phb_1 to ic_phb_3 run from 0x7f0802cb to 0x7f0802cd, and ic_phb_hot follows at
     * 0x7f0802ce. A rank index stepped from ic_phb_1 past 3 lands on ic_phb_hot and then
     * ic_phb_other, not on another numbered icon.
     */
    public static int ic_phb_1 = 0x7f0802cb;
    public static int ic_phb_2 = 0x7f0802cc;
    public static int ic_phb_3 = 0x7f0802cd;
    public static int ic_phb_hot = 0x7f0802ce;
    public static int ic_phb_other = 0x7f0802cf;
    public static int ic_phb_top_bg = 0x7f0802d0;
    public static int ic_play_24dp = 0x7f0802d1;
    public static int ic_player_small = 0x7f0802d2;
    public static int ic_praise = 0x7f0802d3;
    public static int ic_progress_circle = 0x7f0802d4;
    /**
     * ic_radio_select and ic_radio_unselect are 0x7f0802d5 and 0x7f0802d6. Like
     * ic_check_box_select and ic_check_box_unselect above, they are separate ids, so the checked
     * state is shown only by choosing which field to pass.
     */
    public static int ic_radio_select = 0x7f0802d5;
    public static int ic_radio_unselect = 0x7f0802d6;
    public static int ic_read_aloud = 0x7f0802d7;
    public static int ic_read_setting = 0x7f0802d8;
    public static int ic_reduce = 0x7f0802d9;
    public static int ic_refresh_black_24dp = 0x7f0802da;
    public static int ic_refresh_white_24dp = 0x7f0802db;
    public static int ic_release_delete = 0x7f0802dc;
    public static int ic_release_product_select1 = 0x7f0802dd;
    public static int ic_release_product_select2 = 0x7f0802de;
    public static int ic_save = 0x7f0802df;
    public static int ic_scan = 0x7f0802e0;
    public static int ic_screen = 0x7f0802e1;
    public static int ic_search = 0x7f0802e2;
    public static int ic_search_hint = 0x7f0802e4;
    public static int ic_search_hot = 0x7f0802e5;
    public static int ic_search_new = 0x7f0802e6;
    public static int ic_search_now = 0x7f0802e7;
    public static int ic_search_white_24dp = 0x7f0802e8;
    /**
     * ic_setting, 0x7f0802e9, and ic_settings, 0x7f0802ea, differ by one letter yet name two
     * distinct resources. A slip between them compiles without complaint and loads the other
     * image.
     */
    public static int ic_setting = 0x7f0802e9;
    public static int ic_settings = 0x7f0802ea;
    public static int ic_share = 0x7f0802eb;
    public static int ic_short_video_play = 0x7f0802ec;
    public static int ic_skip_next = 0x7f0802ed;
    public static int ic_skip_previous = 0x7f0802ee;
    public static int ic_sort = 0x7f0802ef;
    public static int ic_splash_name = 0x7f0802f0;
    public static int ic_star_border = 0x7f0802f1;
    public static int ic_stop_black_24dp = 0x7f0802f3;
    public static int ic_swap_horiz = 0x7f0802f4;
    public static int ic_tag_new = 0x7f0802f5;
    public static int ic_tag_sf = 0x7f0802f6;
    public static int ic_tag_vip = 0x7f0802f7;
    public static int ic_team_level = 0x7f0802f8;
    public static int ic_team_level_top_pic = 0x7f0802f9;
    public static int ic_team_white_more = 0x7f0802fa;
    public static int ic_text_arrow = 0x7f0802fb;
    public static int ic_time_add_24dp = 0x7f0802fc;
    public static int ic_timer_black_24dp = 0x7f0802fd;
    public static int ic_toc = 0x7f0802fe;
    public static int ic_toc_white_24dp = 0x7f0802ff;
    public static int ic_translate = 0x7f080300;
    public static int ic_tx_new = 0x7f080301;
    public static int ic_up_ad = 0x7f080302;
    public static int ic_video_play = 0x7f080303;
    public static int ic_vip_bg = 0x7f080304;
    public static int ic_visibility_off = 0x7f080305;
    public static int ic_volume_up = 0x7f080306;
    public static int ic_web_outline = 0x7f080307;
    public static int ic_wx_circle = 0x7f080308;
    public static int ic_wx_friends = 0x7f080309;
    public static int ic_wx_pay_error = 0x7f08030a;
    public static int icon_404 = 0x7f08030b;
    public static int icon_ali = 0x7f080313;
    /**
     * icon_app_logo, 0x7f080314, and icon_applogo, 0x7f080315, differ only by an underscore. Both
     * are distinct from icon_logo and icon_logo_round further down, so each call site must name
     * exactly the one it means.
     */
    public static int icon_app_logo = 0x7f080314;
    public static int icon_applogo = 0x7f080315;
    public static int icon_back_black = 0x7f080316;
    public static int icon_back_white = 0x7f080319;
    public static int icon_banner_test = 0x7f08031b;
    public static int icon_box = 0x7f080321;
    public static int icon_box_bottom = 0x7f080322;
    public static int icon_change_line = 0x7f080328;
    public static int icon_charge_fail = 0x7f080329;
    public static int icon_charge_success = 0x7f08032a;
    public static int icon_clear_input = 0x7f08032b;
    /**
     * Similar close icons have unrelated ids because the word order changes the sort.
     * icon_close_gray is 0x7f08032d while icon_gray_close is 0x7f080359. icon_close_white is
     * 0x7f08032e while icon_white_close is 0x7f0803c4.
     */
    public static int icon_close = 0x7f08032c;
    public static int icon_close_gray = 0x7f08032d;
    public static int icon_close_white = 0x7f08032e;
    public static int icon_code = 0x7f08032f;
    public static int icon_coin_bg_gray = 0x7f080330;
    public static int icon_coin_gray = 0x7f080331;
    public static int icon_collect_edit = 0x7f080332;
    public static int icon_count_dao = 0x7f080333;
    public static int icon_count_tag = 0x7f080334;
    public static int icon_count_zheng = 0x7f080335;
    public static int icon_csj_video_hot = 0x7f080336;
    public static int icon_csj_video_new = 0x7f080337;
    /**
     * icon_danmu_off and icon_danmu_on are adjacent at 0x7f080338 and 0x7f080339, with off first
     * because "off" sorts before "on". The same holds for icon_switch_off and icon_switch_on at
     * 0x7f0803ac and 0x7f0803ad.
     */
    public static int icon_danmu_off = 0x7f080338;
    public static int icon_danmu_on = 0x7f080339;
    public static int icon_dark_pink = 0x7f08033a;
    public static int icon_delete_red = 0x7f08033c;
    public static int icon_detail = 0x7f08033e;
    /**
     * icon_detail_collect, 0x7f08033f, and icon_detail_collected, 0x7f080340, are adjacent here.
     * The video pair further down is not: icon_video_collected is 0x7f0803b5 and
     * icon_video_uncollect is 0x7f0803bb, with forward, pause, play, share and test sorting
     * between them.
     */
    public static int icon_detail_collect = 0x7f08033f;
    public static int icon_detail_collected = 0x7f080340;
    public static int icon_detail_day = 0x7f080341;
    public static int icon_detail_light = 0x7f080342;
    public static int icon_detail_list = 0x7f080343;
    public static int icon_detail_share = 0x7f080344;
    public static int icon_dialog_close = 0x7f080345;
    public static int icon_diamond_big = 0x7f080346;
    public static int icon_diamond_dark = 0x7f080347;
    public static int icon_diamond_gray = 0x7f080348;
    public static int icon_diamond_yellow = 0x7f080349;
    public static int icon_down_gray = 0x7f08034a;
    public static int icon_down_white = 0x7f08034b;
    public static int icon_download = 0x7f08034c;
    public static int icon_downloadapp_bg = 0x7f08034d;
    public static int icon_feed_add = 0x7f08034e;
    public static int icon_feed_delete = 0x7f08034f;
    public static int icon_feedback_add = 0x7f080350;
    public static int icon_fuli = 0x7f080357;
    public static int icon_goldcoin = 0x7f080358;
    public static int icon_gray_close = 0x7f080359;
    public static int icon_graycoin = 0x7f08035a;
    public static int icon_head = 0x7f08035b;
    public static int icon_head_default = 0x7f08035c;
    public static int icon_history = 0x7f08035d;
    public static int icon_home_search = 0x7f08035e;
    public static int icon_home_zan = 0x7f08035f;
    public static int icon_home_zan_default = 0x7f080360;
    public static int icon_introduce = 0x7f080361;
    public static int icon_line = 0x7f080362;
    public static int icon_list_default = 0x7f080363;
    /**
     * icon_login_checked, 0x7f080364, and icon_login_uncheck, 0x7f080366, are not neighbours
     * because icon_login_logo, 0x7f080365, sorts between them. Deriving the unchecked id by adding
     * one to the checked id would load the logo.
     */
    public static int icon_login_checked = 0x7f080364;
    public static int icon_login_logo = 0x7f080365;
    public static int icon_login_uncheck = 0x7f080366;
    public static int icon_logo = 0x7f080367;
    public static int icon_logo_round = 0x7f080368;
    public static int icon_member = 0x7f080369;
    public static int icon_mine_aboutus = 0x7f08036a;
    public static int icon_mine_back = 0x7f08036b;
    public static int icon_mine_collect = 0x7f08036c;
    public static int icon_mine_dz = 0x7f08036d;
    public static int icon_mine_feedback = 0x7f08036e;
    public static int icon_mine_histroy = 0x7f08036f;
    public static int icon_mine_invite = 0x7f080370;
    public static int icon_mine_is_vip = 0x7f080371;
    public static int icon_mine_kefu = 0x7f080372;
    public static int icon_mine_my_invite = 0x7f080373;
    public static int icon_mine_no_vip = 0x7f080374;
    public static int icon_mine_setting = 0x7f080375;
    public static int icon_mine_share = 0x7f080376;
    public static int icon_mine_work = 0x7f080377;
    public static int icon_money_bg_new = 0x7f080378;
    public static int icon_money_tag = 0x7f080379;
    public static int icon_money_top = 0x7f08037a;
    public static int icon_new_head_edit = 0x7f08037d;
    public static int icon_nocontent = 0x7f080383;
    public static int icon_nodata = 0x7f080384;
    public static int icon_nomember = 0x7f080385;
    public static int icon_phone = 0x7f080387;
    public static int icon_phonelogin_bg = 0x7f080388;
    public static int icon_pink_gray = 0x7f080389;
    public static int icon_pink_round = 0x7f08038a;
    public static int icon_read_book = 0x7f08038b;
    public static int icon_recommend_check = 0x7f08038c;
    public static int icon_recommend_search = 0x7f08038d;
    public static int icon_red_btn = 0x7f08038e;
    public static int icon_red_round = 0x7f08038f;
    public static int icon_right_gray = 0x7f080390;
    public static int icon_round_d8 = 0x7f080391;
    /**
     * icon_round_selected and icon_round_unselect are adjacent at 0x7f080392 and 0x7f080393.
     * icon_selected and icon_selected1 at 0x7f080397 and 0x7f080398 are a different pair of
     * resources and are not interchangeable with them.
     */
    public static int icon_round_selected = 0x7f080392;
    public static int icon_round_unselect = 0x7f080393;
    public static int icon_ruletip = 0x7f080394;
    public static int icon_search_delete = 0x7f080395;
    public static int icon_search_gray = 0x7f080396;
    public static int icon_selected = 0x7f080397;
    public static int icon_selected1 = 0x7f080398;
    public static int icon_share_white = 0x7f08039e;
    public static int icon_shareapp_bg = 0x7f08039f;
    public static int icon_shareapp_top = 0x7f0803a0;
    public static int icon_signin_bg = 0x7f0803a1;
    public static int icon_signin_close = 0x7f0803a2;
    public static int icon_signin_gray_bg = 0x7f0803a3;
    public static int icon_signtip_top = 0x7f0803a4;
    public static int icon_splash_bottom = 0x7f0803a5;
    public static int icon_splash_bottom2 = 0x7f0803a6;
    public static int icon_splash_icon = 0x7f0803a7;
    public static int icon_splash_logo = 0x7f0803a8;
    public static int icon_splash_text = 0x7f0803a9;
    public static int icon_splash_top1 = 0x7f0803aa;
    public static int icon_splash_top2 = 0x7f0803ab;
    public static int icon_switch_off = 0x7f0803ac;
    public static int icon_switch_on = 0x7f0803ad;
    public static int icon_tehui = 0x7f0803ae;
    public static int icon_thumb_test = 0x7f0803af;
    public static int icon_tiaozhan_bg = 0x7f0803b0;
    public static int icon_unselect = 0x7f0803b1;
    public static int icon_up_gray = 0x7f0803b2;
    public static int icon_update_roc = 0x7f0803b3;
    public static int icon_update_top = 0x7f0803b4;
    public static int icon_video_collected = 0x7f0803b5;
    public static int icon_video_forward = 0x7f0803b6;
    /**
     * icon_video_pause, 0x7f0803b7, and icon_video_play, 0x7f0803b8, are adjacent here. Play and
     * pause icons also exist under other names with their own ids, such as
     * dkplayer_ic_action_pause, ic_pause_24dp and ic_movie_play.
     */
    public static int icon_video_pause = 0x7f0803b7;
    public static int icon_video_play = 0x7f0803b8;
    public static int icon_video_share = 0x7f0803b9;
    public static int icon_video_test = 0x7f0803ba;
    public static int icon_video_uncollect = 0x7f0803bb;
    public static int icon_vip_bottom = 0x7f0803bc;
    public static int icon_vip_diamond = 0x7f0803bd;
    public static int icon_vip_test = 0x7f0803be;
    public static int icon_vip_top = 0x7f0803bf;
    public static int icon_wechat = 0x7f0803c1;
    public static int icon_white_bg = 0x7f0803c2;
    public static int icon_white_bg2 = 0x7f0803c3;
    public static int icon_white_close = 0x7f0803c4;
    public static int icon_white_gou = 0x7f0803c5;
    public static int icon_withdraw_bt = 0x7f0803c6;
    public static int image_cover_default = 0x7f0803c7;
    public static int image_loading_error = 0x7f0803c8;
    public static int iv_shareapp_bg = 0x7f0803d0;
    public static int layer_list_read_seek_bar_bg = 0x7f0804c7;
    public static int nov_item_search_input = 0x7f08051e;
    public static int page_indicator = 0x7f080529;
    public static int read_back = 0x7f080531;
    public static int read_brightness = 0x7f080532;
    public static int read_brightness_big = 0x7f080533;
    public static int read_brightness_small = 0x7f080534;
    public static int read_catalog = 0x7f080535;
    public static int read_day = 0x7f080536;
    public static int read_decrease_font = 0x7f080537;
    public static int read_decrease_row_space = 0x7f080538;
    public static int read_increase_font = 0x7f080539;
    public static int read_increase_row_space = 0x7f08053a;
    public static int read_menu = 0x7f08053b;
    public static int read_night = 0x7f08053c;
    public static int reader_ad_shape_bottom_normal_demo = 0x7f08053f;
    public static int seek_line = 0x7f08055a;
    public static int seek_movie_line = 0x7f08055b;
    public static int seek_thumb = 0x7f08055c;
    public static int select_shape_fl_bg = 0x7f08055d;
    public static int select_shape_r999_imp = 0x7f08055e;
    public static int selected = 0x7f08055f;
    public static int selector_catalog_back_bg = 0x7f080560;
    public static int selector_catalog_chapter_order_bg = 0x7f080561;
    public static int selector_catalog_refresh_bg = 0x7f080562;
    public static int selector_circle_btn_bg = 0x7f080563;
    public static int selector_fillet_btn_bg = 0x7f080564;
    public static int selector_item_catalog_bg = 0x7f080565;
    /**
     * The five reader theme selectors, numbered 0 to 4, have consecutive ids 0x7f080566 to
     * 0x7f08056a. A theme index t lines up with selector_read_theme_0 + t only for t from 0 to 4.
     * If t is 5 the sum lands on selector_read_turn_bg, 0x7f08056b, and if t is −1 it lands on
     * selector_item_catalog_bg, 0x7f080565, instead of failing.
     */
    public static int selector_read_theme_0 = 0x7f080566;
    public static int selector_read_theme_1 = 0x7f080567;
    public static int selector_read_theme_2 = 0x7f080568;
    public static int selector_read_theme_3 = 0x7f080569;
    public static int selector_read_theme_4 = 0x7f08056a;
    public static int selector_read_turn_bg = 0x7f08056b;
    /**
     * selector_switch_thumb and selector_switch_track are adjacent at 0x7f08056c and 0x7f08056d.
     * They are distinct from the four shape_switch entries near the end of the list.
     */
    public static int selector_switch_thumb = 0x7f08056c;
    public static int selector_switch_track = 0x7f08056d;
    public static int setting_read = 0x7f08056f;
    public static int shape_2b_2dp = 0x7f080570;
    public static int shape_border_radius_4_c5c5c5_demo = 0x7f080572;
    public static int shape_btn_red = 0x7f080573;
    public static int shape_btn_red_pink = 0x7f080574;
    public static int shape_card_view = 0x7f080575;
    public static int shape_catalog_separator = 0x7f080576;
    public static int shape_chapter_msg = 0x7f080577;
    public static int shape_circle = 0x7f080578;
    public static int shape_cursor = 0x7f08057a;
    public static int shape_default_10dp = 0x7f08057b;
    public static int shape_default_2dp = 0x7f08057c;
    public static int shape_default_6dp = 0x7f08057d;
    public static int shape_default_8dp = 0x7f08057e;
    public static int shape_default_top_10dp = 0x7f08057f;
    public static int shape_edit_corsor = 0x7f080581;
    public static int shape_fillet_btn = 0x7f080582;
    public static int shape_fillet_btn_press = 0x7f080583;
    public static int shape_impr_6dp = 0x7f080584;
    public static int shape_linear_black = 0x7f080585;
    public static int shape_linear_blue = 0x7f080586;
    public static int shape_linear_chat = 0x7f080587;
    public static int shape_linear_green = 0x7f080588;
    public static int shape_linear_h_orgin = 0x7f080589;
    public static int shape_linear_orgin = 0x7f08058a;
    public static int shape_little_ball = 0x7f08058b;
    public static int shape_menu_textsetting_selected = 0x7f08058c;
    public static int shape_menu_textsetting_unselected = 0x7f08058d;
    public static int shape_r10_gray = 0x7f08058e;
    public static int shape_r10_top_black21 = 0x7f08058f;
    public static int shape_r10_white = 0x7f080590;
    public static int shape_r10_white_10 = 0x7f080591;
    public static int shape_r20_black = 0x7f080592;
    public static int shape_r20_black1d = 0x7f080593;
    public static int shape_r20_black21 = 0x7f080594;
    public static int shape_r20_gray = 0x7f080595;
    public static int shape_r20_top_appcolor = 0x7f080596;
    public static int shape_r20_top_white = 0x7f080597;
    public static int shape_r20_white = 0x7f080598;
    public static int shape_r3_appred = 0x7f080599;
    public static int shape_r3_gray = 0x7f08059a;
    public static int shape_r3_yellow = 0x7f08059b;
    public static int shape_r4_appred = 0x7f08059c;
    public static int shape_r4_ffefe7 = 0x7f08059d;
    public static int shape_r4_gray = 0x7f08059e;
    public static int shape_r50_black1d = 0x7f08059f;
    public static int shape_r50_black21 = 0x7f0805a0;
    public static int shape_r50_black24 = 0x7f0805a1;
    public static int shape_r50_eeeeee = 0x7f0805a2;
    public static int shape_r50_f3 = 0x7f0805a3;
    public static int shape_r50_ffefe7 = 0x7f0805a4;
    public static int shape_r50_gray = 0x7f0805a5;
    public static int shape_r50_line_red = 0x7f0805a6;
    public static int shape_r50_line_red_appcolor = 0x7f0805a7;
    public static int shape_r50_line_red_white = 0x7f0805a8;
    public static int shape_r50_red = 0x7f0805a9;
    public static int shape_r50_white = 0x7f0805aa;
    public static int shape_r6_black = 0x7f0805ab;
    public static int shape_r6_fe2c49 = 0x7f0805ac;
    public static int shape_r6_ffefe7 = 0x7f0805ad;
    public static int shape_r6_gray = 0x7f0805ae;
    public static int shape_r6_linear_h_orgin = 0x7f0805af;
    public static int shape_r6_org = 0x7f0805b0;
    public static int shape_r6_red = 0x7f0805b1;
    public static int shape_r6_top_down_appred = 0x7f0805b2;
    public static int shape_r6_top_down_black24 = 0x7f0805b3;
    public static int shape_r6_top_down_ff4000 = 0x7f0805b4;
    public static int shape_r6_top_down_yellow = 0x7f0805b5;
    public static int shape_r6_yellow = 0x7f0805b6;
    public static int shape_r8_appred = 0x7f0805b7;
    public static int shape_r8_black21 = 0x7f0805b8;
    public static int shape_r8_black21_90 = 0x7f0805b9;
    public static int shape_r8_black21_select = 0x7f0805ba;
    public static int shape_r8_f5 = 0x7f0805bb;
    public static int shape_r8_ffefe7 = 0x7f0805bc;
    public static int shape_r8_line_35 = 0x7f0805bd;
    public static int shape_r8_red = 0x7f0805be;
    public static int shape_r8_white = 0x7f0805bf;
    public static int shape_r999_black21 = 0x7f0805c0;
    public static int shape_r999_black21_30 = 0x7f0805c1;
    public static int shape_r999_import21 = 0x7f0805c2;
    public static int shape_r999_import21_circle = 0x7f0805c3;
    public static int shape_r999_pink = 0x7f0805c4;
    public static int shape_radius_1dp = 0x7f0805c5;
    public static int shape_read_catalog_progress_bg = 0x7f0805c6;
    public static int shape_read_seek_bar_thumb = 0x7f0805c7;
    /**
     * Each reader theme has a normal and a selected shape, interleaved by name. Theme 0 normal is
     * 0x7f0805c8 and selected is 0x7f0805c9, then theme 1 normal is 0x7f0805ca. So for theme t the
     * normal id is 0x7f0805c8 + 2t and the selected id is one higher. For example, t = 3 gives
     * 0x7f0805ce and 0x7f0805cf, matching the fields below.
     */
    public static int shape_read_theme_0_normal = 0x7f0805c8;
    public static int shape_read_theme_0_selected = 0x7f0805c9;
    public static int shape_read_theme_1_normal = 0x7f0805ca;
    public static int shape_read_theme_1_selected = 0x7f0805cb;
    public static int shape_read_theme_2_normal = 0x7f0805cc;
    public static int shape_read_theme_2_selected = 0x7f0805cd;
    public static int shape_read_theme_3_normal = 0x7f0805ce;
    public static int shape_read_theme_3_selected = 0x7f0805cf;
    public static int shape_read_theme_4_normal = 0x7f0805d0;
    public static int shape_read_theme_4_selected = 0x7f0805d1;
    /**
     * The page-turn background pair follows theme 4 directly: normal is 0x7f0805d2 and selected is
     * 0x7f0805d3. Stepping the 2t formula above to t = 5 would therefore reach these entries, not
     * a sixth theme.
     */
    public static int shape_read_turn_bg_normal = 0x7f0805d2;
    public static int shape_read_turn_bg_selected = 0x7f0805d3;
    public static int shape_round_corner_red = 0x7f0805d5;
    public static int shape_seekbar_thumb = 0x7f0805d6;
    public static int shape_space_divider = 0x7f0805d7;
    /**
     * The switch parts run thumb off, thumb on, track off, track on, from 0x7f0805d8 to
     * 0x7f0805db. Within each part the off id is one below the on id.
     */
    public static int shape_switch_thumb_off = 0x7f0805d8;
    public static int shape_switch_thumb_on = 0x7f0805d9;
    public static int shape_switch_track_off = 0x7f0805da;
    public static int shape_switch_track_on = 0x7f0805db;
    public static int shape_text_cursor = 0x7f0805dc;
    public static int shape_translucent_card = 0x7f0805dd;
    public static int shape_unlock_dialog_bg = 0x7f0805de;
    public static int shape_unlock_dialog_btn = 0x7f0805df;
    public static int shape_withdraw_bt = 0x7f0805e0;
    public static int splash_bg = 0x7f0805f7;
    public static int switch_button = 0x7f0805f8;
    public static int switch_danmu = 0x7f0805f9;
    public static int tiktok_play_tiktok = 0x7f0805fb;
    public static int txtview_po_seekbar = 0x7f0807ac;
    public static int video_layer_progress_bar = 0x7f0807c0;
    public static int video_seekbar_thumb = 0x7f0807c2;
    public static int video_seekbar_thumb_normal = 0x7f0807c3;
    public static int video_selector_play_button = 0x7f0807c4;
    public static int video_short_seekbar_thumb = 0x7f0807c5;
    public static int video_short_seekbar_thumb_normal = 0x7f0807c6;
    /**
     * Last and highest id in the list, 0x7f0807cb. The lowest is adk_default_pic at 0x7f080082, so
     * every drawable id in this class lies between those two values.
     */
    public static int yj_splash_img = 0x7f0807cb;

    /**
     * Private and empty, so no instance can be made outside the class. Every field is static, so
     * an instance would hold no state of its own anyway.
     */
    private R$drawable() {}
}
