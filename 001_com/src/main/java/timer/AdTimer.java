/*
 * Keeps a cooldown between ads that can grow step by step. pause() takes the current step's wait,
 * moves the index on, stores the end time and schedules finishWait on the main looper. isReady()
 * compares that end time with the clock on each request and either lets it through or reports the
 * time left. finishWait and reset both clear the wait, but only finishWait tells the listener, and
 * only reset rewinds to the first step.
 */
package timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Throttles ad requests with a sequence of waits. Each shown ad (pause) starts the wait of the
 * current step and moves on to the next step; the last step repeats. While a wait runs the timer
 * is not ready: isReady tells the listener the step and the seconds left. A failed ad (reset)
 * ends any wait and starts the sequence again from the first step.
 */
public class AdTimer {

    /** One step of the sequence: its number, its wait in seconds and the message shown meanwhile. */
    public static class Item {
        private final int step;
        private final long seconds;
        private final String message;

        public Item(int step, long seconds, String message) {
            this.step = step;
            this.seconds = seconds;
            this.message = message;
        }

        public int getStep() {
            return step;
        }

        public long getSeconds() {
            return seconds;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface TimerStateListener {
        /** A request came while the wait of this step runs. */
        void onWait(Item item, long remainingSeconds);

        /** The wait has ended; the next request goes through. */
        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One fixed Runnable instance, so removeCallbacks can find and cancel the pending finish.
     */
    private final Runnable finish = this::finishWait;
    private List<Item> items = new ArrayList<>();
    private TimerStateListener listener;
    /** The step the next shown ad starts. */
    private int index;
    /** The step whose wait runs, or null. */
    private Item waiting;
    /**
     * elapsedRealtime in milliseconds at which the running wait ends; read only while waiting is
     * set.
     */
    private long waitEnd;

    public void setItems(List<Item> items) {
        // A copy is kept so later changes to the caller's list cannot shift the steps; null
        // becomes an empty list, and reset makes the new list start at step one.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        reset();
    }

    public void setOnTimerStateListener(TimerStateListener listener) {
        this.listener = listener;
    }

    /** True when no wait runs; otherwise tells the listener and returns false. */
    public boolean isReady() {
        if (waiting == null) {
            return true;
        }
        // elapsedRealtime keeps counting in deep sleep while a Handler delay does not, so an
        // expired wait is caught here even if finish has not fired yet.
        long remainingMillis = waitEnd - SystemClock.elapsedRealtime();
        if (remainingMillis <= 0) {
            finishWait();
            return true;
        }
        if (listener != null) {
            // Rounded up: 1500 ms left reports 2 seconds, and 1 ms left still reports 1.
            listener.onWait(waiting, (remainingMillis + 999) / 1000);
        }
        return false;
    }

    /** An ad was shown: the wait of the current step starts and the sequence moves on. */
    public void pause() {
        // With no steps an ad starts no wait, so isReady stays true.
        if (items.isEmpty()) {
            return;
        }
        // With waits of 30, 60 and 120 seconds, successive ads wait 30, 60, 120, 120 and so on;
        // the index stops at the last step.
        waiting = items.get(Math.min(index, items.size() - 1));
        if (index < items.size() - 1) {
            index++;
        }
        waitEnd = SystemClock.elapsedRealtime() + waiting.getSeconds() * 1000L;
        // A pending finish from an earlier wait is dropped, so only the new end time ends the
        // wait.
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, waiting.getSeconds() * 1000L);
    }

    /** Ends any wait and starts the sequence again from the first step. */
    public void reset() {
        handler.removeCallbacks(finish);
        waiting = null;
        // No listener call here; a reset wait ends silently.
        index = 0;
    }

    private void finishWait() {
        // Clears a still-pending callback when isReady ends the wait first, and the null check
        // keeps onFinish to once per wait.
        handler.removeCallbacks(finish);
        if (waiting == null) {
            return;
        }
        waiting = null;
        if (listener != null) {
            listener.onFinish();
        }
    }
}
