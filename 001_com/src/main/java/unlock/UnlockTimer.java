/*
 * Tracks one cooldown as an elapsedRealtime end time, with a main-looper callback that clears it
 * and tells the listener when the time is up. isActive and getRemainingSeconds work from the clock
 * alone, so they stay right even if that callback runs late or never runs.
 */
package unlock;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The cooldown after a failed unlock ad: start() blocks unlocking by ad for COOLDOWN_SECONDS and
 * tells the listener at once (onShieldTriggered, with the seconds left) and when the countdown
 * ends. isActive() is true while unlocking is allowed, as it is before the first start().
 */
public class UnlockTimer {

    public static final long COOLDOWN_SECONDS = 30;

    public enum TimerState {
        SHIELDED("屏蔽中");

        private final String description;

        TimerState(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    public interface OnTimerStateListener {
        void onShieldTriggered(TimerState state, long progress);

        void onCountdownEnd();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One fixed Runnable, so removeCallbacks can cancel exactly the pending end.
     */
    private final Runnable countdownEnd = this::onCountdownEnd;
    private OnTimerStateListener listener;
    /** SystemClock.elapsedRealtime() at which the cooldown ends; 0 when none runs. */
    private long endAt;

    public void setOnTimerStateListener(OnTimerStateListener listener) {
        this.listener = listener;
    }

    public boolean isActive() {
        return getRemainingSeconds() == 0;
    }

    /** Seconds left of the cooldown, rounded up; 0 when none runs. */
    public long getRemainingSeconds() {
        long left = endAt - SystemClock.elapsedRealtime();
        // endAt 0 means never started or already ended. Just after start, 30000 ms left gives
        // (30000+999)/1000 = 30, and 1 ms left still gives 1.
        return endAt == 0 || left <= 0 ? 0 : (left + 999) / 1000;
    }

    /** Starts the cooldown afresh, also when one is running. */
    public void start() {
        // The old callback is dropped first, so an earlier start cannot end the new cooldown
        // early.
        handler.removeCallbacks(countdownEnd);
        endAt = SystemClock.elapsedRealtime() + COOLDOWN_SECONDS * 1000;
        handler.postDelayed(countdownEnd, COOLDOWN_SECONDS * 1000);
        if (listener != null) {
            // Right after the end time is set this reports 30.
            listener.onShieldTriggered(TimerState.SHIELDED, getRemainingSeconds());
        }
    }

    /** Stops the countdown and drops the listener (the page is gone). */
    public void release() {
        // endAt is kept, so isActive still turns true once the time passes, but no onCountdownEnd
        // follows.
        handler.removeCallbacks(countdownEnd);
        listener = null;
    }

    private void onCountdownEnd() {
        // Clearing endAt makes getRemainingSeconds 0 at once, whatever the clock says.
        endAt = 0;
        if (listener != null) {
            listener.onCountdownEnd();
        }
    }
}
