/*
 * Holds the keys used to put values into and read them back out of extras passed between screens.
 * The name prefix (string_, int_, boolean_, long_, list_, domain_, json_) hints at the value's
 * type. Nothing here checks that, so a reader must use the getter that matches what the sender
 * put. Keys are compared as exact, case-sensitive strings.
 */
package com.weltatra.ztdh.app.setting;

/**
 * extra传递参数key
 */
public interface ExtraKey {
    /**
     * Each value here is the constant's own name, so a key logged at runtime points straight back
     * to its constant.
     */
    String string_url = "string_url";
    String string_title = "string_title";
    String string_member_id = "string_member_id";
    String int_type = "int_type";
    String int_state = "int_state";
    String string_product_id = "string_product_id";
    String int_index = "int_index";
    String string_pay_type = "string_pay_type";
    String string_shop_id = "string_shop_id";
    String list_param_type = "list_param_type";
    String string_phone_number = "string_phone_number";
    String boolean_flag = "boolean_flag";
    String int_jump_index = "int_jump_index";
    /**
     * This key has no type prefix, so its name does not say what kind of value is stored under it.
     */
    String order_detailBean = "order_detailBean";
    String int_pay_sdk = "int_pay_sdk";
    String string_sku_id = "string_sku_id";
    String string_str = "string_str";
    String string_need_score = "string_need_score";
    String string_score = "string_score";
    /**
     * A long-typed extra; a reader that asks for an int under this key will not get the stored
     * value.
     */
    String long_countdown_time = "long_countdown_time";
    String list_CityShopProductCategory = "list_CityShopProductCategory";
    String domain_city_shop_release = "domain_city_shop_release";
    String string_product_num = "string_product_num";
    String string_pay_money = "string_pay_money";
    String string_order_id = "string_order_id";
    String string_web_content = "string_web_content";
    String domain_account = "domain_account";
    String string_pay_integral = "string_pay_integral";
    String string_trade_password = "string_trade_password";
    String selected_cards = "selected_cards";
    String boolean_select_address = "boolean_select_address";
    String string_id = "string_id";
    String int_max_number = "int_max_number";
    String int_number = "int_number";
    String string_phone_code = "string_phone_code";
    String int_overtime = "int_overtime";
    String int_restart_shop_flag = "int_restart_shop_flag";
    String string_shop_type = "string_shop_type";
    String int_partner_flag = "int_partner_flag";
    String string_code_province = "string_code_province";
    String string_code_city = "string_code_city";
    String boolean_is_have_city_partner = "boolean_is_have_city_partner";
    String boolean_city_partner = "boolean_city_partner";
    String string_guide_name = "string_guide_name";
    String domain_userPartnerIdentity = "domain_userPartnerIdentity";
    String string_logoff_refuse_result = "string_logoff_refuse_result";

    String int_pic_number = "int_pic_number";

    String boolean_logoff_result = "boolean_logoff_result";

    String boolean_rejectForever = "boolean_rejectForever";
    String domain_LogOffUnhandled = "domain_LogOffUnhandled";

    String boolean_restart = "boolean_restart";
    String domain_AllinpayBankInfo = "domain_AllinpayBankInfo";
    String boolean_cash_pay = "boolean_cash_pay";
    /**
     * The value starts with a lowercase "appUser" while the constant says "AppUser", so code that
     * spells the key as a literal must use the value's case.
     */
    String domain_AppUser = "domain_appUser";

    String int_apply_partner_flag = "int_apply_partner_flag";
    String boolean_apply_partner = "boolean_apply_partner";
    /**
     * These capitalised "Domain_" keys are separate from the lowercase "domain_" ones, because key
     * matching is case-sensitive.
     */
    String Domain_order = "Domain_order";
    String Domain_scan = "Domain_scan";
    String Domain_user = "Domain_user";
    String Domain_card = "Domain_card";

    String int_open_camera_type = "int_open_camera_type";
    String Domain_qr_handle_result = "Domain_qr_handle_result";
    String Domain_auth = "Domain_auth";
    String domain_CbShopstatusBean = "domain_CbShopstatusBean";
    String int_showLinkArea = "int_showLinkArea";


    String domain_market_product = "domain_market_product";
    String domain_market_buysell = "domain_market_buysell";
    String Domain_home_market = "Domain_home_market";
    String domain_UnionCategory = "domain_UnionCategory";
    String Domain_location_city = "Domain_location_city";
    String Domain_location_province = "Domain_location_province";
    String Domain_tradeOrder = "Domain_tradeOrder";
    String domain_UnionOrderDetail = "domain_UnionOrderDetail";
    String boolean_invite = "boolean_invite";
    String Domain_game = "Domain_game";

    String boolean_auth_success = "boolean_auth_success";
    String boolean_ali_auth_face = "boolean_ali_auth_face";

    String domain_sku = "domain_sku";
    String string_message_id = "string_message_id";
    String domain_PayResultBean = "domain_PayResultBean";

    String string_alipay_account = "string_alipay_account";
    String string_card_type = "string_card_type";
    /**
     * The value is "list_cards", not the constant's name, so any receiver written against the
     * literal must use that value.
     */
    String json_cards_info = "list_cards";
    /**
     * The name says boolean but the value starts with "string_"; the value is only a key, so the
     * stored type is set by the sender, not by this text.
     */
    String boolean_butie = "string_butie";
    /**
     * The value carries an extra "_flow" suffix that the constant's name does not have.
     */
    String string_money = "string_money_flow";
    String string_stamp = "string_stamp";
    String string_type = "string_type";
    String string_integral = "string_integral";

    String string_sku_value = "string_sku_value";
    String string_scroll_grade = "string_scroll_grade";
    String string_date = "string_date";

}
