// Stand-in for CSJSplashAd of the Pangle/CSJ ad SDK: a loaded and rendered splash ad. Its view
// is a plain orange box saying "AD" with a skip mark counting down from 3 seconds. When the
// view first goes on screen the listener is told shown; when the count ends, or the skip mark
// is tapped, it is told closed (once); a tap on the box is a click. Taking the view off screen
// pauses the count (it goes on when the view is back) and closes nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {
    /** Close types told with onSplashAdClose. */
    static final int CLOSE_SKIPPED = 1;
    static final int CLOSE_COUNTDOWN_OVER = 2;
    static final int COUNTDOWN_SECONDS = 3;

    private final Context context;
    private final StandInAds.Manager manager = new StandInAds.Manager("splash");
    private StandInAds.AdBox view;
    private SplashAdListener listener;
    private boolean closed;
    private int secondsLeft = COUNTDOWN_SECONDS;
    private TextView skip;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                close(CLOSE_COUNTDOWN_OVER);
            } else {
                showSkip();
                StandInAds.main().postDelayed(this, 1000);
            }
        }
    };

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    /** The same view on every call; null once destroyed or without a context. */
    public View getSplashView() {
        if (manager.isDestroyed() || context == null) {
            return null;
        }
        if (view == null) {
            view = makeView();
        }
        return view;
    }

    private StandInAds.AdBox makeView() {
        final StandInAds.AdBox box = new StandInAds.AdBox(context, 0xFFBF7F3F, "AD");
        box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        skip = box.addCorner("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(CLOSE_SKIPPED);
            }
        });
        showSkip();
        box.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashAdListener l = listener;
                if (l != null && !closed) {
                    l.onSplashAdClick(CSJSplashAd.this);
                }
            }
        });
        box.firstAttach = new Runnable() {
            @Override
            public void run() {
                SplashAdListener l = listener;
                if (l != null) {
                    l.onSplashAdShow(CSJSplashAd.this);
                }
            }
        };
        box.onAttach = new Runnable() {
            @Override
            public void run() {
                if (!closed) {
                    StandInAds.main().removeCallbacks(tick);
                    StandInAds.main().postDelayed(tick, 1000);
                }
            }
        };
        box.onDetach = new Runnable() {
            @Override
            public void run() {
                StandInAds.main().removeCallbacks(tick);
            }
        };
        return box;
    }

    private void showSkip() {
        if (skip != null) {
            skip.setText("跳过 " + secondsLeft);
        }
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        StandInAds.main().removeCallbacks(tick);
        StandInAds.log("splash closed, type " + closeType);
        SplashAdListener l = listener;
        if (l != null) {
            l.onSplashAdClose(this, closeType);
        }
    }
}
