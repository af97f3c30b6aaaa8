/*
 * Drives the in-process Backend through Backend.call with JSON bodies, and once over real HTTP
 * with an AES-encrypted form field. The tests cover three flows: a reward video, cash-out tiers
 * and daily check-in. Each test logs in with its own WeChat code, which gives an account starting
 * at a balance of 20.0. Every step is checked through the answer's code and the balance reported
 * by /behaviors/info.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.appbox.baseutils.AesUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Clock;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

public class BackendTest {
    private static final String SIGN = "{\"check_type\":\"sign\"}";

    /**
     * Backend.call returns the answer as a JSON string; the first argument is the user's yid, null
     * before login.
     */
    private static JsonObject call(String yid, String path, String json) {
        return JsonParser.parseString(Backend.call(yid, path, json)).getAsJsonObject();
    }

    private static JsonObject data(String yid, String path, String json) {
        JsonObject answer = call(yid, path, json);
        // A code of 1 is success here; on any other code the failure message shows the whole
        // answer.
        assertEquals(answer.toString(), 1, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    private static String login(String code) {
        // The yid from the login answer identifies the account in every later call of the test.
        return data(null, "/login/wechat_submit", "{\"wechat_code\":\"" + code + "\"}").get("yid").getAsString();
    }

    private static double balance(String yid) {
        return data(yid, "/behaviors/info", null).get("cash_balance").getAsDouble();
    }

    @Test
    public void rewardVideoCreditsTheOfferedPacketOnce() {
        String yid = login("reward-1");
        assertEquals(20.0, balance(yid), 0);
        // Marks a win with count 2 on drama 1001, which later shows up in that drama's unlock
        // list.
        data(yid, "/video/win_reward", "{\"skit_id\":\"1001\",\"count\":2}");
        // The claim pays 1.5, so the balance goes from 20.0 to 21.5.
        JsonObject claim = data(yid, "/behaviors/video_reward", "{\"video_type\":\"big_red\",\"no_end\":0}");
        assertEquals(1.5, claim.get("cash_reward").getAsDouble(), 0);
        assertEquals(21.5, balance(yid), 0);
        // A second claim of the same packet answers code 0 and leaves the balance at 21.5, so the
        // reward is credited once.
        assertEquals(0, call(yid, "/behaviors/video_reward", "{\"video_type\":\"big_red\"}").get("code").getAsInt());
        assertEquals(21.5, balance(yid), 0);
        JsonObject drama = data(yid, "/video/video", "{\"skit_id\":\"1001\"}").getAsJsonObject("res_data");
        assertTrue(drama.get("unlock_list").toString().contains("2"));
        assertEquals(23, drama.get("red_count").getAsInt());
    }

    @Test
    public void cashOutBelowTheTierIsRefusedAndLeavesTheBalance() {
        String yid = login("cash-1");
        // 20.00 at 1% pays 0.20, under the 0.30 minimum
        assertEquals(0, call(yid, "/behaviors/extract_cash", "{\"id\":\"1\"}").get("code").getAsInt());
        // tier 2 needs level 5
        assertEquals(0, call(yid, "/behaviors/extract_cash", "{\"id\":\"2\"}").get("code").getAsInt());
        assertEquals(20.0, balance(yid), 0);
        // After this extra reward, tier 1 pays 0.30 and takes the whole balance to 0.0, leaving
        // one extraction record.
        data(yid, "/behaviors/additional_reward", null);
        JsonObject paid = data(yid, "/behaviors/extract_cash", "{\"id\":\"1\"}");
        assertEquals(0.3, paid.get("price").getAsDouble(), 0);
        assertEquals(0.0, balance(yid), 0);
        assertEquals(1, data(yid, "/behaviors/extract_records", null).getAsJsonArray("records").size());
    }

    @Test
    public void checkInOnceADayOverEncryptedHttp() throws Exception {
        // start returns the base URL that request paths are appended to.
        String base = Backend.start();
        String yid = login("sign-1");
        OkHttpClient client = new OkHttpClient();
        // The first check-in of the day answers 1, and the repeat the same day answers 0.
        for (int expected : new int[] {1, 0}) {
            Request request = new Request.Builder().url(base + "/behaviors/check_in").header("Cookie", "yid=" + yid)
                    .post(new FormBody.Builder().add("business_data", AesUtils.encrypt(SIGN)).build()).build();
            try (Response response = client.newCall(request).execute()) {
                JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                assertEquals(expected, answer.get("code").getAsInt());
            }
        }
        // Only the accepted check-in paid out, taking the balance from 20.0 to 21.0.
        assertEquals(21.0, balance(yid), 0);
        Clock was = Backend.clock;
        // Moving the clock one day ahead opens a new check-in day: it pays 1.5 and counts two
        // sign-in days.
        Backend.clock = Clock.offset(was, Duration.ofDays(1));
        try {
            assertEquals(1.5, data(yid, "/behaviors/check_in", SIGN).get("reward").getAsDouble(), 0);
            assertEquals(2, data(yid, "/behaviors/check_task_info", null).get("sign_in_days").getAsInt());
        } finally {
            Backend.clock = was;
        }
    }
}
