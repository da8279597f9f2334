/*
 * Holds the string keys that tag messages posted on the event bus, so a sender and its receivers
 * match on one shared constant for each kind of event.
 */
package com.weltatra.ztdh.app.setting;

/**
 * eventBus发送信息key
 */
public interface EventBusKey {
    String fuli_task = "fuli_task";
    String watch_task = "watch_task";
    String choose_head_image = "choose_head_image";
    /**
     * The value adds "image", so it differs from the constant's name; match on the constant, not
     * on its name.
     */
    String choose_head_success = "choose_head_image_success";
    String refresh_team = "refresh_team";
    String wx_login = "wx_login";
    String vip_success = "vip_success";
    String pay_shop_order_success = "pay_shop_order_success";
    String pay_channel_finish = "pay_channel_finish";
    String refresh_sdk_success = "refresh_sdk_success";
    String download_app_progress = "download_app_progress";
    String do_collect = "do_collect";
    String do_collect_comic = "do_collect_comic";
    String goto_collect = "goto_collect";
}
