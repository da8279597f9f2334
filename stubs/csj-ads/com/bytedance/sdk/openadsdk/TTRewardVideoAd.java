// Stand-in for TTRewardVideoAd of the Pangle/CSJ ad SDK: a loaded reward video. Showing it
// plays nothing; it tells the listener, one step at a time on the main thread: shown, video
// complete, reward verified, reward arrived (valid, with the reward bundle below), closed.
// The reward bundle holds "reward_name" (String), "reward_amount" (int) and "reward_percent"
// (float, the share of the reward earned: always 1, the whole video was watched).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTRewardVideoAd {
    static final String KEY_REWARD_NAME = "reward_name";
    static final String KEY_REWARD_AMOUNT = "reward_amount";
    static final String KEY_REWARD_PERCENT = "reward_percent";
    static final String REWARD_NAME = "reward";
    static final int REWARD_AMOUNT = 1;
    /** The reward type told with onRewardArrived: the plain reward for watching the video. */
    static final int REWARD_TYPE = 0;

    private final AdSlot slot;
    private final StandInAds.Manager manager = new StandInAds.Manager("reward video");
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                            int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    /** Each ad shows once; a second call, or a call after destroy, shows nothing. */
    public void showRewardVideoAd(Activity activity) {
        if (shown || manager.isDestroyed()) {
            StandInAds.log("reward video " + (shown ? "already shown" : "destroyed") + ", not shown again");
            return;
        }
        shown = true;
        StandInAds.log("show reward video " + (slot == null ? null : slot.codeId));
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        final Bundle reward = new Bundle();
        reward.putString(KEY_REWARD_NAME, REWARD_NAME);
        reward.putInt(KEY_REWARD_AMOUNT, REWARD_AMOUNT);
        reward.putFloat(KEY_REWARD_PERCENT, 1f);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                l.onAdShow();
            }
        });
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                l.onVideoComplete();
            }
        });
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                l.onRewardVerify(true, REWARD_AMOUNT, REWARD_NAME, 0, "");
            }
        });
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                l.onRewardArrived(true, REWARD_TYPE, reward);
            }
        });
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                l.onAdClose();
            }
        });
    }
}
