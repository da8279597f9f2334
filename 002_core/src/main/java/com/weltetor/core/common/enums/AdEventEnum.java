/*
 * Lists the ad lifecycle events, each with an integer code from 1 to 17 and a Chinese message. The
 * two fields have no accessors, so only code in this package can read them.
 */
package com.weltetor.core.common.enums;

public enum AdEventEnum{
    LOAD_SUCCESS(1,"加载成功"),
    LOAD_FAILED(2,"加载失败"),
    CLICK(3,"点击"),
    CLOSE(4,"关闭"),
    SHOW(5,"展示"),
    ERROR(6,"错误"),
    NO_AD(7,"无广告"),

    REQUEST_SUCCESS(8,"请求成功"),
    REQUEST_FAILED(9,"请求失败"),
    REQUEST_NO_AD(10,"无广告"),
    REQUEST_TIMEOUT(11,"请求超时"),

    SHOW_SUCCESS(12,"展示成功"),
    SHOW_FAILED(13,"展示失败"),
    VIDEO_COMPLETE(14,"视频播放失败的回调"),
    SKIPPED(15,"跳过广告"),
    REWARD_ARRIVED(16,"激励已获得"),
    REWARD_NOT_ARRIVED(17,"激励未获得");

    /**
     * Codes are unique across the constants. NO_AD and REQUEST_NO_AD share the same message text,
     * so only the code tells them apart.
     */
    int code;
    String message;

    AdEventEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
