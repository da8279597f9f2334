/*
 * Runs one process-wide retry loop. startTimer schedules a task on a single background thread,
 * first at the next five-minute wall-clock boundary and then every five minutes. Each tick hands
 * off to the main thread, where HttpDatabasesManager.retryPendingRequests does the work. stopTimer
 * shuts the executor down and clears the flag, and a later startTimer builds a new executor.
 */
package com.weltetor.core.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.weltetor.core.common.databases.HttpDatabasesManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RequestRetryTimer {
    private static final int RETRY_INTERVAL_MINUTES = 5;
    private ScheduledExecutorService scheduler;
    private boolean isRunning = false;
    private Runnable retryRunnable;
    private Handler mainHandler;

    private RequestRetryTimer() {
        scheduler = Executors.newSingleThreadScheduledExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private static RequestRetryTimer instance;

    public static synchronized RequestRetryTimer getInstance() {
        if (instance == null) {
            instance = new RequestRetryTimer();
        }
        return instance;
    }

    public void startTimer() {
        // Calls made while the timer is running are ignored, so only one fixed-rate task is
        // scheduled on each executor.
        if (isRunning) {
            return;
        }
        isRunning = true;
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        retryRunnable = new Runnable() {
            @Override
            public void run() {
                processFailedRequests();
            }
        };

        long initialDelay = calculateInitialDelay();
        scheduler.scheduleAtFixedRate(retryRunnable,
                                    initialDelay,
                                    TimeUnit.MINUTES.toMillis(RETRY_INTERVAL_MINUTES),
                                    TimeUnit.MILLISECONDS);
    }

    /**
     * After shutdown the executor cannot take new tasks, so a later startTimer creates a new
     * scheduler.
     */
    public void stopTimer() {
        isRunning = false;
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
    }

    /**
     * Aligns the first run to the clock. With a 300000 ms period and currentTime % 300000 =
     * 120000, the delay is 180000 ms. On an exact boundary the remainder is 0 and the delay is a
     * full period, never 0.
     */
    private long calculateInitialDelay() {
        long currentTime = System.currentTimeMillis();
        long fiveMinutesInMillis = TimeUnit.MINUTES.toMillis(RETRY_INTERVAL_MINUTES);
        long remainder = currentTime % fiveMinutesInMillis;
        long delay = fiveMinutesInMillis - remainder;

        return delay;
    }

    private void processFailedRequests() {
        // Moves the retry off the scheduler thread so retryPendingRequests always runs on the main
        // thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                retryFailedRequests();
            }
        });
    }

    private void retryFailedRequests() {
        HttpDatabasesManager dbManager = HttpDatabasesManager.getInstance();

        dbManager.retryPendingRequests();
    }

    public boolean isRunning() {
        return isRunning;
    }
}
