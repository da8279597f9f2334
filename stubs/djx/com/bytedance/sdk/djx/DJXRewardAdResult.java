// Stand-in for the DJX short-drama SDK's reward result (com.bytedance.sdk.djx.DJXRewardAdResult):
// what the host's ad reports back through IDJXDramaUnlockListener.CustomAdCallback.onRewardVerify.
package com.bytedance.sdk.djx;

import java.util.Map;

public class DJXRewardAdResult {
    public final boolean verified;
    public final Map<String, Object> extra;

    public DJXRewardAdResult(boolean verified) {
        this(verified, null);
    }

    public DJXRewardAdResult(boolean verified, Map<String, Object> extra) {
        this.verified = verified;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "DJXRewardAdResult{verified=" + verified + ", extra=" + extra + "}";
    }
}
