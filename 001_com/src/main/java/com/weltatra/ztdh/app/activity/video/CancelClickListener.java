/*
 * Finishes the activity held by the given lock popup when the view is clicked; LockVideoPopup sets
 * it on its back button.
 */
package com.weltatra.ztdh.app.activity.video;

import android.view.View;

import app.util.DebouncedClickListener;

public class CancelClickListener extends DebouncedClickListener {
    public final LockVideoPopup popup;


    public CancelClickListener(LockVideoPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDebouncedClick(View v) {
        popup.activity.finish();
    }
}
