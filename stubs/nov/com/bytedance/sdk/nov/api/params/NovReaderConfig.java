// Stand-in for the Nov story SDK's reader configuration (com.bytedance.sdk.nov.api.params.NovReaderConfig).
package com.bytedance.sdk.nov.api.params;

import com.bytedance.sdk.nov.api.iface.INovReaderListener;

public class NovReaderConfig {

    public enum NovRewardAdMode {
        /** The reader itself shows a reward ad (rewardCodeId) to unlock a locked chapter. */
        MODE_SDK
    }

    /** null: locked chapters cannot be unlocked in the reader. */
    public NovRewardAdMode rewardAdMode;
    public String rewardCodeId;
    public INovReaderListener readerListener;
}
