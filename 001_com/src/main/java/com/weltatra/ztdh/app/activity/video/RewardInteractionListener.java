/*
 * Handles the events of one shown reward video that unlocks a drama episode, reaching the activity
 * through its static accessors. onRewardArrived stores whether the reward is valid in the
 * activity's ad-pending flag. onAdClose and onSkippedVideo read that flag to report the result to
 * the drama SDK callback and choose which episode the widget shows. onVideoError reports failure,
 * returns the widget to the episode and position saved in history, and restarts the activity's
 * timer. If the reward event does not come before close or skip, those handlers read whatever
 * value the flag already held.
 */
package com.weltatra.ztdh.app.activity.video;

import android.os.Bundle;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import fb.RewardBundleParser;

import pd.AdEventTracker;
import logging.Logger2;

import app.weltetor.bridge.WelteTorSdkHelper;

/**
 * RewardInteractionListener 用作内部回调类，
 * 用于处理广告交互事件（如关闭、跳过、奖励发放等）并恢复短剧的播放位置。
 */
public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Supplies the SDK callback, the ad id and the unlock listener whose activity is changed here.
     */
    public final RewardVideoLoadListener loadListener;
    public final TTRewardVideoAd ad;

    public RewardInteractionListener(RewardVideoLoadListener loadListener, TTRewardVideoAd ad) {
        this.loadListener = loadListener;
        this.ad = ad;
    }

    @Override
    public void onAdShow() {
        // Passes the show eCPM from the mediation manager to the SDK callback.
        loadListener.callback.onShow(ad.getMediationManager().getShowEcpm().getEcpm());
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        System.err.println("--------------------广告播放完成");
        // The reported result is the pending flag, which is set by onRewardArrived earlier in the
        // same ad.
        loadListener.callback.onRewardVerify(new DJXRewardAdResult(CSJShortVideoDetailActivity.isAdPending(loadListener.unlockListener.activity), null));
        if (CSJShortVideoDetailActivity.isAdPending(loadListener.unlockListener.activity)) {
            // Rewarded: sets the index to its own current value, so the widget stays on the
            // unlocked episode.
            CSJShortVideoDetailActivity.getDramaWidget(loadListener.unlockListener.activity).setCurrentDramaIndex(CSJShortVideoDetailActivity.getDramaWidget(loadListener.unlockListener.activity).getCurrentDramaIndex());
        } else {
            Logger2.debug("广告测试","onAdClose: isRewardArrived is False");
            // Not rewarded: steps the widget back one episode, for example from index 5 to 4.
            CSJShortVideoDetailActivity.getDramaWidget(loadListener.unlockListener.activity).setCurrentDramaIndex(CSJShortVideoDetailActivity.getDramaWidget(loadListener.unlockListener.activity).getCurrentDramaIndex()-1);
        }
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
        // Logs an error event with the fixed code "-300" and this ad's id.
        AdEventTracker.getInstance().onEvent(CSJShortVideoDetailActivity.contextForDialog(loadListener.unlockListener.activity),"csj_ad_error",new AdEventTracker.AdEventBuilder()
                .put("type", "穿山甲短剧解锁视频")
                .put("adId", loadListener.adId)
                .put("errorCode", "-300")
                .put("errorMessage", "解锁短剧渲染失败:onVideoError"));
        System.err.println("--------------------广告error");
        // Unlock is reported as failed whatever the pending flag holds.
        loadListener.callback.onRewardVerify(new DJXRewardAdResult(false, null));
        // Restores the episode index and then the play position saved in history.
        CSJShortVideoDetailActivity.getDramaWidget(loadListener.unlockListener.activity).setCurrentDramaIndex(CSJShortVideoDetailActivity.getHistory(loadListener.unlockListener.activity).getEpisodeIndex());
        CSJShortVideoDetailActivity.getDramaWidget(loadListener.unlockListener.activity).seekTo(CSJShortVideoDetailActivity.getHistory(loadListener.unlockListener.activity).getPlayDuration());
        // Restarts the activity timer, which the failed unlock leaves stopped.
        CSJShortVideoDetailActivity.getTimer(loadListener.unlockListener.activity).start();
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                               int errorCode, String errorMsg) {
    }

    @Override
    public void onRewardArrived(boolean b, int i, Bundle bundle) {
        RewardBundleParser rewardBundleParser = new RewardBundleParser(bundle);
        Logger2.debug("david","onRewardArrived " +
                        "\n奖励是否有效：" + b +
                        "\n奖励类型：" + i +
                        "\n奖励名称：" + rewardBundleParser.getRewardName() +
                        "\n奖励数量：" + rewardBundleParser.getRewardAmount() +
                        "\n建议奖励百分比：" + rewardBundleParser.getRewardPercent());
        // eCPM is reported only for a valid reward, with the reward percent, the fixed value 1000
        // and a label.
        if (b) {
            WelteTorSdkHelper.reportAdEcpm(ad.getMediationManager(), rewardBundleParser.getRewardPercent(), 1000, "短剧解锁激励视频");
        }
        DJXRewardAdResult djxRewardAdResult = new DJXRewardAdResult(b, null);//callback to sdk
        // The flag is stored before the callback so that a later close or skip reads this result.
        CSJShortVideoDetailActivity.setAdPending(loadListener.unlockListener.activity, b);
        loadListener.callback.onRewardVerify(djxRewardAdResult);
    }

    @Override
    public void onSkippedVideo() {
        System.err.println("------------------跳过广告");
        loadListener.callback.onRewardVerify(new DJXRewardAdResult(CSJShortVideoDetailActivity.isAdPending(loadListener.unlockListener.activity), null));
        // Same check as onAdClose, but the not-rewarded branch restores the episode and position
        // from history instead of stepping back one index.
        if (CSJShortVideoDetailActivity.isAdPending(loadListener.unlockListener.activity)) {
            CSJShortVideoDetailActivity.getDramaWidget(loadListener.unlockListener.activity).setCurrentDramaIndex(CSJShortVideoDetailActivity.getDramaWidget(loadListener.unlockListener.activity).getCurrentDramaIndex());
        } else {
            CSJShortVideoDetailActivity.getDramaWidget(loadListener.unlockListener.activity).setCurrentDramaIndex(CSJShortVideoDetailActivity.getHistory(loadListener.unlockListener.activity).getEpisodeIndex());
            CSJShortVideoDetailActivity.getDramaWidget(loadListener.unlockListener.activity).seekTo(CSJShortVideoDetailActivity.getHistory(loadListener.unlockListener.activity).getPlayDuration());
        }
    }
}
