/*
 * Builds a new Retrofit client for each download and makes the request on an io thread. The
 * response body is streamed to disk inside the map step, and the result is delivered on the main
 * thread through observeOn. Progress reaches the listener by a main-looper Handler that save posts
 * to while it copies. A failed request or a failed write both end in onError, which passes on only
 * the throwable's message, and that message may be null.
 */
package downloader;

import android.os.Handler;
import android.os.Looper;

import com.weltetor.app.common.net.http.ApiService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.download.DownloadListener;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Downloads one file (a book's text, a comic's epub) from baseUrl + url through
 * ApiService.downloadFile and saves it at filePath (replacing what was there). The listener hears,
 * on the main thread, the subscription, the progress, then the saved file or the error's message.
 */
public final class FileDownloader {
    private FileDownloader() {
    }

    public static void download(String baseUrl, String url, String filePath, DownloadListener listener) {
        // Made on the calling thread but bound to the main looper, so save can post progress to it
        // from the io thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .downloadFile(null, url)
                .subscribeOn(Schedulers.io())
                .map(body -> save(body, new File(filePath), main, listener))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(File file) {
                        listener.onFinish(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e.getMessage());
                    }

                    // onNext has already delivered the file, so completion needs no callback.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static File save(ResponseBody body, File file, Handler main, DownloadListener listener) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // OkHttp gives -1 when the length is unknown, and then every percent below comes out as 0.
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                // The multiply is done in long, so large files do not overflow; for example, done
                // 4096 of total 10000 gives 40.
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                // Posts only when the whole percent changes, which is about 101 posts at most;
                // with an unknown length only the first chunk posts.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    // done keeps changing, so its current value is copied into a final local for
                    // the lambda.
                    long doneNow = done;
                    main.post(() -> listener.onProgress(doneNow, total, percent));
                }
            }
        } finally {
            // Runs after try-with-resources has closed both streams, and it also runs when the
            // write throws.
            body.close();
        }
        return file;
    }
}
