// Stand-in for TTFullScreenVideoAd of the Pangle/CSJ ad SDK: a loaded full screen video.
// Showing it plays nothing; it tells the listener, one step at a time on the main thread:
// shown, video complete, closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTFullScreenVideoAd {
    private final AdSlot slot;
    private final StandInAds.Manager manager = new StandInAds.Manager("full screen video");
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    TTFullScreenVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    /** Each ad shows once; a second call, or a call after destroy, shows nothing. */
    public void showFullScreenVideoAd(Activity activity) {
        if (shown || manager.isDestroyed()) {
            StandInAds.log("full screen video " + (shown ? "already shown" : "destroyed") + ", not shown again");
            return;
        }
        shown = true;
        StandInAds.log("show full screen video " + (slot == null ? null : slot.codeId));
        final FullScreenVideoAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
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
                l.onAdClose();
            }
        });
    }
}
