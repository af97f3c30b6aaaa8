/*
 * Opens each reward popup the way the app does (at home launch, from the theater fragment, from
 * the player) and taps through it against the test backend, checking draw state, balances, the
 * drama sent to the player and EventBus events. Every activity built with start() is kept in
 * opened, so tearDown can pause, stop and destroy it, then unregister from EventBus and clear the
 * backend.draw_rule property one test sets. click() waits for the OkHttp calls on the app's
 * Retrofit client to drain before it idles the looper, because these popups apply an answer on an
 * animation repeat.
 */
package com.dalnora.pack.utils.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.TheaterFragment;
import com.dalnora.pack.fragment.dphome.DPPlayVideoKS2Activity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.pop.view.PopCainixihuanView;
import com.dalnora.pack.utils.pop.view.PopChallengeDrawView;
import com.dalnora.pack.utils.pop.view.PopChallengeView;
import com.dalnora.pack.utils.pop.view.PopLots1View;
import com.dalnora.pack.utils.pop.view.PopLots2View;
import com.dalnora.pack.utils.pop.view.PopLots3View;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.utils.pop.view.PopReboView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbeza.akjc.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import app.account.UserAccountManager;
import common.SpUtils;
import server.Backend;
import testsupport.TestBackend;

/** The reward popups, each opened the way the app opens it, against the backend. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Controllers of every activity a test builds, taken down in order by tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        // Each controller is paused, stopped and destroyed so its views and timers do not run into
        // the next test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        EventBus.getDefault().unregister(this);
        // Removes the draw rule set by the challenge test so other tests use the backend's
        // default.
        System.clearProperty("backend.draw_rule");
    }

    @Subscribe
    public void onEvent(MessageEvent e) {
        events.add(e.messageCode + ":" + e.value);
    }

    private static String login(String code) {
        TestBackend.settle();
        UserAccountManager.getInstance().loginWithWeChat(code + System.nanoTime());
        TestBackend.settle();
        return UserAccountManager.getInstance().getYid();
    }

    private static JsonObject data(String yid, String path) {
        // Sends an empty JSON object rather than a null body.
        return call(yid, path, "{}");
    }

    private static JsonObject call(String yid, String path, String json) {
        return JsonParser.parseString(Backend.call(yid, path, json)).getAsJsonObject().getAsJsonObject("data");
    }

    private static void play(String yid, int episodes) {
        // Plays episodes 1 to n of skit 1001 on the backend, one request per episode number, so
        // watch-count conditions hold before a screen opens.
        for (int k = 1; k <= episodes; k++) Backend.call(yid, "/video/play_video", "{\"skit_id\":\"1001\",\"count\":" + k + "}");
    }

    private <T extends Activity> T start(Class<T> type, android.content.Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        // Recorded before settle so tearDown destroys the activity even when the test fails later.
        opened.add(c);
        TestBackend.settle();
        return c.get();
    }

    private HomeActivity home() {
        return start(HomeActivity.class, null);
    }

    private Activity theater() {
        AppCompatActivity a = start(AppCompatActivity.class, null);
        // TheaterFragment is hosted in a plain AppCompatActivity; commitNow creates its views at
        // once so settle covers the requests it makes on start.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TheaterFragment()).commitNow();
        TestBackend.settle();
        return a;
    }

    /** The drama the player was asked to open. */
    private static String player(Activity a) {
        android.content.Intent sent = shadowOf(a).getNextStartedActivity();
        // Fails unless the started activity is the player, then reads the dramaId extra it was
        // given.
        assertEquals(DPPlayVideoKS2Activity.class.getName(), sent.getComponent().getClassName());
        return sent.getStringExtra("dramaId");
    }

    /** The newest popup of that type over the activity, or null. */
    private static <T extends View> T popup(Activity a, Class<T> type) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    /**
     * Robolectric keeps the window hidden, so an image's drawable is never made visible and a
     * Lottie animation never starts; this shows it as a device would.
     */
    private static void shown(View popup, int lottie) {
        // Only the Lottie view is told it is visible; the rest of the popup stays as Robolectric
        // leaves it.
        popup.findViewById(lottie).onVisibilityAggregated(true);
    }

    /**
     * Clicks after the fast-click window. The answer is let in before the looper runs again: under
     * Robolectric a looping animation plays its one repeat at the first idle, and the popups act
     * on the answer at a repeat.
     */
    private static void click(View v) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        Dispatcher http = RetrofitHttpManager.client().dispatcher();
        // Polls up to 500 times at 10 ms, about five seconds, until the shared dispatcher has no
        // running or queued call; if calls remain the loop simply ends.
        for (int k = 0; k < 500 && http.runningCallsCount() + http.queuedCallsCount() > 0; k++) Thread.sleep(10);
        TestBackend.settle();
        // Two seconds of looper time let the animation repeat that acts on the answer; settling
        // again answers any request that repeat sends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestBackend.settle();
    }

    @Test
    public void homeLotsPopupDrawsReadsAndShowsTheLot() throws InterruptedException {
        String yid = login("lots-1-");
        HomeActivity home = home();
        PopLots1View shake = popup(home, PopLots1View.class); // opened at launch: today's lot is not drawn
        // Without this the shake animation never repeats, and the answer to the shake tap would
        // never be applied.
        shown(shake, R.id.lottie_show);
        click(shake.findViewById(R.id.button_yao));
        // The shake makes one draw and closes the shake popup.
        assertEquals(1, data(yid, "/behaviors/draw_info").get("already_draw_chance").getAsInt());
        assertNull(popup(home, PopLots1View.class));

        // The lot popup replaces it; its button makes the separate draw, and the reading popup
        // shows the Divination text the backend stored.
        PopLots2View lot = popup(home, PopLots2View.class);
        click(lot.findViewById(R.id.button_lots));
        JsonObject info = data(yid, "/behaviors/draw_info");
        assertTrue(info.get("is_separate_draw").getAsBoolean());
        PopLots3View read = popup(home, PopLots3View.class);
        assertEquals(info.getAsJsonObject("draw_info").get("Divination").getAsString(),
                ((TextView) read.findViewById(R.id.text_lots_unlock)).getText().toString());
    }

    @Test
    public void aRedrawThatFailsClosesTheLotPopup() throws InterruptedException {
        String yid = login("lots-2-");
        // Both draws and five plays are done on the backend first, so tapping the home lots card
        // opens the reading popup straight away.
        call(yid, "/behaviors/draw", "{\"draw_type\":\"draw\"}");
        call(yid, "/behaviors/draw", "{\"draw_type\":\"separate\"}");
        play(yid, 5);
        HomeActivity home = home();
        click(home.binding.includeLots.cardDrag);
        PopLots3View read = popup(home, PopLots3View.class);
        call(yid, "/behaviors/draw", "{}"); // the day's redraw, taken while the popup is open
        shown(read, R.id.lottie_show);
        // The popup's own redraw is then refused because the day's redraw is taken, so the popup
        // closes and the count stays at 2.
        click(read.findViewById(R.id.button_lots));
        assertNull(popup(home, PopLots3View.class));
        assertEquals(2, data(yid, "/behaviors/draw_info").get("already_draw_chance").getAsInt());
    }

    @Test
    public void reachedChallengeIsClaimedWithAVideoAndItsDrawPopupLeadsToWithdraw() throws InterruptedException {
        // Selects the backend's draw rule for the challenge; tearDown clears it.
        System.setProperty("backend.draw_rule", "s2");
        String yid = login("challenge-");
        call(yid, "/behaviors/accpet_challenge", "{}");
        play(yid, 10);
        // Refreshing the user info lets the app see the accepted challenge and the ten plays
        // before the theater opens.
        UserAccountManager.getInstance().updateUserInfo(null);
        TestBackend.settle();
        double before = data(yid, "/behaviors/info").get("cash_balance").getAsDouble();
        Activity a = theater();
        click(a.findViewById(R.id.include_coutinue)); // the challenge card
        // Claiming through the challenge popup's button_ok marks the challenge completed and adds
        // 10 to the balance.
        click(popup(a, PopChallengeView.class).findViewById(R.id.button_ok));
        assertTrue(data(yid, "/behaviors/info").get("challenge_completed").getAsBoolean());
        assertEquals(before + 10, data(yid, "/behaviors/info").get("cash_balance").getAsDouble(), 0.001);

        EventBus.getDefault().register(this);
        // The draw popup that follows posts code 2 with key_withdraw_page and closes itself.
        click(popup(a, PopChallengeDrawView.class).findViewById(R.id.button_ok));
        assertTrue(events.contains("2:key_withdraw_page"));
        assertNull(popup(a, PopChallengeDrawView.class));
    }

    @Test
    public void luckyBagInThePlayerTakesTheSmallReward() throws InterruptedException {
        String yid = login("bag-");
        double before = data(yid, "/behaviors/info").get("cash_balance").getAsDouble();
        Activity host = start(AppCompatActivity.class, null);
        DPPlayVideoKS2Activity.startAction(host, "1003", "dp", "");
        // The player is built from the intent startAction recorded on the host, so it carries the
        // extras startAction sets for drama 1003.
        Activity a = start(DPPlayVideoKS2Activity.class, shadowOf(host).getNextStartedActivity());
        click(a.findViewById(R.id.layout_root_lucky));
        // button_only on the lucky popup adds 0.5 to the balance and closes the popup.
        click(popup(a, PopLuckyView.class).findViewById(R.id.button_only));
        assertEquals(before + 0.5, data(yid, "/behaviors/info").get("cash_balance").getAsDouble(), 0.001);
        assertNull(popup(a, PopLuckyView.class));
    }

    @Test
    public void dayRecommendOpensItsDramaInThePlayer() throws InterruptedException {
        String yid = login("rebo-");
        call(yid, "/behaviors/draw", "{\"draw_type\":\"draw\"}"); // no lots popup at start
        UserAccountManager.getInstance().updateUserInfo(null);
        TestBackend.settle();
        // Set to false before home opens; the next step relies on the day-recommend popup
        // appearing at launch.
        SpUtils.putBoolean("key_is_first", false);
        HomeActivity home = home();
        click(popup(home, PopReboView.class).findViewById(R.id.button_go_look));
        // The drama sent to the player must be the tv_id of day_recommend in the backend's video
        // config.
        assertEquals(data(yid, "/video/config").getAsJsonObject("day_recommend").get("tv_id").getAsString(), player(home));
        assertNull(popup(home, PopReboView.class));
    }

    @Test
    public void guessYouLikeOpensTheSecondDramaInThePlayer() throws InterruptedException {
        String yid = login("like-");
        Activity a = theater();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // its sign-in check first
        TestBackend.settle();
        // Posting EVENT_RECOMMEND opens the guess-you-like popup; three seconds of looper time let
        // it appear and its requests be answered.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_RECOMMEND));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestBackend.settle();
        click(popup(a, PopCainixihuanView.class).findViewById(R.id.button_go_look2));
        // button_go_look2 must send the second recommended skit, index 1, to the player.
        assertEquals(data(yid, "/video/show_recommend").getAsJsonArray("recommend_skits").get(1).getAsJsonObject()
                .get("tv_id").getAsString(), player(a));
    }
}
