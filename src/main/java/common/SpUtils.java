/*
 * Static get and put calls over one private SharedPreferences file named sp_utils, reached through
 * the application context.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences store.
 */
public class SpUtils {

    private static SharedPreferences sp() {
        // Looked up on every call; Android hands back the same cached instance for the same name.
        return AppContext.get().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a later get sees
        // the value even before the write ends.
        sp().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
