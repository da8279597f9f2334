/*
 * Starts the update download for an UpdateDialog. It swaps the button group for the progress
 * layout, then downloads data.loadUrl on the IO scheduler without a system notification. Progress
 * goes to a DownloadProgressListener that updates the same dialog.
 */
package com.weltatra.ztdh.app.base;

import android.view.View;

import q9.DownloadManager2;

import io.reactivex.schedulers.Schedulers;

import app.util.DebouncedClickListener;

public class DownloadClickListener extends DebouncedClickListener {
    public final UpdateDialog dialog;

    public DownloadClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        dialog.uploadGroup.setVisibility(View.INVISIBLE);
        dialog.progressLayout.setVisibility(View.VISIBLE);
        new DownloadManager2.DownloadRequestBuilder(dialog.getContext())
            .setUrl(dialog.data.loadUrl)
            .setShowNotification(false)
            .build()
            .subscribeOn(Schedulers.io())
            .setListener(new DownloadProgressListener(this))
            .start();
    }
}
