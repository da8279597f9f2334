/*
 * Every public method ends in write, or in logLines for long text. Each path drops a line below
 * minPriority and swaps a null or empty tag for DEFAULT_TAG before calling Log.println. The level
 * is a volatile static, so a level set by init on one thread is seen by calls made on others.
 */
package logging;

import android.util.Log;

import debug.DebugConfig;

/**
 * The app's log helper: every line goes to logcat under the caller's tag.
 * <p>
 * Until {@link #init()} runs every level is written; init keeps debug lines only in a debug
 * build (DebugConfig.isDebug), so a release build writes info, warn and error lines only.
 */
public final class Logger2 {

    /** Tag for the calls that give none. */
    public static final String DEFAULT_TAG = "Logger2";

    /** Logcat cuts a single entry at about 4 KB, so longer text is written in pieces of this size. */
    public static final int MAX_LINE_LENGTH = 4000;

    /** Lines below this priority are dropped. */
    private static volatile int minPriority = Log.VERBOSE;

    private Logger2() {
    }

    /**
     * Sets the level from the build: all lines in a debug build, info and above otherwise.
     */
    public static void init() {
        // DebugConfig.isDebug is read only here, so it must be set before init runs; a release
        // build keeps info lines and drops debug ones.
        minPriority = DebugConfig.isDebug ? Log.VERBOSE : Log.INFO;
    }

    public static void debug(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void info(String msg) {
        write(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    /**
     * The error line followed by the throwable's stack trace.
     */
    public static void error(String tag, String msg, Throwable tr) {
        // The trace follows a line break, so the message and the trace go out as one entry at
        // error level.
        write(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(tr));
    }

    /**
     * One debug line made of several parts, joined with " | ", e.g. print("任务", "检查任务", "3")
     * writes "检查任务 | 3" under the tag 任务.
     */
    public static void print(String tag, String... parts) {
        // Null or missing parts still write an empty debug line rather than nothing.
        if (parts == null || parts.length == 0) {
            write(Log.DEBUG, tag, "");
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(" | ");
            }
            // A null part is appended as the text "null".
            sb.append(parts[i]);
        }
        write(Log.DEBUG, tag, sb.toString());
    }

    /**
     * Writes long text at debug level in pieces no longer than MAX_LINE_LENGTH, split at line
     * breaks where there are any, so nothing is cut off by logcat.
     */
    public static void logLines(String tag, String msg) {
        // Checked once up front, so no splitting work is done when debug lines are dropped.
        if (!isLoggable(Log.DEBUG)) {
            return;
        }
        // A null message becomes the text "null".
        String text = String.valueOf(msg);
        int start = 0;
        while (start < text.length()) {
            int end = Math.min(start + MAX_LINE_LENGTH, text.length());
            if (end < text.length()) {
                // Looks back from the cut for the last break; for example, 9000 characters with a
                // break at 3500 give a first piece of 0 to 3500, and the next piece starts at
                // 3501.
                int newline = text.lastIndexOf('\n', end);
                // A break at or before start would give an empty or backward piece, so in that
                // case the hard cut at MAX_LINE_LENGTH is kept.
                if (newline > start) {
                    end = newline;
                }
            }
            Log.println(Log.DEBUG, safeTag(tag), text.substring(start, end));
            start = end;
            // The break itself is not written at the head of the next piece.
            if (start < text.length() && text.charAt(start) == '\n') {
                start++;
            }
        }
        // For empty text the loop writes nothing, so one empty line is written here instead.
        if (text.isEmpty()) {
            Log.println(Log.DEBUG, safeTag(tag), "");
        }
    }

    private static boolean isLoggable(int priority) {
        return priority >= minPriority;
    }

    private static String safeTag(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    private static void write(int priority, String tag, String msg) {
        if (!isLoggable(priority)) {
            return;
        }
        Log.println(priority, safeTag(tag), String.valueOf(msg));
    }
}
