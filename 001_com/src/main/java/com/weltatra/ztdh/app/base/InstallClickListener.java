/*
 * Installs the downloaded APK when the rebuilt ok button is clicked. It reaches the dialog's
 * appContext through the progress listener and its click listener, and passes the FileProvider
 * authority from ApkInstallUtil.
 */
package com.weltatra.ztdh.app.base;

import android.content.Context;
import android.view.View;

import java.io.File;

import u9.ApkInstallUtil;

import app.util.DebouncedClickListener;

public class InstallClickListener extends DebouncedClickListener {
    public final File apkFile;
    public final DownloadProgressListener progressListener;

    public InstallClickListener(DownloadProgressListener progressListener, File file) {
        this.progressListener = progressListener;
        this.apkFile = file;
    }

    @Override
    public void onDebouncedClick(View v) {
        Context context = progressListener.clickListener.dialog.appContext;
        ApkInstallUtil.install(context, apkFile, ApkInstallUtil.getFileProviderAuthority(context));
    }
}
