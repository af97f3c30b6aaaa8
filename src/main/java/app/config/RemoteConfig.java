/*
 * Holds app-wide settings in static fields, fills them from two remote config endpoints and posts
 * agreement and report links back to the server. requestConfig logs an attempt counter and fetches
 * the main config. On a code of 1 it caches config_data, stores the A/B reward flags and the
 * encryption switch, starts auto-login, may start task tracking, and then notifies its
 * ConfigCallback. requestVideoConfig separately updates the unlock, cash, circle TTL and
 * day-recommend values, mirroring some into FeatureSwitch.AppConfig. reportAgreementUrls reads
 * isEncrypted when it runs, so whether its payload is encrypted depends on whether requestConfig
 * has already applied the server's choice.
 */
package app.config;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.FeatureSwitch;
import com.dalnora.pack.video.entity.VideoConfig;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

import common.Logger;
import common.SpUtils;

import app.account.UserAccountManager;

import stats.EventReporter;
import stats.UserTaskTracker;

public class RemoteConfig {
    public static int requestRetryCount = 1;
    public static int timeoutSeconds = 10;
    public static boolean peakingCity = false;
    public static String agreementUrl = "";
    public static String reportUrl = "";
    /**
     * Both reward flags start at s0 and are replaced by ab_info strings; optString yields an empty
     * string when a key is absent.
     */
    public static String additionalRewardFlag = "s0";
    public static String additionalNewRewardFlag = "s0";
    public static String userUrl = "https://web.example/user?package_name=com.example.app&debug=false";
    public static String helpCenterUrl = "https://web.example/help_center?package_name=com.example.app";
    public static String logoutUrl = "http://h5.example/h5/online/index.html#/is_log_out?package_name=com.example.app";
    public static String privacyUrl = "https://web.example/private?package_name=com.example.app&debug=false";
    /**
     * Defaults to true until requestConfig overwrites it from is_encrypt; reportAgreementUrls
     * checks it at call time.
     */
    public static boolean isEncrypted = true;
    public static int videoUnlockCount = 2;//视频解锁次数
    public static int maxVideoLevelCash = 20;
    /**
     * Null until a requestVideoConfig response with code 1 is applied.
     */
    public static VideoConfig.DataBeans.DayRecommendBeans dayRecommend;
    public static int circleTtlSeconds = 30;
    public static int pendingCount = 0;
    public static final String LOG_TAG = "\u3d75";

    /**
     * Reads a persisted flag; when nothing has been stored, ads count as enabled.
     */
    public static boolean isAdEnabled() {
        return SpUtils.getBoolean("key_ad_status", true);
    }

    /**
     * Sends each non-empty URL as its own POST to the same endpoint with the same body shape; both
     * results are ignored, so a failed send is simply lost.
     */
    public static void reportAgreementUrls() {
        if (!agreementUrl.equals("")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("url", RemoteConfig.agreementUrl);
            // The body is a JSON object with a single url key, for example {"url":"..."},
            // AES-encrypted before sending when isEncrypted is set.
            String dataParams = new Gson().toJson(params);
            if (RemoteConfig.isEncrypted) {
                dataParams = AesUtils.encrypt(dataParams);
            }
            RetrofitHttpManager
                    .post("http://api.example/agreement_report")
                    .params("business_data", dataParams)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                        }

                        @Override
                        public void onSuccess(String tokenEntity) {
                        }
                    });
        }
        // Independent of the first branch, so when both URLs are set two requests go out.
        if (!reportUrl.equals("")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("url", RemoteConfig.reportUrl);
            String dataParams = new Gson().toJson(params);
            if (RemoteConfig.isEncrypted) {
                dataParams = AesUtils.encrypt(dataParams);
            }
            RetrofitHttpManager
                    .post("http://api.example/agreement_report")
                    .params("business_data", dataParams)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                        }

                        @Override
                        public void onSuccess(String tokenEntity) {
                        }
                    });
        }
    }

    public static void requestVideoConfig() {
        Logger.log("MiitHelper", "start request config");
        RetrofitHttpManager
                .post("https://api.example/video/config")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        try {
                            Logger.log(getLogTag(), "requestVideoConfig=" + content);
                            JSONObject object = new JSONObject(content);
                            // Any other code, or a parse failure caught below, leaves the previous
                            // values in place.
                            if (object.optInt("code") == 1) {
                                VideoConfig videoConfig = GsonUtils.getGson().fromJson(content, VideoConfig.class);
                                // The chained assignment keeps the local and FeatureSwitch copies
                                // of the unlock count equal; dayRecommend below is handled the
                                // same way.
                                FeatureSwitch.AppConfig.unlockCount = videoUnlockCount = videoConfig.getData().getUnlock_skit_cfg().getVideo_unlock_count();
                                maxVideoLevelCash = videoConfig.getData().getUnlock_skit_cfg().getMax_video_level_cash();
                                circleTtlSeconds = videoConfig.getData().getCircle_ttl_ts();
                                FeatureSwitch.AppConfig.dayRecommend = dayRecommend = videoConfig.getData().getDay_recommend();
                            }
                        } catch (Exception ignore) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    public static void requestConfig(final ConfigCallback callback) {
        Logger.log("MiitHelper", "start request config");
        HashMap<String, String> map = new HashMap<>();
        // The event carries the request time in milliseconds and the attempt number read from
        // storage.
        map.put("request_config", System.currentTimeMillis() + "");
        // The counter starts at 1 and is bumped before the request goes out, whatever the outcome.
        // The first call reports get_count 1 and stores 2, and the next reports 2.
        int key = SpUtils.getInt("key_request_config", 1);
        map.put("get_count", key + "");
        EventReporter.onEvent("u_request_config", map);
        SpUtils.putInt("key_request_config", key + 1);
        RetrofitHttpManager
                .post("https://api.example/config")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        try {
                            Logger.log(getLogTag(), "requestConfig=" + content);
                            JSONObject object = new JSONObject(content);
                            int code = object.optInt("code");
                            JSONObject data = object.optJSONObject("data");
                            // config_data is read before the code is checked. If data is missing,
                            // the resulting exception lands in the catch and the callback gets
                            // false.
                            JSONObject config = data.optJSONObject("config_data");
                            if (code == 1) {
                                // Caches the raw config_data JSON text on the application class
                                // for use elsewhere.
                                BaseApplication.cachedConfig = String.valueOf(config);
                                boolean activate = config.optBoolean("activate");
                                JSONObject abInfoJson = data.optJSONObject("ab_info");
                                additionalRewardFlag = abInfoJson.optString("additional_reward_flag");
                                additionalNewRewardFlag = abInfoJson.optString("additional_new_reward_flag");
                                // Sets the shared flag and FeatureSwitch together, so later
                                // reportAgreementUrls calls follow the server's choice.
                                FeatureSwitch.setEncrypt(isEncrypted = data.optBoolean("is_encrypt"));
                                // Auto-login is attempted before the callback fires; an exception
                                // thrown from here down also turns the outcome into false.
                                UserAccountManager.getInstance().tryAutoLogin(1);
                                peakingCity = data.optBoolean("peaking_city");
                                // Task tracking runs only when config_data marks activate as true.
                                if (activate) {
                                    UserTaskTracker.track();
                                }
                                if (callback != null) {
                                    callback.onConfigLoaded(true);
                                }
                            }
                        } catch (Exception ignore) {
                            // Malformed JSON, a missing ab_info or any failure in the steps above
                            // reports false.
                            if (callback != null) {
                                callback.onConfigLoaded(false);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network or API failures also report false; a null callback is allowed
                        // throughout.
                        if (callback != null) {
                            callback.onConfigLoaded(false);
                        }
                    }
                });
    }


    /**
     * Returns the fixed tag used for the response logs in both request methods.
     */
    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Told true after a code-1 response has been fully applied, and false on request or parsing
     * failures.
     */
    public interface ConfigCallback {
        void onConfigLoaded(boolean success);
    }
}
