package ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.weltatra.ztdh.app.app.AppConfig;
import com.weltetor.app.common.net.bean.TaskIdsBack;
import com.weltetor.sdk.interfaces.OnAdControlCallback;

import java.util.List;

import adconfig.AdCodeIds;
import logging.Logger2;

/**
 * The app's ad helper over the CSJ ad SDK: reward videos for the welfare tasks and for the
 * WelteTor SDK's pages, and the draw ad shown inside a page of the short-video pager.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    private static volatile AdManager instance;

    /** The draw ad on screen and the page holding it, for hideAd. */
    private TTDrawFeedAd drawAd;
    private ViewGroup drawContainer;
    /** A draw ad loaded ahead by showAd(activity, codeId, width, height), used by the next showAd. */
    private TTDrawFeedAd preloadedDrawAd;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /** Result of a reward video: onReward once the reward arrived, else onFail. */
    public interface AdCallback {
        /** 1: no ad could be loaded or played; 2: the ad closed without a reward. */
        void onFail(int failCode);

        void onReward();
    }

    /** Result of a draw ad: onAdClose once the ad is on the page (paging may go on), else onAdError. */
    public interface AdListener {
        void onAdClose(int flag);

        void onAdError();
    }

    /**
     * Reward video for the WelteTor SDK: shown, reward (the reward's amount and the share of it
     * earned, which the SDK reads as points and proportion), closed; onAdError when no ad plays.
     * The SDK's pages have no ad page of their own in the code ids, so the first reward code id
     * configured is used.
     */
    public void show(Activity activity, OnAdControlCallback callback) {
        loadReward(activity, firstRewardCodeId(), new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                callback.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                callback.onAdClose();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                callback.onAdError(-1, "广告播放失败");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                if (isRewardValid) {
                    callback.onAdReward(String.valueOf(extraInfo.getInt("reward_amount")),
                            String.valueOf(extraInfo.getFloat("reward_percent")));
                }
            }

            @Override
            public void onSkippedVideo() {
            }
        }, (code, message) -> callback.onAdError(code, message));
    }

    /**
     * Reward video of the code id for a task. type, width, height and container are the common
     * ad call's; a reward video is full screen and uses none of them.
     */
    public void showRewardAd(int type, Activity activity, String codeId, int width, int height, ViewGroup container, AdCallback callback) {
        boolean[] rewarded = new boolean[1];
        loadReward(activity, codeId, new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                if (!rewarded[0]) {
                    callback.onFail(2);
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                rewarded[0] = true;
                callback.onFail(1);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                if (isRewardValid && !rewarded[0]) {
                    rewarded[0] = true;
                    callback.onReward();
                }
            }

            @Override
            public void onSkippedVideo() {
            }
        }, (code, message) -> callback.onFail(1));
    }

    private interface LoadError {
        void onError(int code, String message);
    }

    private void loadReward(Activity activity, String codeId, TTRewardVideoAd.RewardAdInteractionListener listener, LoadError error) {
        Logger2.debug(TAG, "reward ad " + codeId);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                error.onError(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    error.onError(-1, "页面已关闭");
                    return;
                }
                ad.setRewardAdInteractionListener(listener);
                ad.showRewardVideoAd(activity);
            }
        });
    }

    private static String firstRewardCodeId() {
        TaskIdsBack ids = AppConfig.getTaskIds();
        if (ids != null && ids.adTypeConfigList != null) {
            for (TaskIdsBack.AdTypeConfigListDTO group : ids.adTypeConfigList) {
                if (AdCodeIds.GROUP_REWARD.equals(group.flag) && group.adPageConfigList != null
                        && !group.adPageConfigList.isEmpty()) {
                    return group.adPageConfigList.get(0).value;
                }
            }
        }
        return "";
    }

    /**
     * Draw ad of the code id, width by height pixels, put into the container (the page of the
     * short-video pager). type is the common ad call's and is not used by draw ads.
     */
    public void showAd(int type, Activity activity, String codeId, int width, int height, ViewGroup container, AdListener listener) {
        hideAd();
        if (preloadedDrawAd != null) {
            TTDrawFeedAd ad = preloadedDrawAd;
            preloadedDrawAd = null;
            renderDraw(ad, container, listener);
            return;
        }
        loadDraw(activity, codeId, width, height, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.debug(TAG, "draw ad failed: " + code + ", " + message);
                listener.onAdError();
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onAdError();
                    return;
                }
                renderDraw(ads.get(0), container, listener);
            }
        });
    }

    /** Loads a draw ad of the code id ahead; the next showAd with a container shows it. */
    public void showAd(Activity activity, String codeId, int width, int height) {
        loadDraw(activity, codeId, width, height, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.debug(TAG, "draw ad failed: " + code + ", " + message);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                if (ads != null && !ads.isEmpty()) {
                    if (preloadedDrawAd != null) {
                        preloadedDrawAd.destroy();
                    }
                    preloadedDrawAd = ads.get(0);
                }
            }
        });
    }

    private void loadDraw(Activity activity, String codeId, int width, int height, TTAdNative.DrawFeedAdListener listener) {
        float density = activity.getResources().getDisplayMetrics().density;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(width / density, height / density)
                .setAdCount(1)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadDrawFeedAd(adSlot, listener);
    }

    private void renderDraw(TTDrawFeedAd ad, ViewGroup container, AdListener listener) {
        drawAd = ad;
        drawContainer = container;
        ad.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Logger2.debug(TAG, "draw ad render failed: " + code + ", " + msg);
                listener.onAdError();
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // hideAd may have run meanwhile: a page bound to a video drops the ad.
                if (drawAd != ad || container == null) {
                    return;
                }
                container.removeAllViews();
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
                container.setVisibility(View.VISIBLE);
                listener.onAdClose(1);
            }
        });
        ad.render();
    }

    /** Takes the draw ad on screen off its page and frees it. */
    public void hideAd() {
        if (drawContainer != null) {
            drawContainer.removeAllViews();
            drawContainer = null;
        }
        if (drawAd != null) {
            drawAd.destroy();
            drawAd = null;
        }
    }
}
