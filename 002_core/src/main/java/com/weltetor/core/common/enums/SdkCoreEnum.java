/*
 * Defines SDK result codes with messages: positive for success and negative for failure, grouped
 * by area (0 init, 100 auth, 200 user info, 210 login, 300 ads). SDK_SUCCESS reuses code 0 and
 * SDK_FAIL reuses -1 from the init pair, so a lookup by code alone cannot tell them apart.
 */
package com.weltetor.core.common.enums;

public enum SdkCoreEnum {
    SDK_INIT_SUCCESS(0, "SDK初始化成功"),
    SDK_INIT_FAIL(-1, "SDK初始化失败"),
    SDK_INIT_FAIL_NOT_VERIFIER(-2, "SDK生成Verifier失败,请检查是否调用init方法初始化SDK"),
    SDK_AUTH_SUCCESS(100, "授权校验成功"),
    SDK_AUTH_FAIL(-100, "授权校验失败"),
    SDK_GET_USER_INFO_SUCCESS(200, "获取用户信息成功"),
    SDK_GET_USER_INFO_FAIL(-200, "获取用户信息失败"),
    SDK_LOGIN_SUCCESS(210, "登录成功"),
    SDK_LOGIN_ERROR(-210, "登陆失败,请检查授权码是否正确"),


    SDK_AD_INIT_SUCCESS(300, "广告初始化成功"),
    SDK_AD_INIT_FAIL(-300, "广告初始化失败"),
    SDK_AD_NOT_CODE(-301, "未配置广告位"),
    SDK_AD_LOAD_SUCCESS(310, "广告加载成功"),
    SDK_AD_LOAD_FAIL(-310, "广告加载失败"),
    SDK_AD_LOAD_NOT_LOAD(-311, "广告未加载"),
    SDK_AD_SHOW_SUCCESS(320, "广告展示成功"),
    SDK_AD_SHOW_FAIL(-320, "广告展示失败"),
    SDK_SUCCESS(0, "成功"),
    SDK_FAIL(-1, "失败"),
    ;
    /**
     * Public and non-final, so any caller can read these fields directly and can also reassign
     * them.
     */
    public int code;
    public String message;

    SdkCoreEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
