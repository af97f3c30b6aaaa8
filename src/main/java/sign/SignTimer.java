/*
 * All state is static, so every screen shares one count and one listener. startTimer swaps in a
 * listener and schedules TICK on the main looper. Each tick adds a second, up to getTotalDuration,
 * and notifies the listener. Ticking stops by itself once isInSignTime is true, or when stop is
 * called.
 */
package sign;

import android.os.Handler;
import android.os.Looper;

import app.account.UserAccountManager;

/**
 * The sign-in watch timer shared by the player screens. While a video plays it counts the
 * seconds watched, once a second, up to the user's watch_time; the sign-in reward unlocks when
 * it is reached. Each screen names the same operations its own way (listed by each member).
 */
public class SignTimer {

    public interface TickListener {
        void onTick(int progress);
    }

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Seconds watched; setProgress is the only way to set it from outside, and nothing here saves
     * it.
     */
    private static int progress;
    private static TickListener listener;
    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            // Example: total 600 and progress 599 gives 600, the listener hears 600, and no
            // further tick is posted.
            if (progress < getTotalDuration()) {
                progress++;
            }
            if (listener != null) {
                listener.onTick(progress);
            }
            if (!isInSignTime()) {
                HANDLER.postDelayed(this, 1000);
            }
        }
    };

    /** Seconds to watch: the user's watch_time. Also getTotalSeconds. */
    public static int getTotalDuration() {
        int total = UserAccountManager.getInstance().watchTime;
        // A watch_time of zero or less falls back to 600 seconds.
        return total > 0 ? total : 600;
    }

    /** Sets the seconds watched. Also setTotalSeconds. */
    public static void setProgress(int seconds) {
        progress = seconds;
    }

    /** True once the watch time is reached. Also isUnlocked, isFinished. */
    public static boolean isInSignTime() {
        return progress >= getTotalDuration();
    }

    /** The time still to watch, as "m分s秒". Also getRemainingText, getRemainTime. */
    public static String getRemainTimeText() {
        int left = Math.max(0, getTotalDuration() - progress);
        // Example: 125 seconds left gives "2分5秒", and 45 gives "45秒".
        return left >= 60 ? left / 60 + "分" + left % 60 + "秒" : left + "秒";
    }

    /** Counts on, each second telling the listener. Also setTickListener, start. */
    public static void startTimer(TickListener tickListener) {
        // A later call replaces the previous screen's listener.
        listener = tickListener;
        // Removing first keeps a single pending tick, so repeated starts do not speed up counting.
        HANDLER.removeCallbacks(TICK);
        HANDLER.postDelayed(TICK, 1000);
    }

    /** Stops counting. Also stopTimer, pause. */
    public static void stop() {
        // Keeps progress and the listener, so counting resumes from the same value on the next
        // start.
        HANDLER.removeCallbacks(TICK);
    }

    public static int getTotalSeconds() {
        return getTotalDuration();
    }

    public static void setTotalSeconds(int seconds) {
        setProgress(seconds);
    }

    public static boolean isUnlocked() {
        return isInSignTime();
    }

    public static boolean isFinished() {
        return isInSignTime();
    }

    public static String getRemainingText() {
        return getRemainTimeText();
    }

    public static String getRemainTime() {
        return getRemainTimeText();
    }

    public static void setTickListener(TickListener tickListener) {
        startTimer(tickListener);
    }

    public static void start(TickListener tickListener) {
        startTimer(tickListener);
    }

    public static void stopTimer() {
        stop();
    }

    public static void pause() {
        stop();
    }
}
