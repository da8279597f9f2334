// Stand-in for TTAdNative of the Pangle/CSJ ad SDK: the loader a screen asks for ads. No
// network: each load succeeds at once with stand-in ads, told to the listener on the main
// thread after the load call returns.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private static String codeOf(AdSlot slot) {
        return slot == null ? null : slot.codeId;
    }

    private static int countOf(AdSlot slot) {
        return slot == null || slot.adCount < 1 ? 1 : slot.adCount;
    }

    /** Loaded, then cached: the ad is ready to show once the cached callback comes. */
    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        StandInAds.log("load reward video " + codeOf(slot));
        if (listener == null) {
            return;
        }
        // onError of these listeners is never called in this stub, so an app's load-failure path
        // never runs here; the SDK calls onError when an ad request fails.
        final TTRewardVideoAd ad = new TTRewardVideoAd(slot);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        StandInAds.log("load full screen video " + codeOf(slot));
        if (listener == null) {
            return;
        }
        final TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    /** As many banners as the slot asks for (at least one). */
    public void loadBannerExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
        StandInAds.log("load banner " + codeOf(slot));
        if (listener == null) {
            return;
        }
        final List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = countOf(slot); i > 0; i--) {
            ads.add(new TTNativeExpressAd(context, slot));
        }
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    /** As many draw ads as the slot asks for (at least one). */
    public void loadDrawFeedAd(AdSlot slot, final DrawFeedAdListener listener) {
        StandInAds.log("load draw feed " + codeOf(slot));
        if (listener == null) {
            return;
        }
        final List<TTDrawFeedAd> ads = new ArrayList<>();
        for (int i = countOf(slot); i > 0; i--) {
            ads.add(new TTDrawFeedAd(context, slot));
        }
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onDrawFeedAdLoad(ads);
            }
        });
    }

    /**
     * Loaded and rendered at once, well inside any timeout, so the timeout never fires. The
     * splash view then shows, counts down and closes (see CSJSplashAd).
     */
    public void loadSplashAd(AdSlot slot, final CSJSplashAdListener listener, int timeoutMillis) {
        StandInAds.log("load splash " + codeOf(slot) + ", timeout " + timeoutMillis);
        if (listener == null) {
            return;
        }
        final CSJSplashAd ad = new CSJSplashAd(context);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }
        });
    }
}
