/*
 * Receives the rewarded-ad load result for one locked episode position. Every outcome dismisses
 * the loading dialog; a failure also shows a toast, and a loaded ad gets a
 * RewardAdInteractionCallback before it is shown over the activity.
 */
package com.weltatra.ztdh.app.activity.video;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import loading.LoadingDialog;

import logging.Logger2;

import app.util.ToastUtil2;

public class RewardAdLoadListener implements TTAdNative.RewardVideoAdListener {

    public final LocalShortVideoActivity activity;
    public final int position;

    public RewardAdLoadListener(LocalShortVideoActivity shortVideoActivity, int position) {
        this.activity = shortVideoActivity;
        this.position = position;
    }

    @Override
    public void onError(int code, String message) {
        LoadingDialog.dismiss();
        Logger2.debug("广告测试", "激励视频 code = " + code + " error = " + message);
        ToastUtil2.showShortToast(activity, "获取广告失败！请稍后重试");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        LoadingDialog.dismiss();
        // The callback is attached before showRewardVideoAd so the close and reward events of this
        // showing reach it, and it reads the position from this listener.
        ad.setRewardAdInteractionListener(new RewardAdInteractionCallback(this, ad));
        ad.showRewardVideoAd(activity);
    }

    @Override
    public void onRewardVideoCached() {
        LoadingDialog.dismiss();
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        LoadingDialog.dismiss();
    }
}
