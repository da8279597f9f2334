/*
 * Callback that runs some work against an Activity supplied by the caller.
 */
package com.weltetor.core.common.interfaces;

import android.app.Activity;

public interface ActivityRunnable {
    void run(Activity activity);
}
