package com.bytedance.sdk.open.aweme.adapter.image.picasso;

public final class R {
  private R() {
  }

  public static final class id {
    public static int auth_title_tv = 2131296417;

    public static int auth_top_divider = 2131296418;

    public static int aweme_web_auth_content_webview = 2131296441;

    public static int cancel = 2131296529;

    public static int click_ll = 2131296597;

    public static int confirm = 2131296631;

    public static int content_fl = 2131296640;

    public static int content_tv = 2131296646;

    public static int custom_dialog_fl = 2131296673;

    public static int double_loading_view = 2131296956;

    public static int error_retry_click = 2131297038;

    public static int error_tips = 2131297039;

    public static int horizontal_divide = 2131297231;

    public static int open_header_view = 2131298632;

    public static int open_loading_group = 2131298633;

    public static int open_rl_container = 2131298634;

    public static int progressBarLayout = 2131298733;

    public static int statusbar_image_view_offset = 2131299113;

    public static int statusbar_status_bar_view = 2131299114;

    public static int tv_confirm = 2131299918;

    public static int tv_content = 2131299919;

    public static int tv_title = 2131300080;

    public static int vertical_divide = 2131300208;

    private id() {
    }
  }

  public static final class attr {
    public static int left_bottom_radius = 2130969758;

    public static int left_top_radius = 2130969759;

    public static int radius = 2130970092;

    public static int right_bottom_radius = 2130970121;

    public static int right_top_radius = 2130970122;

    private attr() {
    }
  }

  public static final class color {
    public static int aweme_loading_view_background = 2131099746;

    public static int aweme_loading_view_text_color = 2131099747;

    public static int aweme_network_error_button_color = 2131099748;

    public static int aweme_network_error_content_color = 2131099749;

    public static int aweme_network_error_dialog_bg = 2131099750;

    public static int aweme_network_error_title_color = 2131099751;

    public static int aweme_open_loading_color1 = 2131099752;

    public static int aweme_open_loading_color2 = 2131099753;

    public static int open_platform_common_System_Primary = 2131101060;

    private color() {
    }
  }

  public static final class dimen {
    public static int default_loading_side = 2131165318;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int aweme_open_common_retry_bg = 2131230873;

    public static int icon_web_authorize_titlebar_back = 2131231680;

    public static int openplatform_auth_backpress_icon = 2131232039;

    public static int openplatform_open_custom_dialog_bg = 2131232040;

    public static int selector_web_authorize_titlebar_back = 2131232110;

    private drawable() {
    }
  }

  public static final class layout {
    public static int aweme_open_loading_layout = 2131493013;

    public static int layout_aweme_open_common_error = 2131493523;

    public static int layout_open_loading_view = 2131493538;

    public static int layout_open_network_error_dialog = 2131493539;

    public static int layout_open_web_authorize = 2131493540;

    public static int openplatform_open_custom_dialog = 2131493634;

    private layout() {
    }
  }

  public static final class string {
    public static int aweme_loading = 2131886208;

    public static int aweme_open_auth_title = 2131886209;

    public static int aweme_open_dialog_cancel = 2131886210;

    public static int aweme_open_dialog_confirm = 2131886211;

    public static int aweme_open_error_tips_cancel = 2131886212;

    public static int aweme_open_network_error_confirm = 2131886213;

    public static int aweme_open_network_error_tips = 2131886214;

    public static int aweme_open_network_error_title = 2131886215;

    public static int aweme_open_request_click_to_retry = 2131886216;

    public static int aweme_open_request_error = 2131886217;

    public static int aweme_open_ssl_cancel = 2131886218;

    public static int aweme_open_ssl_continue = 2131886219;

    public static int aweme_open_ssl_error = 2131886220;

    public static int aweme_open_ssl_expired = 2131886221;

    public static int aweme_open_ssl_mismatched = 2131886222;

    public static int aweme_open_ssl_notyetvalid = 2131886223;

    public static int aweme_open_ssl_ok = 2131886224;

    public static int aweme_open_ssl_untrusted = 2131886225;

    public static int aweme_open_ssl_warning = 2131886226;

    public static int aweme_open_web_auth_cancel = 2131886227;

    private string() {
    }
  }

  public static final class style {
    public static int custom_dialog = 2131952871;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] RoundCornerImageView = { 2130969758, 2130969759, 2130970092, 2130970121, 2130970122 };

    public static int RoundCornerImageView_left_bottom_radius = 0;

    public static int RoundCornerImageView_left_top_radius = 1;

    public static int RoundCornerImageView_radius = 2;

    public static int RoundCornerImageView_right_bottom_radius = 3;

    public static int RoundCornerImageView_right_top_radius = 4;

    private styleable() {
    }
  }
}
