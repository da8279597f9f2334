/*
 * Schedules page turns for auto-reading on the main-thread Handler: start and resume post one
 * delayed tick, and each tick turns the page through the read view's page delegate and posts
 * itself again. Pause and stop remove the pending tick, and the tick itself checks the flags
 * again. When the page factory has no next page, the tick asks the callback to stop instead of
 * posting again.
 */
package com.weltatra.ztdh.app.read.page

import android.os.Handler
import android.os.Looper
import com.weltatra.ztdh.app.read.AppConfig
import com.weltatra.ztdh.app.read.page.entities.PageDirection

/** Turns to the next page every AppConfig.autoReadSpeed seconds while running and not paused. */
class AutoPager(private val readView: ReadView) {
    private val handler = Handler(Looper.getMainLooper())
    var isRunning = false
        private set
    private var isPaused = false

    /**
     * One post starts a self-repeating loop, because every tick that turns a page posts itself
     * again with the same delay.
     */
    private val tick = object : Runnable {
        override fun run() {
            if (!isRunning || isPaused) return
            if (!readView.pageFactory.hasNext()) {
                readView.callBack.autoPageStop()
                return
            }
            readView.pageDelegate?.keyTurnPage(PageDirection.NEXT)
            handler.postDelayed(this, AppConfig.autoReadSpeed * 1000L)
        }
    }

    fun start() {
        isRunning = true
        isPaused = false
        reset()
    }

    /** Starts the wait for the next turn again, as after a page change by hand. */
    fun reset() {
        // Removing first keeps at most one tick pending. With autoReadSpeed 5, a reset at any
        // moment puts the next turn 5000 ms later.
        handler.removeCallbacks(tick)
        if (isRunning && !isPaused) handler.postDelayed(tick, AppConfig.autoReadSpeed * 1000L)
    }

    fun stop() {
        isRunning = false
        handler.removeCallbacks(tick)
    }

    fun pause() {
        isPaused = true
        handler.removeCallbacks(tick)
    }

    fun resume() {
        isPaused = false
        reset()
    }
}
