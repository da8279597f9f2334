// Stand-in for the DP content SDK's entry (com.bytedance.sdk.dp.DPSdk). The app only starts it; the
// start succeeds once init was given a context, and the answer comes on the main thread.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    private static volatile Context context;
    private static volatile DPSdkConfig config;

    private DPSdk() {
    }

    public static void init(Context ctx, String appId, DPSdkConfig cfg) {
        context = ctx == null ? null : ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        config = cfg;
    }

    public static void start(final StartListener listener) {
        final boolean ok = context != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStartComplete(ok, ok ? "ok" : "DPSdk.init was not called");
                }
            }
        });
    }
}
