/*
 * Reads the application label through the package manager, using the process-wide context from
 * AppContext, and returns it as a String.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import common.AppContext;

/**
 * The app's name as its launcher label shows it.
 */
public class AppNameUtils {

    public static String getAppName() {
        Context context = AppContext.get();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
