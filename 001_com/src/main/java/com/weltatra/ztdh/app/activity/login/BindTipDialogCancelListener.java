/*
 * A debounced cancel handler for the bind tip dialog: it dismisses the dialog and then finishes
 * the activity the dialog holds.
 */
package com.weltatra.ztdh.app.activity.login;

import android.view.View;

import app.util.DebouncedClickListener;

// 点击取消按钮的监听器
public class BindTipDialogCancelListener extends DebouncedClickListener {
    public final BindTipDialog dialog;

    public BindTipDialogCancelListener(BindTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        dialog.dismiss();
        dialog.activity.finish();
    }
}
