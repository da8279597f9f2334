package com.weltatra.ztdh.app.read;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the app's plain URL traffic: App routes java.net.URL connections
 * through it (ObsoleteUrlFactory), so they share its connection pool and threads.
 */
public final class HttpClients {

    public static final long TIMEOUT_SECONDS = 15;

    private static volatile OkHttpClient client;

    private HttpClients() {
    }

    public static OkHttpClient getClient() {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (HttpClients.class) {
                c = client;
                if (c == null) {
                    c = new OkHttpClient.Builder()
                            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();
                    client = c;
                }
            }
        }
        return c;
    }
}
