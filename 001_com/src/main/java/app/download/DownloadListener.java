/*
 * Callback for a download: its subscription, progress, the finished file or an error message.
 */
package app.download;

import io.reactivex.disposables.Disposable;

import java.io.File;

public interface DownloadListener {
    void onSubscribe(Disposable disposable);

    void onProgress(long downloadProcess, long total, int percent);

    void onFinish(File file);

    void onError(String error);
}
