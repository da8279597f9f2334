// Stand-in for the game-wall SDK's com.zalrelia.sdklibrary.utils.LogUtil (the SDK is not served here): the Android log.
package com.zalrelia.sdklibrary.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
