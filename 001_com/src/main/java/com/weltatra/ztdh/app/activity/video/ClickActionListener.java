package com.weltatra.ztdh.app.activity.video;

import android.view.View;

import app.util.DebouncedClickListener;

/**
 * Debounced click handler that asks the activity for a reward through requestRewardFromPopup.
 */
public class ClickActionListener extends DebouncedClickListener {
    public final VideoDetailActivity activity;

    public ClickActionListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        VideoDetailActivity.requestRewardFromPopup(activity);
    }
}
