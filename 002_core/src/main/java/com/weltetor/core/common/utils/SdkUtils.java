/*
 * Holds process-wide state for the core: a one-time lifecycle hook that keeps XJSDK.appActivity on
 * the current Activity, plus a small array helper. The hook needs XJSDK's Application to exist.
 * Until it does, calls return without registering anything and can be repeated later.
 */
package com.weltetor.core.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.weltetor.core.XJSDK;

import java.lang.ref.WeakReference;

/**
 * Process-wide helpers of the core.
 */
public class SdkUtils {
    /**
     * Guarded by the class lock of the synchronized method, so two init calls at the same moment
     * still register only one callback.
     */
    private static boolean lifecycleRegistered = false;

    /**
     * Keeps XJSDK.appActivity on the activity the user last came to (created or resumed), for the
     * core's code that needs an Activity (permission requests, XJSDK.runActivity). Registered once
     * however often init runs; XJSDK.init sets the Application first.
     */
    public static synchronized void registerActivityLifecycleCallbacks() {
        Application application = XJSDK.getApplication();
        // With no Application yet the flag stays false, so a later call can still register.
        if (application == null || lifecycleRegistered) {
            return;
        }
        lifecycleRegistered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Held weakly so the tracked activity can still be collected after it ends.
                // Readers must expect get() to return null.
                XJSDK.appActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                XJSDK.appActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears the reference only when the destroyed activity is the one held. If B was
                // resumed before A is destroyed, A's destruction leaves B in place.
                if (XJSDK.appActivity != null && XJSDK.appActivity.get() == activity) {
                    XJSDK.appActivity = null;
                }
            }
        });
    }

    /**
     * The items of first, then those of second, in order; a null array counts as empty.
     */
    public static Object[] merge(Object[] first, Object[] second) {
        Object[] a = first == null ? new Object[0] : first;
        Object[] b = second == null ? new Object[0] : second;
        // For example, [1, 2] and null give [1, 2]. The result is always a new array, even when
        // one input is empty.
        Object[] merged = new Object[a.length + b.length];
        System.arraycopy(a, 0, merged, 0, a.length);
        System.arraycopy(b, 0, merged, a.length, b.length);
        return merged;
    }
}
