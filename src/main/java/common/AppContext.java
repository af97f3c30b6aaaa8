/*
 * Three names for one lookup: each returns what BaseApplication.getContext() gives.
 */
package common;

import android.content.Context;

import com.dalnora.pack.BaseApplication;

/**
 * The application context, as the running BaseApplication holds it.
 */
public class AppContext {

    public static Context get() {
        return BaseApplication.getContext();
    }

    public static Context getContext() {
        return get();
    }

    public static Context getAppContext() {
        return get();
    }
}
