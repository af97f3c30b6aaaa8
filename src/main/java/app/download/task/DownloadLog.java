/*
 * Static logging helpers under the "Download" tag. Each long name and short name map to the same
 * level: print, d and debug log at debug, i and info at info, and w and warn at warning. A guard
 * for main-thread-only state sits beside them.
 */
package app.download.task;

import android.util.Log;

/**
 * The download engine's log; SegmentEnv.Logger is this class under another name.
 */
public class DownloadLog {
    public static final String TAG = "Download";

    public static void print(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    /**
     * Worker lists and segments are main-thread state: touching them elsewhere is a bug.
     */
    public static void checkMainThread(boolean isMainThread) {
        // The caller passes in the result of its own thread check; false throws
        // IllegalStateException instead of logging.
        if (!isMainThread) {
            throw new IllegalStateException("download task state touched off the main thread");
        }
    }
}
