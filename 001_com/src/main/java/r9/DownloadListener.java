/*
 * Receives one download's events; DownloadManager2 posts each through a main-thread Handler, so
 * onStart arrives before any progress and a failure or finish follows.
 */
package r9;

import java.io.File;

/**
 * Callbacks of one file download (DownloadManager2), each on the main thread: started (the path
 * the file goes to), progress, paused or resumed, cancelled, failed, finished (the file).
 */
public interface DownloadListener {
    void onStart(String path);

    /** show is true when the whole percentage has moved since the last call. */
    void onProgress(long current, long total, boolean show);

    void onPause(boolean paused);

    void onCancel();

    void onError(Exception e);

    void onFinish(File file);
}
