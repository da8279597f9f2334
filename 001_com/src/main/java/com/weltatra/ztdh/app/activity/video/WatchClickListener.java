/*
 * On click, asks the popup's activity to load and show a rewarded ad for the popup's locked
 * position; LockVideoPopup sets it on its watch button.
 */
package com.weltatra.ztdh.app.activity.video;

import android.view.View;

import app.util.DebouncedClickListener;

public class WatchClickListener extends DebouncedClickListener {
    public final LockVideoPopup popup;


    public WatchClickListener(LockVideoPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDebouncedClick(View v) {
        LocalShortVideoActivity.callShowRewardAd(popup.activity, popup.position);
    }
}
