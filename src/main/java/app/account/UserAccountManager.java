/*
 * Holds the signed-in user's identity and profile in one shared instance and runs four server
 * login flows: automatic login, guest (tourist) login, WeChat login, and binding a guest account
 * to WeChat. Each flow serialises a small map with Gson and AES-encrypts it when a feature switch
 * is on. It then posts the result as business_data. A successful reply updates yid, user name and
 * id, persists them to shared preferences, and calls completeInfoLoad, which fetches the full
 * profile through updateUserInfo. Listener callbacks are queued onto the main thread through
 * mainHandler. The yid string doubles as the login state that isUserLogin checks.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.CookieUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.google.gson.Gson;
import com.liquid.adx.sdk.AdTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import com.dalnora.pack.FeatureSwitch;
import com.dalnora.pack.FeatureSwitch.AppConfig;

import common.AppContext;

import common.Logger;

import common.SpUtils;

import common.ToastUtils2;

import event.EventMessage;

import stats.EventReporter;

import stats.UserTaskTracker;

import sensor.DeviceFingerprint;

import eventbus.EventBusHelper;

/**
 * 用户账号管理类
 */
public class UserAccountManager {
    public static final String logTag = "\u438d";
    /**
     * Static and volatile, so every thread sees the latest id. It starts as the "yid_not_init"
     * sentinel. The constructor then replaces it with the stored value, or with "yid_read_failed"
     * when nothing is stored. isUserLogin treats both sentinels as signed out.
     */
    public static volatile String yid = "yid_not_init";
    public String abGuideFlag;
    /**
     * setDrawRuleFlag turns an empty or null value back into this "s0" default; applyDrawRuleFlag
     * stores whatever it is given.
     */
    public String drawRuleFlag = "s0";
    /**
     * updateUserInfo assigns this from exit_rule_flag and falls back to "s0" only when the key is
     * absent from the reply.
     */
    public String exitRuleFlag = "s0";
    /**
     * These identity fields are static, so every UserAccountManager reads and writes the same
     * values. setUserName, setUserId, saveAccount and the constructor all overwrite them.
     */
    public static String userName = "";
    public static String userId = "";
    /**
     * Set from the profile reply's user_level. setUserLevel, applyUserLevel and readUserLevel all
     * work on this one static.
     */
    public static int userLevel;
    public static String createTime = "";

    /**
     * Created lazily by getInstance. The constructor is public, so direct construction is possible
     * too, and it overwrites the static identity fields.
     */
    public static UserAccountManager instance;
    /**
     * Zero-length array used only as the monitor for the second null check in getInstance.
     */
    public static final byte[] lock = new byte[0];
    /**
     * Bound to the main looper when the class loads. Every listener add, remove and dispatch is
     * posted here, so listener code runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String abGuideNewFlag;
    public String extraCashReward;
    /**
     * These three keep their string defaults when updateUserInfo's reply omits the keys, e.g. a
     * missing reward_count stays "0".
     */
    public String rewardCount = "0";
    public String withdrawAmount = "0";
    public String remainEpisodes = "";

    /**
     * Restores the persisted yid, name and id. It registers the yid as a cookie so that later HTTP
     * requests carry it. A fresh install has no stored yid, so yid becomes "yid_read_failed" and
     * the user counts as signed out.
     */
    public UserAccountManager() {
        appContext = AppContext.getContext();
        yid = SpUtils.getString("key_user_account_yid", "yid_read_failed");
        userName = SpUtils.getString("key_user_account_uname", "");
        userId = SpUtils.getString("key_user_account_uid", "");
        CookieUtils.addCookie("yid", getYid());
    }

    /**
     * Declares no methods. requestAutoLogin accepts one but never invokes it.
     */
    public interface LoginCallback {
    }

    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists, and
     * the inner test under lock stops two racing threads from both constructing.
     */
    public static UserAccountManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new UserAccountManager();
                }
            }
        }
        return instance;
    }

    /**
     * Set to true by finishInfoLoad; no method here resets it, logout included.
     */
    public boolean userInfoLoaded = false;

    /**
     * notifyAccountChanged picks any of the first three callbacks by its flags. addMoneyListener
     * and updatePublicMsg also have their own post methods. All four run on the main thread.
     */
    public interface AccountListener {
        void updateAccountInfo();

        void accountStateChange();

        void updatePublicMsg();

        void addMoneyListener();
    }

    /**
     * Set in the constructor from AppContext. bindTouristWithWeChat reads it through getAppContext
     * to load the login_failed string.
     */
    public Context appContext = null;
    /**
     * Marks that a login flow has been started, not that the user is signed in. loginAsTourist
     * sets it before its request, and tryAutoLogin reads it to avoid repeating. Real sign-in state
     * comes from isUserLogin.
     */
    public boolean loggedIn = false;
    /**
     * Gate against overlapping automatic logins. requestAutoLogin sets it, and both of its
     * callbacks clear it.
     */
    public AtomicBoolean autoLoginRunning = new AtomicBoolean(false);

    /**
     * Passing auto == 1 forces a request even after an earlier login. Any other value only
     * requests when loggedIn is still false, e.g. loggedIn true and auto 0 sends nothing.
     */
    public void tryAutoLogin(int auto) {
        try {
            Logger.log("hasExcuAutoLoginMethod" + loggedIn);
            if (!loggedIn || auto == 1) {
                requestAutoLogin(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestAutoLogin(final LoginCallback callback) {
        // getAndSet returns the previous value. With two quick calls, the first sees false and
        // proceeds, and the second sees true and returns without sending.
        if (autoLoginRunning.getAndSet(true)) {
            return;
        }
        autoLoginRunning.set(true);
        String post_json;
        HashMap<String, Object> postMap = new HashMap<>();
        // A failure to read the device fingerprint is swallowed, so the request still goes out
        // without the black_box key.
        try {
            postMap.put("black_box", DeviceFingerprint.getBlackBox());
        } catch (Exception e) {
        }
        postMap.put("dev_token", BaseApplication.devToken);
        // Only the form of the business_data value changes: AES-encrypted JSON when encryptEnabled
        // is on, plain JSON otherwise.
        if (FeatureSwitch.AppConfig.encryptEnabled) {
            Gson gson = new Gson();
            String json = gson.toJson(postMap);
            post_json = AesUtils.encrypt(json);
        } else {
            Gson gson = new Gson();
            post_json = gson.toJson(postMap);
        }
        RetrofitHttpManager.post("https://api.example/login/auto_submit")
                .params("business_data", post_json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Cleared first so that a later tryAutoLogin can retry after a network error.
                autoLoginRunning.set(false);
                Logger.d(getLogTag(), "autoLogin onError e=" + e.getMessage());
                finishLogin(UserAccountManager.this);
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // Cleared before parsing, so that a malformed reply still leaves later retries
                // open.
                autoLoginRunning.set(false);
                try {
                    Logger.d(getLogTag(), "autoLogin onSuccess result=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt and getString throw when code or message is missing. The empty catch
                    // below then leaves all account state unchanged.
                    final int code = jsonObject.getInt("code");
                    final String message = jsonObject.getString("message");
                    if (code == 1) {
                        loggedIn = true;
                        final String newYid = jsonObject.getJSONObject("data").getString("yid");
                        // user_name and user_id use optString, so missing keys become "", while a
                        // missing yid throws and aborts the update.
                        setUserName(jsonObject.getJSONObject("data").optString("user_name"));
                        setUserId(jsonObject.getJSONObject("data").optString("user_id"));
                        setTourist(UserAccountManager.this, jsonObject.optJSONObject("data").optBoolean("is_tourist"));
                        // Name and id are already set in memory. They are persisted here only
                        // together with a changed yid. When the server returns the same yid, the
                        // later saveAccount in updateUserInfo writes them instead.
                        if (!TextUtils.equals(currentYid(), newYid)) {
                            setYid(newYid);
                            saveAccount(newYid, currentUserName(), currentUserId());
                        }
                        // completeInfoLoad leads to finishInfoLoad, which requests the full
                        // profile and informs AppConfig of the login.
                        completeInfoLoad(UserAccountManager.this);
                        finishLogin(UserAccountManager.this);
                    } else {
                        finishLogin(UserAccountManager.this);
                        if (!loggedIn) {
                            loggedIn = true;
                            Logger.d("autoLogin failed",message);
                            logout(true);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    public void reportUserInfo() {
        try
        {

            // Maps gender to the reported code: "male" becomes "1", "female" becomes "2", and
            // anything else, null included, becomes "0".
            String reportGender = gender;
            Logger.d("bobge", "gender=" + gender + ":::user_id:" + userId + ":::" + createTime);
            if ("male".equals(gender)) {
                reportGender = "1";
            } else if ("female".equals(gender)) {
                reportGender = "2";
            } else {
                reportGender = "0";
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("gender", reportGender);
            jsonObject.put("create_time", createTime);
            // The ad SDK only receives the user info after HomeActivity marks ads as initialised.
            // The event reporter receives it every time.
            if (HomeActivity.isAdInit) {
                AdTool.getAdTool().getAdxManager().setUserInfo(AppContext.getContext(), jsonObject.toString(), "");
            }
            EventReporter.setUserInfo(jsonObject.toString());
        } catch (Exception ex)
        {

        }
    }

    /**
     * Removes only the persisted keys; the in-memory identity and the yid cookie stay as they are.
     */
    public void clearStoredAccount() {
        SpUtils.remove("key_user_account_yid");
        SpUtils.remove("key_user_account_uname");
        SpUtils.remove("key_user_account_uid");
    }

    /**
     * Resets identity in memory to the "yid_read_failed" sentinel so that isUserLogin returns
     * false, and drops the yid cookie. With isClear false the stored yid, name and id stay in
     * preferences for the next UserAccountManager constructor to restore.
     */
    public void logout(boolean isClear) {
        setYid("yid_read_failed");
        userName = "";
        userId = "";
        isTourist = false;
        cashBalance = 0;
        headImgUrl = "";
        CookieUtils.removeCookie("yid");
        if (isClear) {
            clearStoredAccount();
        }
        // Listeners get accountStateChange and updatePublicMsg but not updateAccountInfo. The
        // LOG_OUT bus event follows the queued notification.
        notifyAccountChanged(true, false, true);
        EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.LOG_OUT));
    }

    public void setDrawRuleFlag(String drawRuleFlag) {
        if (TextUtils.isEmpty(drawRuleFlag)) {
            this.drawRuleFlag = "s0";
            return;
        }
        this.drawRuleFlag = drawRuleFlag;
    }

    /**
     * Sends the WeChat code with the device fingerprint and token. Replies are reported to
     * EventReporter under "wechat_login" with the numeric code.
     */
    public void loginWithWeChat(String wechatCode) {
        String post_json;
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("wechat_code", wechatCode);
        try {
            postMap.put("black_box", DeviceFingerprint.getBlackBox());
        } catch (Exception e) {
        }
        postMap.put("dev_token", BaseApplication.devToken);
        if (FeatureSwitch.AppConfig.encryptEnabled) {
            Gson gson = new Gson();
            String json = gson.toJson(postMap);
            post_json = AesUtils.encrypt(json);
        } else {
            Gson gson = new Gson();
            post_json = gson.toJson(postMap);
        }
        RetrofitHttpManager.post("https://api.example/login/wechat_submit")
                .params("business_data", post_json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HashMap<String, String> reportInfo = new HashMap<>();
                reportInfo.put("code", "-1");
                reportInfo.put("msg", e.getMessage());
                EventReporter.onEvent("wechat_login", reportInfo);
                Logger.d(getLogTag(), "loginWithWeChat onError e=" + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.d(getLogTag(), "loginWithWeChat onSuccess result=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt gives 0 when code is missing, which falls into the failure branch.
                    int code = jsonObject.optInt("code");
                    HashMap<String, String> reportInfo = new HashMap<>();
                    reportInfo.put("code", "" + code);
                    EventReporter.onEvent("wechat_login", reportInfo);
                    String message = jsonObject.optString("message");
                    if (code == 1) {
                        // getString throws JSONException for a missing yid, user_id or nickname.
                        // The catch below then stops the flow with any earlier setters already
                        // applied. For example, a reply without nickname leaves the new yid and
                        // userId in memory but unsaved.
                        JSONObject data = jsonObject.optJSONObject("data");
                        String newYid = data.getString("yid");
                        setYid(newYid);
                        final String userId = data.getString("user_id");
                        setUserId(userId);
                        setNickname(UserAccountManager.this, data.getString("nickname"));
                        boolean wechatRegister = data.optBoolean("wechat_register");
                        // wechat_register marks a first-time account, which is counted as a
                        // registration by the task tracker.
                        if (wechatRegister) {
                            UserTaskTracker.onRegister();
                        }
                        // The nickname is what gets persisted and assigned as the static user name
                        // here.
                        saveAccount(newYid, readNickname(UserAccountManager.this), currentUserId());
                        EventReporter.onEvent("wechat_login_success", null);
                        ToastUtils2.show(BaseApplication.getContext(),"登录成功", Toast.LENGTH_SHORT) ;
                        // Listeners are notified before completeInfoLoad fetches the profile. The
                        // EventMessage(1) and profile-refresh events are then posted.
                        notifyAccountChanged(true, false, true);
                        completeInfoLoad(UserAccountManager.this);
                        EventBusHelper.getInstance().post(new EventMessage(1));
                        EventBusHelper.getInstance().post(new PersonRefreshMessageEvent());
                    } else {
                        // Code -6666 and empty messages produce no toast. Every non-1 code still
                        // posts EventMessage(2).
                        if (code != -6666 && !TextUtils.isEmpty(message)) {
                            ToastUtils2.show(AppContext.getContext(), message, Toast.LENGTH_SHORT);
                        }
                        EventBusHelper.getInstance().post(new EventMessage(2));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Links the current guest account to WeChat. Codes 1 and 2 mean success, and 8888 carries a
     * differently shaped reply.
     */
    public void bindTouristWithWeChat(String wechatCode) {
        String post_json;
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("wechat_code", wechatCode);
        try {
            postMap.put("black_box", DeviceFingerprint.getBlackBox());
        } catch (Exception e) {
        }
        postMap.put("dev_token", BaseApplication.devToken);
        if (FeatureSwitch.AppConfig.encryptEnabled) {
            Gson gson = new Gson();
            String json = gson.toJson(postMap);
            post_json = AesUtils.encrypt(json);
        } else {
            Gson gson = new Gson();
            post_json = gson.toJson(postMap);
        }
        RetrofitHttpManager.post("https://api.example/login/tourists_bind_wechat")
                .params("business_data", post_json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HashMap<String, String> reportInfo = new HashMap<>();
                reportInfo.put("code", "-1");
                reportInfo.put("msg", e.getMessage());
                EventReporter.onEvent("tourists_bind_wechat", reportInfo);
                Logger.d(getLogTag(), "loginWithWechatByTourists onError e=" + e.getMessage());
                // The failure toast text comes from the app's login_failed string resource, loaded
                // through appContext.
                ToastUtils2.show(AppContext.getContext(), getAppContext(UserAccountManager.this).getString(R.string.login_failed), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.d(getLogTag(), "loginWithWechatByTourists onSuccess result=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    HashMap<String, String> reportInfo = new HashMap<>();
                    reportInfo.put("code", "" + code);
                    EventReporter.onEvent("tourists_bind_wechat", reportInfo);
                    String message = jsonObject.optString("message");
                    // Receives the user id from before this reply is applied, together with the
                    // result code.
                    UserTaskTracker.onWechatBind(currentUserId(),code);
                    if (code == 1 || code == 2) {
                        // Unlike loginWithWeChat, nickname and headimgurl are optional here, so
                        // only yid and user_id can abort the flow.
                        JSONObject data = jsonObject.optJSONObject("data");
                        String newYid = data.getString("yid");
                        setYid(newYid);
                        final String userId = data.getString("user_id");
                        setUserId(userId);
                        setNickname(UserAccountManager.this, data.optString("nickname"));
                        setHeadImgUrl(UserAccountManager.this, data.optString("headimgurl"));
                        saveAccount(newYid, readNickname(UserAccountManager.this), currentUserId());
                        EventReporter.onEvent("wechat_login_success", null);
                        ToastUtils2.show(AppContext.getContext(),"登录成功", Toast.LENGTH_SHORT) ;
                        completeInfoLoad(UserAccountManager.this);
                        notifyAccountChanged(true, false, true);
                        EventBusHelper.getInstance().post(new EventMessage(1));
                    } else if (code == 8888) {
                        Logger.d("loginWithWechatByTourists", "code " );
                        JSONObject data = jsonObject.optJSONObject("data");
                        JSONObject userData = data.optJSONObject("user");
                        String newYid = userData.optString("yid");
                        setYid(newYid);
                        final String userId = userData.optString("_id");
                        setUserId(userId);
                        setNickname(UserAccountManager.this, userData.optString("nick_name"));
                        setHeadImgUrl(UserAccountManager.this, data.optString("headimgurl"));
                        saveAccount(newYid, readNickname(UserAccountManager.this), currentUserId());

                    } else {
                        // Same toast rule as loginWithWeChat, but no EventMessage is posted on
                        // this path.
                        if (code != -6666 && !TextUtils.isEmpty(message)) {
                            ToastUtils2.show(AppContext.getContext(), message, Toast.LENGTH_SHORT);
                        }
                    }
                } catch (JSONException e) {
                    Logger.d("WxLogin OnFailed2", e.getMessage());
                }
            }
        });
    }

    /**
     * Defaults of 100 and 15. updateUserInfo restores them whenever the server sends 0 or omits
     * the key.
     */
    public int bagIntervalTime = 100;
    public int bagShowTime = 15;
    public String bagShowReward = "";
    public String onlyBagReward = "";

    /**
     * updateUserInfo calls this with the values it has just assigned to the same fields.
     */
    public void setBagConfig(int bagIntervalTime, int bagShowTime, String bagShowReward, String onlyBagReward) {
        this.bagIntervalTime = bagIntervalTime;
        this.bagShowTime = bagShowTime;
        this.bagShowReward = bagShowReward;
        this.onlyBagReward = onlyBagReward;
    }

    /**
     * Static setter that returns its argument. updateUserInfo uses it to store ab_guide_new_flag.
     */
    public static String setAbGuideNewFlag(UserAccountManager userAccountManager, String abGuideNewFlag) {
        userAccountManager.abGuideNewFlag = abGuideNewFlag;
        return abGuideNewFlag;
    }

    /**
     * Queues the update so that callers on network threads never call listeners off the main
     * thread.
     */
    public void postUpdatePublicMsg() {
        if (mainHandler != null) {
            mainHandler.post(() -> dispatchUpdatePublicMsg());
        }
    }

    /**
     * Iterates while holding the list's monitor. Because addAccountListener and
     * removeAccountListener only queue work, a listener that calls them from inside a callback
     * changes the list after this loop ends.
     */
    private void dispatchUpdatePublicMsg() {
        synchronized (accountListeners) {
            for (final AccountListener accountListener : accountListeners) {
                if (accountListener != null) {
                    accountListener.updatePublicMsg();
                }
            }
        }
    }

    /**
     * Queues addMoneyListener for every registered listener on the main thread.
     */
    public void postAddMoneyListener() {
        if (mainHandler != null) {
            mainHandler.post(() -> dispatchAddMoneyListener());
        }
    }

    private void dispatchAddMoneyListener() {
        synchronized (accountListeners) {
            for (final AccountListener accountListener : accountListeners) {
                if (accountListener != null) {
                    accountListener.addMoneyListener();
                }
            }
        }
    }

    /**
     * Besides storing the new yid, refreshes the yid cookie so that the next requests are sent
     * under this identity.
     */
    public synchronized void setYid(String newYid) {
        this.yid = newYid;
        CookieUtils.addCookie("yid", getYid());
        Logger.d(logTag, "setYID  yid=" + yid);
    }

    /**
     * Logs every read with logTag before returning the shared static.
     */
    public String getYid() {
        Logger.d(logTag, "getYID  yid=" + yid);
        return yid;
    }

    /**
     * Also serves as the lock for every iteration. Duplicates are allowed: adding a listener twice
     * makes it fire twice, and one remove drops only the first occurrence.
     */
    public final List<AccountListener> accountListeners = new ArrayList<AccountListener>();

    /**
     * Registration is posted rather than done at once. A notifyAccountChanged queued earlier on
     * the main thread will not reach this listener, while one queued later will.
     */
    public void addAccountListener(final AccountListener accountListener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (accountListener != null) {
                    synchronized (accountListeners) {
                        accountListeners.add(accountListener);
                    }
                }
            }
        });
    }

    /**
     * Removal is also posted, so one more already-queued notification can still reach the
     * listener.
     */
    public void removeAccountListener(final AccountListener accountListener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (accountListener != null) {
                    synchronized (accountListeners) {
                        accountListeners.remove(accountListener);
                    }
                }
            }
        });
    }

    /**
     * Returns early when a real yid already exists. loggedIn is set before the request, so a later
     * tryAutoLogin(0) will not start an automatic login, even if this request fails.
     */
    public void loginAsTourist() {
        Logger.d("touristsLogin", "isUserLogin>>>" + isUserLogin());
        if (isUserLogin()) {
            return;
        }
        loggedIn = true;
        String post_json;
        HashMap<String, Object> postMap = new HashMap<>();
        // Only the device token is sent; this flow does not add the device fingerprint.
        postMap.put("dev_token", BaseApplication.devToken);
        if (FeatureSwitch.AppConfig.encryptEnabled) {
            Gson gson = new Gson();
            String json = gson.toJson(postMap);
            post_json = AesUtils.encrypt(json);
        } else {
            Gson gson = new Gson();
            post_json = gson.toJson(postMap);
        }
        RetrofitHttpManager.post("https://api.example/login/tourists_submit")
                .params("business_data", post_json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.d(getLogTag(), "touristsLogin onError e=" + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    Logger.d(getLogTag(), "touristsLogin onSuccess result=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    final int code = jsonObject.getInt("code");
                    final String message = jsonObject.getString("message");
                    // Success always counts as a registration and forces the tourist flag to true.
                    // user_name and user_id are required, so missing keys throw into the catch
                    // below.
                    if (code == 1) {
                        UserTaskTracker.onRegister();
                        loggedIn = true;
                        final String newYid = jsonObject.getJSONObject("data").getString("yid");

                        setUserName(jsonObject.getJSONObject("data").getString("user_name"));
                        setUserId(jsonObject.getJSONObject("data").getString("user_id"));
                        setTourist(UserAccountManager.this, true);
                        if (!TextUtils.equals(currentYid(), newYid)) {
                            setYid(newYid);
                            saveAccount(newYid, currentUserName(), currentUserId());
                        }
                        completeInfoLoad(UserAccountManager.this);
                        notifyAccountChanged(true, false, true);
                        finishLogin(UserAccountManager.this);
                        EventBusHelper.getInstance().post(new EventMessage(1));
                    } else {
                        finishLogin(UserAccountManager.this);
                        Logger.d("touristsLogin failed",message);
                        EventBusHelper.getInstance().post(new EventMessage(2));
                    }
                } catch (Exception e) {
                    Logger.d("touristsLogin failed", e.getMessage());
                }
            }
        });
    }

    /**
     * Sends no parameters; the user is identified by the yid cookie set through setYid or the
     * constructor.
     */
    public void updateUserInfo(final UserInfoCallback callback) {
        RetrofitHttpManager.post("https://api.example/behaviors/info").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.d(getLogTag(), "smsLogin onError e=" + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.d(getLogTag(), "updateUserInfo onSuccess result=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only code 1 applies the profile and only -777 has its own branch. Other
                    // codes are ignored silently.
                    if (jsonObject.getInt("code") == 1) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        JSONObject abInfo = data.optJSONObject("ab_info");
                        // Each flag is first stored through a static helper and then written again
                        // through the instance setter. For example, a missing daily_draw_rule_flag
                        // makes applyDrawRuleFlag store "", and setDrawRuleFlag then turns it into
                        // "s0".
                        applyAbNoviceFlag(UserAccountManager.this, abInfo.optString("ab_novice_flag"));

                        String abGuideFlag = abInfo.optString("ab_guide_flag");
                        applyAbGuideFlag(UserAccountManager.this, abGuideFlag);

                        setAbGuideNewFlag(UserAccountManager.this, abInfo.optString("ab_guide_new_flag"));

                        String drawRuleFlag = abInfo.optString("daily_draw_rule_flag");
                        applyDrawRuleFlag(UserAccountManager.this, drawRuleFlag);
                        exitRuleFlag = abInfo.optString("exit_rule_flag", "s0");

                        ejectDrawWindow = data.optBoolean("eject_draw_window_flag", false);
                        ejectChallengeWindow = data.optBoolean("eject_challenge_window_flag", false);

                        setEjectChallengeWindow(ejectChallengeWindow);
                        setEjectDrawWindow(ejectDrawWindow);
                        setDrawRuleFlag(readDrawRuleFlag(UserAccountManager.this));
                        setAbNoviceFlag(readAbNoviceFlag(UserAccountManager.this));
                        setAbGuideFlag(readAbGuideFlag(UserAccountManager.this));

                        recoSwitch = data.optInt("reco_switch", 1);
                        isDraw = data.optBoolean("is_draw", false);
                        additionalEnvelopeFlag = data.optInt("additional_envelope_flag", 1);
                        // optDouble without a fallback yields NaN for a missing key. The same
                        // holds for cash_balance, achieve_amount and sign_in_reward below.
                        additionalEnvelopeReward = data.optDouble("additional_envelope_reward");

                        double cash = data.optDouble("cash_balance");
                        applyCashBalance(UserAccountManager.this, cash);

                        boolean istourist = data.optBoolean("is_tourists", false);
                        setTourist(UserAccountManager.this, istourist);

                        String headimgurl = data.optString("headimgurl");
                        setHeadImgUrl(UserAccountManager.this, headimgurl);

                        String nickname = data.optString("nickname");
                        setNickname(UserAccountManager.this, nickname);

                        String extraCashReward = data.optString("extra_cash_reward", "");
                        setExtraCashReward(UserAccountManager.this, extraCashReward);

                        String gender = data.optString("gender", "");
                        setGender(UserAccountManager.this, gender);
                        // Reviewer fields fall back to 0 and "0" when the reply omits them.
                        reviewerFlag = data.optInt("reviewer_flag", 0);
                        isReviewer = data.optString("is_reviewer", "0");
                        String createTime = data.optString("create_time", "");
                        setCreateTime(createTime);
                        extractRatio = data.optString("extract_ratio", "");
                        bubbleInfo = data.optString("bubble_info", "");
                        int userLevel = data.optInt("user_level", 0);
                        setUserLevel(userLevel);
                        tabMsg = data.optString("tab_msg", "");
                        watchTime = data.optInt("watch_time", 0);
                        achieveAmount  = data.optDouble("achieve_amount");
                        signInReward = data.optDouble("sign_in_reward");
                        rewardCount = data.optString("reward_count", "0");
                        withdrawAmount = data.optString("withdraw_amount", "0");
                        remainEpisodes = data.optString("remain_episodes", "");
                        // A watch_time of 0 or a missing key both end up as 600.
                        if (watchTime == 0) {
                            watchTime = 600;
                        }
                        // These keys are read exactly as spelled, and changing the spelling
                        // changes which value is read.
                        firstChallenge = data.optBoolean("fisrt_challenge", false);
                        acceptChallenge = data.optBoolean("is_accpet_challenge", false);
                        challengeCompleted = data.optBoolean("challenge_completed", false);
                        challengeTargetCount = data.optInt("challenge_target_count", 0);
                        reachVideoCount = data.optInt("reach_video_count", 0);
                        // Re-applies the five challenge values just assigned, through the single
                        // setter.
                        setChallengeState(firstChallenge, acceptChallenge, challengeTargetCount, reachVideoCount, challengeCompleted);
                        applyUserLevel(readUserLevel());

                        // If url_conf is absent, the URL settings keep their current values and
                        // the rest of the steps still run.
                        JSONObject conf = data.optJSONObject("url_conf");
                        if (conf != null) {
                            AppConfig.userAgreementUrl = conf.optString("user_agreement_url");
                            AppConfig.privacyAgreementUrl = conf.optString("privacy_agreement_url");
                            AppConfig.cancelUrl = conf.optString("cancel_url");
                            AppConfig.helpUrl = conf.optString("help_url");
                        }

                        // optimizationFlag keeps its previous value when ab_flag is absent and
                        // becomes 1 when ab_flag lacks the key.
                        JSONObject abFlag = data.optJSONObject("ab_flag");
                        if (abFlag != null)
                            optimizationFlag = abFlag.optInt("optimization_flag", 1);
                        // Runs after gender and createTime are set, so the report reflects this
                        // reply.
                        reportUserInfo();
                        // Persists the current static identity, so names and ids set in memory by
                        // a login flow reach storage here.
                        saveAccount(currentYid(), currentUserName(), currentUserId());
                        // Listeners get updateAccountInfo and updatePublicMsg but not
                        // accountStateChange.
                        notifyAccountChanged(false, true,true);
                        //update bag config
                        try {
                            // optInt gives 0 for a missing key, which maps back to the default,
                            // e.g. an absent bag_interval_time gives 100.
                            bagIntervalTime = data.optInt("bag_interval_time", 0);
                            if (bagIntervalTime == 0) {
                                bagIntervalTime = 100;
                            }
                        } catch (Exception e) {
                            bagIntervalTime = 100;
                        }
                        try {
                            bagShowTime = data.optInt("bag_show_time", 0);
                            if (bagShowTime == 0) {
                                bagShowTime = 15;
                            }
                        } catch (Exception e) {
                            bagShowTime = 15;
                        }
                        bagShowReward = data.optString("bag_show_reward", "");
                        onlyBagReward = data.optString("only_bag_reward", "");
                        setBagConfig(bagIntervalTime, bagShowTime, bagShowReward, onlyBagReward);
                        try {
                            // Posts achieveAmount as text, e.g. 1.5 becomes "1.5" and a missing
                            // value becomes "NaN".
                            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.POP_MOENY, ""+achieveAmount));
                        } catch (Exception e) {

                        }
                        // The callback is only ever called with true. Error replies, other codes
                        // and exceptions never reach it.
                        if (callback != null) {
                            callback.onUserInfoUpdated(true);
                        }
                    } else if(jsonObject.getInt("code") == -777){
                        System.exit(0);
                    }
                } catch (Exception e) {
                    Logger.d(getLogTag(), "updateUserInfo Exception"+e);
                    Logger.e(e);
                }
            }
        });
    }

    /**
     * Static setters that store their argument on the given instance and return it. The login and
     * profile flows call them with UserAccountManager.this.
     */
    public static String applyAbGuideFlag(UserAccountManager userAccountManager, String abGuideFlag) {
        userAccountManager.abGuideFlag = abGuideFlag;
        return abGuideFlag;
    }

    public static boolean setTourist(UserAccountManager userAccountManager, boolean tourist) {
        userAccountManager.isTourist = tourist;
        return tourist;
    }

    public static String setHeadImgUrl(UserAccountManager userAccountManager, String headImgUrl) {
        userAccountManager.headImgUrl = headImgUrl;
        return headImgUrl;
    }
    public static String setExtraCashReward(UserAccountManager userAccountManager, String reward) {
        userAccountManager.extraCashReward = reward;
        return reward;
    }

    /**
     * Queues addMoneyListener first and updatePublicMsg second, so listeners see them in that
     * order.
     */
    public void refreshAll() {
        postAddMoneyListener();
        postUpdatePublicMsg();
    }

    public void setChallengeState(boolean firstChallenge, boolean acceptChallenge, int challengeTargetCount, int reachVideoCount, boolean challengeCompleted) {
        this.firstChallenge = firstChallenge;
        this.acceptChallenge = acceptChallenge;
        this.challengeTargetCount = challengeTargetCount;
        this.reachVideoCount = reachVideoCount;
        this.challengeCompleted = challengeCompleted;
    }

    /**
     * Reached through completeInfoLoad from each successful login path except the 8888 binding
     * branch. It marks info as loaded, requests the profile with no callback and tells AppConfig
     * about the login.
     */
    public final void finishInfoLoad() {
        userInfoLoaded = true;
        updateUserInfo(null);
        AppConfig.onUserLogin();
    }

    public boolean isLoggedIn() {
        return isUserLogin();
    }

    /**
     * False for "yid_not_init", "yid_read_failed", "yid_logout", null or "". For example, right
     * after logout yid is "yid_read_failed", so this returns false.
     */
    public boolean isUserLogin() {
        Logger.d("isUserLogin", "yid>>>" + yid);
        return !TextUtils.equals("yid_not_init", yid) && !TextUtils.equals("yid_read_failed", yid) && !TextUtils.equals("yid_logout", yid) && !TextUtils.isEmpty(yid);
    }

    /**
     * Writes preferences, then the statics. It does not touch the yid cookie, so the login flows
     * call setYid before this.
     */
    public void saveAccount(String newYid, String newUserName, String newUserId) {
        SpUtils.putString("key_user_account_yid", newYid);
        SpUtils.putString("key_user_account_uname", newUserName);
        SpUtils.putString("key_user_account_uid", newUserId);
        yid = newYid;
        userId = newUserId;
        userName = newUserName;
    }

    public boolean ejectDrawWindow;
    public boolean ejectChallengeWindow;
    public String abNoviceFlag;

    public interface UserInfoCallback {
        void onUserInfoUpdated(boolean success);
    }

    /**
     * Plain list with no locking, changed on the caller's thread. getActivities returns the live
     * list itself.
     */
    public final List<Activity> activities = new ArrayList<Activity>();

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public List<Activity> getActivities() {
        return activities;
    }

    /**
     * Each listener receives the selected callbacks in a fixed order: accountStateChange,
     * updateAccountInfo, then updatePublicMsg. The whole pass runs later on the main thread.
     */
    public void notifyAccountChanged(final boolean accountStateChange, final boolean updateAccountInfo, final boolean updatePublicMsg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (accountListeners) {
                    for (final AccountListener accountListener : accountListeners) {
                        if (accountListener != null) {
                            if (accountStateChange) {
                                accountListener.accountStateChange();
                            }
                            if (updateAccountInfo) {
                                accountListener.updateAccountInfo();
                            }
                            if (updatePublicMsg) {
                                accountListener.updatePublicMsg();
                            }
                        }
                    }
                }
            }
        });
    }

    public boolean firstChallenge;
    public boolean acceptChallenge;
    public boolean challengeCompleted;
    /**
     * Static, so it returns the user name shared by all instances.
     */
    public static String currentUserName() {
        return userName;
    }
    /**
     * Default target of 10 until updateUserInfo assigns challenge_target_count, whose fallback is
     * 0.
     */
    public int challengeTargetCount = 10;
    public int reachVideoCount = 0;

    /**
     * Default of 12.8 until the profile reply sets it. logout resets it to 0.
     */
    public double cashBalance = 12.8;
    public String headImgUrl = "";
    public String nickname = "";

    public String gender;
    public String extractRatio = "";
    public String bubbleInfo = "";
    public String tabMsg = "";
    public int watchTime = 0;
    public int recoSwitch = 1;
    public boolean isDraw;
    /**
     * updateUserInfo overwrites these with additional_envelope_flag, falling back to 1, and
     * additional_envelope_reward.
     */
    public int additionalEnvelopeFlag = 0;
    public double additionalEnvelopeReward = 2.9;
    public int miscFlag = 0;
    public int optimizationFlag = 1;
    public double achieveAmount = 0;
    public double signInReward = 0;

    /**
     * Same static as applyUserLevel and readUserLevel; this one also returns the level.
     */
    public static int setUserLevel(int level) {
        userLevel = level;
        return level;
    }

    public static void applyUserLevel(int level) {
        userLevel = level;
    }

    public static int readUserLevel() {
        return userLevel;
    }

    /**
     * Stores the static createTime that reportUserInfo sends.
     */
    public static String setCreateTime(String ctime) {
        createTime = ctime;
        return createTime;
    }

    public String extraUserId = "";
    public double spareBalance = 0.0;

    public void setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    /**
     * Writes the same field as setCashBalance, through a static call on the given instance.
     */
    public static double applyCashBalance(UserAccountManager userAccountManager, double cashBalance) {
        userAccountManager.cashBalance = cashBalance;
        return cashBalance;
    }

    public String getGender() {
        return gender;
    }

    public static String setGender(UserAccountManager userAccountManager, String gender) {
        userAccountManager.gender = gender;
        return gender;
    }

    public int spareCount = 0;

    public void setMiscFlag(int miscFlag) {
        this.miscFlag = miscFlag;
    }

    /**
     * Set by the login flows and by is_tourists in the profile reply; logout resets it to false.
     */
    public boolean isTourist = false;

    public boolean isTourist() {
        return isTourist;
    }

    /**
     * Static wrapper around readUserLevel.
     */
    public static int getUserLevel() {
        return readUserLevel();
    }

    public double spareAmount = 0.0;
    public int reviewerFlag = 0;

    public String isReviewer = "0";

    public void setEjectDrawWindow(boolean ejectDrawWindow) {
        this.ejectDrawWindow = ejectDrawWindow;
    }

    public void setEjectChallengeWindow(boolean ejectChallengeWindow) {
        this.ejectChallengeWindow = ejectChallengeWindow;
    }

    public boolean isEjectDrawWindow() {
        return ejectDrawWindow;
    }

    public boolean isEjectChallengeWindow() {
        return ejectChallengeWindow;
    }

    public String getDrawRuleFlag() {
        return drawRuleFlag;
    }

    public String getExitRuleFlag() {
        return exitRuleFlag;
    }

    /**
     * Static read and apply helpers for the A/B flags. updateUserInfo pairs each one with the
     * matching instance setter.
     */
    public static String applyDrawRuleFlag(UserAccountManager userAccountManager, String drawRuleFlag) {
        userAccountManager.drawRuleFlag = drawRuleFlag;
        return drawRuleFlag;
    }

    public static String readDrawRuleFlag(UserAccountManager userAccountManager) {
        return userAccountManager.drawRuleFlag;
    }

    public static String readAbNoviceFlag(UserAccountManager userAccountManager) {
        return userAccountManager.abNoviceFlag;
    }

    public static String applyAbNoviceFlag(UserAccountManager userAccountManager, String abNoviceFlag) {
        userAccountManager.abNoviceFlag = abNoviceFlag;
        return abNoviceFlag;
    }
    public String getAbNoviceFlag() {
        return abNoviceFlag;
    }
    public void setAbNoviceFlag(String abNoviceFlag) {
        this.abNoviceFlag = abNoviceFlag;
    }

    public static String readAbGuideFlag(UserAccountManager userAccountManager) {
        return userAccountManager.abGuideFlag;
    }

    public String getAbGuideFlag() {
        return abGuideFlag;
    }
    public void setAbGuideFlag(String abGuideFlag) {
        this.abGuideFlag = abGuideFlag;
    }

    /**
     * Static read of the shared yid, without the logging that getYid does.
     */
    public static String currentYid() {
        return yid;
    }

    /**
     * Changes only the in-memory static. Storage is updated only through saveAccount.
     */
    public static String setUserName(String name) {
        userName = name;
        return userName;
    }

    /**
     * Same as setUserName: in memory only until saveAccount runs.
     */
    public static String setUserId(String uid) {
        userId = uid;
        return userId;
    }

    public static String currentUserId() {
        return userId;
    }

    public String getAbGuideNewFlag() {
        return abGuideNewFlag;
    }

    public String getUserId() {
        return userId;
    }

    public int getMiscFlag() {
        return miscFlag;
    }

    /**
     * Returns the context captured in the constructor.
     */
    public static Context getAppContext(UserAccountManager current) {
        return current.appContext;
    }

    public static String setNickname(UserAccountManager userAccountManager, String nickname1) {
        userAccountManager.nickname = nickname1;
        return nickname1;
    }
    /**
     * The value returned here is what the WeChat flows persist as the user name.
     */
    public static String readNickname(UserAccountManager userAccountManager) {
        return userAccountManager.nickname;
    }

    /**
     * Static entry that the login callbacks use to start finishInfoLoad.
     */
    public static void completeInfoLoad(UserAccountManager userAccountManager) {
        userAccountManager.finishInfoLoad();
    }

    /**
     * Returns the live AtomicBoolean, so code holding it shares requestAutoLogin's gate.
     */
    public static AtomicBoolean getAutoLoginRunning(UserAccountManager userAccountManager) {
        return userAccountManager.autoLoginRunning;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Returns the live list without copying. Code iterating it should lock the list, as the
     * dispatch methods do.
     */
    public static List getAccountListeners(UserAccountManager userAccountManager) {
        return userAccountManager.accountListeners;
    }

    // Login flows carry no callback; always yields null
    public static LoginCallback finishLogin(UserAccountManager userAccountManager) {
        return null;
    }
    /**
     * Reads the static user name shared by all instances.
     */
    public String getUserName() {
        return userName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

}
