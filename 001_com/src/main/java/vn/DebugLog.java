/*
 * Sends each message to Logger2.debug under one fixed tag, so all these player lines can be
 * filtered together.
 */
package vn;

import logging.Logger2;

/**
 * Player state log of the short-video screens (TikTokView, LocalShortVideoActivity...): one
 * debug line under the tag "DebugLog".
 */
public final class DebugLog {

    public static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String msg) {
        Logger2.debug(TAG, msg);
    }
}
