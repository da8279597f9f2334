/*
 * A single process-wide scope runs tasks on the IO dispatcher. A supervisor job keeps one failure
 * from cancelling the others, and a handler logs what fails. The scope is never cancelled.
 */
package com.weltatra.ztdh.app.read

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * Runs work off the main thread on the IO dispatcher, in one scope that lives as long as the
 * process. A task that fails (it or any coroutine it launches) is written to the log and does not
 * take the process or the other tasks down.
 */
object Coroutine {

    private const val TAG = "Coroutine"

    /**
     * The handler receives exceptions that launched coroutines do not catch; the supervisor job
     * stops them spreading to sibling tasks.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, error ->
            Logger2.error(TAG, "background task failed", error)
        }
    )

    /**
     * Starts [block] at once on a background thread; the returned job can cancel it.
     */
    fun <T> async(block: suspend CoroutineScope.() -> T): Job = scope.launch { block() }
}
