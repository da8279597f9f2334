/*
 * Holds one call's URL, fixed at construction, together with the method, headers and body, which
 * are set before sending. The flag marks a call replayed from storage.
 */
package com.weltetor.core.common.http.callback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request of the core's HTTP layer: built by BaseApi (or HttpDatabasesManager when a stored
 * request is sent again), run by HttpConnectionManager.execute.
 */
public class HttpNetworkRequest {
    private final String url;
    /**
     * Stays GET unless setMethod changes it.
     */
    private String method = "GET";
    /**
     * Insertion order is kept; adding a header a second time replaces its value, so the last
     * writer wins (BaseApi relies on this for Authorization and per-call headers).
     */
    private final Map<String, String> headers = new LinkedHashMap<>();
    /**
     * Stays null until setRequestBody is called.
     */
    private String requestBody;
    /**
     * Set on requests re-sent from the failed-request store, so a failure is not stored again.
     */
    private boolean sdkResetRequest = false;

    public HttpNetworkRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    /**
     * HttpURLConnection wants the method in upper case ("GET", "POST"...).
     */
    public void setMethod(String method) {
        // null falls back to GET, and "post" becomes "POST".
        this.method = method == null ? "GET" : method.toUpperCase();
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        // The live map is returned, so a header a caller puts into it goes out with the request.
        return headers;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public boolean isSdkResetRequest() {
        // False for every request built fresh; only setSdkResetRequest turns it on.
        return sdkResetRequest;
    }

    public void setSdkResetRequest(boolean sdkResetRequest) {
        this.sdkResetRequest = sdkResetRequest;
    }
}
