/*
 * OkHttp interceptor that lets every response pass through unchanged and, on the way back, checks
 * it for a rejected token. The HTTP status is checked first, then a JSON body's "code". The
 * listener runs inside intercept, on the thread that executes the request.
 */
package com.weltetor.app.common.net.http;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Tells the listener when the backend refuses the token that LoggingInterceptor sent from the
 * preferences: an HTTP 401, or a JSON reply whose code is 401.
 */
public class TokenInterceptor implements Interceptor {

    /** The code, as HTTP status or as the reply's "code", that says the token is no longer valid. */
    public static final int CODE_TOKEN_EXPIRED = 401;

    public interface OnTokenExpiredListener {
        void onTokenExpired();
    }

    /**
     * Optional; while it is null, no response is inspected and no body is peeked.
     */
    private OnTokenExpiredListener onTokenExpiredListener;

    public void setOnTokenExpiredListener(OnTokenExpiredListener listener) {
        this.onTokenExpiredListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (onTokenExpiredListener != null && isTokenExpired(response)) {
            onTokenExpiredListener.onTokenExpired();
        }
        return response;
    }

    private static boolean isTokenExpired(Response response) throws IOException {
        // The status check comes first, so a 401 is reported without reading the body.
        if (response.code() == CODE_TOKEN_EXPIRED) {
            return true;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return false;
        }
        MediaType type = body.contentType();
        // Only JSON bodies are parsed: "application/json; charset=utf-8" has subtype "json" and is
        // checked, while "text/html" is skipped.
        if (type == null || !"json".equalsIgnoreCase(type.subtype())) {
            return false;
        }
        // peekBody reads a copy, leaving the body for the converter.
        String text = response.peekBody(Long.MAX_VALUE).string();
        try {
            // optInt gives 0 when "code" is missing, so such a reply never counts as expired.
            return new JSONObject(text).optInt("code") == CODE_TOKEN_EXPIRED;
        } catch (JSONException e) {
            // A body that is not a JSON object, such as an array, counts as not expired.
            return false;
        }
    }
}
