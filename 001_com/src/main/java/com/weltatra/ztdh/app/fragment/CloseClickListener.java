/*
 * Click handler for the share popup's close button; it dismisses the popup passed to its
 * constructor and does nothing else.
 */
package com.weltatra.ztdh.app.fragment;

import android.view.View;

import app.util.DebouncedClickListener;

public class CloseClickListener extends DebouncedClickListener {
    private final SharePopup sharePopup;

    public CloseClickListener(SharePopup sharePopup) {
        this.sharePopup = sharePopup;
    }

    @Override
    public void onDebouncedClick(View v) {
        sharePopup.dismiss();
    }
}
