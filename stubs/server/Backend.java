// Stands in for the app's server (backend replacement): JDK HttpServer on 127.0.0.1, per-user state by the yid cookie; plumbing, accounts, config.
package server;

import com.appbox.baseutils.AesUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long NEW_USER_GIFT = 2000;
    static Clock clock = Clock.systemDefaultZone();
    static final Map<String, User> USERS = new HashMap<>();
    static final Map<String, User> BY_DEVICE = new HashMap<>();
    static final Map<String, User> BY_OPENID = new HashMap<>();
    private static HttpServer server;
    private static String base = System.getProperty("backend.url", "http://127.0.0.1:18080");
    private static String issuedYid;

    private Backend() {
    }

    /** Starts the server once (on the port of backend.url, or a free one if that is taken) and returns its base URL. */
    public static synchronized String start() {
        if (server != null) return base;
        try {
            int port = URI.create(base).getPort();
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port < 0 ? 80 : port), 0);
            } catch (BindException taken) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("backend.url", base);
        Dramas.load();
        server.createContext("/", Backend::serve);
        server.start();
        return base;
    }

    public static void main(String[] args) {
        System.out.println("backend on " + start());
    }

    /** Answers one request in-process exactly as over HTTP; null for an unknown path. */
    public static synchronized String call(String yid, String path, String businessData) {
        if (Dramas.ALL.isEmpty()) Dramas.load();
        JsonObject req = decode(businessData);
        User u = yid == null ? null : USERS.get(yid);
        if (u != null) u.roll(today());
        Object answer = req == null ? fail(0, "参数错误") : route(path, u, req);
        return answer == null ? null : GSON.toJson(answer);
    }

    private static void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> form = new HashMap<>();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            String yid = null;
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            for (String c : cookies == null ? new String[0] : cookies.split(";")) {
                if (c.trim().startsWith("yid=")) yid = c.trim().substring(4);
            }
            String json;
            String issued;
            synchronized (Backend.class) {
                issuedYid = null;
                json = call(yid, ex.getRequestURI().getPath(), form.get("business_data"));
                issued = issuedYid;
            }
            if (json == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            if (issued != null) ex.getResponseHeaders().add("Set-Cookie", "yid=" + issued + "; Path=/");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    /** business_data is JSON, or that JSON AES-encrypted (Base64) when the encrypt switch is on. */
    static JsonObject decode(String businessData) {
        if (businessData == null || businessData.trim().isEmpty()) return new JsonObject();
        try {
            String text = businessData.trim();
            if (!text.startsWith("{")) text = AesUtils.decrypt(text);
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static Object route(String path, User u, JsonObject req) {
        switch (path) {
            case "/config":
                return ok(m("config_data", m("activate", u == null, "notice_content", System.getProperty("backend.notice_content", ""),
                                "notice_delay", Long.getLong("backend.notice_delay", 0L)),
                        "ab_info", m("additional_reward_flag", "s1", "additional_new_reward_flag", "s1"),
                        "is_encrypt", Boolean.parseBoolean(System.getProperty("backend.encrypt", "true")),
                        "peaking_city", false));
            case "/agreement_report":
                return ok(m());
            case "/login/auto_submit":
                return autoLogin(u, s(req, "dev_token"));
            case "/login/tourists_submit":
                return touristLogin(s(req, "dev_token"));
            case "/login/wechat_submit":
                return wechatLogin(s(req, "wechat_code"));
            case "/login/tourists_bind_wechat":
                return bindWechat(u, s(req, "wechat_code"));
            default:
        }
        Object answer = Dramas.route(path, u, req);
        if (answer == null) answer = Rewards.route(path, u, req);
        if (answer == null && "/behaviors/info".equals(path)) answer = u == null ? fail(-1, "请先登录") : ok(info(u));
        return answer;
    }

    private static Object autoLogin(User u, String devToken) {
        if (u == null && !devToken.isEmpty()) u = BY_DEVICE.get(devToken);
        if (u == null && !devToken.isEmpty()) u = create(devToken, null);
        if (u == null) return fail(0, "自动登录失败");
        issuedYid = u.yid;
        return ok(m("yid", u.yid, "user_name", u.nickname, "user_id", u.userId, "is_tourist", u.tourist));
    }

    private static Object touristLogin(String devToken) {
        User u = devToken.isEmpty() ? null : BY_DEVICE.get(devToken);
        if (u == null || !u.tourist) u = create(devToken, null);
        issuedYid = u.yid;
        return ok(m("yid", u.yid, "user_name", u.nickname, "user_id", u.userId));
    }

    /** A WeChat code stands for one WeChat account: the same code always names the same account. */
    private static Object wechatLogin(String code) {
        if (code.isEmpty()) return fail(0, "微信授权失败");
        User u = BY_OPENID.get("wx_" + code);
        boolean register = u == null;
        if (register) u = create("", "wx_" + code);
        issuedYid = u.yid;
        return ok(m("yid", u.yid, "user_id", u.userId, "nickname", u.nickname, "wechat_register", register));
    }

    private static Object bindWechat(User u, String code) {
        if (u == null) return fail(-1, "请先登录");
        if (code.isEmpty()) return fail(0, "微信授权失败");
        User owner = BY_OPENID.get("wx_" + code);
        if (owner != null && owner != u) {
            issuedYid = owner.yid;
            return m("code", 8888, "message", "该微信已绑定其他账号", "data",
                    m("user", m("yid", owner.yid, "_id", owner.userId, "nick_name", owner.nickname), "headimgurl", owner.headimgurl));
        }
        if (owner == null && !u.tourist) return fail(0, "账号已绑定微信");
        int code2 = owner == u ? 2 : 1;
        u.openid = "wx_" + code;
        u.tourist = false;
        u.nickname = "微信用户" + tail(code);
        BY_OPENID.put(u.openid, u);
        Map<String, Object> answer = ok(m("yid", u.yid, "user_id", u.userId, "nickname", u.nickname, "headimgurl", u.headimgurl));
        answer.put("code", code2);
        return answer;
    }

    private static User create(String devToken, String openid) {
        String userId = String.valueOf(100001 + USERS.size());
        User u = new User("y" + UUID.randomUUID().toString().replace("-", "").substring(0, 16), userId,
                LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), today());
        u.devToken = devToken;
        u.openid = openid;
        u.tourist = openid == null;
        u.nickname = openid == null ? "游客" + tail(userId) : "微信用户" + tail(openid.substring(3));
        u.credit("new_user", NEW_USER_GIFT);
        USERS.put(u.yid, u);
        if (!devToken.isEmpty()) BY_DEVICE.put(devToken, u);
        if (openid != null) BY_OPENID.put(openid, u);
        return u;
    }

    private static Map<String, Object> info(User u) {
        String url = base + "/h5/";
        return m("ab_info", m("ab_novice_flag", System.getProperty("backend.novice_flag", "s1"), "ab_guide_flag", "s1",
                        "ab_guide_new_flag", System.getProperty("backend.guide_new_flag", "s1"),
                        "daily_draw_rule_flag", Rewards.drawRule(), "exit_rule_flag", "s0"),
                "eject_draw_window_flag", Rewards.ejectDraw(u), "eject_challenge_window_flag", Rewards.ejectChallenge(u),
                "reco_switch", 1, "is_draw", u.draws > 0,
                "additional_envelope_flag", u.envelopeTaken ? 1 : 0, "additional_envelope_reward", yuan(Rewards.ENVELOPE),
                "reward_count", yuan(Rewards.ENVELOPE), "cash_balance", u.balance(), "is_tourists", u.tourist,
                "headimgurl", u.headimgurl, "nickname", u.nickname, "extra_cash_reward", "", "gender", "",
                "reviewer_flag", 0, "is_reviewer", "0", "create_time", u.createTime,
                "extract_ratio", Rewards.bestRatio(u), "bubble_info", "", "user_level", u.level(),
                "tab_msg", Rewards.tabMsg(u), "watch_time", 600, "achieve_amount", Rewards.achieve(u),
                "sign_in_reward", Rewards.signInReward(u),
                "fisrt_challenge", !u.challengeDone, "is_accpet_challenge", u.challengeAccepted,
                "challenge_completed", u.challengeDone, "challenge_target_count", Rewards.CHALLENGE_TARGET,
                "reach_video_count", u.reach,
                "url_conf", m("user_agreement_url", url + "agreement", "privacy_agreement_url", url + "privacy",
                        "cancel_url", url + "cancel", "help_url", url + "help"),
                "ab_flag", m("optimization_flag", 1),
                "bag_interval_time", 100, "bag_show_time", 15,
                "bag_show_reward", money(Rewards.BAG_VIDEO), "only_bag_reward", money(Rewards.BAG_ONLY),
                "withdraw_amount", yuan(u.lastWithdrawCents), "remain_episodes", String.valueOf(u.toNextLevel()));
    }

    static String base() {
        return base;
    }

    static LocalDate today() {
        return LocalDate.now(clock);
    }

    static String tail(String s) {
        return s.length() <= 4 ? s : s.substring(s.length() - 4);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(Object data) {
        return m("code", 1, "message", "ok", "data", data);
    }

    static Map<String, Object> fail(int code, String message) {
        return m("code", code, "message", message, "data", m());
    }

    static double yuan(long cents) {
        return cents / 100.0;
    }

    /** An amount as text without trailing zeros: 300 -> "3", 50 -> "0.5". */
    static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
