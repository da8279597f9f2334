/*
 * Update checks send no request: checkUpdate at once reports an error with code 0 to the callback,
 * on the caller's thread, saying no update endpoint is configured.
 */
package com.weltetor.core.common.http.api;

import com.weltetor.core.common.http.callback.HttpNetworkCallback;
import com.weltetor.core.common.http.callback.HttpNetworkError;

public class Sdk2Api extends BaseApi {

    public static void checkUpdate(HttpNetworkCallback callback) {
        try {
            callback.onError(new HttpNetworkError(0,"未配置更新接口",null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
