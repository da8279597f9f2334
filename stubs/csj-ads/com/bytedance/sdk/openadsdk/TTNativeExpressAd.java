// Stand-in for TTNativeExpressAd of the Pangle/CSJ ad SDK: a loaded template (express) banner.
// Its view is a plain blue box saying "AD", as tall as the slot's accepted image height, with
// a close mark. When the view first goes on screen the listener is told rendered, then shown;
// a tap on the box is a click; a tap on the close mark shows the dislike (the dialog given to
// setDislikeDialog, else the dislike callback: shown, then its one reason selected).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class TTNativeExpressAd {
    /** The interaction type told with show and click: the ad opens nothing. */
    static final int INTERACTION_NONE = 0;
    static final String DISLIKE_REASON = "不感兴趣";

    private final Context context;
    private final AdSlot slot;
    private StandInAds.AdBox view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private Dialog dislikeDialog;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /** A dialog of the app's own to show on dislike instead of the callback; null for none. */
    public void setDislikeDialog(Dialog dialog) {
        this.dislikeDialog = dialog;
    }

    /** The same view on every call; null once destroyed or without a context. */
    public View getExpressAdView() {
        if (destroyed || context == null) {
            return null;
        }
        if (view == null) {
            view = makeView();
        }
        return view;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        dislikeCallback = null;
        dislikeDialog = null;
        StandInAds.log("banner destroyed");
    }

    private StandInAds.AdBox makeView() {
        final StandInAds.AdBox box = new StandInAds.AdBox(context, 0xFF3F7FBF, "AD");
        int height = slot != null && slot.imageHeight > 0 ? slot.imageHeight : StandInAds.dp(context, 60);
        box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        box.firstAttach = new Runnable() {
            @Override
            public void run() {
                ExpressAdInteractionListener l = listener;
                if (l != null) {
                    l.onRenderSuccess(box, slot == null ? 0 : slot.imageWidth, slot == null ? 0 : slot.imageHeight);
                }
                l = listener;
                if (l != null) {
                    l.onAdShow(box, INTERACTION_NONE);
                }
            }
        };
        box.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpressAdInteractionListener l = listener;
                if (l != null) {
                    l.onAdClicked(box, INTERACTION_NONE);
                }
            }
        });
        box.addCorner("×", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislikeDialog != null) {
                    dislikeDialog.show();
                    return;
                }
                TTAdDislike.DislikeInteractionCallback cb = dislikeCallback;
                if (cb != null) {
                    cb.onShow();
                    cb.onSelected(0, DISLIKE_REASON, false);
                }
            }
        });
        return box;
    }
}
