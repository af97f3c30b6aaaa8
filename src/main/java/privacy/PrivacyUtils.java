/*
 * Two static checks with no state of their own; consent comes from SpUtils and connectivity from
 * ConnectivityManager.
 */
package privacy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import common.SpUtils;

/**
 * The privacy-consent flag and the network check done before a request.
 */
public class PrivacyUtils {

    /** True unless a consent screen stored a refusal under key_privacy_accepted. */
    public static boolean isPrivacyAccepted(Context context) {
        // The context argument is unused; a missing key reads as accepted.
        return SpUtils.getBoolean("key_privacy_accepted", true);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager or no active network counts as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
