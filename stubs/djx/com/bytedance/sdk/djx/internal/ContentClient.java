// Part of the stand-in for the DJX, DP and Nov content SDKs: GET requests to the server stand-in
// (base URL: nd.ApiHeaderProvider.getBaseUrl(), i.e. system property app.baseUrl), answers
// {"code":0,"msg":"ok","data":...} parsed with Gson, results delivered on the main thread.
package com.bytedance.sdk.djx.internal;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import nd.ApiHeaderProvider;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ContentClient {

    public interface Result<T> {
        /** data is null when code is not 0. */
        void onResult(T data, int code, String msg);
    }

    public static final Gson GSON = new Gson();
    private static OkHttpClient client;

    private ContentClient() {
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static String baseUrl() {
        return ApiHeaderProvider.getBaseUrl();
    }

    /** A server-relative URL ("/media/x") made absolute against the base URL; others as they are. */
    public static String absolute(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = baseUrl();
        return base + (url.startsWith("/") ? url.substring(1) : url);
    }

    public static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /** GET path (relative to the base URL, no leading "/"), data parsed as dataType. */
    public static <T> void get(String path, final Type dataType, final Result<T> result) {
        final String url = baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (Exception e) {
            deliver(result, null, -1, "bad url " + url + ": " + e.getMessage());
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(result, null, -1, "request failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code;
                String msg;
                T data = null;
                try {
                    ResponseBody body = response.body();
                    String text = body == null ? "" : body.string();
                    JsonElement rootEl = text.isEmpty() ? null : JsonParser.parseString(text);
                    if (rootEl == null || !rootEl.isJsonObject()) {
                        code = response.isSuccessful() ? -2 : response.code();
                        msg = "unexpected answer (HTTP " + response.code() + ")";
                    } else {
                        JsonObject root = rootEl.getAsJsonObject();
                        code = root.has("code") && !root.get("code").isJsonNull() ? root.get("code").getAsInt() : -2;
                        msg = root.has("msg") && !root.get("msg").isJsonNull() ? root.get("msg").getAsString() : "";
                        if (code == 0) {
                            JsonElement d = root.get("data");
                            data = d == null || d.isJsonNull() ? null : GSON.<T>fromJson(d, dataType);
                        }
                    }
                } catch (Exception e) {
                    code = -2;
                    msg = "bad answer: " + e.getMessage();
                    data = null;
                } finally {
                    response.close();
                }
                deliver(result, data, code, msg);
            }
        });
    }

    private static <T> void deliver(final Result<T> result, final T data, final int code, final String msg) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                result.onResult(data, code, msg);
            }
        });
    }
}
