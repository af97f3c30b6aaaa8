// Stands in for the liquid adx SDK's entry point (vendor-only SDK): takes the user info and does nothing with it.
package com.liquid.adx.sdk;

import android.content.Context;

public class AdTool {
    private static final AdTool INSTANCE = new AdTool();
    private final AdxManager adxManager = new AdxManager();

    public static AdTool getAdTool() {
        return INSTANCE;
    }

    public AdxManager getAdxManager() {
        return adxManager;
    }

    public static class AdxManager {
        public void setUserInfo(Context context, String userInfo, String extra) {
        }
    }
}
