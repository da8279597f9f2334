/*
 * Click handler for the popup's save button. It only starts the storage permission request, and
 * the saving happens in that request's callback.
 */
package com.weltatra.ztdh.app.fragment;

import android.view.View;

import app.util.DebouncedClickListener;

public class SaveClickListener extends DebouncedClickListener {
    private final SharePopup sharePopup;

    public SaveClickListener(SharePopup sharePopup) {
        this.sharePopup = sharePopup;
    }

    @Override
    public void onDebouncedClick(View v) {
        sharePopup.requestStoragePermission();
    }
}
