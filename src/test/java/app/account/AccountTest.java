/*
 * Robolectric tests of login through UserAccountManager against an in-process backend. They cover
 * the automatic first-start login, WeChat login through WXEntryActivity fed a real SDK-built
 * answer, binding a tourist account to WeChat, and a refused login. Each test clears the manager
 * singleton so it starts as a fresh install. Each also settles the backend before it reads the
 * manager or the backend's own records. wechatAnswer is public so that other tests can build the
 * same answer Intent.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dalnora.pack.FeatureSwitch;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbeza.akjc.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class; every test shares the same backend.
        TestBackend.start();
    }

    @Before
    public void newProcess() {
        // Robolectric keeps statics between tests: each test starts as a fresh install would.
        UserAccountManager.instance = null;
    }

    /** The Intent WeChat sends back with an auth response, built by the served SDK. */
    public static Intent wechatAnswer(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the SDK's success code, so a failure can only come from the code value.
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // Sends the answer to the app's own package; Robolectric records the resulting activity
        // start instead of launching it.
        MMessageActV2.send(app, args);
        // Pops the recorded Intent so the test can hand it to WXEntryActivity.
        return shadowOf(app).getNextStartedActivity();
    }

    private static JsonObject backendInfo(String yid) {
        return JsonParser.parseString(Backend.call(yid, "/behaviors/info", null)).getAsJsonObject().getAsJsonObject("data");
    }

    @Test
    public void firstStartLogsInWithTheBackendsBalanceAndConfig() {
        // Waits for the login that first start performs on its own.
        TestBackend.settle();
        UserAccountManager uam = UserAccountManager.getInstance();
        assertTrue(uam.isUserLogin());
        assertEquals(backendInfo(uam.getYid()).get("cash_balance").getAsDouble(), uam.getCashBalance(), 0.001);
        // The config's values are read where the screens read them.
        assertTrue(FeatureSwitch.AppConfig.encryptEnabled);
        assertEquals(3, FeatureSwitch.AppConfig.unlockCount);
        assertNotNull(FeatureSwitch.AppConfig.dayRecommend.getTv_id());
    }

    @Test
    public void wechatAnswerLogsInThenBindsATourist() {
        TestBackend.settle();
        UserAccountManager uam = UserAccountManager.getInstance();
        // Logging out first makes the WeChat answer a plain login rather than a tourist bind.
        uam.logout(true);
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(0, "wx-a")).setup();
        TestBackend.settle();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(uam.isTourist());
        assertEquals(uam.getNickname(), backendInfo(uam.getYid()).get("nickname").getAsString());

        uam.logout(true);
        // The tourist's yid is kept so the later bind can be checked against it.
        uam.loginAsTourist();
        TestBackend.settle();
        String touristYid = uam.getYid();
        assertTrue(uam.isTourist());
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(0, "wx-b")).setup();
        TestBackend.settle();
        // The yid is unchanged after the answer, so the tourist account was bound, not replaced,
        // and the backend marks it as no longer a tourist.
        assertEquals(touristYid, uam.getYid());
        assertFalse(uam.isTourist());
        assertFalse(backendInfo(touristYid).get("is_tourists").getAsBoolean());
    }

    @Test
    public void refusedLoginShowsTheFailureAndStaysLoggedOut() {
        TestBackend.settle();
        UserAccountManager uam = UserAccountManager.getInstance();
        uam.logout(true);
        // errCode 0 with an empty code: the failure toast is driven by the missing code.
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(0, "")).setup();
        TestBackend.settle();
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
        // The earlier logout stands, since the refused answer logs nobody in.
        assertFalse(uam.isUserLogin());
    }
}
