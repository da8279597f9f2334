/*
 * Downloads one URL into a file in the app's cache and reports each stage to one listener on the
 * main thread. The builder fixes the context and URL, and the request adds the scheduler and
 * listener. start() then picks the target file, posts onStart and hands the blocking transfer to
 * the scheduler. Bytes go to a sibling ".part" file that takes the target's name only after the
 * whole body has arrived, so the target name never holds a half-written download. Every callback
 * goes through one main-looper Handler, so the listener sees them in the order they were posted.
 */
package q9;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import r9.DownloadListener;

/**
 * Downloads one file (the app update) into the app's download cache, telling a DownloadListener
 * on the main thread. Built with DownloadRequestBuilder; start() runs it on the scheduler given
 * to subscribeOn (io by default).
 */
public class DownloadManager2 {

    public static class DownloadRequestBuilder {
        private final Context context;
        private String url;
        private boolean showNotification;

        public DownloadRequestBuilder(Context context) {
            // The application context is kept, so a request still running after its screen closes
            // holds no activity.
            this.context = context.getApplicationContext();
        }

        public DownloadRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Whether the system bar should show the progress. The one caller (the update dialog, which
         * shows its own bar) passes false, and this helper shows no notification.
         */
        public DownloadRequestBuilder setShowNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(context, url);
        }
    }

    public static class DownloadRequest {
        private final Context context;
        private final String url;
        /**
         * One Handler per request on the main looper; runnables posted from the download thread
         * run there one by one, in posting order.
         */
        private final Handler main = new Handler(Looper.getMainLooper());
        private Scheduler scheduler = Schedulers.io();
        private DownloadListener listener;

        DownloadRequest(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public DownloadRequest subscribeOn(Scheduler scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public DownloadRequest setListener(DownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            // A missing URL fails at once through onError, with no onStart and nothing scheduled.
            if (TextUtils.isEmpty(url)) {
                post(() -> listener.onError(new IllegalArgumentException("no download url")));
                return;
            }
            // The external cache dir is used when it is available, else the internal one; both are
            // app-private, so no storage permission is involved.
            File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "download");
            String name = Uri.parse(url).getLastPathSegment();
            File file = new File(dir, TextUtils.isEmpty(name) ? "update.apk" : name);
            // onStart is posted before the download is scheduled, so it always reaches the main
            // queue ahead of any progress or result call.
            post(() -> listener.onStart(file.getAbsolutePath()));
            scheduler.scheduleDirect(() -> download(file));
        }

        private void download(File file) {
            File part = new File(file.getPath() + ".part");
            try {
                // The mkdirs result is not checked; a directory that could not be made surfaces as
                // FileOutputStream failing, which the catch below handles.
                file.getParentFile().mkdirs();
                Request request = new Request.Builder().url(url).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body becomes an IOException, so it takes the
                    // same cleanup path as a network failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; then percent stays -1
                    // and show is always false.
                    long total = body.contentLength();
                    long current = 0;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            current += n;
                            // With total 1,000,000 and 8192-byte reads: the first chunk gives 0
                            // percent, shown because lastPercent starts at -1; 16384 bytes gives
                            // 1, shown; 24576 gives 2, shown.
                            int percent = total > 0 ? (int) (current * 100 / total) : -1;
                            boolean show = percent != lastPercent && total > 0;
                            lastPercent = percent;
                            // A final copy for the lambda, since current keeps changing on this
                            // thread after the post.
                            long c = current;
                            // Posted after every read; show only marks reads where the whole
                            // percentage moved.
                            post(() -> listener.onProgress(c, total, show));
                        }
                    }
                }
                // An earlier file of the same name is removed so it cannot stand in the way of the
                // rename.
                if (file.exists()) {
                    file.delete();
                }
                if (!part.renameTo(file)) {
                    throw new java.io.IOException("cannot write " + file);
                }
                post(() -> listener.onFinish(file));
            } catch (Exception e) {
                // Any failure, including one from the rename, removes the partial file so a later
                // run starts from zero.
                part.delete();
                post(() -> listener.onError(e));
            }
        }

        private void post(Runnable r) {
            // With no listener nothing is posted, and the download still runs to its end.
            if (listener != null) {
                main.post(r);
            }
        }
    }
}
