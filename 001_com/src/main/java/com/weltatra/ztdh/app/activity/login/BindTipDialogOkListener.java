/*
 * A debounced OK handler for the bind tip dialog; it does the same as cancel, dismissing the
 * dialog and finishing its activity.
 */
package com.weltatra.ztdh.app.activity.login;

import android.view.View;

import app.util.DebouncedClickListener;

public class BindTipDialogOkListener extends DebouncedClickListener {
    public final BindTipDialog dialog;

    public BindTipDialogOkListener(BindTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        dialog.dismiss();
        dialog.activity.finish();
    }
}
