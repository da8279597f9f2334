// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.utils.ThreadUtils (the SDK is not served here): runs SDK work
// off the calling thread, on a small shared pool.
package com.bytedance.sdk.open.aweme.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "douyin-open-sdk");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    public static void summit(Runnable runnable) {
        POOL.execute(runnable);
    }
}
