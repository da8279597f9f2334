/*
 * Immutable result of one finished request: the status, the headers and the body, with a 2xx test
 * and a lenient JSON parse of the body. Nothing is set after construction, and getJsonObject
 * parses the body again on every call.
 */
package com.weltetor.core.common.http.callback;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A finished request. statusCode is the HTTP status, or the body's JSON "code" when
 * HttpConnectionManager found one other than 200; HttpNetworkClient passes only successful
 * responses to onSuccess.
 */
public class HttpNetworkResponse {
    private final int statusCode;
    private final Map<String, List<String>> headers;
    private final String responseBody;

    public HttpNetworkResponse(int statusCode, Map<String, List<String>> headers, String responseBody) {
        this.statusCode = statusCode;
        // A null header map becomes an empty one, so getHeaders never returns null. A map that is
        // given is kept as it is, not copied.
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
        this.responseBody = responseBody;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public String getResponseBody() {
        return responseBody;
    }

    /**
     * 2xx counts as success.
     */
    public boolean isSuccess() {
        // For example, 204 is a success while 199 and 300 are not. A JSON "code" placed in
        // statusCode is judged by the same range.
        return statusCode >= 200 && statusCode < 300;
    }

    /**
     * The body parsed as a JSON object, or null when it is empty or not a JSON object.
     */
    public JSONObject getJsonObject() {
        if (responseBody == null || responseBody.isEmpty()) {
            return null;
        }
        try {
            // A body that is a JSON array or plain text makes the constructor throw, and it yields
            // null just as an empty body does.
            return new JSONObject(responseBody);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        // The headers are left out of this text, and the whole body is included.
        return "HttpNetworkResponse{statusCode=" + statusCode + ", responseBody=" + responseBody + "}";
    }
}
