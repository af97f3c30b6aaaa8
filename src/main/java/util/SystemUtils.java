/*
 * Reads Build.MANUFACTURER lower-cased with Locale.ROOT so the device language cannot change it;
 * null gives an empty string.
 */
package util;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * The device's ROM, as the maker names it in lower case (for example "vivo").
 */
public class SystemUtils {

    public static String getRomName(Context context) {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }
}
