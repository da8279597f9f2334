/*
 * Reflects download progress in the UpdateDialog reached through clickListener. The bar shows the
 * percentage, and an error restores the original buttons. A finished file turns the ok button into
 * an install button.
 */
package com.weltatra.ztdh.app.base;

import android.view.View;

import java.io.File;

import r9.DownloadListener;

public class DownloadProgressListener implements DownloadListener {
    public final DownloadClickListener clickListener;

    public DownloadProgressListener(DownloadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onProgress(long current, long total, boolean show) {
        if (show) {
            // Multiplying before dividing keeps whole percents; e.g. 3,000,000 of 12,000,000 bytes
            // gives 300,000,000 / 12,000,000 = 25.
            clickListener.dialog.progressBar.setProgress((int) (current * 100 / total));
        }
    }

    @Override
    public void onStart(String path) {
    }

    @Override
    public void onPause(boolean paused) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(Exception e) {
        clickListener.dialog.uploadGroup.setVisibility(View.VISIBLE);
        clickListener.dialog.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFinish(File file) {
        clickListener.dialog.uploadGroup.setVisibility(View.VISIBLE);
        clickListener.dialog.progressLayout.setVisibility(View.GONE);
        clickListener.dialog.titleView.setText("确认安装新版本？");
        clickListener.dialog.okButton.setText("立即安装");
        // Replaces the download listener, so a further click installs the file instead of
        // downloading again.
        clickListener.dialog.okButton.setOnClickListener(new InstallClickListener(this, file));
    }
}
