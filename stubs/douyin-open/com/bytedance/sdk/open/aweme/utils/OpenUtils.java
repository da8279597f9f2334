// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.utils.OpenUtils (the SDK is not served here): whether this is
// the SDK maker's own internal build, which this app never is.
package com.bytedance.sdk.open.aweme.utils;

public class OpenUtils {
    private OpenUtils() {
    }

    public static boolean isInternal() {
        return false;
    }
}
