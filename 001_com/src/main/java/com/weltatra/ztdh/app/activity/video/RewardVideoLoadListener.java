/*
 * Receives the load outcome of the reward video requested to unlock an episode, and every outcome
 * first dismisses the loading dialog. A failed load logs an error event, tells the SDK callback
 * the unlock failed, returns the widget to the episode saved in history and restarts the activity
 * timer. A successful load attaches a RewardInteractionListener and shows the ad over the
 * activity.
 */
package com.weltatra.ztdh.app.activity.video;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import loading.LoadingDialog;
import pd.AdEventTracker;

/**
 * RewardVideoLoadListener 用作内部回调类，
 * 用于处理奖励视频加载失败和成功加载时的逻辑。
 */
public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    /**
     * Its activity field is read through the activity's static accessors here and in
     * RewardInteractionListener.
     */
    public final CSJShortVideoDetailActivity.UnlockListener unlockListener;
    public final String adId;
    public final IDJXDramaUnlockListener.CustomAdCallback callback;

    public RewardVideoLoadListener(CSJShortVideoDetailActivity.UnlockListener unlockListener,
                                   String adId,
                                   IDJXDramaUnlockListener.CustomAdCallback callback) {
        this.unlockListener = unlockListener;
        this.adId = adId;
        this.callback = callback;
    }

    @Override
    public void onError(int i, String s) {
        LoadingDialog.dismiss();
        AdEventTracker.getInstance().onEvent(CSJShortVideoDetailActivity.contextForDetail(unlockListener.activity),"csj_ad_error",new AdEventTracker.AdEventBuilder()
                .put("type", "穿山甲短剧解锁视频")
                .put("adId", adId)
                .put("errorCode", String.valueOf(i))
                .put("errorMessage", s));
        // Reports failure so the SDK does not unlock the episode.
        callback.onRewardVerify(new DJXRewardAdResult(false, null));
        // Only the episode index is restored here; the play position is not sought, unlike
        // onVideoError.
        CSJShortVideoDetailActivity.getDramaWidget(unlockListener.activity).setCurrentDramaIndex(CSJShortVideoDetailActivity.getHistory(unlockListener.activity).getEpisodeIndex());
        CSJShortVideoDetailActivity.getTimer(unlockListener.activity).start();
    }

    @Override
    public void onRewardVideoCached() {
        // Both cache callbacks only dismiss the dialog; showing happens in onRewardVideoAdLoad.
        LoadingDialog.dismiss();
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        LoadingDialog.dismiss();
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        LoadingDialog.dismiss();
        // The listener is attached before showing so that show, reward and close events reach it.
        ttRewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this, ttRewardVideoAd));
        ttRewardVideoAd.showRewardVideoAd(unlockListener.activity);
    }
}
