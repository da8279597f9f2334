/*
 * Closes the "already latest version" dialog when its ok button is clicked, through
 * DebouncedClickListener's onDebouncedClick.
 */
package com.weltatra.ztdh.app.base;

import android.view.View;

import app.util.DebouncedClickListener;

public class OkClickListener extends DebouncedClickListener {
    public final LatestVersionDialog dialog;

    public OkClickListener(LatestVersionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        dialog.dismiss();
    }
}
