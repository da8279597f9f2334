// Part of the stand-in for the DJX short-drama SDK: what DJXSdk.init and start were given.
package com.bytedance.sdk.djx.internal;

import android.content.Context;

import com.bytedance.sdk.djx.DJXSdkConfig;
import com.bytedance.sdk.djx.IDJXPrivacyController;

public final class DJXRuntime {
    private static volatile Context context;
    private static volatile DJXSdkConfig config;
    private static volatile String appId;
    private static volatile boolean started;

    private DJXRuntime() {
    }

    public static void init(Context ctx, String id, DJXSdkConfig cfg) {
        context = ctx == null ? null : ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appId = id;
        config = cfg;
    }

    public static Context context() {
        return context;
    }

    public static DJXSdkConfig config() {
        return config;
    }

    public static String appId() {
        return appId;
    }

    public static void setStarted(boolean value) {
        started = value;
    }

    public static boolean isStarted() {
        return started;
    }

    public static boolean isTeenagerMode() {
        DJXSdkConfig c = config;
        IDJXPrivacyController p = c == null ? null : c.getPrivacyController();
        return p != null && p.isTeenagerMode();
    }

    /** Asks the host's router; without one the route is allowed. The answer comes through done. */
    public static void route(final RouteAnswer done) {
        DJXSdkConfig c = config;
        DJXSdkConfig.IRouter router = c == null ? null : c.getRouter();
        if (router == null) {
            done.onAnswer(true);
            return;
        }
        router.onRoute(new DJXSdkConfig.IRouteCallback() {
            @Override
            public void onSuccess(final boolean allowed, String message) {
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        done.onAnswer(allowed);
                    }
                });
            }
        });
    }

    public interface RouteAnswer {
        void onAnswer(boolean allowed);
    }
}
