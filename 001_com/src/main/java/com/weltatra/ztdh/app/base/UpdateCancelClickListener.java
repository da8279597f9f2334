/*
 * Handles cancel on the update dialog. It only dismisses when isForce is 0. For any other value,
 * it releases ReadSessionManager and kills the process, so the app cannot continue on the old
 * version.
 */
package com.weltatra.ztdh.app.base;

import android.view.View;

import com.weltatra.ztdh.app.read.ReadSessionManager;

import app.util.DebouncedClickListener;

public class UpdateCancelClickListener extends DebouncedClickListener {
    public final UpdateDialog dialog;

    public UpdateCancelClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (dialog.data.isForce == 0) {
            dialog.dismiss();
        } else {
            ReadSessionManager.INSTANCE.release();
            int pid = android.os.Process.myPid();
            android.os.Process.killProcess(pid);
            System.exit(0);
        }
    }
}
