// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.net.OpenHostResponse (the SDK is not served here): what a
// network call answered (code -1 and the throwable when it failed before an answer).
package com.bytedance.sdk.open.aweme.core.net;

public class OpenHostResponse {
    private final int code;
    private final String message;
    private final String url;
    private final OpenNetHeaders headers;
    private final OpenResponseBody body;
    private final Throwable throwable;

    public OpenHostResponse(int code, String message, String url, OpenNetHeaders headers,
                            OpenResponseBody body, Throwable throwable) {
        this.code = code;
        this.message = message;
        this.url = url;
        this.headers = headers != null ? headers : OpenNetHeaders.empty;
        this.body = body;
        this.throwable = throwable;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public OpenNetHeaders getHeaders() {
        return headers;
    }

    public OpenResponseBody getBody() {
        return body;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /** An HTTP 2xx answer. */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Override
    public String toString() {
        return "OpenHostResponse{code=" + code + ", message=" + message + ", url=" + url + "}";
    }
}
