package com.weltatra.ztdh.app.activity.video;

import android.view.View;

import app.util.DebouncedClickListener;

/**
 * Debounced click handler of the watch-ad overlay: asks the server for a reward ad (watchAd(1)),
 * which then loads and shows it.
 */
public class ClickActionListener extends DebouncedClickListener {
    public final VideoDetailActivity activity;

    public ClickActionListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.watchAd(1);
    }
}
