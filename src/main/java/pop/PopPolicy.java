/*
 * Keeps the last day the sign-in popup opened by itself in SpUtils under KEY_SIGN_POP_DAY, and
 * compares it with today.
 */
package pop;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import common.SpUtils;

/**
 * When popups may open by themselves: the 7-day sign-in popup opens on its own at most once a day.
 */
public class PopPolicy {

    private static final String KEY_SIGN_POP_DAY = "KEY_SIGN_POP_DAY";

    /** True the first time it is asked on a day; it records the day, so later asks that day are false. */
    public static boolean shouldShowSignPop() {
        // The date is in the device's time zone; asking uses up the day's chance even if the popup
        // is then not shown.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (today.equals(SpUtils.getString(KEY_SIGN_POP_DAY, ""))) {
            return false;
        }
        SpUtils.putString(KEY_SIGN_POP_DAY, today);
        return true;
    }
}
