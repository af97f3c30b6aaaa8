/*
 * Singleton that answers which activity is on top by asking utilcode's ActivityUtils.
 */
package common;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The activity on top of the task, as utilcode's activity tracking sees it (pointed at the
 * running application first, so it never reports an activity of an earlier one).
 */
public class ActivityTracker {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Package-private so ActivityManager can extend it; ActivityManager.getInstance() still
     * returns this ActivityTracker instance.
     */
    ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        // Runs on every call; the cast needs AppContext.get() to be an Application.
        Utils.init((Application) AppContext.get());
        return ActivityUtils.getTopActivity();
    }
}
