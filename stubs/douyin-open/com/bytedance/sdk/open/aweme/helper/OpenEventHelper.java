// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.helper.OpenEventHelper (the SDK is not served here): counts
// API calls for statistics; statistics record nothing here, so it only logs the call.
package com.bytedance.sdk.open.aweme.helper;

import com.bytedance.sdk.open.aweme.utils.LogUtils;

public class OpenEventHelper {
    private OpenEventHelper() {
    }

    public static void mobApiInvoke(String apiName) {
        LogUtils.d("OpenEventHelper", "api invoked: ", apiName);
    }
}
