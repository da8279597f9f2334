// Part of the stand-in for the DJX, DP and Nov content SDKs: every callback to the app runs on the main thread.
package com.bytedance.sdk.djx.internal;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private static Handler handler;

    private MainThread() {
    }

    public static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(Runnable r) {
        handler().post(r);
    }
}
