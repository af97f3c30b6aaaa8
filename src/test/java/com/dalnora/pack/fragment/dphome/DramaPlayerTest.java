/*
 * Robolectric tests that log in a fresh account, open the drama player screens through their own
 * start calls or through the home screen's recommend tab, and check both the visible views and the
 * state the test backend records, read back with Backend.call. The backend is started once for the
 * class; each test drives the main looper through play and until, which also wait for the app's
 * HTTP calls to finish. Activities started through start are kept in opened so tearDown can
 * destroy them, and the backend.draw_rule property that some tests set is cleared after each.
 */
package com.dalnora.pack.fragment.dphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.message.MessageEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbeza.akjc.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.Dispatcher;

import app.account.UserAccountManager;
import server.Backend;
import tab.TabClassProvider;
import testsupport.TestBackend;

/** The drama players and the recommend feed, with the DP and Kuaishou stand-ins, against the backend. */
@RunWith(RobolectricTestRunner.class)
public class DramaPlayerTest {
    /**
     * Controllers of every activity this test started; tearDown takes each through pause, stop and
     * destroy so no screen outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        System.clearProperty("backend.draw_rule");
    }

    /** A new account whose new-user envelope is taken, so no new-user guide covers the player. */
    private static String login() {
        TestBackend.settle();
        // The nanoTime suffix makes every login code distinct, so each call gets a brand-new
        // account.
        UserAccountManager.getInstance().loginWithWeChat("dp" + System.nanoTime());
        TestBackend.settle();
        String yid = UserAccountManager.getInstance().getYid();
        Backend.call(yid, "/behaviors/additional_reward", "{}");
        // Asks the account manager to update its user info after the backend change, before the
        // next settle.
        UserAccountManager.getInstance().updateUserInfo(null);
        TestBackend.settle();
        return yid;
    }

    private static JsonObject data(String yid, String path, String json) {
        // Every backend read goes through here and yields the data object of the JSON reply.
        return JsonParser.parseString(Backend.call(yid, path, json)).getAsJsonObject().getAsJsonObject("data");
    }

    private static JsonObject drama(String yid, String id) {
        // The res_data of the drama detail, where the tests read unlock_list and play_count.
        return data(yid, "/video/video", "{\"skit_id\":\"" + id + "\"}").getAsJsonObject("res_data");
    }

    /**
     * Runs the main looper for this many seconds, then until the app's requests are answered. Only idleFor: the
     * screens' running animations would keep idle() busy forever.
     */
    private static void play(int seconds) {
        until(seconds, () -> false);
    }

    /** As play, but stops as soon as the condition holds. */
    private static void until(int seconds, BooleanSupplier done) {
        // First phase: 100 ms steps of looper time, at most seconds × 10 of them, with done
        // checked before each; until(14, ...) allows up to 14 s of looper time, and play(0) skips
        // this phase.
        for (int i = 0; i < seconds * 10 && !done.getAsBoolean(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dispatcher calls = RetrofitHttpManager.client().dispatcher();
        // Second phase: the OkHttp dispatcher must report no running or queued calls on 3 checks
        // in a row, 10 ms of real time apart, giving up after 500 checks (about 5 s); any busy
        // check resets the count to 0.
        for (int quiet = 0, i = 0; quiet < 3 && i < 500; i++) {
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early without failing the test.
                return;
            }
            // A 1 ms idle after each sleep runs the callbacks that finished requests have posted
            // to the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume before its first requests are
        // awaited.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        play(1);
        return c.get();
    }

    /** Opens the screen that the code's own start call asks for. */
    private <T extends Activity> T open(Class<T> type, Consumer<Activity> startCall) {
        // A plain host activity stands in for the caller, so the start call runs exactly as it
        // does in the app.
        Activity host = start(AppCompatActivity.class, null);
        startCall.accept(host);
        // The intent Robolectric recorded instead of launching is checked for its target and then
        // started, so the screen gets the same extras the start call packed.
        Intent sent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), sent.getComponent().getClassName());
        return start(type, sent);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dramaTapPlaysRecordsAndClaimsThePacket() {
        // Selects the backend's s0 draw rule for this test only; tearDown clears the property.
        System.setProperty("backend.draw_rule", "s0");
        String yid = login();
        double before = data(yid, "/behaviors/info", null).get("cash_balance").getAsDouble();
        DPPlayVideoKS2Activity player = open(DPPlayVideoKS2Activity.class,
                host -> DPPlayVideoKS2Activity.startAction(host, "1003", "dp", ""));
        assertEquals("青衫问剑", text(player, R.id.title));
        assertEquals("第1集", text(player, R.id.tv_num));
        // Opening the drama records it in the history, so a new account has exactly one entry.
        assertEquals(1, data(yid, "/video/history_skits", "{\"page_num\":10}").getAsJsonArray("history_skits").size());

        View packet = player.findViewById(R.id.red_get);
        // The packet view turns visible after play time has passed; until stops as soon as it
        // does, within 14 s of looper time.
        until(14, () -> packet.getVisibility() == View.VISIBLE);
        player.findViewById(R.id.red_view_rl).performClick();
        play(0);
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.rewared_only_tv).performClick();
        play(0);
        // Claiming the packet adds 0.30 to the cash balance and unlocks episode 1 of drama 1003.
        assertEquals(before + 0.30, data(yid, "/behaviors/info", null).get("cash_balance").getAsDouble(), 0.001);
        assertTrue(drama(yid, "1003").getAsJsonArray("unlock_list").toString().contains("1"));

        // The jump to episode 3 is sent as an EventBus event carrying the number as text.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.JUMP_TV_NUM, "3"));
        play(1);
        assertEquals("第3集", text(player, R.id.tv_num));
        assertEquals(3, drama(yid, "1003").get("play_count").getAsInt());

        // A second drama served as ks, with a tube_id in its extra, becomes the newest history
        // entry.
        DPPlayVideoKS2Activity ks = open(DPPlayVideoKS2Activity.class,
                host -> DPPlayVideoKS2Activity.startAction(host, "1005", "ks", "{\"tube_id\":1005}"));
        assertEquals("第1集", text(ks, R.id.tv_num));
        assertEquals("1005", data(yid, "/video/history_skits", "{\"page_num\":10}").getAsJsonArray("history_skits")
                .get(0).getAsJsonObject().get("tv_id").getAsString());
    }

    @Test
    public void packetLeftOnAPickedEpisodeUnlocksTheEpisodeThatFilledIt() {
        System.setProperty("backend.draw_rule", "s0");
        String yid = login();
        DPPlayVideoKS2Activity player = open(DPPlayVideoKS2Activity.class,
                host -> DPPlayVideoKS2Activity.startAction(host, "1003", "dp", ""));
        View packet = player.findViewById(R.id.red_get);
        until(14, () -> packet.getVisibility() == View.VISIBLE);
        // The jump happens while the packet is shown, before it is claimed.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.JUMP_TV_NUM, "3"));
        play(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.rewared_only_tv).performClick();
        play(0);
        // Only episode 1, the one that was playing when the packet filled, is unlocked, not the
        // picked episode 3.
        assertEquals("[1]", drama(yid, "1003").getAsJsonArray("unlock_list").toString());
    }

    @Test
    public void aClosedPlayerNoLongerHearsTheAccount() {
        login();
        DPPlayVideoKS2Activity player = open(DPPlayVideoKS2Activity.class,
                host -> DPPlayVideoKS2Activity.startAction(host, "1003", "dp", ""));
        // While open, the player is registered as an account listener.
        assertTrue(UserAccountManager.getInstance().accountListeners.contains(player));
        // Removed from opened so tearDown does not destroy this controller a second time.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        play(0);
        assertFalse(UserAccountManager.getInstance().accountListeners.contains(player));
    }

    @Test
    public void olderPlayerPlaysFromItsOwnStartAction() {
        String yid = login();
        DPPlayVideoActivity player = open(DPPlayVideoActivity.class, host -> DPPlayVideoActivity.startAction(host, "1001"));
        assertEquals("风起长街", text(player, R.id.title));
        assertEquals("第1集", text(player, R.id.tv_num));
        assertEquals("1001", data(yid, "/video/history_skits", "{\"page_num\":10}").getAsJsonArray("history_skits")
                .get(0).getAsJsonObject().get("tv_id").getAsString());
        View packet = player.findViewById(R.id.red_get);
        // The older player shows the same packet view once enough play time passes.
        until(14, () -> packet.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, packet.getVisibility());
    }

    @Test
    public void recommendTabShowsTheFeedAndNextOpensThePlayer() {
        String yid = login();
        HomeActivity home = start(HomeActivity.class, null);
        // Counts up to the bottom-bar index whose tab class is DPHomeFragment, so the test does
        // not depend on tab order.
        int recommend = 0;
        while (!DPHomeFragment.class.getName().equals(TabClassProvider.getTabClass(recommend))) recommend++;
        ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(recommend).performClick();
        play(1);
        View feed = null;
        // The feed view is taken from whichever attached fragment is a DPHomeFragment.
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DPHomeFragment) feed = f.getView();
        }
        JsonObject first = data(yid, "/video/choice_skits", "{\"page\":0}").getAsJsonArray("choice_skits").get(0).getAsJsonObject();
        assertEquals(first.get("title").getAsString(), ((TextView) feed.findViewById(R.id.title)).getText().toString());
        // Showing the first recommended drama also records it at the head of the history.
        assertEquals(first.get("tv_id").getAsString(), data(yid, "/video/history_skits", "{\"page_num\":10}")
                .getAsJsonArray("history_skits").get(0).getAsJsonObject().get("tv_id").getAsString());

        feed.findViewById(R.id.next_video).performClick();
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(DPPlayVideoKS2Activity.class.getName(), sent.getComponent().getClassName());
        // Next launches the KS2 player with the shown drama's tv_id under dramaId.
        assertEquals(first.get("tv_id").getAsString(), sent.getStringExtra("dramaId"));
    }
}
