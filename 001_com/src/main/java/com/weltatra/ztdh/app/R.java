package com.weltatra.ztdh.app;

public final class R {
    private R() {}
    public static final class id {
            public static int CW270 = 2131296266;

            public static int CW90 = 2131296267;

            public static int FILL = 2131296268;

            public static int STROKE = 2131296282;

            public static int WatchShortVideoExtraTip = 2131296288;

            public static int ac_root = 2131296290;

            public static int accountLogin = 2131296325;

            public static int action_choose_from_gallery = 2131296340;

            public static int action_sort = 2131296350;

            public static int activity_detail_player = 2131296354;

            public static int ad = 2131296355;

            public static int adContent = 2131296356;

            public static int adFrame = 2131296357;

            public static int adVideoTasksLl = 2131296358;

            public static int ad_container = 2131296359;

            public static int adapter_chapterList_index = 2131296373;

            public static int adapter_chapterList_progress = 2131296374;

            public static int adapter_chapterList_title = 2131296375;

            public static int add = 2131296379;

            public static int agentCountLL = 2131296391;

            public static int all = 2131296394;

            public static int allNum = 2131296395;

            public static int appBarlayout = 2131296403;

            public static int appbar = 2131296406;

            public static int arc_view = 2131296412;

            public static int asc = 2131296414;

            public static int auto = 2131296437;

            public static int b = 2131296442;

            public static int back = 2131296443;

            public static int badge_view = 2131296447;

            public static int bangding = 2131296448;

            public static int banner = 2131296449;

            public static int beian = 2131296463;

            public static int bettermovementmethod_highlight_background_span = 2131296465;

            public static int bg = 2131296466;

            public static int bg_1 = 2131296467;

            public static int bg_2 = 2131296468;

            public static int bg_3 = 2131296469;

            public static int bg_4 = 2131296470;

            public static int bg_5 = 2131296471;

            public static int bg_book = 2131296472;

            public static int book_info = 2131296476;

            public static int bottomRecyclerview = 2131296480;

            public static int bottom_container = 2131296481;

            public static int bottom_container_full = 2131296482;

            public static int bottom_menu = 2131296483;

            public static int bottom_progress = 2131296485;

            public static int btnCancel = 2131296492;

            public static int btnDelete = 2131296493;

            public static int btnPlay = 2131296494;

            public static int btn_alertCancel = 2131296496;

            public static int btn_alertConfirm = 2131296497;

            public static int btn_call = 2131296498;

            public static int btn_cancel = 2131296499;

            public static int btn_cancle = 2131296500;

            public static int btn_delete = 2131296501;

            public static int btn_error_retry = 2131296502;

            public static int btn_ll = 2131296506;

            public static int btn_ok = 2131296508;

            public static int btn_revert_selection = 2131296510;

            public static int btn_select_action_main = 2131296511;

            public static int btn_switch = 2131296512;

            public static int btn_switch_dy = 2131296513;

            public static int btn_unlock_by_ad = 2131296514;

            public static int bv_originCount = 2131296520;

            public static int cache = 2131296521;

            public static int cancel = 2131296529;

            public static int cashTv = 2131296535;

            public static int cb_all_export = 2131296538;

            public static int cb_book_source = 2131296539;

            public static int cb_enable_refresh = 2131296540;

            public static int cb_group = 2131296541;

            public static int cb_is_enable = 2131296542;

            public static int cb_is_enable_cookie = 2131296543;

            public static int cb_is_enable_explore = 2131296544;

            public static int cb_is_enable_review = 2131296545;

            public static int cb_name = 2131296546;

            public static int cb_scope_content = 2131296547;

            public static int cb_scope_title = 2131296548;

            public static int cb_select_export = 2131296549;

            public static int cb_selected_all = 2131296550;

            public static int cb_share_layout = 2131296551;

            public static int cb_show_bottom_line = 2131296552;

            public static int cb_show_top_line = 2131296553;

            public static int cb_source_name = 2131296554;

            public static int cb_tts_follow_sys = 2131296555;

            public static int cb_use_regex = 2131296556;

            public static int cb_use_web_view = 2131296557;

            public static int chang_device = 2131296568;

            public static int change_source = 2131296569;

            public static int chapter_name = 2131296570;

            public static int chapter_progress = 2131296571;

            public static int charge = 2131296573;

            public static int check_box = 2131296574;

            public static int check_category = 2131296575;

            public static int check_content = 2131296576;

            public static int check_discovery = 2131296577;

            public static int check_info = 2131296578;

            public static int check_search = 2131296579;

            public static int check_source_timeout = 2131296580;

            public static int chinese_converter = 2131296584;

            public static int circle = 2131296586;

            public static int ck_ac = 2131296589;

            public static int ck_box = 2131296590;

            public static int clRoot = 2131296591;

            public static int cl_toc = 2131296592;

            public static int clear = 2131296595;

            public static int close = 2131296601;

            public static int codeLl = 2131296603;

            public static int code_view = 2131296604;

            public static int coinCharge = 2131296605;

            public static int coinDay = 2131296606;

            public static int coinLayout = 2131296607;

            public static int coinNum = 2131296608;

            public static int coinTip = 2131296609;

            public static int coinTv = 2131296610;

            public static int collapsingToolbarLayout = 2131296612;

            public static int collectGroup = 2131296613;

            public static int collectImg = 2131296614;

            public static int collectTip = 2131296615;

            public static int collectTitle = 2131296616;

            public static int collectTotleNum = 2131296617;

            public static int comicsList = 2131296621;

            public static int comicsTasksLl = 2131296622;

            public static int comicsTip = 2131296623;

            public static int comicsTitle = 2131296624;

            public static int comicsTotleNum = 2131296625;

            public static int commHead = 2131296626;

            public static int container = 2131296637;

            public static int content = 2131296638;

            public static int content_text_view = 2131296645;

            public static int content_view = 2131296647;

            public static int count = 2131296652;

            public static int csjHot = 2131296663;

            public static int csjTv = 2131296664;

            public static int curr_time = 2131296665;

            public static int curr_time_full = 2131296666;

            public static int current_size = 2131296668;

            public static int cursor_left = 2131296669;

            public static int cursor_right = 2131296670;

            public static int custom_web_view = 2131296674;

            public static int cv_toast = 2131296676;

            public static int dark = 2131296677;

            public static int darken = 2131296678;

            public static int datePicker = 2131296681;

            public static int dayList = 2131296683;

            public static int dayLl = 2131296684;

            public static int daySignin = 2131296685;

            public static int dayTip = 2131296686;

            public static int dayTitle = 2131296687;

            public static int desc = 2131296696;

            public static int dialogContent = 2131296704;

            public static int dialogcountRecyclerview = 2131296711;

            public static int docNameText = 2131296955;

            public static int downloadImg = 2131296957;

            public static int dsb_footer_padding_bottom = 2131296973;

            public static int dsb_footer_padding_left = 2131296974;

            public static int dsb_footer_padding_right = 2131296975;

            public static int dsb_footer_padding_top = 2131296976;

            public static int dsb_header_padding_bottom = 2131296977;

            public static int dsb_header_padding_left = 2131296978;

            public static int dsb_header_padding_right = 2131296979;

            public static int dsb_header_padding_top = 2131296980;

            public static int dsb_line_size = 2131296981;

            public static int dsb_padding_bottom = 2131296982;

            public static int dsb_padding_left = 2131296983;

            public static int dsb_padding_right = 2131296984;

            public static int dsb_padding_top = 2131296985;

            public static int dsb_paragraph_spacing = 2131296986;

            public static int dsb_text_letter_spacing = 2131296987;

            public static int dsb_text_size = 2131296988;

            public static int dsb_title_bottom = 2131296989;

            public static int dsb_title_size = 2131296990;

            public static int dsb_title_top = 2131296991;

            public static int dst = 2131296992;

            public static int dst_atop = 2131296993;

            public static int dst_in = 2131296994;

            public static int dst_out = 2131296995;

            public static int dst_over = 2131296996;

            public static int dy = 2131296997;

            public static int dyLoading = 2131296998;

            public static int dzGroup = 2131296999;

            public static int dzImg = 2131297000;

            public static int dzTip = 2131297001;

            public static int dzTitle = 2131297002;

            public static int dzTotleNum = 2131297003;

            public static int eatTasksLl = 2131297008;

            public static int editText = 2131297010;

            public static int edit_1 = 2131297011;

            public static int edit_2 = 2131297012;

            public static int edit_body = 2131297013;

            public static int edit_book_text = 2131297014;

            public static int edit_charset = 2131297015;

            public static int edit_content = 2131297016;

            public static int edit_end = 2131297017;

            public static int edit_headers = 2131297018;

            public static int edit_js = 2131297019;

            public static int edit_method = 2131297020;

            public static int edit_retry = 2131297022;

            public static int edit_start = 2131297023;

            public static int edit_type = 2131297025;

            public static int edit_view = 2131297026;

            public static int edit_web_js = 2131297027;

            public static int end_time = 2131297033;

            public static int error_view_stub = 2131297040;

            public static int et_birthday = 2131297041;

            public static int et_code = 2131297042;

            public static int et_content = 2131297043;

            public static int et_epub_filename = 2131297044;

            public static int et_epub_size = 2131297045;

            public static int et_exclude_scope = 2131297046;

            public static int et_group = 2131297048;

            public static int et_input_scope = 2131297050;

            public static int et_name = 2131297051;

            public static int et_next = 2131297052;

            public static int et_pass = 2131297053;

            public static int et_pass_auth = 2131297054;

            public static int et_phone = 2131297055;

            public static int et_prev = 2131297056;

            public static int et_replace_rule = 2131297057;

            public static int et_replace_to = 2131297058;

            public static int et_scope = 2131297059;

            public static int et_sex = 2131297060;

            public static int et_text = 2131297061;

            public static int et_timeout = 2131297062;

            public static int exit_tp = 2131297064;

            public static int expandableIcon = 2131297066;

            public static int fabAutoPage = 2131297068;

            public static int fabLeft = 2131297069;

            public static int fabNightTheme = 2131297070;

            public static int fabReplaceRule = 2131297071;

            public static int fabRight = 2131297072;

            public static int fabSearch = 2131297073;

            public static int fab_play_stop = 2131297074;

            public static int fast_scroller = 2131297077;

            public static int fastscroll_bubble = 2131297078;

            public static int fastscroll_handle = 2131297079;

            public static int fastscroll_scrollbar = 2131297080;

            public static int fastscroll_track = 2131297081;

            public static int fb_stop = 2131297082;

            public static int filling = 2131297092;

            public static int filter = 2131297093;

            public static int flFl = 2131297103;

            public static int fl_action = 2131297104;

            public static int fl_collect = 2131297105;

            public static int fl_container = 2131297107;

            public static int fl_content = 2131297108;

            public static int fl_fragment = 2131297109;

            public static int fl_hide_toc = 2131297110;

            public static int flexbox = 2131297114;

            public static int fmContent = 2131297117;

            public static int fm_content = 2131297118;

            public static int foodList = 2131297120;

            public static int foodTip = 2131297121;

            public static int foodTitle = 2131297122;

            public static int foodTotleNum = 2131297123;

            public static int freezeTip = 2131297129;

            public static int frogetPass = 2131297130;

            public static int ftCsjContent = 2131297132;

            public static int ft_csj_content = 2131297133;

            public static int fullscreen = 2131297135;

            public static int g = 2131297183;

            public static int getBeforeFood = 2131297184;

            public static int getFood = 2131297185;

            public static int getMoneyNum = 2131297186;

            public static int goBack = 2131297193;

            public static int goToCharge = 2131297194;

            public static int goToChargeLl = 2131297195;

            public static int goodTv = 2131297201;

            public static int gotoCollect = 2131297202;

            public static int gotoComics = 2131297203;

            public static int gotoDz = 2131297204;

            public static int gotoFl = 2131297205;

            public static int gotoNovel = 2131297206;

            public static int gotoShare = 2131297207;

            public static int gotoUserInfo = 2131297208;

            public static int gotoWatchAd = 2131297209;

            public static int gotoWatchShortVideo = 2131297210;

            public static int group = 2131297215;

            public static int hbIv = 2131297219;

            public static int help = 2131297221;

            public static int hide = 2131297222;

            public static int hit = 2131297225;

            public static int homeTabContainer = 2131297228;

            public static int horizontal = 2131297230;

            public static int hotContainer = 2131297233;

            public static int hotList = 2131297234;

            public static int hotLl = 2131297235;

            public static int hotRecyvlerview = 2131297236;

            public static int hotTv = 2131297237;

            public static int ic_book_last = 2131297242;

            public static int ic_sort = 2131297243;

            public static int icon_photo = 2131297248;

            public static int icon_vip = 2131297250;

            public static int igClose = 2131297252;

            public static int igCover = 2131297253;

            public static int imageView2 = 2131297258;

            public static int image_view = 2131297261;

            public static int img = 2131297262;

            public static int imgPic = 2131297263;

            public static int img_alertIcon = 2131297264;

            public static int img_back = 2131297265;

            public static int img_headBack = 2131297266;

            public static int img_icon = 2131297267;

            public static int img_right1 = 2131297268;

            public static int img_rightUnread = 2131297269;

            public static int img_status = 2131297270;

            public static int img_tabIcon = 2131297271;

            public static int introduce_content = 2131297278;

            public static int item = 2131297284;

            public static int ivCv = 2131297291;

            public static int ivTip = 2131297294;

            public static int ivToadyTotal = 2131297295;

            public static int ivTotal = 2131297296;

            public static int iv_add = 2131297297;

            public static int iv_author = 2131297299;

            public static int iv_auto_page_stop = 2131297300;

            public static int iv_back = 2131297301;

            public static int iv_bad = 2131297302;

            public static int iv_banner = 2131297303;

            public static int iv_battery = 2131297304;

            public static int iv_bg = 2131297305;

            public static int iv_book = 2131297306;

            public static int iv_bottom = 2131297307;

            public static int iv_box = 2131297308;

            public static int iv_brightness_auto = 2131297309;

            public static int iv_catalog = 2131297310;

            public static int iv_center = 2131297311;

            public static int iv_chapter = 2131297312;

            public static int iv_chapter_bottom = 2131297313;

            public static int iv_chapter_top = 2131297314;

            public static int iv_check = 2131297315;

            public static int iv_check_wx = 2131297316;

            public static int iv_check_zfb = 2131297317;

            public static int iv_checked = 2131297318;

            public static int iv_clear = 2131297319;

            public static int iv_close = 2131297320;

            public static int iv_closead = 2131297321;

            public static int iv_code = 2131297322;

            public static int iv_collect = 2131297323;

            public static int iv_copy = 2131297324;

            public static int iv_cover = 2131297325;

            public static int iv_dao = 2131297326;

            public static int iv_debug_text = 2131297327;

            public static int iv_defalut = 2131297328;

            public static int iv_delete = 2131297329;

            public static int iv_detail = 2131297330;

            public static int iv_dialogcountsclose = 2131297332;

            public static int iv_download = 2131297333;

            public static int iv_edit = 2131297334;

            public static int iv_error_image = 2131297335;

            public static int iv_explore = 2131297336;

            public static int iv_export = 2131297337;

            public static int iv_fast_forward = 2131297339;

            public static int iv_fast_rewind = 2131297340;

            public static int iv_female = 2131297341;

            public static int iv_font = 2131297342;

            public static int iv_forward = 2131297343;

            public static int iv_good = 2131297344;

            public static int iv_gou = 2131297345;

            public static int iv_head = 2131297346;

            public static int iv_help = 2131297347;

            public static int iv_hide_toc = 2131297348;

            public static int iv_image = 2131297350;

            public static int iv_img = 2131297351;

            public static int iv_import = 2131297352;

            public static int iv_in_bookshelf = 2131297353;

            public static int iv_light = 2131297354;

            public static int iv_list = 2131297355;

            public static int iv_main_menu = 2131297365;

            public static int iv_male = 2131297366;

            public static int iv_menu_delete = 2131297367;

            public static int iv_menu_more = 2131297368;

            public static int iv_origin = 2131297369;

            public static int iv_play = 2131297370;

            public static int iv_play_full = 2131297371;

            public static int iv_play_next = 2131297372;

            public static int iv_play_next_full = 2131297373;

            public static int iv_play_pause = 2131297374;

            public static int iv_play_prev = 2131297375;

            public static int iv_progressBar = 2131297377;

            public static int iv_read_aloud = 2131297378;

            public static int iv_round = 2131297381;

            public static int iv_row = 2131297382;

            public static int iv_search = 2131297383;

            public static int iv_search_clear = 2131297384;

            public static int iv_search_content_bottom = 2131297385;

            public static int iv_search_content_down = 2131297386;

            public static int iv_search_content_top = 2131297387;

            public static int iv_search_content_up = 2131297388;

            public static int iv_search_exit = 2131297389;

            public static int iv_search_results = 2131297390;

            public static int iv_seek_plus = 2131297391;

            public static int iv_seek_reduce = 2131297392;

            public static int iv_setting = 2131297393;

            public static int iv_share = 2131297394;

            public static int iv_skip_next = 2131297395;

            public static int iv_skip_previous = 2131297396;

            public static int iv_splash = 2131297397;

            public static int iv_stop = 2131297398;

            public static int iv_style = 2131297399;

            public static int iv_tag = 2131297401;

            public static int iv_tag2 = 2131297402;

            public static int iv_themb = 2131297403;

            public static int iv_thumb = 2131297404;

            public static int iv_timer = 2131297405;

            public static int iv_to_backstage = 2131297406;

            public static int iv_top = 2131297407;

            public static int iv_tts_speech_add = 2131297408;

            public static int iv_tts_speech_reduce = 2131297409;

            public static int iv_type = 2131297410;

            public static int iv_unlock_close = 2131297411;

            public static int iv_video = 2131297412;

            public static int iv_web = 2131297413;

            public static int iv_zan = 2131297414;

            public static int keyWords = 2131297417;

            public static int label_sys = 2131298087;

            public static int last_read = 2131298090;

            public static int layout = 2131298091;

            public static int layoutAlbum = 2131298092;

            public static int layoutCamera = 2131298093;

            public static int layoutHot = 2131298094;

            public static int layoutSearchHistory = 2131298095;

            public static int layoutTopTips = 2131298096;

            public static int layout_1 = 2131298097;

            public static int layout_2 = 2131298098;

            public static int layout_body = 2131298099;

            public static int layout_charset = 2131298100;

            public static int layout_headers = 2131298102;

            public static int layout_js = 2131298104;

            public static int layout_method = 2131298105;

            public static int layout_retry = 2131298106;

            public static int layout_tips = 2131298107;

            public static int layout_type = 2131298108;

            public static int layout_web_js = 2131298109;

            public static int lb_kind = 2131298110;

            public static int leftIv = 2131298112;

            public static int leftTitle = 2131298113;

            public static int leftTv = 2131298115;

            public static int left_bottom = 2131298116;

            public static int left_bottom_fill = 2131298117;

            public static int left_top = 2131298120;

            public static int left_top_fill = 2131298121;

            public static int level = 2131298123;

            public static int levelContent = 2131298124;

            public static int light = 2131298125;

            public static int lighten = 2131298126;

            public static int line = 2131298127;

            public static int lineCash = 2131298130;

            public static int lineCenter = 2131298131;

            public static int lineChart = 2131298132;

            public static int lineCoin = 2131298133;

            public static int lineGood = 2131298134;

            public static int lineHot = 2131298135;

            public static int lineNum = 2131298136;

            public static int line_dot = 2131298137;

            public static int line_end = 2131298138;

            public static int line_start = 2131298141;

            public static int linearLayout2 = 2131298144;

            public static int linearLayout3 = 2131298145;

            public static int linearLayout4 = 2131298146;

            public static int list = 2131298148;

            public static int ll = 2131298154;

            public static int llAll = 2131298155;

            public static int llIndirect = 2131298156;

            public static int llLine = 2131298157;

            public static int llToDay = 2131298158;

            public static int ll_about_us = 2131298159;

            public static int ll_ali = 2131298160;

            public static int ll_auto_page_stop = 2131298161;

            public static int ll_bar = 2131298162;

            public static int ll_bg = 2131298163;

            public static int ll_bottom = 2131298164;

            public static int ll_bottomMenu = 2131298165;

            public static int ll_bottom_bar = 2131298166;

            public static int ll_bottom_bg = 2131298167;

            public static int ll_bottommore = 2131298168;

            public static int ll_brightness = 2131298169;

            public static int ll_button = 2131298170;

            public static int ll_cache = 2131298171;

            public static int ll_catalog = 2131298172;

            public static int ll_chapter_base_info = 2131298173;

            public static int ll_coin = 2131298174;

            public static int ll_collect = 2131298175;

            public static int ll_collect_top = 2131298176;

            public static int ll_container = 2131298177;

            public static int ll_content = 2131298178;

            public static int ll_cooperate = 2131298179;

            public static int ll_count = 2131298180;

            public static int ll_dao = 2131298181;

            public static int ll_delete = 2131298182;

            public static int ll_dialogcounts = 2131298183;

            public static int ll_download = 2131298184;

            public static int ll_dz = 2131298185;

            public static int ll_edit = 2131298186;

            public static int ll_empty = 2131298187;

            public static int ll_feedback = 2131298188;

            public static int ll_floating_button = 2131298189;

            public static int ll_font = 2131298190;

            public static int ll_footer = 2131298191;

            public static int ll_footer_left = 2131298192;

            public static int ll_footer_middle = 2131298193;

            public static int ll_footer_right = 2131298194;

            public static int ll_footer_show = 2131298195;

            public static int ll_header = 2131298196;

            public static int ll_header_left = 2131298197;

            public static int ll_header_middle = 2131298198;

            public static int ll_header_padding = 2131298199;

            public static int ll_header_right = 2131298200;

            public static int ll_header_show = 2131298201;

            public static int ll_history = 2131298202;

            public static int ll_info = 2131298203;

            public static int ll_input_help = 2131298204;

            public static int ll_introduce = 2131298205;

            public static int ll_invite = 2131298206;

            public static int ll_kefu = 2131298207;

            public static int ll_kind = 2131298208;

            public static int ll_left = 2131298209;

            public static int ll_light = 2131298210;

            public static int ll_list = 2131298211;

            public static int ll_main_menu = 2131298212;

            public static int ll_nodata = 2131298213;

            public static int ll_payResult = 2131298214;

            public static int ll_phone = 2131298215;

            public static int ll_play_dialog = 2131298216;

            public static int ll_play_menu = 2131298217;

            public static int ll_player_progress = 2131298218;

            public static int ll_read_aloud = 2131298219;

            public static int ll_round = 2131298220;

            public static int ll_search = 2131298221;

            public static int ll_search_base_info = 2131298222;

            public static int ll_search_exit = 2131298223;

            public static int ll_search_results = 2131298224;

            public static int ll_send = 2131298225;

            public static int ll_setting = 2131298226;

            public static int ll_share = 2131298227;

            public static int ll_tabHost = 2131298228;

            public static int ll_tag = 2131298229;

            public static int ll_text = 2131298230;

            public static int ll_tip = 2131298231;

            public static int ll_tip_color = 2131298232;

            public static int ll_tip_divider_color = 2131298233;

            public static int ll_title = 2131298234;

            public static int ll_to_backstage = 2131298235;

            public static int ll_toc = 2131298236;

            public static int ll_top = 2131298237;

            public static int ll_tts_SpeechRate = 2131298238;

            public static int ll_version = 2131298239;

            public static int ll_view = 2131298240;

            public static int ll_wx = 2131298241;

            public static int ll_young = 2131298242;

            public static int ll_yt_setting = 2131298243;

            public static int ll_zfb = 2131298244;

            public static int lll = 2131298245;

            public static int loading = 2131298251;

            public static int loading_progress = 2131298252;

            public static int loading_toc = 2131298254;

            public static int lock = 2131298257;

            public static int lock_all = 2131298258;

            public static int lock_single = 2131298259;

            public static int lock_vip = 2131298260;

            public static int loginLl = 2131298261;

            public static int lowerButtons = 2131298262;

            public static int ly_et_epub_filename = 2131298264;

            public static int ly_et_input_scope = 2131298265;

            public static int magic_indicator = 2131298267;

            public static int mainBar = 2131298268;

            public static int marqueeView = 2131298275;

            public static int menu_1 = 2131298302;

            public static int menu_add = 2131298303;

            public static int menu_add_book_source = 2131298304;

            public static int menu_add_bookmark = 2131298305;

            public static int menu_add_group = 2131298306;

            public static int menu_add_replace_rule = 2131298307;

            public static int menu_add_to_group = 2131298308;

            public static int menu_aloud = 2131298309;

            public static int menu_auto_complete = 2131298310;

            public static int menu_book_change_source = 2131298311;

            public static int menu_book_group = 2131298312;

            public static int menu_book_src = 2131298313;

            public static int menu_bookmark = 2131298314;

            public static int menu_bottom = 2131298315;

            public static int menu_bottom_sel = 2131298316;

            public static int menu_bottom_source = 2131298317;

            public static int menu_browser = 2131298318;

            public static int menu_browser_open = 2131298319;

            public static int menu_can_update = 2131298320;

            public static int menu_change_source = 2131298321;

            public static int menu_chapter_change_source = 2131298322;

            public static int menu_chapter_pay = 2131298323;

            public static int menu_check_author = 2131298324;

            public static int menu_check_selected_interval = 2131298325;

            public static int menu_check_source = 2131298326;

            public static int menu_clear = 2131298327;

            public static int menu_clear_cache = 2131298328;

            public static int menu_clear_cookie = 2131298329;

            public static int menu_close = 2131298330;

            public static int menu_content_src = 2131298331;

            public static int menu_copy = 2131298332;

            public static int menu_copy_all = 2131298333;

            public static int menu_copy_audio_url = 2131298334;

            public static int menu_copy_book_url = 2131298335;

            public static int menu_copy_rule = 2131298336;

            public static int menu_copy_source = 2131298337;

            public static int menu_copy_toc_url = 2131298338;

            public static int menu_copy_url = 2131298339;

            public static int menu_create = 2131298340;

            public static int menu_debug_source = 2131298341;

            public static int menu_default = 2131298342;

            public static int menu_del = 2131298343;

            public static int menu_del_h_tag = 2131298344;

            public static int menu_del_login_header = 2131298345;

            public static int menu_del_ruby_tag = 2131298346;

            public static int menu_del_selection = 2131298347;

            public static int menu_delete_alert = 2131298348;

            public static int menu_delete_source = 2131298349;

            public static int menu_dict = 2131298351;

            public static int menu_disable_explore = 2131298352;

            public static int menu_disable_selection = 2131298353;

            public static int menu_disable_source = 2131298354;

            public static int menu_disabled_explore_group = 2131298355;

            public static int menu_disabled_group = 2131298356;

            public static int menu_download = 2131298357;

            public static int menu_edit = 2131298358;

            public static int menu_edit_content = 2131298359;

            public static int menu_edit_source = 2131298360;

            public static int menu_effective_replaces = 2131298361;

            public static int menu_enable_custom_export = 2131298362;

            public static int menu_enable_explore = 2131298363;

            public static int menu_enable_replace = 2131298364;

            public static int menu_enable_review = 2131298365;

            public static int menu_enable_selection = 2131298366;

            public static int menu_enabled_explore_group = 2131298367;

            public static int menu_enabled_group = 2131298368;

            public static int menu_export = 2131298369;

            public static int menu_export_all = 2131298370;

            public static int menu_export_bookmark = 2131298371;

            public static int menu_export_charset = 2131298372;

            public static int menu_export_file_name = 2131298373;

            public static int menu_export_folder = 2131298374;

            public static int menu_export_md = 2131298375;

            public static int menu_export_no_chapter_name = 2131298376;

            public static int menu_export_pics_file = 2131298377;

            public static int menu_export_selection = 2131298378;

            public static int menu_export_type = 2131298379;

            public static int menu_export_web_dav = 2131298380;

            public static int menu_get_progress = 2131298381;

            public static int menu_group = 2131298382;

            public static int menu_group_1 = 2131298383;

            public static int menu_group_2 = 2131298384;

            public static int menu_group_bookmark = 2131298385;

            public static int menu_group_epub = 2131298386;

            public static int menu_group_local = 2131298387;

            public static int menu_group_login = 2131298388;

            public static int menu_group_manage = 2131298389;

            public static int menu_group_null = 2131298390;

            public static int menu_group_on_line = 2131298391;

            public static int menu_group_sort = 2131298392;

            public static int menu_group_text = 2131298393;

            public static int menu_group_toc = 2131298394;

            public static int menu_help = 2131298395;

            public static int menu_image_style = 2131298396;

            public static int menu_import_default = 2131298397;

            public static int menu_import_local = 2131298398;

            public static int menu_import_onLine = 2131298399;

            public static int menu_import_qr = 2131298400;

            public static int menu_keep_enable = 2131298401;

            public static int menu_keep_group = 2131298402;

            public static int menu_keep_original_name = 2131298403;

            public static int menu_load_info = 2131298405;

            public static int menu_load_toc = 2131298406;

            public static int menu_load_word_count = 2131298407;

            public static int menu_log = 2131298408;

            public static int menu_login = 2131298409;

            public static int menu_new_group = 2131298413;

            public static int menu_ok = 2131298414;

            public static int menu_open_in_browser = 2131298415;

            public static int menu_other = 2131298416;

            public static int menu_page_anim = 2131298417;

            public static int menu_parallel_export = 2131298418;

            public static int menu_paste_rule = 2131298419;

            public static int menu_paste_source = 2131298420;

            public static int menu_precision_search = 2131298421;

            public static int menu_qr_code_camera = 2131298422;

            public static int menu_re_segment = 2131298423;

            public static int menu_refresh = 2131298424;

            public static int menu_refresh_after = 2131298425;

            public static int menu_refresh_all = 2131298426;

            public static int menu_refresh_dur = 2131298427;

            public static int menu_refresh_list = 2131298428;

            public static int menu_remove_group = 2131298429;

            public static int menu_replace = 2131298430;

            public static int menu_reset = 2131298431;

            public static int menu_reverse_content = 2131298432;

            public static int menu_reverse_toc = 2131298433;

            public static int menu_rss_refresh = 2131298434;

            public static int menu_rss_star = 2131298435;

            public static int menu_same_title_removed = 2131298436;

            public static int menu_save = 2131298437;

            public static int menu_scan = 2131298438;

            public static int menu_screen = 2131298439;

            public static int menu_search = 2131298440;

            public static int menu_search_content = 2131298441;

            public static int menu_search_scope = 2131298442;

            public static int menu_search_src = 2131298443;

            public static int menu_select_new_source = 2131298444;

            public static int menu_select_update_source = 2131298445;

            public static int menu_set_book_variable = 2131298446;

            public static int menu_set_charset = 2131298447;

            public static int menu_set_source_variable = 2131298448;

            public static int menu_share_it = 2131298449;

            public static int menu_share_qr = 2131298450;

            public static int menu_share_source = 2131298451;

            public static int menu_share_str = 2131298452;

            public static int menu_show_login_header = 2131298453;

            public static int menu_sort_auto = 2131298454;

            public static int menu_sort_desc = 2131298455;

            public static int menu_sort_enable = 2131298456;

            public static int menu_sort_manual = 2131298457;

            public static int menu_sort_name = 2131298458;

            public static int menu_sort_respondTime = 2131298459;

            public static int menu_sort_time = 2131298460;

            public static int menu_sort_url = 2131298461;

            public static int menu_source_manage = 2131298462;

            public static int menu_split_long_chapter = 2131298463;

            public static int menu_start_stop = 2131298464;

            public static int menu_toc_regex = 2131298465;

            public static int menu_toc_src = 2131298466;

            public static int menu_top = 2131298467;

            public static int menu_top_sel = 2131298468;

            public static int menu_top_source = 2131298469;

            public static int menu_update_disable = 2131298470;

            public static int menu_update_enable = 2131298471;

            public static int menu_update_toc = 2131298472;

            public static int menu_upload = 2131298473;

            public static int menu_use_replace = 2131298474;

            public static int menu_wake_lock = 2131298475;

            public static int message = 2131298476;

            public static int mode_lr = 2131298482;

            public static int mode_ud = 2131298483;

            public static int moneyTip = 2131298484;

            public static int moreType = 2131298493;

            public static int movie_end = 2131298497;

            public static int movie_setting = 2131298498;

            public static int movie_start = 2131298499;

            public static int movie_tp = 2131298500;

            public static int multiply = 2131298525;

            public static int my_layout = 2131298527;

            public static int name = 2131298528;

            public static int navigation_bar = 2131298529;

            public static int newUserDayLl = 2131298546;

            public static int newUserDaySignin = 2131298547;

            public static int newUserDayTip = 2131298548;

            public static int newUserDayTitle = 2131298549;

            public static int newUserLl = 2131298550;

            public static int newUserSignin = 2131298551;

            public static int newUserTip = 2131298552;

            public static int newUserTitle = 2131298553;

            public static int none = 2131298558;

            public static int novelList = 2131298611;

            public static int novelTasksLl = 2131298612;

            public static int novelTip = 2131298613;

            public static int novelTitle = 2131298614;

            public static int novelTotleNum = 2131298615;

            public static int num = 2131298617;

            public static int numIv = 2131298618;

            public static int numLogin = 2131298619;

            public static int number_picker = 2131298620;

            public static int ok = 2131298625;

            public static int oneKeyLogin = 2131298630;

            public static int otherRecyclervierw = 2131298654;

            public static int otherTasksLl = 2131298655;

            public static int overlay = 2131298659;

            public static int pageNumber = 2131298663;

            public static int pageSlider = 2131298664;

            public static int pb = 2131298680;

            public static int permissionTip = 2131298686;

            public static int photo_view = 2131298690;

            public static int playGroup = 2131298694;

            public static int playIc = 2131298695;

            public static int playNum = 2131298696;

            public static int play_btn = 2131298697;

            public static int player = 2131298698;

            public static int player_progress = 2131298699;

            public static int preference_desc = 2131298713;

            public static int preference_icon = 2131298714;

            public static int preference_title = 2131298715;

            public static int preference_widget = 2131298716;

            public static int progress = 2131298731;

            public static int progressBar = 2131298732;

            public static int progressLl = 2131298734;

            public static int progress_bar = 2131298735;

            public static int progress_export = 2131298738;

            public static int progress_view_stub = 2131298742;

            public static int quit = 2131298743;

            public static int radio_button = 2131298752;

            public static int rb_anim0 = 2131298760;

            public static int rb_anim1 = 2131298761;

            public static int rb_group = 2131298762;

            public static int rb_no_anim = 2131298763;

            public static int rb_regex_name = 2131298764;

            public static int rb_scroll_anim = 2131298765;

            public static int rb_simulation_anim = 2131298766;

            public static int rb_source = 2131298767;

            public static int rb_title_mode1 = 2131298768;

            public static int rb_title_mode2 = 2131298769;

            public static int rb_title_mode3 = 2131298770;

            public static int read_light = 2131298771;

            public static int read_menu = 2131298772;

            public static int read_view = 2131298773;

            public static int recommendRecyclerview = 2131298784;

            public static int recycler = 2131298788;

            public static int recyclerView = 2131298789;

            public static int recyclerViewBanner = 2131298790;

            public static int recycler_view = 2131298791;

            public static int recycler_view_more = 2131298792;

            public static int recycler_view_toc = 2131298793;

            public static int recyclerview = 2131298794;

            public static int recyvlerview = 2131298795;

            public static int refreshLayout = 2131298796;

            public static int refresh_layout = 2131298797;

            public static int refresh_progress_bar = 2131298798;

            public static int register = 2131298799;

            public static int replace_group = 2131298805;

            public static int rg_page_anim = 2131298808;

            public static int rg_scope = 2131298809;

            public static int rg_title_mode = 2131298810;

            public static int rightIv = 2131298812;

            public static int rightTitle = 2131298813;

            public static int rightTv = 2131298815;

            public static int right_bottom = 2131298817;

            public static int right_bottom_fill = 2131298818;

            public static int right_top = 2131298822;

            public static int right_top_fill = 2131298823;

            public static int rl = 2131298847;

            public static int rlCollect = 2131298849;

            public static int rlForward = 2131298850;

            public static int rlZan = 2131298851;

            public static int rl_banner = 2131298853;

            public static int rl_box = 2131298854;

            public static int rl_content = 2131298855;

            public static int rl_hide = 2131298856;

            public static int rl_loading = 2131298857;

            public static int rl_logoff = 2131298858;

            public static int rl_photo = 2131298859;

            public static int rl_type = 2131298860;

            public static int root_view = 2131298862;

            public static int rotate_loading = 2131298867;

            public static int row = 2131298871;

            public static int ruleLl = 2131298875;

            public static int rv = 2131298876;

            public static int rv_bookshelf_search = 2131298877;

            public static int rv_file = 2131298878;

            public static int rv_history_key = 2131298879;

            public static int rv_nov_list = 2131298880;

            public static int rv_nov_type = 2131298881;

            public static int rv_path = 2131298882;

            public static int rv_style = 2131298883;

            public static int rv_tiktok = 2131298884;

            public static int sb_bg_alpha = 2131298889;

            public static int schedule = 2131298891;

            public static int screen = 2131298892;

            public static int screen_1 = 2131298893;

            public static int screen_2 = 2131298894;

            public static int screen_3 = 2131298895;

            public static int screen_4 = 2131298896;

            public static int screen_5 = 2131298897;

            public static int screen_6 = 2131298898;

            public static int scrollTip = 2131298903;

            public static int scrollView = 2131298904;

            public static int scroll_content = 2131298905;

            public static int scroll_view = 2131298906;

            public static int search = 2131298909;

            public static int searchContainer = 2131298910;

            public static int search_menu = 2131298918;

            public static int search_view = 2131298921;

            public static int seekBar = 2131298924;

            public static int seekBar_full = 2131298925;

            public static int seek_auto_read = 2131298926;

            public static int seek_bar = 2131298927;

            public static int seek_brightness = 2131298928;

            public static int seek_read_page = 2131298932;

            public static int seek_timer = 2131298933;

            public static int seek_tts_speechRate = 2131298934;

            public static int select_action_bar = 2131298938;

            public static int select_id = 2131298940;

            public static int share = 2131298948;

            public static int shareGroup = 2131298949;

            public static int shareImg = 2131298950;

            public static int shareTip = 2131298951;

            public static int shareTitle = 2131298952;

            public static int shareTotleNum = 2131298953;

            public static int size_add = 2131299032;

            public static int size_sub = 2131299033;

            public static int skip = 2131299034;

            public static int skip_start_end = 2131299036;

            public static int sort = 2131299051;

            public static int source = 2131299053;

            public static int sourceRecyclerview = 2131299054;

            public static int source_group = 2131299055;

            public static int sp_sort = 2131299057;

            public static int sp_type = 2131299058;

            public static int spaceEnd = 2131299059;

            public static int spaceStart = 2131299060;

            public static int speed = 2131299068;

            public static int speedSetting = 2131299069;

            public static int speed_1 = 2131299070;

            public static int speed_2 = 2131299071;

            public static int speed_3 = 2131299072;

            public static int speed_4 = 2131299073;

            public static int speed_5 = 2131299074;

            public static int speed_6 = 2131299075;

            public static int speed_container = 2131299076;

            public static int src = 2131299089;

            public static int src_atop = 2131299090;

            public static int src_in = 2131299091;

            public static int src_out = 2131299092;

            public static int src_over = 2131299093;

            public static int start_time = 2131299107;

            public static int status_btn = 2131299112;

            public static int sw_add_group = 2131299121;

            public static int sw_dark_status_icon = 2131299122;

            public static int sw_underline = 2131299123;

            public static int swt_enabled = 2131299129;

            public static int sys_time = 2131299130;

            public static int t1 = 2131299131;

            public static int t2 = 2131299132;

            public static int t3 = 2131299133;

            public static int tab1 = 2131299134;

            public static int tab2 = 2131299135;

            public static int tab3 = 2131299136;

            public static int tab4 = 2131299137;

            public static int tabLayout = 2131299138;

            public static int tab_img = 2131299140;

            public static int tab_layout = 2131299141;

            public static int tab_title = 2131299142;

            public static int tag = 2131299143;

            public static int tag1 = 2131299144;

            public static int tag2 = 2131299145;

            public static int tagNew = 2131299146;

            public static int text = 2131299161;

            public static int textInputLayout = 2131299164;

            public static int text_content = 2131299173;

            public static int text_font_weight_converter = 2131299174;

            public static int text_fx = 2131299175;

            public static int text_fx_title = 2131299176;

            public static int text_info = 2131299177;

            public static int text_input_layout = 2131299180;

            public static int text_menu_position = 2131299182;

            public static int text_message = 2131299183;

            public static int text_my = 2131299184;

            public static int text_time = 2131299188;

            public static int text_toc = 2131299190;

            public static int text_view = 2131299191;

            public static int text_xt = 2131299192;

            public static int tie_book_author = 2131299206;

            public static int tie_book_intro = 2131299207;

            public static int tie_book_name = 2131299208;

            public static int tie_cover_url = 2131299209;

            public static int tie_group_name = 2131299210;

            public static int tiktok_View = 2131299211;

            public static int til_book_author = 2131299212;

            public static int til_book_jj = 2131299213;

            public static int til_book_name = 2131299214;

            public static int til_cover_url = 2131299215;

            public static int til_exclude_scope = 2131299216;

            public static int til_group = 2131299217;

            public static int til_group_name = 2131299218;

            public static int til_name = 2131299219;

            public static int til_replace_rule = 2131299220;

            public static int til_replace_to = 2131299221;

            public static int til_scope = 2131299222;

            public static int til_timeout = 2131299223;

            public static int tip = 2131299225;

            public static int tip1 = 2131299226;

            public static int tip2 = 2131299227;

            public static int tip3 = 2131299228;

            public static int tipBg = 2131299229;

            public static int title = 2131299230;

            public static int titleFl = 2131299232;

            public static int titleLayout = 2131299233;

            public static int titleLl = 2131299234;

            public static int title_bar = 2131299235;

            public static int title_bar_addition = 2131299236;

            public static int title_container = 2131299237;

            public static int title_example = 2131299239;

            public static int title_layout = 2131299240;

            public static int titlell = 2131299243;

            public static int tool_bar = 2131299305;

            public static int toolbar = 2131299306;

            public static int topBg = 2131299308;

            public static int topLl = 2131299309;

            public static int topPic = 2131299311;

            public static int topRecyvlerview = 2131299312;

            public static int total_time = 2131299318;

            public static int total_time_full = 2131299319;

            public static int totleCoin = 2131299320;

            public static int totleCrash = 2131299321;

            public static int totleCrash2 = 2131299322;

            public static int totleNum = 2131299323;

            public static int tvDesc = 2131299861;

            public static int tvNo = 2131299863;

            public static int tvNum = 2131299864;

            public static int tvRecommend = 2131299865;

            public static int tvTag = 2131299867;

            public static int tvTitle = 2131299868;

            public static int tvUserName = 2131299869;

            public static int tv_Cpage = 2131299870;

            public static int tv_Title = 2131299871;

            public static int tv_add_group_s = 2131299873;

            public static int tv_add_group_title = 2131299874;

            public static int tv_all_export = 2131299875;

            public static int tv_all_source = 2131299876;

            public static int tv_all_time = 2131299877;

            public static int tv_anwser = 2131299878;

            public static int tv_area = 2131299884;

            public static int tv_author = 2131299885;

            public static int tv_auto_page_stop = 2131299886;

            public static int tv_back = 2131299887;

            public static int tv_balance = 2131299888;

            public static int tv_bg_alpha = 2131299889;

            public static int tv_bg_color = 2131299890;

            public static int tv_bg_image = 2131299891;

            public static int tv_bg_ts = 2131299892;

            public static int tv_body_padding = 2131299893;

            public static int tv_book_show = 2131299894;

            public static int tv_book_text = 2131299895;

            public static int tv_bottom_center = 2131299896;

            public static int tv_bottom_left = 2131299897;

            public static int tv_bottom_right = 2131299898;

            public static int tv_cache = 2131299899;

            public static int tv_cancel = 2131299900;

            public static int tv_cancle = 2131299901;

            public static int tv_catalog = 2131299902;

            public static int tv_change = 2131299903;

            public static int tv_change_cover = 2131299904;

            public static int tv_change_group = 2131299905;

            public static int tv_change_source = 2131299906;

            public static int tv_chapter_item = 2131299907;

            public static int tv_chapter_name = 2131299908;

            public static int tv_chapter_url = 2131299909;

            public static int tv_charge = 2131299910;

            public static int tv_clear_history = 2131299911;

            public static int tv_coin = 2131299912;

            public static int tv_collect = 2131299913;

            public static int tv_collect_count = 2131299914;

            public static int tv_comment = 2131299915;

            public static int tv_commission = 2131299916;

            public static int tv_concurrent_rate = 2131299917;

            public static int tv_content = 2131299919;

            public static int tv_content_type = 2131299920;

            public static int tv_copy = 2131299921;

            public static int tv_count = 2131299922;

            public static int tv_current = 2131299923;

            public static int tv_current_chapter_info = 2131299924;

            public static int tv_current_chapter_word_count = 2131299925;

            public static int tv_current_search_info = 2131299926;

            public static int tv_dao = 2131299927;

            public static int tv_daoyan = 2131299928;

            public static int tv_date = 2131299929;

            public static int tv_day = 2131299930;

            public static int tv_days = 2131299931;

            public static int tv_del = 2131299932;

            public static int tv_desc = 2131299934;

            public static int tv_detail = 2131299935;

            public static int tv_dianzan = 2131299936;

            public static int tv_dict = 2131299937;

            public static int tv_discrib = 2131299938;

            public static int tv_discribe = 2131299939;

            public static int tv_download = 2131299940;

            public static int tv_dur = 2131299941;

            public static int tv_dur_time = 2131299942;

            public static int tv_edit = 2131299943;

            public static int tv_empty = 2131299944;

            public static int tv_error_message = 2131299945;

            public static int tv_exit = 2131299946;

            public static int tv_export = 2131299947;

            public static int tv_font = 2131299949;

            public static int tv_footer_left = 2131299950;

            public static int tv_footer_middle = 2131299951;

            public static int tv_footer_right = 2131299952;

            public static int tv_footer_show = 2131299953;

            public static int tv_forward_count = 2131299954;

            public static int tv_freeze = 2131299955;

            public static int tv_friends = 2131299956;

            public static int tv_group = 2131299958;

            public static int tv_gzh = 2131299959;

            public static int tv_header_left = 2131299960;

            public static int tv_header_middle = 2131299961;

            public static int tv_header_padding = 2131299962;

            public static int tv_header_right = 2131299963;

            public static int tv_header_show = 2131299964;

            public static int tv_headers = 2131299965;

            public static int tv_history = 2131299966;

            public static int tv_id = 2131299967;

            public static int tv_info = 2131299968;

            public static int tv_intro = 2131299969;

            public static int tv_introduce = 2131299970;

            public static int tv_introduce_name = 2131299971;

            public static int tv_invite = 2131299972;

            public static int tv_invite_tip = 2131299973;

            public static int tv_item_catalog_chapter_name = 2131299974;

            public static int tv_last = 2131299975;

            public static int tv_lasted = 2131299976;

            public static int tv_legado = 2131299977;

            public static int tv_leixing = 2131299978;

            public static int tv_light = 2131299979;

            public static int tv_list = 2131299980;

            public static int tv_loading_message = 2131299985;

            public static int tv_login = 2131299986;

            public static int tv_login_check_js = 2131299987;

            public static int tv_login_ui = 2131299988;

            public static int tv_login_url = 2131299989;

            public static int tv_logoff = 2131299990;

            public static int tv_look = 2131299991;

            public static int tv_main_menu = 2131299992;

            public static int tv_middle_center = 2131299993;

            public static int tv_middle_left = 2131299994;

            public static int tv_middle_right = 2131299995;

            public static int tv_money = 2131299996;

            public static int tv_more = 2131299997;

            public static int tv_msg = 2131299998;

            public static int tv_name = 2131299999;

            public static int tv_name_title = 2131300000;

            public static int tv_next = 2131300001;

            public static int tv_num = 2131300002;

            public static int tv_ok = 2131300003;

            public static int tv_oldprice = 2131300004;

            public static int tv_open = 2131300005;

            public static int tv_origin = 2131300006;

            public static int tv_other = 2131300007;

            public static int tv_padding = 2131300009;

            public static int tv_page_anim = 2131300010;

            public static int tv_pay = 2131300012;

            public static int tv_percent = 2131300013;

            public static int tv_person = 2131300016;

            public static int tv_phone = 2131300017;

            public static int tv_policy = 2131300018;

            public static int tv_pre = 2131300019;

            public static int tv_price = 2131300020;

            public static int tv_read = 2131300022;

            public static int tv_read_aloud = 2131300023;

            public static int tv_read_speed = 2131300024;

            public static int tv_read_speed_title = 2131300025;

            public static int tv_refresh_cover = 2131300026;

            public static int tv_regist = 2131300027;

            public static int tv_resend = 2131300028;

            public static int tv_reset = 2131300029;

            public static int tv_respond_time = 2131300030;

            public static int tv_restore = 2131300031;

            public static int tv_rule = 2131300032;

            public static int tv_rule3 = 2131300033;

            public static int tv_rule_example = 2131300034;

            public static int tv_rule_name = 2131300035;

            public static int tv_rule_regex = 2131300036;

            public static int tv_score = 2131300038;

            public static int tv_search = 2131300039;

            public static int tv_search_exit = 2131300040;

            public static int tv_search_result = 2131300041;

            public static int tv_search_results = 2131300042;

            public static int tv_seek_title = 2131300043;

            public static int tv_seek_value = 2131300044;

            public static int tv_select_cover = 2131300045;

            public static int tv_select_export = 2131300046;

            public static int tv_send = 2131300047;

            public static int tv_setting = 2131300048;

            public static int tv_share = 2131300050;

            public static int tv_share_layout = 2131300051;

            public static int tv_shelf = 2131300052;

            public static int tv_signin = 2131300053;

            public static int tv_sort = 2131300054;

            public static int tv_source = 2131300055;

            public static int tv_source_action = 2131300056;

            public static int tv_source_state = 2131300058;

            public static int tv_speed = 2131300059;

            public static int tv_speed_05 = 2131300060;

            public static int tv_speed_10 = 2131300061;

            public static int tv_speed_15 = 2131300062;

            public static int tv_speed_20 = 2131300063;

            public static int tv_speed_30 = 2131300064;

            public static int tv_state = 2131300065;

            public static int tv_sub_title = 2131300066;

            public static int tv_sure = 2131300067;

            public static int tv_tag = 2131300068;

            public static int tv_tehui = 2131300069;

            public static int tv_text = 2131300070;

            public static int tv_text_color = 2131300071;

            public static int tv_text_font = 2131300072;

            public static int tv_text_indent = 2131300073;

            public static int tv_time = 2131300074;

            public static int tv_timer = 2131300075;

            public static int tv_tip = 2131300076;

            public static int tv_tip_color = 2131300077;

            public static int tv_tip_divider_color = 2131300078;

            public static int tv_tips = 2131300079;

            public static int tv_title = 2131300080;

            public static int tv_title_tip = 2131300081;

            public static int tv_to_backstage = 2131300082;

            public static int tv_toc = 2131300083;

            public static int tv_toc_view = 2131300084;

            public static int tv_top_center = 2131300085;

            public static int tv_top_left = 2131300086;

            public static int tv_top_right = 2131300087;

            public static int tv_tts_speed = 2131300088;

            public static int tv_tts_speed_value = 2131300089;

            public static int tv_type = 2131300090;

            public static int tv_url = 2131300091;

            public static int tv_variable = 2131300092;

            public static int tv_version = 2131300093;

            public static int tv_viptime = 2131300094;

            public static int tv_watch = 2131300095;

            public static int tv_wechat = 2131300096;

            public static int tv_withdraw = 2131300097;

            public static int tv_word = 2131300098;

            public static int tv_words = 2131300099;

            public static int tv_yt_setting = 2131300100;

            public static int tv_zan_count = 2131300101;

            public static int tv_zhuyan = 2131300102;

            public static int txtContent = 2131300103;

            public static int txtProgressInfo = 2131300104;

            public static int txtProgressRate = 2131300105;

            public static int txtRead_menu_style3 = 2131300106;

            public static int txtRead_menu_textSetting1 = 2131300107;

            public static int txtRead_menu_textSetting1_bold = 2131300108;

            public static int txtRead_menu_textSetting2 = 2131300109;

            public static int txtRead_menu_textSetting2_cover = 2131300110;

            public static int txtRead_menu_textSetting2_shear = 2131300111;

            public static int txtRead_menu_textSetting2_translate = 2131300112;

            public static int txtRead_menu_textSize = 2131300113;

            public static int txtRead_menu_textSize_add = 2131300114;

            public static int txtRead_menu_textsize_del = 2131300115;

            public static int txtReader_menu_style1 = 2131300116;

            public static int txtReader_menu_style2 = 2131300117;

            public static int txtReader_menu_style4 = 2131300118;

            public static int txtReader_menu_style5 = 2131300119;

            public static int txtReader_menu_title = 2131300120;

            public static int txtReadr_menu_chapter_next = 2131300121;

            public static int txtReadr_menu_chapter_pre = 2131300122;

            public static int txtReadr_menu_seekbar = 2131300123;

            public static int txtSearchKey = 2131300124;

            public static int txtTitle = 2131300125;

            public static int txtTxDownload = 2131300126;

            public static int txtVersion = 2131300127;

            public static int txt_Title = 2131300128;

            public static int txt_alertMessage1 = 2131300129;

            public static int txt_alertMessage2 = 2131300130;

            public static int txt_alertTitle = 2131300131;

            public static int txt_headTitle = 2131300132;

            public static int txt_info = 2131300133;

            public static int txt_info2 = 2131300134;

            public static int txt_payMoney = 2131300136;

            public static int txt_rightText = 2131300137;

            public static int txt_tabName = 2131300138;

            public static int txt_unreadNumber = 2131300139;

            public static int txt_unreadPoint = 2131300140;

            public static int type = 2131300141;

            public static int type2 = 2131300142;

            public static int type3 = 2131300143;

            public static int typeContainer = 2131300144;

            public static int typeLl = 2131300145;

            public static int typeRecyvlerview = 2131300146;

            public static int uploadGroup = 2131300185;

            public static int userCount = 2131300197;

            public static int userInfoGroup = 2131300198;

            public static int userInfoImg = 2131300199;

            public static int userInfoTip = 2131300200;

            public static int userInfoTitle = 2131300201;

            public static int userInfoTotleNum = 2131300202;

            public static int v_money = 2131300203;

            public static int verification_code = 2131300205;

            public static int verification_code_image_view = 2131300206;

            public static int vertical = 2131300207;

            public static int video = 2131300210;

            public static int videoList = 2131300211;

            public static int videoListTitle = 2131300212;

            public static int videoListTypeIv = 2131300213;

            public static int videoTag = 2131300214;

            public static int videoTag2 = 2131300215;

            public static int videoTag3 = 2131300216;

            public static int videoTasksLl = 2131300217;

            public static int videoTip = 2131300218;

            public static int videoTitle = 2131300219;

            public static int videoTotleNum = 2131300220;

            public static int viewClose = 2131300223;

            public static int viewPager = 2131300224;

            public static int viewPager2 = 2131300225;

            public static int viewPagerList = 2131300226;

            public static int view_pager = 2131300232;

            public static int view_pager2 = 2131300233;

            public static int vip = 2131300242;

            public static int vipLl = 2131300243;

            public static int vip_exp = 2131300244;

            public static int vip_title = 2131300245;

            public static int vw_bg = 2131300249;

            public static int vw_bg_fg = 2131300250;

            public static int vw_bg_fg1 = 2131300251;

            public static int vw_bottom_divider = 2131300252;

            public static int vw_brightness_pos_adjust = 2131300253;

            public static int vw_menu_bg = 2131300254;

            public static int vw_menu_root = 2131300255;

            public static int vw_root = 2131300256;

            public static int vw_status_bar = 2131300257;

            public static int vw_tag = 2131300258;

            public static int vw_title_line = 2131300259;

            public static int vw_top_divider = 2131300260;

            public static int watch = 2131300261;

            public static int watchAdExtraTip = 2131300262;

            public static int watchAdList = 2131300263;

            public static int watchAdTip = 2131300264;

            public static int watchAdTitle = 2131300265;

            public static int watchAdTotleNum = 2131300266;

            public static int watchMore = 2131300267;

            public static int watchShortVideoList = 2131300268;

            public static int watchShortVideoTasksLl = 2131300269;

            public static int watchShortVideoTip = 2131300270;

            public static int watchShortVideoTitle = 2131300271;

            public static int watchShortVideoTotleNum = 2131300272;

            public static int watch_ad = 2131300273;

            public static int webView = 2131300277;

            public static int web_view = 2131300278;

            public static int weekList = 2131300279;

            public static int weekLl = 2131300280;

            public static int weekSignin = 2131300281;

            public static int weekTip = 2131300282;

            public static int weekTitle = 2131300283;

            public static int wxCircle = 2131300318;

            public static int wxFriend = 2131300319;

            public static int wxLogin = 2131300320;

            public static int xor = 2131300325;

    private id() {}
}
}
