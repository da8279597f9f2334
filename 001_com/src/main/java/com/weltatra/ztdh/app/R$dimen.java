package com.weltatra.ztdh.app;

public final class R$dimen {
    /**
     * Because every field is a non-final static int, javac does not fold these values into calling
     * code: each read fetches the field from this class at runtime, and none of them can be a case
     * label in a switch, which needs a constant.
     */
    public static int activity_horizontal_margin = 0x7f070051;
    public static int activity_vertical_margin = 0x7f070052;
    /**
     * all_novel_screen_bar_bottom_height (0x7f070053) precedes all_novel_screen_bar_height
     * (0x7f070054) because, after the shared prefix, 'b' sorts before 'h'.
     */
    public static int all_novel_screen_bar_bottom_height = 0x7f070053;
    public static int all_novel_screen_bar_height = 0x7f070054;
    public static int all_novel_screen_button_radius = 0x7f070055;
    public static int all_novel_top_bar_height = 0x7f070056;
    public static int appwidget_corner_radius_background = 0x7f07005a;
    public static int appwidget_corner_radius_inner = 0x7f07005b;
    public static int bookmark_item_height = 0x7f070060;
    public static int bookmark_list_spacing = 0x7f070061;
    public static int bookshelf_top_bar_height = 0x7f070062;
    public static int bookshelf_top_bar_margin_top = 0x7f070063;
    public static int bottom_bar_height = 0x7f070064;
    public static int bottom_bar_icon_text_margin = 0x7f070065;
    public static int bottom_sheet_corner_radius = 0x7f070066;
    /**
     * max sorts before min, so bottom_sheet_handle_size_max has the lower ID, 0x7f070067, and _min
     * has 0x7f070068; ID order says nothing about which size is larger.
     */
    public static int bottom_sheet_handle_size_max = 0x7f070067;
    public static int bottom_sheet_handle_size_min = 0x7f070068;
    public static int bottom_sheet_width = 0x7f070069;
    public static int card_indicator_offset = 0x7f07006b;
    public static int card_indicator_size = 0x7f07006c;
    public static int card_indicator_size_small = 0x7f07006d;
    public static int catalog_second_bar_height = 0x7f070071;
    public static int catalog_top_bar_height = 0x7f070072;
    public static int chapter_list_item_height = 0x7f070073;
    public static int desc_icon_size = 0x7f070087;
    public static int dialog_radius = 0x7f0700b8;
    public static int discovery_all_book_bg_radius = 0x7f0700bb;
    public static int discovery_search_bar_bg_radius = 0x7f0700bc;
    public static int discovery_search_bar_height = 0x7f0700bd;
    public static int discovery_search_bar_margin_bottom = 0x7f0700be;
    public static int discovery_search_bar_margin_end = 0x7f0700bf;
    public static int discovery_search_bar_margin_start = 0x7f0700c0;
    public static int discovery_search_bar_margin_top = 0x7f0700c1;
    public static int explore_grid_width = 0x7f070159;
    public static int fab_margin = 0x7f07015a;
    /**
     * fast_scroll_min_thumb_height (0x7f07015b) and the fastscroll_ entries are separately named
     * resources, and the underscore after "fast" puts this one first, since '_' sorts before 's'.
     */
    public static int fast_scroll_min_thumb_height = 0x7f07015b;
    public static int fastscroll_bubble_padding = 0x7f07015c;
    public static int fastscroll_bubble_padding_small = 0x7f07015d;
    public static int fastscroll_bubble_radius = 0x7f07015e;
    public static int fastscroll_bubble_radius_small = 0x7f07015f;
    public static int fastscroll_bubble_size = 0x7f070160;
    public static int fastscroll_bubble_size_small = 0x7f070161;
    public static int fastscroll_bubble_text_size = 0x7f070162;
    public static int fastscroll_bubble_text_size_small = 0x7f070163;
    /**
     * fastscroll_bubble_text_size (0x7f070162) and fastscroll_bubble_textsize (0x7f070164) are
     * distinct resources, and text_size_small takes 0x7f070163 between them because '_' sorts
     * before 's'.
     */
    public static int fastscroll_bubble_textsize = 0x7f070164;
    /**
     * Numbering skips 0x7f070165 between fastscroll_bubble_textsize and fastscroll_handle_height.
     */
    public static int fastscroll_handle_height = 0x7f070166;
    public static int fastscroll_handle_radius = 0x7f070167;
    public static int fastscroll_handle_width = 0x7f070168;
    public static int fastscroll_scrollbar_margin_bottom = 0x7f07016b;
    public static int fastscroll_scrollbar_margin_top = 0x7f07016c;
    public static int fastscroll_scrollbar_padding_end = 0x7f07016d;
    public static int fastscroll_scrollbar_padding_start = 0x7f07016e;
    public static int fastscroll_track_width = 0x7f07016f;
    public static int fixed_height_bottom_padding = 0x7f070170;
    public static int font_size_large = 0x7f070171;
    public static int font_size_middle = 0x7f070172;
    public static int font_size_normal = 0x7f070173;
    public static int grid_spacing = 0x7f070174;
    public static int grid_spacing_outer = 0x7f070175;
    public static int grid_spacing_outer_double = 0x7f070176;
    public static int grid_spacing_top = 0x7f070177;
    public static int header_height = 0x7f070178;
    /**
     * The hwTxtReader_ entries take 0x7f070180 to 0x7f070186 and sit after header_height
     * (0x7f070178) because names compare character by character, and 'w' comes after 'e'.
     */
    public static int hwTxtReader_ic_selector = 0x7f070180;
    public static int hwTxtReader_menu_textSetting_padding_leftRight = 0x7f070181;
    public static int hwTxtReader_menu_textSetting_padding_topBottom = 0x7f070182;
    public static int hwTxtReader_menu_textSize_max = 0x7f070183;
    public static int hwTxtReader_menu_textSize_min = 0x7f070184;
    public static int hwTxtReader_menu_textSize_normal = 0x7f070185;
    public static int hwTxtReader_menu_text_tips = 0x7f070186;
    public static int item_bookshelf_novel_height = 0x7f070189;
    public static int item_catalog_height = 0x7f07018a;
    public static int item_category_category_name_size = 0x7f07018b;
    public static int item_category_first_height = 0x7f07018c;
    public static int item_category_more_size = 0x7f07018d;
    public static int item_category_second_height = 0x7f07018e;
    public static int item_history_bg_radius = 0x7f07018f;
    public static int item_hot_rank_bg_bottom_radius = 0x7f070190;
    public static int item_hot_rank_bg_top_radius = 0x7f070191;
    public static int item_hot_rank_novel_name_text_padding = 0x7f070192;
    public static int item_hot_rank_novel_name_text_size = 0x7f070193;
    public static int item_novel_source_text_margin_end = 0x7f070195;
    public static int item_novel_source_text_margin_start = 0x7f070196;
    public static int item_screen_bg_radius = 0x7f070197;
    public static int line_height = 0x7f070289;
    public static int list_footer_height_inner = 0x7f07028a;
    public static int list_footer_height_outer = 0x7f07028b;
    public static int list_selector_corner = 0x7f07028c;
    public static int list_spacing = 0x7f07028d;
    public static int list_spacing_large = 0x7f07028e;
    public static int list_spacing_normal = 0x7f07028f;
    public static int list_spacing_small = 0x7f070290;
    /**
     * m3_side_sheet_width sits at 0x7f0703d6, well after list_spacing_small at 0x7f070290, and
     * main_10sp resumes at 0x7f070410, so IDs carry no size or grouping information.
     */
    public static int m3_side_sheet_width = 0x7f0703d6;
    /**
     * String order puts main_8sp (0x7f070419) after main_32sp (0x7f070418), since '8' is compared
     * with '3' as a character, so the main_ IDs do not grow with the number in the name.
     */
    public static int main_10sp = 0x7f070410;
    public static int main_12sp = 0x7f070411;
    public static int main_14sp = 0x7f070412;
    public static int main_16sp = 0x7f070413;
    public static int main_18sp = 0x7f070414;
    public static int main_20sp = 0x7f070415;
    public static int main_24sp = 0x7f070416;
    public static int main_26sp = 0x7f070417;
    public static int main_32sp = 0x7f070418;
    public static int main_8sp = 0x7f070419;
    public static int male_hot_rank_margin_start = 0x7f07041a;
    public static int manga_list_details_item_height = 0x7f07041b;
    public static int manga_list_item_height = 0x7f07041c;
    public static int margin_normal = 0x7f07041d;
    public static int margin_small = 0x7f07041e;
    public static int more_function_height = 0x7f070447;
    public static int more_image_padding = 0x7f070448;
    public static int more_image_small_padding = 0x7f070449;
    public static int more_text_size = 0x7f07044a;
    public static int more_text_small_size = 0x7f07044b;
    public static int nav_header_height = 0x7f070511;
    public static int nav_header_logo_size = 0x7f070512;
    public static int nav_header_vertical_spacing = 0x7f070513;
    public static int novel_intro_catalog_height = 0x7f070524;
    public static int novel_intro_margin_start_and_end = 0x7f070525;
    public static int novel_intro_text_margin_start_to_cover = 0x7f070526;
    public static int novel_intro_top_navi_bar_height = 0x7f070527;
    public static int novel_intro_top_navi_bar_margin_top = 0x7f070528;
    public static int preferred_grid_width = 0x7f070531;
    /**
     * first, second and third happen to sort in that order (0x7f070532, 0x7f070533, 0x7f070535),
     * but read_bottom_bar_text_size (0x7f070534) falls between second and third.
     */
    public static int read_bottom_bar_first_height = 0x7f070532;
    public static int read_bottom_bar_second_height = 0x7f070533;
    public static int read_bottom_bar_text_size = 0x7f070534;
    public static int read_bottom_bar_third_height = 0x7f070535;
    public static int read_brightness_bar_first_height = 0x7f070536;
    public static int read_brightness_bar_second_height = 0x7f070537;
    public static int read_margin_start = 0x7f070538;
    public static int read_margin_top = 0x7f070539;
    public static int read_seek_bar_thumb_width = 0x7f07053a;
    public static int read_setting_bar_first_height = 0x7f07053b;
    public static int read_setting_bar_second_height = 0x7f07053c;
    public static int read_setting_bar_third_height = 0x7f07053d;
    public static int read_switch_thumb_size = 0x7f07053e;
    public static int read_switch_track_radius = 0x7f07053f;
    public static int read_theme_radius = 0x7f070540;
    public static int read_turn_bg_radius = 0x7f070541;
    public static int read_turn_bg_stroke_width = 0x7f070542;
    public static int read_turn_text_size = 0x7f070543;
    /**
     * reader_bar_inset_fallback (0x7f070544) follows read_turn_text_size (0x7f070543) because,
     * after the shared "read", '_' sorts before 'e'.
     */
    public static int reader_bar_inset_fallback = 0x7f070544;
    public static int reader_scroll_delta_min = 0x7f070545;
    public static int reading_progress_stroke = 0x7f070548;
    public static int reading_progress_text_size = 0x7f070549;
    /**
     * s_dp_3 (0x7f070555) lands between s_dp_25 and s_dp_30, and s_dp_5 lands between s_dp_35 and
     * s_dp_50, because digits are compared one character at a time.
     */
    public static int s_dp_10 = 0x7f07054a;
    public static int s_dp_12 = 0x7f07054b;
    public static int s_dp_13 = 0x7f07054c;
    public static int s_dp_14 = 0x7f07054d;
    public static int s_dp_15 = 0x7f07054e;
    public static int s_dp_16 = 0x7f07054f;
    public static int s_dp_17 = 0x7f070550;
    public static int s_dp_18 = 0x7f070551;
    public static int s_dp_20 = 0x7f070552;
    public static int s_dp_21 = 0x7f070553;
    public static int s_dp_25 = 0x7f070554;
    public static int s_dp_3 = 0x7f070555;
    public static int s_dp_30 = 0x7f070556;
    public static int s_dp_35 = 0x7f070557;
    public static int s_dp_5 = 0x7f070558;
    public static int s_dp_50 = 0x7f070559;
    public static int s_dp_55 = 0x7f07055a;
    public static int s_dp_80 = 0x7f07055b;
    /**
     * s_px_1 comes after every s_dp_ field because 'p' sorts after 'd'.
     */
    public static int s_px_1 = 0x7f07055c;
    public static int screen_padding = 0x7f070561;
    public static int scrobbling_list_spacing = 0x7f070562;
    public static int search_back_and_search_text_height = 0x7f070563;
    public static int search_back_and_search_text_margin_top = 0x7f070564;
    public static int search_search_bar_height = 0x7f070565;
    public static int search_search_bar_margin_top = 0x7f070566;
    public static int search_search_bar_radius = 0x7f070567;
    public static int search_suggestions_manga_height = 0x7f070568;
    public static int search_suggestions_manga_spacing = 0x7f070569;
    public static int selection_stroke_width = 0x7f07056a;
    public static int shadow_height = 0x7f07056b;
    public static int side_card_offset = 0x7f07056c;
    public static int small_grid_width = 0x7f07056e;
    public static int smaller_grid_width = 0x7f07056f;
    /**
     * sp12 to sp64 form the run 0x7f070571 to 0x7f070582 in numeric order only because every
     * number has two digits; sp_21 (0x7f070587) is a separate name and sorts after them, since '_'
     * comes after the digits.
     */
    public static int sp12 = 0x7f070571;
    public static int sp14 = 0x7f070572;
    public static int sp16 = 0x7f070573;
    public static int sp18 = 0x7f070574;
    public static int sp20 = 0x7f070575;
    public static int sp22 = 0x7f070576;
    public static int sp24 = 0x7f070577;
    public static int sp26 = 0x7f070578;
    public static int sp28 = 0x7f070579;
    public static int sp30 = 0x7f07057a;
    public static int sp32 = 0x7f07057b;
    public static int sp36 = 0x7f07057c;
    public static int sp40 = 0x7f07057d;
    public static int sp48 = 0x7f07057e;
    public static int sp52 = 0x7f07057f;
    public static int sp56 = 0x7f070580;
    public static int sp60 = 0x7f070581;
    public static int sp64 = 0x7f070582;
    public static int sp_21 = 0x7f070587;
    public static int toolbar_button_margin = 0x7f07058a;
    public static int toolbar_elevation = 0x7f07058b;
    public static int toolbar_height_expanded = 0x7f07058c;
    /**
     * widget_cover_height (0x7f070624) precedes widget_cover_width (0x7f070625) by name, and the
     * pair holds the two highest dimen IDs here.
     */
    public static int widget_cover_height = 0x7f070624;
    public static int widget_cover_width = 0x7f070625;

    /**
     * Only static access is possible, because the constructor is private and the class is final.
     */
    private R$dimen() {
    }
}
