/*
 * One shared AppLog instance; init raises the static flag and writes a single debug line naming
 * the package.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import common.Logger;

/**
 * The app's log session, started once, on the first resume of the home screen.
 */
public class AppLog {
    /**
     * Public and static; init sets it to true and nothing here sets it back.
     */
    public static boolean initialized = false;
    private static final AppLog INSTANCE = new AppLog();

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        initialized = true;
        Logger.d("AppLog", "log session started for " + context.getPackageName());
    }
}
