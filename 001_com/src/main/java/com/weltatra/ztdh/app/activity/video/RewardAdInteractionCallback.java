/*
 * Follows one rewarded-ad showing for a locked episode and grants the unlock on close only if
 * onRewardArrived reported success. On a rewarded close it dismisses the lock popup, reports the
 * ad, plays the episode, and appends a block of unlockStep episodes around it to the series'
 * unlock list in the activity's SharedPreferences. Every other callback only logs.
 */
package com.weltatra.ztdh.app.activity.video;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.weltetor.app.common.net.bean.ShortVideoCacheBean;

import java.util.ArrayList;

import logging.Logger2;

import app.weltetor.bridge.WelteTorSdkHelper;

public class RewardAdInteractionCallback implements TTRewardVideoAd.RewardAdInteractionListener {


    public final TTRewardVideoAd ad;
    public final RewardAdLoadListener loadListener;
    /**
     * Holds the last result from onRewardArrived; it stays false if that callback never fires, so
     * closing the ad then unlocks nothing.
     */
    public boolean rewarded;

    public RewardAdInteractionCallback(RewardAdLoadListener loadListener, TTRewardVideoAd ad) {

        this.loadListener = loadListener;
        this.ad = ad;
    }

    @Override
    public void onAdShow() {
        Logger2.info("广告测试", "reward video showed");
    }

    @Override
    public void onAdVideoBarClick() {
        Logger2.info("广告测试", "reward video bar clicked");
    }

    @Override
    public void onAdClose() {
        Logger2.info("广告测试", "reward video closed");
        if (rewarded) {
            if (LocalShortVideoActivity.getPopupView(loadListener.activity) != null) {
                LocalShortVideoActivity.getPopupView(loadListener.activity).dismiss();
            }
            WelteTorSdkHelper.reportAdEcpm(ad.getMediationManager(), 0F, 1000, "本地视频解锁激励视频");
            // Playback starts before the range is saved; playEpisode does not consult the stored
            // ranges, so this order does not block it.
            LocalShortVideoActivity.callPlayEpisode(loadListener.activity, loadListener.position);
            // 存储 sp, 剧集id:开始播放的集数-最大播放集数
            int max = LocalShortVideoActivity.getFreeEpisodeLimit(loadListener.activity);
            int current = loadListener.position + 1;
            // The check uses <, so an episode exactly at a block's end stays in its block;
            // current 30 gives 21 to 30 (<= moved it up to 31 to 40 and left episode 30 locked).
            while (max < current) {
                max += LocalShortVideoActivity.getUnlockStep(loadListener.activity);
            }
            // Steps back to the first episode of that block, so max 40 becomes 31 and the saved
            // range is 31 to 40.
            max -= LocalShortVideoActivity.getUnlockStep(loadListener.activity) - 1;
            ShortVideoCacheBean.NumLockBean lockBean = new ShortVideoCacheBean.NumLockBean();
            lockBean.setFrom(max);
            lockBean.setTo(max + LocalShortVideoActivity.getUnlockStep(loadListener.activity) - 1);
            // Existing ranges are kept and the new one appended, with no check for a duplicate;
            // with no stored JSON a fresh bean is built for the series.
            String spStr = LocalShortVideoActivity.getSettingForAdClose(loadListener.activity).getString(LocalShortVideoActivity.videoId + "_shortVideo_" + LocalShortVideoActivity.typeId, "");
            Gson gson = new Gson();
            ShortVideoCacheBean data;
            if (!TextUtils.isEmpty(spStr)) {
                // 解锁数据还在
                data = gson.fromJson(spStr, ShortVideoCacheBean.class);
                data.getLockList().add(lockBean);
            } else {
                data = new ShortVideoCacheBean();
                data.setVideoId(LocalShortVideoActivity.videoId);
                data.setTypeId(LocalShortVideoActivity.typeId);
                ArrayList<ShortVideoCacheBean.NumLockBean> list = new ArrayList<>();
                list.add(lockBean);
                data.setLockList(list);
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a following isEpisodeLocked already sees the new range.
            LocalShortVideoActivity.getSettingForEdit(loadListener.activity).edit()
                    .putString(data.getSpKey(), gson.toJson(data))
                    .apply();
        } else {
            Logger2.debug("广告测试", "激励视频未完成");
        }

    }

    @Override
    public void onVideoComplete() {
        Logger2.info("广告测试", "reward video completed");
    }

    @Override
    public void onVideoError() {
        Logger2.info("广告测试", "reward video error");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        Logger2.info("广告测试", "reward onRewardVerify");
    }

    @Override
    public void onRewardArrived(boolean result, int type, Bundle bundle) {
        Logger2.info("广告测试", "reward onRewardArrived " + result);
        rewarded = result;
    }

    @Override
    public void onSkippedVideo() {
        Logger2.info("广告测试", "reward video skipped");
    }
}
