/*
 * Static log helpers over android.util.Log: the names that take a tag log under the caller's tag,
 * and the others under the fixed tag "Logger".
 */
package common;

import android.util.Log;

/**
 * The app's log helper: every name the code logs through writes to android.util.Log.
 */
public class Logger {

    private static final String TAG = "Logger";

    /**
     * String.valueOf lets any object, null included, be logged; null prints as "null".
     */
    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Passing t as the third argument makes Log print its stack trace after the message.
     */
    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void log(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * d, log, debug, print and logDebug all write at debug level; i, info and logInfo at info; e
     * and error at error; logVerbose at verbose.
     */
    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void print(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logDebug(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logVerbose(Object msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}
