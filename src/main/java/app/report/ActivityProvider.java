/*
 * init casts the application context to Application for the utility library; getActivity returns
 * whatever the app's activity tracker reports as topmost.
 */
package app.report;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import common.ActivityTracker;

/**
 * The activity on top, for the report engine: the app's activity tracker.
 */
public class ActivityProvider {

    public static void init(Context context) {
        Utils.init((Application) context.getApplicationContext());
    }

    public static Activity getActivity() {
        return ActivityTracker.getInstance().getTopActivity();
    }
}
