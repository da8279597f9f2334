/*
 * Receives the outcome of an HTTP request as a response, an error object or a cancel notice.
 */
package com.weltetor.core.common.http.callback;

/**
 * HTTP请求回调接口
 */
public interface HttpNetworkCallback {
    void onSuccess(HttpNetworkResponse response);

    void onError(HttpNetworkError error);

    void onCancel();
}
