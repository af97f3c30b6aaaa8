/*
 * Keeps one shared last-click slot (time and id) for the whole process; every call overwrites it,
 * so a click on another id resets the window.
 */
package common;

import android.os.SystemClock;

/**
 * Drops a second click that comes within 500 ms of the last one (on the same view, when an id is
 * given).
 */
public class ClickGuard {

    private static final long INTERVAL = 500;
    private static long lastTime;
    private static int lastId;

    public static boolean isFastClick(int id) {
        long now = SystemClock.elapsedRealtime();
        // Example: id 1 at 0 ms, then id 1 at 300 ms, is fast; id 2 at 100 ms between them would
        // make it not fast.
        boolean fast = id == lastId && now - lastTime < INTERVAL;
        lastId = id;
        lastTime = now;
        return fast;
    }

    public static boolean isFastClick() {
        return isFastClick(0);
    }

    public static boolean isFast() {
        return isFastClick(0);
    }
}
