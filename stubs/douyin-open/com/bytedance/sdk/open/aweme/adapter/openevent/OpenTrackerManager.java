// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.adapter.openevent.OpenTrackerManager (the SDK's statistics
// adapter is not served here): starts the statistics tracker. Statistics record nothing here;
// start only notes that it was asked.
package com.bytedance.sdk.open.aweme.adapter.openevent;

import com.bytedance.sdk.open.aweme.utils.LogUtils;

public class OpenTrackerManager {
    private static volatile boolean started;

    private OpenTrackerManager() {
    }

    public static void start() {
        started = true;
        LogUtils.i("OpenTrackerManager", "tracker started (records nothing)");
    }

    public static boolean isStarted() {
        return started;
    }
}
