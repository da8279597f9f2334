// Stand-in for the DJX short-drama SDK's unlock listener
// (com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener). When a locked episode becomes the
// current page the widget calls unlockFlowStart; the host confirms with a DJXDramaUnlockInfo; for
// METHOD_AD the widget calls showCustomAd and waits for the host's ad to report through the
// CustomAdCallback; a verified reward unlocks lockSet episodes and the flow ends with unlockFlowEnd
// (status null on success).
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {

    /** How an unlock flow ended without unlocking. */
    enum UnlockErrorStatus {
        /** The user cancelled on the lock panel, or the host's answer asked to cancel. */
        USER_CANCEL,
        /** The host's ad reported no verified reward. */
        REWARD_FAILED
    }

    /** The host's answer to unlockFlowStart. */
    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    /** The host's ad reports through this one. */
    interface CustomAdCallback {
        /** The ad is shown; ecpm as the ad SDK gives it. */
        void onShow(String ecpm);

        /** The ad's reward outcome; the first outcome of a flow decides it, later ones are ignored. */
        void onRewardVerify(DJXRewardAdResult result);
    }

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> extra);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map<String, Object> extra);

    /** Asked after a METHOD_AD confirmation; a host that shows no ad leaves the episode locked. */
    default void showCustomAd(DJXDrama drama, CustomAdCallback callback) {
    }
}
