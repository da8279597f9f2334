// Stand-in for TTDrawFeedAd of the Pangle/CSJ ad SDK: a loaded draw (full page, in feed) ad,
// always a template ad. render() makes its view, a plain purple box saying "AD", and tells the
// render listener rendered; when the view first goes on screen the listener is told shown, and
// a tap on it is a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public final class TTDrawFeedAd {
    private final Context context;
    private final AdSlot slot;
    private final StandInAds.Manager manager = new StandInAds.Manager("draw feed");
    private StandInAds.AdBox view;
    private MediationExpressRenderListener renderListener;

    TTDrawFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        if (manager.isDestroyed() || context == null) {
            return;
        }
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                MediationExpressRenderListener l = renderListener;
                View v = getAdView();
                if (l != null && v != null) {
                    l.onRenderSuccess(v, slot == null ? 0 : slot.expressWidth,
                            slot == null ? 0 : slot.expressHeight, true);
                }
            }
        });
    }

    /** The same view on every call; null once destroyed or without a context. */
    public View getAdView() {
        if (manager.isDestroyed() || context == null) {
            return null;
        }
        if (view == null) {
            final StandInAds.AdBox box = new StandInAds.AdBox(context, 0xFF7F3FBF, "AD");
            box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            box.firstAttach = new Runnable() {
                @Override
                public void run() {
                    MediationExpressRenderListener l = renderListener;
                    if (l != null) {
                        l.onAdShow();
                    }
                }
            };
            box.body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MediationExpressRenderListener l = renderListener;
                    if (l != null) {
                        l.onAdClick();
                    }
                }
            });
            view = box;
        }
        return view;
    }

    public void destroy() {
        manager.destroy();
        renderListener = null;
    }
}
