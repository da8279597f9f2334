// Stand-in for the Douyin open SDK's ticket guard com.bytedance.android.sdk.bdticketguard.IMonitor (not served here): where the guard
// reports its events.
package com.bytedance.android.sdk.bdticketguard;

import org.json.JSONObject;

public interface IMonitor {
    void onEvent(String event, JSONObject params);
}
