/*
 * Sets the static context holders first in onCreate, then reads the device fingerprint. After that
 * it starts the report engine with the project, log store and channel, and fires the two remote
 * config requests.
 */
package com.dalnora.pack;

import android.app.Application;
import android.content.Context;

import com.dalnora.pack.utils.AppConfig;

import app.config.RemoteConfig;
import app.prefs.AppContextHolder;
import app.report.DeviceInfo;
import app.report.ReportEngine;
import common.ChannelUtils;
import sensor.DeviceFingerprint;

/**
 * The app's Application: holds the context the helpers read and starts what nothing else starts.
 */
public class BaseApplication extends Application {

    /** The device token sent with the login requests. */
    public static String devToken;
    /** The last app config the server sent, read by the home screen. */
    public static String cachedConfig;

    /**
     * Set in onCreate; all three static getters return it, so they give null before onCreate has
     * run.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.context = this;
        DeviceInfo.setContext(this);
        // A failing fingerprint read is only logged, which leaves devToken null and lets start-up
        // continue.
        try {
            devToken = DeviceFingerprint.getBlackBox();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ReportEngine.initialize(this, new ReportEngine.ReportConfigBuilder()
                .setProject(AppConfig.getProjectId())
                .setLogStoreName(AppConfig.getAppTag())
                .setChannelName(ChannelUtils.getChannelName(this)));
        // The config answer starts the auto login.
        RemoteConfig.requestConfig(null);
        RemoteConfig.requestVideoConfig();
    }
}
