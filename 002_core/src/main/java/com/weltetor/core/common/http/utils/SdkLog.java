/*
 * Static logging front end over android.util.Log. Each logging method checks the shared isEnabled
 * switch and then passes a level, a tag and message strings to writeLog. writeLog adds a
 * timestamp, a level label and the thread name, then calls the Log method for that level. The
 * one-argument overloads use the fixed TAG; the others take the caller's tag.
 */
package com.weltetor.core.common.http.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SdkLog {

    public static final int LEVEL_DEBUG = 0;
    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_ERROR = 2;

    private static final String TAG = "WeltetorSdk";  // 日志标签
    private static boolean isEnabled = true;  // 日志是否开启

    // 设置日志是否开启
    public static void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    // 检查日志是否开启
    public static boolean isEnabled() {
        return isEnabled;
    }

    // 输出调试日志
    public static void debug(String log) {
        if (isEnabled) {
            writeLog(LEVEL_DEBUG, TAG, log);
        }
    }

    // 输出信息日志
    public static void info(String log) {
        if (isEnabled) {
            writeLog(LEVEL_INFO, TAG, log);
        }
    }

    // 输出错误日志
    public static void error(String log) {
        if (isEnabled) {
            writeLog(LEVEL_ERROR, TAG, log);
        }
    }

    public static void error(Exception log) {
        if (isEnabled) {
            // This resolves to the writeLog overload that takes an Exception and no message
            // strings. The line therefore has an empty message and Log.e attaches the stack trace;
            // printStackTrace then prints the trace again to standard error.
            writeLog(LEVEL_ERROR, TAG, log);
            log.printStackTrace();
        }
    }

    public static void error(String tag, Exception log) {
        if (isEnabled) {
            // Takes the same path as above but without printStackTrace, so the trace goes only
            // through Log.e.
            writeLog(LEVEL_ERROR, tag, log);
        }
    }

    public static void debug(String tag, String log) {
        if (isEnabled) {
            writeLog(LEVEL_DEBUG, tag, log);
        }
    }

    public static void info(String tag, String... log) {
        if (isEnabled) {
            // When several strings are given, each is followed by " , ", e.g. info(tag, "a", "b")
            // logs "a , b , ".
            writeLog(LEVEL_INFO, tag, log);
        }
    }

    public static void error(String tag, String log) {
        if (isEnabled) {
            writeLog(LEVEL_ERROR, tag, log);
        }
    }


    private static void writeLog(int level ,String tag, String... log) {
        // Passing a null exception sends ERROR entries to Log.e without a throwable.
        writeLog(level,tag, null, log);
    }

    private static void writeLog(int level, String tag, Exception error, String... log) {

        // A new formatter on each call means no SimpleDateFormat state is shared between threads.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

        // 获取当前时间
        String time = dataFormat.format(new Date());

        // 获取日志等级
        String levelText;
        switch (level) {
            case LEVEL_DEBUG:
                levelText = "DEBUG";
                break;
            case LEVEL_INFO:
                // The trailing space makes this label five characters, the same length as DEBUG
                // and ERROR.
                levelText = "INFO ";
                break;
            case LEVEL_ERROR:
                levelText = "ERROR";
                break;
            default:
                levelText = "UNKNOWN";
                break;
        }

        StringBuilder _message = new StringBuilder();

        // With no strings the message stays empty, and a single string is used as is; separators
        // appear only for two or more.
        if (log.length>1) {
            for (String msg : log) {
                _message.append(msg).append(" , ");
            }
        } else if (log.length == 1) {
            _message.append(log[0]);
        }

        // 格式化日志内容
        String formattedMessage = String.format("%s [%s] [%s/%s] %s", time, levelText, tag, Thread.currentThread().getName(), _message);

        // This format replaces the one above, so the tag appears only as the Log tag and not in
        // the text, e.g. "<time> [INFO ] [main] text".
        formattedMessage = String.format("%s [%s] [%s] %s", time, levelText, Thread.currentThread().getName(), _message);

        // 使用系统 Log 打印
        switch (level) {
            case LEVEL_DEBUG:
                Log.d(tag, formattedMessage);
                break;
            case LEVEL_INFO:
                Log.i(tag, formattedMessage);
                break;
            case LEVEL_ERROR:
                if (error == null) {
                    Log.e(tag, formattedMessage);
                } else {
                    Log.e(tag, formattedMessage, error);
                }
                break;
            default:
                Log.d(tag, formattedMessage);
                break;
        }
    }

}
