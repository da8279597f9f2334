// Stand-in for TTAdSdk of the Pangle/CSJ ad SDK: init keeps the config, start reports success
// on the main thread once init has been called, and the ad manager creates stand-in loaders.
// No network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static Context appContext;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Told the outcome of {@link #start}. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        appContext = context == null ? null : context.getApplicationContext();
        config = adConfig;
        StandInAds.log("init, app id " + (adConfig == null ? null : adConfig.appId));
    }

    public static void start(final Callback callback) {
        final boolean ready = config != null && appContext != null;
        StandInAds.log(ready ? "start" : "start before init");
        if (callback == null) {
            return;
        }
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (ready) {
                    callback.success();
                } else {
                    callback.fail(4000, "init was not called before start");
                }
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
