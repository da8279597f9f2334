// Stand-in for the game-wall SDK's com.zalrelia.sdklibrary.service.DownFileService (the SDK is not served here): downloads
// a game's APK for the game wall and tells the listener (the tree's web bridge) how it goes.
// Game downloads come from the vendor's servers, not reachable from here: each download is
// reported failed at once, on the main thread.
package com.zalrelia.sdklibrary.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.IOException;

public class DownFileService {
    public static onDownloadListener listener;

    public interface onDownloadListener {
        void completed(BaseDownloadTask downloadTask);

        void onFailed(String packageName, Throwable throwable);

        void progress(String packageName, int progress);

        void onPaused(String packageName);
    }

    /** Starts downloading the APK of the package from the URL. */
    public static void startActionFoo(Context context, String packageName, String apkUrl) {
        new Handler(Looper.getMainLooper()).post(() -> {
            onDownloadListener current = listener;
            if (current != null) {
                current.onFailed(packageName, new IOException("game downloads are not available here: " + apkUrl));
            }
        });
    }
}
