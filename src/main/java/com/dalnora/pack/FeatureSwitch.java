/*
 * Process-wide static fields read by several screens. The encrypt fields start as a copy of
 * RemoteConfig.isEncrypted taken when each class is first initialized, so later changes reach them
 * only through setEncrypt. setEncrypt writes all six names at once. The URLs and the unlock count
 * in AppConfig are copied the same way.
 */
package com.dalnora.pack;

import com.dalnora.pack.video.entity.VideoConfig;

import app.config.RemoteConfig;

/**
 * The app's switches and config values, read under the names the screens use. The server's
 * encrypt switch is written once, by RemoteConfig through setEncrypt.
 */
public class FeatureSwitch {
    public static int showMode = 0;
    public static String abGroup = "s0";
    public static String agreementUrl = "";
    public static String privacyUrl = "";
    /**
     * Copied once at class initialization; assigning RemoteConfig.isEncrypted later does not
     * change this field.
     */
    public static boolean enableEncryption = RemoteConfig.isEncrypted;
    public static boolean encryptEnabled = RemoteConfig.isEncrypted;

    /** Every name of the encrypt switch takes the server's value. */
    public static void setEncrypt(boolean on) {
        enableEncryption = on;
        encryptEnabled = on;
        AppConfig.encryptEnabled = on;
        AppConfig.isEncrypt = on;
        AppConfig.aesEnabled = on;
        AppConfig.ENCRYPTION_STATE = on;
    }

    /**
     * As a separate nested class, AppConfig initializes its static fields on its own first use,
     * which may come later than the outer class.
     */
    public static class AppConfig {
        public static boolean encryptEnabled = RemoteConfig.isEncrypted;
        public static boolean isEncrypt = RemoteConfig.isEncrypted;
        public static boolean aesEnabled = RemoteConfig.isEncrypted;
        public static boolean ENCRYPTION_STATE = RemoteConfig.isEncrypted;

        public static String userAgreementUrl = "";
        public static String privacyAgreementUrl = "";
        public static String cancelUrl = "";
        public static String helpUrl = "";
        /**
         * These are copies of RemoteConfig's URLs taken at class initialization, not live links to
         * them.
         */
        public static String baseUrl = RemoteConfig.userUrl;
        public static String fallbackUrl = RemoteConfig.privacyUrl;
        public static String slotId = "";
        public static String channel = "s0";

        /**
         * Mode flags held as ints; TheaterAdapter treats hideRed == 1 as hiding the red packet
         * views and any other value as showing them.
         */
        public static int fdFlag = 0;
        public static int auditMode = 0;
        public static int hideRed = 0;
        public static int lockMode = 0;
        public static int reviewMode = 0;
        public static int reviewStatus = 0;
        public static int redMode = 0;
        public static int channelType = 0;
        public static int layoutStyle = 0;
        public static int titleMode = 0;
        public static int marketFlag = 0;

        /** Filled by RemoteConfig.requestVideoConfig. */
        public static int unlockCount = RemoteConfig.videoUnlockCount;
        public static int totalCount = 0;
        public static VideoConfig.DataBeans.DayRecommendBeans dayRecommend;

        /** The video config (day recommend, unlocks) is per user: fetched again after a login. */
        public static void onUserLogin() {
            // Only triggers the request again; nothing here waits for its answer.
            RemoteConfig.requestVideoConfig();
        }
    }

    /** How the WeChat login was opened: written by the login dialogs, read by WXEntryActivity. */
    public static class LoginState {
        /**
         * Stays empty until a login dialog writes it.
         */
        public static String loginType = "";
    }
}
