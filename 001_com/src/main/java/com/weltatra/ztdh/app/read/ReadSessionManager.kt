/*
 * Tracks open activities through lifecycle callbacks: onActivityCreated appends an entry,
 * onActivityDestroyed drops it, and context and release read the list. Every read and write of the
 * list holds its monitor.
 */
package com.weltatra.ztdh.app.read

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import core.AppHolder
import java.lang.ref.WeakReference

/**
 * Keeps the app's open activities in the order they were created. App registers it as an
 * activity lifecycle callback, so code without an Activity of its own (RecyclerUtils.checkLogin,
 * ReadTimerManager's login prompt) can reach the screen on top, and the whole stack can be closed
 * at once (teen mode, a forced update the user declines).
 */
object ReadSessionManager : Application.ActivityLifecycleCallbacks {

    /** Oldest first; weak, so an activity the system drops without onDestroy is not kept. */
    private val activities = ArrayList<WeakReference<Activity>>()

    /**
     * The newest activity that is open and not finishing; the application context when there is
     * none (starting a screen from it then needs FLAG_ACTIVITY_NEW_TASK).
     */
    val context: Context
        get() = topActivity() ?: AppHolder.get()

    /**
     * Finishes every open activity, newest first, and forgets them.
     */
    fun release() {
        // Copying and clearing under the lock, then finishing outside it, keeps the lock short;
        // the onActivityDestroyed calls that follow find the entries already gone.
        val open = synchronized(activities) {
            val list = activities.mapNotNull { it.get() }
            activities.clear()
            list
        }
        // Reversed so the newest screen finishes first; activities already finishing are left
        // alone.
        for (activity in open.asReversed()) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    private fun topActivity(): Activity? = synchronized(activities) {
        // Walks from the newest entry down, skipping cleared references and finishing activities
        // without removing them; with A, B, C where C is finishing, B is returned.
        for (i in activities.indices.reversed()) {
            val activity = activities[i].get()
            if (activity != null && !activity.isFinishing) {
                return activity
            }
        }
        null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) {
            // Dropping any entry for the same activity and every cleared reference first keeps at
            // most one entry per activity and stops dead entries piling up.
            activities.removeAll { it.get() == null || it.get() === activity }
            activities.add(WeakReference(activity))
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) {
            activities.removeAll { it.get() == null || it.get() === activity }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
