/*
 * report is the one real path: it turns parameter values into strings and passes them to the
 * ReportEngine singleton. setUserInfo puts a ReportUser on the engine's config so that later
 * events carry user fields.
 */
package stats;

import com.dalnora.pack.BaseApplication;
import com.g.is.UserInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.account.UserAccountManager;
import app.report.ReportEngine;
import app.report.UserIdentity;

/**
 * The app's event reporter: every name hands the event to ReportEngine, which sends it with the
 * device fields, and with the user fields once setUserInfo has run.
 */
public class EventReporter {

    public static void report(String eventName, Map<String, ?> params) {
        Map<String, String> values = null;
        // Null params stay null; a null value becomes the string "null".
        if (params != null) {
            values = new HashMap<>();
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        ReportEngine.getInstance().sendEvent(eventName, values);
    }

    public static void reportEvent(String eventName, Map<String, ?> params) {
        report(eventName, params);
    }

    public static void onEvent(String eventName, Map<String, ?> params) {
        report(eventName, params);
    }

    /** Takes the user JSON of UserAccountManager.reportUserInfo (user_id, gender, create_time). */
    public static void setUserInfo(String json) {
        ReportEngine engine = ReportEngine.getInstance();
        // Nothing happens until the engine has a config, so setUserInfo must run after
        // ReportEngine is set up.
        if (engine.config == null) {
            return;
        }
        try {
            JSONObject user = new JSONObject(json);
            // optString gives "" for a missing key; bad JSON is printed and ignored, which leaves
            // any earlier user in place.
            UserInfo userInfo = new UserInfo(user.optString("user_id"), user.optString("gender"),
                    user.optString("create_time"), UserAccountManager.currentYid(),
                    UserAccountManager.getInstance().isTourist(), "");
            engine.config.setUser(new ReportUser(userInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The getters read DeviceInfo and BaseApplication each time they are called, not when the user
     * is set.
     */
    static class ReportUser extends UserIdentity {
        private final UserInfo userInfo;

        ReportUser(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public String getOaid() {
            return app.device.DeviceInfo.getInstance().advertisingId;
        }

        @Override
        public String getSmId() {
            return BaseApplication.devToken;
        }

        @Override
        public UserInfo getUserInfo() {
            return userInfo;
        }
    }
}
