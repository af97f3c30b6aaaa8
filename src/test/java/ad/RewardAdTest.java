/*
 * Robolectric tests of the 7-day sign-in's last-day claim, run against an in-process backend that
 * is started once per class. A helper creates a new account and signs it in on the six previous
 * days by moving BackendClock back. The task screen then opens the popup by itself, and the test
 * clicks its claim button. The checks compare the backend's balance and sign-in flag, and the
 * screen's cash texts, before and after the click. tearDown resets the clock and the fill
 * property, because both are global to the JVM and would otherwise change later tests.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbeza.akjc.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import app.account.UserAccountManager;
import server.Backend;
import server.BackendClock;
import testsupport.TestBackend;

/** A reward video watched from the task screen's 7-day sign-in, over the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        BackendClock.reset();
        System.clearProperty("liquid.ad.fill");
    }

    private static JsonObject data(String yid, String path) {
        // Backend.call answers with a JSON string; this returns only its "data" object and sends
        // no body.
        return JsonParser.parseString(Backend.call(yid, path, null)).getAsJsonObject().getAsJsonObject("data");
    }

    /** A new account signed in on each of the last six days: today's day 7 is taken with a video. */
    private static String sixDaysSigned() {
        TestBackend.settle();
        // nanoTime makes each account new, so sign-ins from an earlier test never count toward
        // this one.
        UserAccountManager.getInstance().loginWithWeChat("ad-" + System.nanoTime());
        TestBackend.settle();
        String yid = UserAccountManager.getInstance().getYid();
        // Days today-6 through today-1 are signed, so today is the seventh day in a row.
        for (int d = 6; d >= 1; d--) {
            BackendClock.on(LocalDate.now().minusDays(d));
            Backend.call(yid, "/behaviors/check_in", "{\"check_type\":\"sign\"}");
        }
        // Reset before returning so the screen and the claim run on today's date.
        BackendClock.reset();
        return yid;
    }

    /** The task screen from the feed; it opens the 7-day popup by itself. Returns the popup's claim button. */
    private static View claim(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // Scanning from the last child finds the most recently attached popup first; null means no
        // popup is attached, which the first test uses to show the popup has closed.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof Pop7dayView) return decor.getChildAt(i).findViewById(R.id.button_lq);
        }
        return null;
    }

    private static Activity taskScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class).putExtra("from", 1);
        Activity a = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        // Lets the screen's backend requests, and the popup they open, finish before a test looks
        // for the claim button.
        TestBackend.settle();
        return a;
    }

    @Test
    public void seventhDayVideoCreditsTheRewardAndTheTitleShowsTheBalance() {
        String yid = sixDaysSigned();
        double before = data(yid, "/behaviors/info").get("cash_balance").getAsDouble();
        Activity a = taskScreen();
        claim(a).performClick();
        TestBackend.settle();

        double after = data(yid, "/behaviors/info").get("cash_balance").getAsDouble();
        // The seventh day pays 8, so a balance of 1.0 becomes 9.0; the 0.001 tolerance absorbs
        // double rounding.
        assertEquals(before + 8, after, 0.001);
        assertTrue(data(yid, "/behaviors/check_task_info").get("is_sign_in").getAsBoolean());
        // The toast shows the reward with a leading "+" and the true format flag, while the title
        // shows the new balance with false.
        assertEquals("+" + MoneyFormatter.formatAmount(8, true), ((TextView) a.findViewById(R.id.tv_toast_cash)).getText().toString());
        assertEquals(MoneyFormatter.formatAmount(after, false), ((TextView) a.findViewById(R.id.tv_cash)).getText().toString());
        assertNull(claim(a));
    }

    @Test
    public void anAdThatFailsToLoadCreditsNothing() {
        String yid = sixDaysSigned();
        double before = data(yid, "/behaviors/info").get("cash_balance").getAsDouble();
        // Set after the sign-ins and before the screen is built, so only the claim's video is
        // affected.
        System.setProperty("liquid.ad.fill", "false");
        Activity a = taskScreen();
        claim(a).performClick();
        TestBackend.settle();

        assertEquals(before, data(yid, "/behaviors/info").get("cash_balance").getAsDouble(), 0.001);
        // The day's sign-in is recorded only through the video, so it stays false when the video
        // never loads.
        assertFalse(data(yid, "/behaviors/check_task_info").get("is_sign_in").getAsBoolean());
    }
}
