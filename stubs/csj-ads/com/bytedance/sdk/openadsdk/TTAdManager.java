// Stand-in for TTAdManager of the Pangle/CSJ ad SDK: makes the loaders (TTAdNative) that the
// screens request ads from.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
