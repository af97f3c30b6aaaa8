/*
 * Robolectric tests of the withdraw screen, opened with from set to 1, and of the record, detail
 * and settings screens reached from it. Each test logs in a new account, clicks through click and
 * waits with TestBackend.settle. It then checks views, toasts and dialogs against balances and
 * cash-out records read straight from the backend. Screens opened by a tap are started through
 * next, which replays the intent the tapping activity recorded.
 */
package com.dalnora.pack.fragment.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.fragment.withdraw.setting.AboutUsActivity;
import com.dalnora.pack.fragment.withdraw.setting.BarrageActivity;
import com.dalnora.pack.fragment.withdraw.setting.PersonalSettingsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbeza.akjc.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.account.UserAccountManager;
import common.SpUtils;
import server.Backend;
import testsupport.TestBackend;

/** The withdraw screen as the title bar and the player open it (from 1), against the backend. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawScreenTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** A new WeChat account (20.00) for the app. */
    private static String login(String code) {
        TestBackend.settle();
        // The nanoTime suffix makes each code unique, so every test starts from a fresh account
        // and balance.
        UserAccountManager.getInstance().loginWithWeChat(code + System.nanoTime());
        TestBackend.settle();
        return UserAccountManager.getInstance().getYid();
    }

    private static JsonObject data(String yid, String path, String json) {
        return JsonParser.parseString(Backend.call(yid, path, json)).getAsJsonObject().getAsJsonObject("data");
    }

    private static double balance(String yid) {
        // Read from the backend rather than the screen, so it reflects what a cash-out really
        // took.
        return data(yid, "/behaviors/info", null).get("cash_balance").getAsDouble();
    }

    private static int records(String yid) {
        // Number of cash-out records the backend holds for the account.
        return data(yid, "/behaviors/extract_records", null).getAsJsonArray("records").size();
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Waits for the requests the screen sends while starting, so its views hold backend data
        // when the test reads them.
        TestBackend.settle();
        return activity;
    }

    private static Activity openWithdraw() {
        return open(WithDrawActivity.class, new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class).putExtra("from", 1));
    }

    /** Clicks after the fast-click window, then waits for the requests it sends. */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        TestBackend.settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Activity next(Activity from) {
        // Robolectric records started intents instead of launching them; this starts the recorded
        // one as an activity of the class it names.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(classOf(intent), intent);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // A class name that cannot be loaded fails the test with an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void tiersShowTheBalanceAndTheChosenAmount() {
        String yid = login("wd-1-");
        Activity a = openWithdraw();
        // The balance label embeds the backend balance as a double prints it.
        assertEquals("我的红包：" + balance(yid) + "元", text(a, R.id.withdraw_balance_tv));
        RecyclerView grid = a.findViewById(R.id.grid_cashing);
        // The tier grid offers six tiers.
        assertEquals(6, grid.getAdapter().getItemCount());

        // Position 1 is the second tier; tapping it recomputes the amount shown for WeChat.
        click(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cashing_item_rl));
        assertEquals("0.24", text(a, R.id.withdraw_wx_tv)); // 20.00 x 1.2%, cut to cents
    }

    @Test
    public void cashOutNeedsAnAccountAndATierItCanPay() {
        // A tourist session has no account able to cash out.
        UserAccountManager.getInstance().logout(true);
        UserAccountManager.getInstance().loginAsTourist();
        TestBackend.settle();
        Activity a = openWithdraw();
        click(a.findViewById(R.id.tv_cashing));
        // The attempt only opens a dialog; no record is written.
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the login dialog
        assertEquals(0, records(UserAccountManager.getInstance().getYid()));

        String yid = login("wd-2-");
        a = openWithdraw();
        click(a.findViewById(R.id.tv_cashing)); // 20.00 at 1% is under the 0.30 minimum
        // The toast names the 0.3 minimum, and nothing is deducted or recorded.
        assertEquals("可提现金额不足0.3元", ShadowToast.getTextOfLatestToast());
        assertEquals(20.0, balance(yid), 0.001);
        assertEquals(0, records(yid));

        Backend.call(yid, "/behaviors/additional_reward", null); // 30.00
        // With 30.00 the first tier reaches the 0.30 minimum, so the cash-out goes through: the
        // backend balance drops to 0 and one record appears.
        click(a.findViewById(R.id.tv_cashing));
        assertEquals(0.0, balance(yid), 0.001);
        assertEquals(1, records(yid));
        // A successful cash-out shows the auto-cash overlay with the amount paid.
        assertEquals(View.VISIBLE, a.findViewById(R.id.include_wx_auto_cash).getVisibility());
        assertEquals("￥0.3", text(a, R.id.grade_success_money));
        click(a.findViewById(R.id.include_wx_auto_cash).findViewById(R.id.close_iv));
        // Closing the overlay opens a dialog showing the amount added.
        assertEquals("+0.3元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.hb_balance)).getText().toString());
    }

    @Test
    public void recordsListTheCashOutsAndTheDetailCloses() {
        String yid = login("wd-3-");
        Backend.call(yid, "/behaviors/additional_reward", null);
        // The cash-out is made on the backend before the screen opens, so the screen loads it when
        // it starts.
        Backend.call(yid, "/behaviors/extract_cash", "{\"id\":\"1\"}");
        Activity a = openWithdraw();
        ViewGroup marquee = a.findViewById(R.id.marquee_view);
        // The marquee is filled with cash-out messages when the screen loads.
        assertTrue(marquee.getChildCount() > 0);
        assertTrue(((TextView) marquee.getChildAt(0).findViewById(R.id.msg)).getText().toString().contains("提现了"));

        click(a.findViewById(R.id.withdraw_record));
        Activity list = next(a);
        RecyclerView rows = list.findViewById(R.id.reviewing_cashing_list);
        // One cash-out gives exactly one row.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("0.3元", text(list, R.id.tv_withdraw_count));

        // The detail screen takes the amount as a string extra and shows it with a plus sign.
        Activity detail = open(AutoCashDetailActivity.class,
                new Intent(a, AutoCashDetailActivity.class).putExtra("money", "0.3"));
        assertEquals("+0.3", text(detail, R.id.tv_money));
        click(detail.findViewById(R.id.bt_redeem));
        // The redeem button finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aClosedWithdrawScreenNoLongerHearsTheAccount() {
        // Built through a controller kept here, so the test can destroy this screen itself.
        ActivityController<WithDrawActivity> screen = Robolectric.buildActivity(WithDrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class).putExtra("from", 1)).setup();
        TestBackend.settle();
        // The withdraw fragment sits in the content container and registers as an account
        // listener; destroy must unregister it.
        Fragment withdraw = screen.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertNotNull(withdraw);
        assertTrue(UserAccountManager.getInstance().accountListeners.contains(withdraw));
        screen.pause().stop().destroy();
        TestBackend.settle();
        assertFalse(UserAccountManager.getInstance().accountListeners.contains(withdraw));
    }

    @Test
    public void settingsOpenAboutAndTheBarrageSwitch() {
        Activity a = openWithdraw();
        click(a.findViewById(R.id.withdraw_set));
        Activity settings = next(a);
        assertTrue(settings instanceof PersonalSettingsActivity);

        click(settings.findViewById(R.id.item_about_us));
        Activity about = next(settings);
        assertTrue(about instanceof AboutUsActivity);
        // The about screen shows the version and the app name from resources.
        assertTrue(text(about, R.id.tv_app_version).contains("1.0.4.0"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), text(about, R.id.abount_app_2));

        click(settings.findViewById(R.id.item_barrage));
        Activity barrage = next(settings);
        assertTrue(barrage instanceof BarrageActivity);
        // The barrage switch is stored under BARRAGE_SWITCH and reads true before any tap.
        assertTrue(SpUtils.getBoolean("BARRAGE_SWITCH", true));
        click(barrage.findViewById(R.id.checkbox_icon));
        // One tap on the check box stores false.
        assertFalse(SpUtils.getBoolean("BARRAGE_SWITCH", true));
    }
}
