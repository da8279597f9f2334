package adsupport;

import logging.Logger2;

/** Log lines of the drama pages' ad and player callbacks. */
public final class AdLog {

    private static final String TAG = "AdLog";

    private AdLog() {
    }

    public static void log(String msg) {
        Logger2.debug(TAG, msg);
    }

    public static void logTag(String tag, String msg) {
        Logger2.debug(tag, msg);
    }
}
