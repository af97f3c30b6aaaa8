/*
 * Each method sends one fixed event name through EventReporter.onEvent; only the WeChat bind
 * carries parameters.
 */
package stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the user's milestones (activation, registration, WeChat bind) as events.
 */
public class UserTaskTracker {

    public static void track() {
        EventReporter.onEvent("u_activate", null);
    }

    public static void onRegister() {
        EventReporter.onEvent("u_register", null);
    }

    public static void onWechatBind(String userId, int code) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        // code is sent as its decimal string, so 0 becomes "0".
        params.put("code", String.valueOf(code));
        EventReporter.onEvent("u_wechat_bind", params);
    }
}
