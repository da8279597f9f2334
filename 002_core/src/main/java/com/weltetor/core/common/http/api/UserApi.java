/*
 * Fetches the current user's info with a GET to the user-info path, carrying the shared SDK and
 * Authorization headers.
 */
package com.weltetor.core.common.http.api;

import com.weltetor.core.common.http.callback.HttpNetworkCallback;

/**
 * 用户相关API示例
 */
public class UserApi extends BaseApi {

    /**
     * 获取用户信息示例
     *
     * @param callback 回调接口
     */
    public static void getUserInfo(HttpNetworkCallback callback) {
        sendGetRequest("/api/user/info", callback);
    }

}
