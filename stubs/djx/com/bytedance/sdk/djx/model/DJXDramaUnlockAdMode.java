// Stand-in for the DJX short-drama SDK's unlock mode (com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode).
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    /**
     * Episodes 1..freeSet are free; a later episode stays locked until the host's
     * IDJXDramaUnlockListener confirms an unlock and its ad reports a verified reward.
     */
    MODE_SPECIFIC
}
