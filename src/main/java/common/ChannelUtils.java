/*
 * Reads the app's channel tag from its own manifest meta-data, with two method names for the same
 * lookup.
 */
package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel, read from the manifest meta-data CHANNEL ("official" when absent).
 */
public class ChannelUtils {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key, a non-string value or no meta-data at all falls through to the
            // default, as does a failed package lookup caught below.
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "official";
    }

    public static String getChannelName(Context context) {
        return getChannel(context);
    }
}
