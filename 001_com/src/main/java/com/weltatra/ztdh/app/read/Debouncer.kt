/*
 * Keeps the times of the last call and the last run, and one main-thread Handler timer, all read
 * and written under the object's lock. When the timer expires it either does the trailing run or
 * re-arms for the time still left. invoke and timerExpired decide under the lock but run block
 * after leaving it.
 */
package com.weltatra.ztdh.app.read

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Debounces calls to [block]: calls that come within [wait] ms of each other are merged.
 *
 * - [leading]: run at the first call of a burst (on the caller's thread).
 * - [trailing]: run once more [wait] ms after the last call of a burst, if a call came after the
 *   last run (on the main thread).
 * - [maxWait]: when >= 0, a steady stream of calls still runs at least once every maxWait ms.
 *
 * The settings may be changed between calls; each call uses the current ones.
 */
class Debouncer(private val block: () -> Unit) {

    var wait: Long = 0L
    var leading: Boolean = false
    var trailing: Boolean = true
    var maxWait: Long = -1L

    private val handler = Handler(Looper.getMainLooper())
    private val timerRunnable = Runnable { timerExpired() }

    private var timerPending = false
    /**
     * -1 means no call since creation or since cancel, so the next call counts as due.
     */
    private var lastCallTime = -1L
    private var lastInvokeTime = 0L
    // A call came since the block last ran, so the trailing edge has something to run.
    private var callPending = false

    private val maxing get() = maxWait >= 0
    /**
     * Never below wait: with maxWait 50 and wait 100, the limit is 100.
     */
    private val realMaxWait get() = maxOf(maxWait, wait)

    operator fun invoke() {
        var run = false
        synchronized(this) {
            val time = now()
            // Compared with the previous call, so it is computed before lastCallTime moves to this
            // call.
            val isInvoking = shouldInvoke(time)
            lastCallTime = time
            callPending = true
            if (isInvoking) {
                // No pending timer means no burst is in progress.
                if (!timerPending) {
                    // Leading edge of a burst.
                    lastInvokeTime = time
                    // Started even without leading, so the trailing run still comes after wait ms.
                    startTimer(wait)
                    if (leading) {
                        callPending = false
                        run = true
                    }
                } else if (maxing) {
                    // maxWait has passed during a burst: run now and keep the timer going.
                    startTimer(wait)
                    lastInvokeTime = time
                    callPending = false
                    run = true
                }
            } else if (!timerPending) {
                // A call within wait ms of the last one, after the timer already expired, starts a
                // new timer so that call still gets its trailing run.
                startTimer(wait)
            }
        }
        if (run) block()
    }

    /** Drops a pending trailing run and starts afresh. */
    fun cancel() {
        synchronized(this) {
            // Removing the posted runnable is what stops a trailing run that is already scheduled.
            handler.removeCallbacks(timerRunnable)
            timerPending = false
            lastInvokeTime = 0L
            lastCallTime = -1L
            callPending = false
        }
    }

    private fun now() = SystemClock.uptimeMillis()

    private fun shouldInvoke(time: Long): Boolean {
        if (lastCallTime < 0) return true
        val sinceLastCall = time - lastCallTime
        val sinceLastInvoke = time - lastInvokeTime
        // A negative gap counts as due rather than waiting forever.
        return sinceLastCall >= wait || sinceLastCall < 0 || (maxing && sinceLastInvoke >= realMaxWait)
    }

    private fun remainingWait(time: Long): Long {
        val sinceLastCall = time - lastCallTime
        val sinceLastInvoke = time - lastInvokeTime
        val waiting = wait - sinceLastCall
        // With wait 100, maxWait 250, the last call 60 ms ago and the last run 200 ms ago, the
        // next check is in min(40, 50) = 40 ms.
        return if (maxing) minOf(waiting, realMaxWait - sinceLastInvoke) else waiting
    }

    private fun startTimer(delay: Long) {
        // Removing first keeps at most one runnable posted.
        handler.removeCallbacks(timerRunnable)
        timerPending = true
        // A negative remaining time is posted as 0.
        handler.postDelayed(timerRunnable, maxOf(delay, 0L))
    }

    private fun timerExpired() {
        var run = false
        synchronized(this) {
            val time = now()
            // Calls do not restart a pending timer, so it can expire mid-burst; it then re-arms
            // for the time left.
            if (shouldInvoke(time)) {
                // Trailing edge.
                timerPending = false
                // No trailing run when nothing was called since the last run, for example after a
                // single leading call.
                if (trailing && callPending) {
                    lastInvokeTime = time
                    run = true
                }
                // Cleared even when trailing is off, so a later burst does not count an old call.
                callPending = false
            } else {
                startTimer(remainingWait(time))
            }
        }
        if (run) block()
    }
}

/**
 * Runs [block] at most once every [wait] ms: at once on the first call, then at the end of each
 * [wait] ms window in which calls came.
 */
fun throttle(wait: Long, block: () -> Unit): Debouncer {
    // Setting maxWait equal to wait makes a steady stream of calls run at least every wait ms,
    // plus a leading run at the start.
    return Debouncer(block).apply {
        this.wait = wait
        leading = true
        trailing = true
        maxWait = wait
    }
}
