// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.utils.LogUtils (the SDK is not served here): writes to the
// Android log under the tag; the message is its parts joined, a throwable's stack trace added.
package com.bytedance.sdk.open.aweme.utils;

import android.util.Log;

public class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, Object... parts) {
        Log.d(tag, join(parts));
    }

    public static void i(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    public static void w(String tag, Object... parts) {
        Log.w(tag, join(parts));
    }

    public static void e(String tag, Object... parts) {
        Log.e(tag, join(parts));
    }

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (part instanceof Throwable) {
                    sb.append('\n').append(Log.getStackTraceString((Throwable) part));
                } else {
                    sb.append(part);
                }
            }
        }
        return sb.toString();
    }
}
