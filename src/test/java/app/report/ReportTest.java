/*
 * Checks what the report engine sends and the device details it relies on, inside Robolectric with
 * the TestBackend answering requests. One test reads the logs held by ReportEngine's producer
 * client. An event sent before login carries only device_id; one sent after the login answer also
 * carries the account manager's current user id and yid. The other test builds
 * app.device.DeviceInfo twice and shows its device id stays the same after ANDROID_ID changes.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;

import com.aliyun.sls.android.producer.Log;
import com.lorbeza.akjc.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.account.AccountTest;
import app.account.UserAccountManager;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void newProcess() {
        // Resets the static account manager between tests, so no account object built by an
        // earlier test is reused here.
        UserAccountManager.instance = null;
    }

    /**
     * Returns the content of the first captured log whose event_name matches, so an earlier send
     * of the same event wins. A missing event fails the test through AssertionError rather than
     * through a null map.
     */
    private static Map<String, String> sent(String eventName) {
        for (Log log : ReportEngine.getInstance().producerClient.getLogs()) {
            if (eventName.equals(log.getContent().get("event_name"))) {
                return log.getContent();
            }
        }
        throw new AssertionError(eventName + " was not sent");
    }

    @Test
    public void screenEventArrivesWithDeviceThenUserFields() {
        // Lets the startup requests finish first, so the config request's event has been logged
        // before it is looked up.
        TestBackend.settle();
        // Sent at start, before the login: device fields only.
        Map<String, String> config = sent("u_request_config");
        assertEquals(DeviceInfo.getDeviceUuid(), config.get("device_id"));
        assertNull(config.get("user_id"));

        // The answer intent's errCode -2 is reported as the string "-2", with the account
        // manager's ids alongside it.
        Robolectric.buildActivity(WXEntryActivity.class, AccountTest.wechatAnswer(-2, null)).setup();
        Map<String, String> status = sent("wx_login_status");
        assertEquals("-2", status.get("errCode"));
        assertEquals(DeviceInfo.getDeviceUuid(), status.get("device_id"));
        assertEquals(UserAccountManager.currentUserId(), status.get("user_id"));
        assertEquals(UserAccountManager.currentYid(), status.get("yid"));
    }

    @Test
    public void deviceInfoFillsFromTheDeviceAndKeepsItsIdAcrossStarts() {
        Context context = RuntimeEnvironment.getApplication();
        // Cleared so the new instance isn't treated as already initialized by an earlier test.
        app.device.DeviceInfo.initialized = false;
        app.device.DeviceInfo first = new app.device.DeviceInfo();
        Resources res = context.getResources();
        assertEquals(res.getDisplayMetrics().widthPixels + "x" + res.getDisplayMetrics().heightPixels, first.screenResolution);
        // Unqualified DeviceInfo resolves to app.report.DeviceInfo, which is a different class
        // from the app.device.DeviceInfo built above.
        assertEquals(Build.MODEL, DeviceInfo.getPhoneModel());
        assertFalse(DeviceInfo.getTotalCapacity(context).isEmpty());

        // Another ANDROID_ID would derive another id: the second start must read the stored one.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "another-device");
        app.device.DeviceInfo.initialized = false;
        assertEquals(first.deviceUuid, new app.device.DeviceInfo().deviceUuid);
    }
}
