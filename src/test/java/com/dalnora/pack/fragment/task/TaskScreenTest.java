/*
 * Drives the task activity under Robolectric against the in-process test backend, then checks its
 * lists, toasts, popups and balances against what the backend itself reports for the same account.
 * Each test logs in a fresh WeChat account, opens TaskActivity with a "from" extra, and taps views
 * through click(), which waits for the backend so assertions see answered requests. MessageEvents
 * on the default EventBus are recorded as "code:value" strings once a test registers this
 * instance. tearDown unregisters it and resets the backend clock, so neither a subscription nor a
 * fixed time carries into the next test.
 */
package com.dalnora.pack.fragment.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.RedRequestUtil;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import app.account.UserAccountManager;
import server.Backend;
import server.BackendClock;
import testsupport.TestBackend;

/** The task screen, opened the way the recommend feed opens it, against the backend. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreenTest {
    /**
     * Filled by onEvent only after a test registers this instance; JUnit makes a new instance per
     * test method, so the list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        // Undoes BackendClock.at from limitRewardTapFollowsItsStatus so later tests run at the
        // real time of day.
        BackendClock.reset();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent e) {
        // Kept as one string such as "2:key_video_page" so a test can check for an event with a
        // plain contains.
        events.add(e.messageCode + ":" + e.value);
    }

    /** A new WeChat account for the app, so each test starts unsigned with the new-user balance. */
    private static String login(String code) {
        TestBackend.settle();
        // The nanoTime suffix makes every code unique, so each call creates a new account rather
        // than reusing one from an earlier test.
        UserAccountManager.getInstance().loginWithWeChat(code + System.nanoTime());
        TestBackend.settle();
        return UserAccountManager.getInstance().getYid();
    }

    private static JsonObject data(String yid, String path, String json) {
        // Calls the backend directly, without going through the app, and unwraps the "data" object
        // of the JSON answer; a null body is passed through unchanged.
        return JsonParser.parseString(Backend.call(yid, path, json)).getAsJsonObject().getAsJsonObject("data");
    }

    private static double balance(String yid) {
        return data(yid, "/behaviors/info", null).get("cash_balance").getAsDouble();
    }

    private static Activity open(int from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class).putExtra("from", from);
        // setup() runs create, start and resume, and settle then lets the requests made during
        // startup be answered before the test reads the views.
        Activity activity = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        TestBackend.settle();
        return activity;
    }

    private static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // Scrolling and idling the main looper first makes the RecyclerView lay the row out,
        // because findViewHolderForAdapterPosition returns null for a position that is not laid
        // out.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The newest popup of that type over the activity, or null. */
    private static <T extends View> T popup(Activity a, Class<T> type) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // Walks the decor view's children from the last one added, so when two popups of one type
        // are stacked the newer one is returned.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    /** The text of the latest toast; the blankj toasts carry it in their own view. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void click(View v) {
        // performClick runs the listener at once; settle then lets the requests it starts reach
        // the backend and be answered.
        v.performClick();
        TestBackend.settle();
    }

    @Test
    public void screenShowsTheBackendsTasksAndItsButtonsLeave() {
        String yid = login("task-1-");
        Activity a = open(1);
        JsonObject info = data(yid, "/behaviors/check_task_info", null);
        // Expected counts come from the backend's check_task_info answer for the same account, so
        // the test follows however many rewards and tasks the backend defines.
        assertEquals(info.getAsJsonArray("limit_reward_info").size(), ((RecyclerView) a.findViewById(R.id.recycler_sign)).getAdapter().getItemCount());
        assertEquals(info.getAsJsonArray("task_list").size(), ((RecyclerView) a.findViewById(R.id.recycler_fuli)).getAdapter().getItemCount());
        assertEquals(info.get("all_sign_in_count").getAsString(), ((TextView) a.findViewById(R.id.view_sign_in_2)).getText().toString());
        assertEquals("当前看剧等级" + info.getAsJsonObject("bottom_info").get("level").getAsInt() + "级",
                ((TextView) a.findViewById(R.id.text_bottom_title)).getText().toString());
        // The back button is visible when the screen is opened with from 1.
        assertEquals(View.VISIBLE, a.findViewById(R.id.back).getVisibility());

        // Registered only now, so events posted while the screen opened are not recorded and the
        // check below sees the bottom button's event.
        EventBus.getDefault().register(this);
        click(a.findViewById(R.id.btn_bottom_linqu));
        // The bottom button posts code 2 with key_video_page and then finishes the task screen.
        assertTrue(events.contains("2:key_video_page"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void limitRewardTapFollowsItsStatus() {
        BackendClock.at(LocalTime.NOON); // breakfast missed, lunch open, dinner and sleep not begun
        String yid = login("task-2-");
        Activity a = open(1);
        // Read after the screen opened, so only the taps below can change the balance.
        double before = balance(yid);

        // Row 0 is a slot that is already over at noon: tapping it only shows the timed-out toast
        // and opens no popup.
        click(row(a, R.id.recycler_sign, 0));
        assertEquals("奖励已超时 继续看剧领更多", toast());
        assertNull(popup(a, PopGoGetView.class));

        // Row 1 is the open slot, so its tap shows the go-get popup; claiming through
        // text_only_reward adds 0.5 and turns that slot's status to 1.
        click(row(a, R.id.recycler_sign, 1));
        click(popup(a, PopGoGetView.class).findViewById(R.id.text_only_reward));
        assertEquals(before + 0.5, balance(yid), 0.001);
        assertEquals(1, data(yid, "/behaviors/check_task_info", null).getAsJsonArray("limit_reward_info").get(1)
                .getAsJsonObject().get("status").getAsInt());

        // A second tap on the claimed slot only toasts, and the balance stays at before + 0.5, so
        // the slot pays once.
        click(row(a, R.id.recycler_sign, 1));
        assertEquals("奖励已领取 继续看剧领更多", toast());
        assertEquals(before + 0.5, balance(yid), 0.001);
    }

    @Test
    public void welfareTaskClaimsWithAVideoOrJumpsToItsTab() {
        String yid = login("task-3-");
        // Five plays of skit 1001, counts 1 to 5, complete the task in row 0 before the screen
        // opens, so that row shows as done.
        for (int k = 1; k <= 5; k++) Backend.call(yid, "/video/play_video", "{\"skit_id\":\"1001\",\"count\":" + k + "}");
        Activity a = open(2);
        double before = balance(yid);

        click(row(a, R.id.recycler_fuli, 0).findViewById(R.id.btn_linqu)); // watch_5 done: the go-get popup, then a reward video
        // The popup's button_lq claims the task: the balance rises by 2 and the task's status
        // becomes 2.
        click(popup(a, PopGoGetView.class).findViewById(R.id.button_lq));
        assertEquals(before + 2, balance(yid), 0.001);
        assertEquals(2, data(yid, "/behaviors/check_task_info", null).getAsJsonArray("task_list").get(0)
                .getAsJsonObject().get("status").getAsInt());

        EventBus.getDefault().register(this);
        click(row(a, R.id.recycler_fuli, 2).findViewById(R.id.btn_linqu)); // withdraw_1 not done: its tab
        // An unfinished task posts code 2 with key_withdraw_page and the screen finishes.
        assertTrue(events.contains("2:key_withdraw_page"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void signPopupOpensByItselfAndFromTheCheckButton() {
        String yid = login("task-4-");
        Activity a = open(1);
        double before = balance(yid);
        // On a fresh unsigned account the seven-day popup opens by itself when the screen starts.
        Pop7dayView pop = popup(a, Pop7dayView.class);
        assertNotNull(pop);

        // Claiming signs the account in, adds 1 to the balance and closes the popup.
        click(pop.findViewById(R.id.button_lq));
        assertTrue(data(yid, "/behaviors/check_task_info", null).get("is_sign_in").getAsBoolean());
        assertEquals(before + 1, balance(yid), 0.001);
        assertNull(popup(a, Pop7dayView.class));

        // Reopened from btn_check after signing, the popup's text_down shows the
        // come-back-tomorrow text instead of a claim.
        click(a.findViewById(R.id.btn_check));
        assertEquals("明日再来", ((TextView) popup(a, Pop7dayView.class).findViewById(R.id.text_down)).getText().toString());
    }

    @Test
    public void luckyDrawCreditsOncePerTask() {
        String yid = login("task-5-");
        double before = balance(yid);
        // One-element arrays let the anonymous callback hand results out: got holds the new
        // balance and the parsed reward, refused the error message.
        double[] got = new double[2];
        String[] refused = new String[1];
        RedRequestUtil.LuckyDrawCallback callback = new RedRequestUtil.LuckyDrawCallback() {
            @Override
            public void onLuckyDraw(String redId, double cashBalance, int lotteryType, String reward) {
                got[0] = cashBalance;
                got[1] = Double.parseDouble(reward);
            }

            @Override
            public void onError(String errorMessage) {
                refused[0] = errorMessage;
            }
        };
        // Called without any activity; settle waits until the callback has run.
        RedRequestUtil.requestLuckyDraw("t1", "1", callback);
        TestBackend.settle();
        assertTrue(got[1] > 0);
        // The balance the callback reports must equal the old balance plus the reward, and match
        // what the backend stores.
        assertEquals(before + got[1], got[0], 0.001);
        assertEquals(got[0], balance(yid), 0.001);

        // Same task id "t1" again: onError receives the refusal and the balance is unchanged, so a
        // task is credited only once.
        RedRequestUtil.requestLuckyDraw("t1", "1", callback);
        TestBackend.settle();
        assertEquals("今日已抽奖", refused[0]);
        assertEquals(got[0], balance(yid), 0.001);
    }
}
