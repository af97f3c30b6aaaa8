/*
 * A static Context slot filled by the Application at start; checkInit throws IllegalStateException
 * while it is still null.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The context the report and device code read their preferences through; set at start.
 */
public class AppContextHolder {
    /**
     * Holds the Application object itself, as BaseApplication assigns it, hence the suppressed
     * static-context lint warning.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static void checkInit() {
        if (context == null) {
            throw new IllegalStateException("AppContextHolder.context is not set");
        }
    }
}
