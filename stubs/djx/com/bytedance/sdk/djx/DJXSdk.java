// Stand-in for the DJX short-drama SDK's entry (com.bytedance.sdk.djx.DJXSdk). Its content comes from
// the server stand-in (stubs/server, /sdk/djx/...) at the app's base URL; no other network.
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.internal.DJXRuntime;
import com.bytedance.sdk.djx.internal.DJXServiceImpl;
import com.bytedance.sdk.djx.internal.DJXWidgetFactoryImpl;
import com.bytedance.sdk.djx.internal.MainThread;
import com.bytedance.sdk.djx.model.DJXError;

public final class DJXSdk {

    public interface StartListener {
        void onStartComplete(boolean success, String msg, DJXError error);
    }

    private static final IDJXService SERVICE = new DJXServiceImpl();
    private static final IDJXWidgetFactory FACTORY = new DJXWidgetFactoryImpl();

    private DJXSdk() {
    }

    public static void init(Context context, String appId, DJXSdkConfig config) {
        DJXRuntime.init(context, appId, config);
    }

    /** Succeeds once init has been given a context; the answer comes on the main thread. */
    public static void start(final StartListener listener) {
        final boolean ok = DJXRuntime.context() != null;
        DJXRuntime.setStarted(ok);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ok) {
                    listener.onStartComplete(true, "ok", null);
                } else {
                    listener.onStartComplete(false, "DJXSdk.init was not called",
                            new DJXError(-1, "DJXSdk.init was not called"));
                }
            }
        });
    }

    public static boolean isStartSuccess() {
        return DJXRuntime.isStarted();
    }

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }
}
