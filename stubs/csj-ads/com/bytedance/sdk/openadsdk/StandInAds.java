// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the stand-in's own shared
// parts, not a type of the SDK. No network: every load succeeds at once with a plain ad, every
// callback is delivered on the main thread, after the call that asked for it has returned.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

final class StandInAds {
    static final String TAG = "AdStandIn";

    /** The price every stand-in ad reports as its eCPM (the SDK gives it as a decimal string). */
    static final String ECPM = "12.50";

    private static Handler mainHandler;

    private StandInAds() {
    }

    static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Runs the step on the main thread after the current call returns, as the SDK delivers. */
    static void post(Runnable step) {
        main().post(step);
    }

    static void log(String msg) {
        Log.i(TAG, msg);
    }

    static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** The eCPM of one stand-in ad. */
    static final class Ecpm extends MediationAdEcpmInfo {
        private final String ecpm;

        Ecpm(String ecpm) {
            this.ecpm = ecpm;
        }

        @Override
        public String getEcpm() {
            return ecpm;
        }

        @Override
        public String toString() {
            return "ecpm " + ecpm;
        }
    }

    /**
     * The mediation manager of one stand-in ad: one ad source, shown at the stand-in price, and
     * always a template (express) ad.
     */
    static final class Manager implements MediationNativeManager {
        private final Ecpm ecpm = new Ecpm(ECPM);
        private final String what;
        private boolean destroyed;

        Manager(String what) {
            this.what = what;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return ecpm;
        }

        @Override
        public MediationAdEcpmInfo getBestEcpm() {
            return ecpm;
        }

        @Override
        public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
            return Collections.<MediationAdEcpmInfo>singletonList(ecpm);
        }

        @Override
        public boolean isExpress() {
            return true;
        }

        @Override
        public void destroy() {
            if (!destroyed) {
                destroyed = true;
                log(what + " destroyed");
            }
        }

        boolean isDestroyed() {
            return destroyed;
        }
    }

    /**
     * The plain view of a banner, draw or splash ad: a solid coloured box with a word in the
     * middle and, if asked, a small mark in the top right corner (close or skip).
     */
    static final class AdBox extends FrameLayout {
        final TextView body;
        TextView corner;
        /** Run at every attach to a window; firstAttach only at the first. */
        Runnable firstAttach;
        Runnable onAttach;
        Runnable onDetach;
        private boolean attachedOnce;

        AdBox(Context context, int color, String word) {
            super(context);
            setBackgroundColor(color);
            body = new TextView(context);
            body.setText(word);
            body.setTextColor(Color.WHITE);
            body.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            body.setGravity(Gravity.CENTER);
            addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        TextView addCorner(String text, View.OnClickListener click) {
            corner = new TextView(getContext());
            corner.setText(text);
            corner.setTextColor(Color.WHITE);
            corner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            corner.setBackgroundColor(0x66000000);
            int pad = dp(getContext(), 6);
            corner.setPadding(pad * 2, pad, pad * 2, pad);
            corner.setOnClickListener(click);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            lp.topMargin = pad;
            lp.rightMargin = pad;
            addView(corner, lp);
            return corner;
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Only the first attach counts as the ad being shown.
            if (!attachedOnce) {
                attachedOnce = true;
                if (firstAttach != null) {
                    firstAttach.run();
                }
            }
            if (onAttach != null) {
                onAttach.run();
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (onDetach != null) {
                onDetach.run();
            }
        }
    }
}
