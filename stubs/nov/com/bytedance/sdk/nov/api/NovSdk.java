// Stand-in for the Nov story SDK's entry (com.bytedance.sdk.nov.api.NovSdk). Stories come from the
// server stand-in (stubs/server, /sdk/nov/...) at the app's base URL; no other network.
package com.bytedance.sdk.nov.api;

import android.content.Context;

import com.bytedance.sdk.nov.api.internal.NovRuntime;
import com.bytedance.sdk.nov.api.internal.NovServiceImpl;
import com.bytedance.sdk.nov.api.internal.NovWidgetFactoryImpl;

public final class NovSdk {
    private static final INovService SERVICE = new NovServiceImpl();
    private static final INovWidgetFactory FACTORY = new NovWidgetFactoryImpl();

    private NovSdk() {
    }

    public static void init(Context context, String appId, NovSdkConfig config) {
        NovRuntime.init(context);
    }

    /** null until init. */
    public static INovService service() {
        return NovRuntime.context() == null ? null : SERVICE;
    }

    /** null until init. */
    public static INovWidgetFactory factory() {
        return NovRuntime.context() == null ? null : FACTORY;
    }
}
