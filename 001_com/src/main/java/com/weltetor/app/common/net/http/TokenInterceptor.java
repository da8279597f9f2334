package com.weltetor.app.common.net.http;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Puts the current token (ApiFactory.apiHeaderToken) in the "token" header the backend reads, and
 * tells the listener when the backend refuses it: an HTTP 401, or a JSON reply whose code is 401.
 * The header replaces the one LoggingInterceptor took from the preferences, so a token set in
 * memory (a visitor token after logging out, say) is the one sent.
 */
public class TokenInterceptor implements Interceptor {

    /** The code, as HTTP status or as the reply's "code", that says the token is no longer valid. */
    public static final int CODE_TOKEN_EXPIRED = 401;

    public interface OnTokenExpiredListener {
        void onTokenExpired();
    }

    private OnTokenExpiredListener onTokenExpiredListener;

    public void setOnTokenExpiredListener(OnTokenExpiredListener listener) {
        this.onTokenExpiredListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!TextUtils.isEmpty(ApiFactory.apiHeaderToken)) {
            request = request.newBuilder().header("token", ApiFactory.apiHeaderToken).build();
        }
        Response response = chain.proceed(request);
        if (onTokenExpiredListener != null && isTokenExpired(response)) {
            onTokenExpiredListener.onTokenExpired();
        }
        return response;
    }

    private static boolean isTokenExpired(Response response) throws IOException {
        if (response.code() == CODE_TOKEN_EXPIRED) {
            return true;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return false;
        }
        MediaType type = body.contentType();
        if (type == null || !"json".equalsIgnoreCase(type.subtype())) {
            return false;
        }
        // peekBody reads a copy, leaving the body for the converter.
        String text = response.peekBody(Long.MAX_VALUE).string();
        try {
            return new JSONObject(text).optInt("code") == CODE_TOKEN_EXPIRED;
        } catch (JSONException e) {
            return false;
        }
    }
}
