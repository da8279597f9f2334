// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.init.DouYinSdkContext (the SDK is not served here): the
// application context and client key the SDK was started with (DouYinOpenApiFactory.initConfig).
package com.bytedance.sdk.open.aweme.init;

import android.content.Context;

public class DouYinSdkContext {
    private static final DouYinSdkContext INSTANCE = new DouYinSdkContext();

    private volatile Context context;
    private volatile String clientKey;

    private DouYinSdkContext() {
    }

    public static DouYinSdkContext inst() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void init(Context context, String clientKey) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.clientKey = clientKey;
    }
}
