/*
 * Exercises the home screen's theater tab and the screens it opens, with the TestBackend answering
 * the app's requests and server.Backend called directly to set up accounts and read expected data.
 * Each test logs in a fresh account and opens the tab through HomeActivity. It then finds rows in
 * the tab's RecyclerViews, clicks them and settles the backend before asserting. Screens the app
 * starts are caught as intents through Robolectric's shadow and, where needed, started by hand.
 * Every controller goes into a list that tearDown destroys, together with the static popups and
 * the backend.* system properties a test may set.
 */
package com.dalnora.pack.fragment;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.thrater.HistoryActivity;
import com.dalnora.pack.fragment.thrater.TabFragment;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopCainixihuanView;
import com.dalnora.pack.utils.pop.view.PopChallengeView;
import com.dalnora.pack.utils.pop.view.PopChallengeingView;
import com.dalnora.pack.video.search.SearchActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbeza.akjc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.account.UserAccountManager;
import popup.LotsRewardHandler;
import server.Backend;
import testsupport.TestBackend;

/** The theater tab, the home screen's start tab, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class TheaterTabTest {
    /**
     * Controllers of the activities opened through start, all torn down after each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        // Moves each opened activity through pause, stop and destroy before the next test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        // The home screen's lots popup is kept in statics that outlive its activity.
        LotsRewardHandler.firstPop = LotsRewardHandler.secondPop = LotsRewardHandler.thirdPop = null;
        // Clearing them here also runs when the test that set them fails, so the other tests never
        // see them.
        System.clearProperty("backend.novice_flag");
        System.clearProperty("backend.draw_rule");
        System.clearProperty("backend.guide_new_flag");
    }

    /**
     * Appending System.nanoTime makes each code unique, so every call signs in a new account. The
     * settles before and after let pending requests and the login's own requests be answered.
     * Returns the new yid.
     */
    private static String login(String code) {
        TestBackend.settle();
        UserAccountManager.getInstance().loginWithWeChat(code + System.nanoTime());
        TestBackend.settle();
        return UserAccountManager.getInstance().getYid();
    }

    /**
     * Calls the backend directly as the given yid and unwraps the "data" object of the JSON reply;
     * the tests pass null for catalogue lookups.
     */
    private static JsonObject data(String yid, String path, String json) {
        return JsonParser.parseString(Backend.call(yid, path, json)).getAsJsonObject().getAsJsonObject("data");
    }

    /**
     * Reports a single play of the given drama id for the account directly to the backend.
     */
    private static void play(String yid, String id) {
        Backend.call(yid, "/video/play_video", "{\"skit_id\":\"" + id + "\",\"count\":1}");
    }

    /** Lets app time pass, with the requests sent before and during it answered. */
    private static void wait(int seconds) {
        // The first settle answers requests already sent, the idle runs timers due within the
        // span, and the last settle answers whatever those timers sent.
        TestBackend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        TestBackend.settle();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        // One second of app time lets the new screen's start-up requests and their callbacks
        // finish.
        wait(1);
        return c.get();
    }

    /** The home screen as launched; its start tab (1) is the theater. Returns the tab's view. */
    private View theater() {
        HomeActivity home = start(HomeActivity.class, null);
        // Asking the adapter for page 1 returns the theater fragment, and the pager must still be
        // on that page.
        TheaterFragment tab = (TheaterFragment) home.binding.viewPager.getAdapter().instantiateItem(home.binding.viewPager, 1);
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        return tab.getView();
    }

    private static View row(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        // Scrolling first gets the row laid out and bound. Without it
        // findViewHolderForAdapterPosition gives null and the caller fails on itemView.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(View root, int list) {
        return ((RecyclerView) root.findViewById(list)).getAdapter().getItemCount();
    }

    private static View root(Activity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        v.performClick();
        TestBackend.settle();
    }

    private static Activity activity(View v) {
        // Climbs ContextWrapper base contexts until it reaches an Activity, since a view's context
        // may be a wrapper around one.
        android.content.Context c = v.getContext();
        while (!(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    /** The drama the player was asked for by the last intent sent from the view's activity. */
    private static String player(View v) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next start,
        // and an earlier start that nobody read would be taken first.
        Intent i = shadowOf(activity(v)).getNextStartedActivity();
        assertTrue(i.getComponent().getClassName(), i.getComponent().getClassName().contains("DPPlayVideoKS"));
        return i.getStringExtra("dramaId");
    }

    private static <T extends View> T popup(View v, Class<T> type) {
        ViewGroup decor = (ViewGroup) v.getRootView();
        // Scans from the last child down, so the most recently added popup of that type is found;
        // returns null when none is showing.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    @Test
    public void channelsAndGridPageThroughTheCatalogueAndATapOpensThePlayer() {
        login("theater-1-");
        View t = theater();
        // The expected channel list is read from the backend, so the test follows whatever
        // catalogue it serves.
        JsonArray types = data(null, "/video/video_types", "{}").getAsJsonArray("video_types");
        assertEquals(types.size(), count(t, R.id.recycler_channel));
        assertEquals("热门好剧", text(row(t, R.id.recycler_channel, 0), R.id.text_title));
        // The first page shows 6 dramas. Loading more adds 2 for a total of 8, after which
        // autoLoadMore returns false and starts no load. Refreshing goes back to the 6 of the
        // first page.
        assertEquals(6, count(t, R.id.recycler_main));

        SmartRefreshLayout smart = t.findViewById(R.id.layout_smart);
        smart.autoLoadMore();
        wait(2);
        assertEquals(8, count(t, R.id.recycler_main));
        assertFalse(smart.autoLoadMore());
        smart.autoRefresh();
        wait(2);
        assertEquals(6, count(t, R.id.recycler_main));

        // Starts past channel 0 and walks until the named channel; the loop runs off the list if
        // the backend has no such channel.
        int ancient = 1;
        while (!types.get(ancient).getAsString().equals("古装")) ancient++;
        click(row(t, R.id.recycler_channel, ancient).findViewById(R.id.layout_root));
        // A channel's grid is page 0 of choice_skits filtered by that channel's s_type.
        JsonArray skits = data(null, "/video/choice_skits", "{\"page\":0,\"s_type\":\"古装\"}").getAsJsonArray("choice_skits");
        assertEquals(skits.size(), count(t, R.id.recycler_main));
        assertEquals(skits.get(1).getAsJsonObject().get("title").getAsString(), text(row(t, R.id.recycler_main, 1), R.id.text_title));

        click(row(t, R.id.recycler_main, 1));
        assertEquals(skits.get(1).getAsJsonObject().get("tv_id").getAsString(), player(t));
    }

    @Test
    public void aSecondChannelTappedWhileTheFirstLoadsGetsTheGrid() {
        login("theater-5-");
        View t = theater();
        JsonArray types = data(null, "/video/video_types", "{}").getAsJsonArray("video_types");
        View first = row(t, R.id.recycler_channel, 1);
        View second = row(t, R.id.recycler_channel, 2);
        // Both taps land before any answer is settled. The grid must end on the second channel's
        // page, so the first channel's reply must not overwrite it.
        first.findViewById(R.id.layout_root).performClick();
        second.findViewById(R.id.layout_root).performClick();
        TestBackend.settle();
        JsonArray skits = data(null, "/video/choice_skits", "{\"page\":0,\"s_type\":\"" + types.get(2).getAsString() + "\"}")
                .getAsJsonArray("choice_skits");
        assertEquals(skits.size(), count(t, R.id.recycler_main));
        assertEquals(skits.get(0).getAsJsonObject().get("title").getAsString(), text(row(t, R.id.recycler_main, 0), R.id.text_title));
    }

    @Test
    public void recentHistoryShowsThreeAndMoreOpensTheWholeHistory() {
        String yid = login("theater-2-");
        // Four plays in order; the tab keeps three rows, newest first, so row 0 is drama 1004.
        for (String id : new String[]{"1001", "1002", "1003", "1004"}) play(yid, id);
        View t = theater();
        assertEquals(3, count(t, R.id.recycler_history));
        assertEquals(View.VISIBLE, t.findViewById(R.id.layout_history).getVisibility());
        assertEquals("夜雨寻踪", text(row(t, R.id.recycler_history, 0), R.id.text_title));
        click(row(t, R.id.recycler_history, 0).findViewById(R.id.image_tehater));
        assertEquals("1004", player(t));

        // The more card sits on the third row and opens HistoryActivity; that intent is started by
        // hand and shows all four, oldest (1001) at row 3.
        click(row(t, R.id.recycler_history, 2).findViewById(R.id.card_more));
        Intent more = shadowOf(activity(t)).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), more.getComponent().getClassName());
        View h = root(start(HistoryActivity.class, more));
        assertEquals(4, count(h, R.id.recycler_main));
        click(row(h, R.id.recycler_main, 3));
        assertEquals("1001", player(h));
    }

    @Test
    public void searchFindsDramasByKeywordAndOpensTheChosenOne() {
        login("theater-3-");
        View t = theater();
        click(t.findViewById(R.id.button_search));
        Intent search = shadowOf(activity(t)).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        View s = root(start(SearchActivity.class, search));

        ((EditText) s.findViewById(R.id.edit_query)).setText("风起");
        // A keyword matching one drama returns one result, and its play button opens 1001.
        click(s.findViewById(R.id.iv_search));
        assertEquals(1, count(s, R.id.serch_result_list));
        assertEquals("风起长街", text(row(s, R.id.serch_result_list, 0), R.id.video_title));
        click(row(s, R.id.serch_result_list, 0).findViewById(R.id.btn_video_now));
        assertEquals("1001", player(s));

        ((EditText) s.findViewById(R.id.edit_query)).setText("没有这部剧");
        // A keyword matching nothing shows the empty panel and hides the result list.
        click(s.findViewById(R.id.iv_search));
        assertEquals(View.VISIBLE, s.findViewById(R.id.no_search_rl).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.serch_result_list).getVisibility());
    }

    @Test
    public void newbieBoxChallengeSignInRedCountRecommendAndBannerRunFromTheTab() {
        // Set before login, while no request of this test has run yet; tearDown clears them.
        System.setProperty("backend.novice_flag", "s0");
        System.setProperty("backend.draw_rule", "s2");
        System.setProperty("backend.guide_new_flag", "s0");
        String yid = login("theater-4-");
        play(yid, "1001");
        View t = theater();
        assertEquals(View.VISIBLE, t.findViewById(R.id.box_red_rl).getVisibility());
        // The single recorded play shows as 1/3 on the box progress.
        assertEquals("1/3", text(t, R.id.count_progress_num));

        // Accepting in the challenge popup sets the account's is_accpet_challenge flag on the
        // server and shows the progress card at 0/10. Tapping the card then opens the
        // running-challenge popup.
        click(popup(t, PopChallengeView.class).findViewById(R.id.button_ok));
        assertTrue(data(yid, "/behaviors/info", null).get("is_accpet_challenge").getAsBoolean());
        View card = t.findViewById(R.id.include_coutinue);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("0/10", text(t, R.id.text_progress));
        click(card);
        assertNotNull(popup(t, PopChallengeingView.class));

        // Three seconds of app time bring up the seven-day sign-in popup; claiming in it marks
        // is_sign_in and shows the cash reward panel.
        wait(3);
        click(popup(t, Pop7dayView.class).findViewById(R.id.button_lq));
        assertTrue(data(yid, "/behaviors/check_task_info", "{}").get("is_sign_in").getAsBoolean());
        assertEquals(View.VISIBLE, t.findViewById(R.id.reward_cash_rl).getVisibility());

        // A reward is won and submitted on drama 1002, then an EVENT_UPDATE_RED event is posted
        // for it; the red-packet count in grid row 1 must update.
        Backend.call(yid, "/video/win_reward", "{\"skit_id\":\"1002\",\"count\":1}");
        Backend.call(yid, "/video/win_submit", "{}");
        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_UPDATE_RED, "1002", "0"));
        TestBackend.settle();
        assertEquals("19", text(row(t, R.id.recycler_main, 1), R.id.text_red_pac2));

        // The recommend event shows its popup after three seconds.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_RECOMMEND));
        wait(3);
        assertNotNull(popup(t, PopCainixihuanView.class));

        // The newbie reward event starts the guide over the first drama; closing it opens that drama.
        EventBus.getDefault().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_NEW_USER_GUIDE_MONEY, 1.0));
        wait(2);
        View finger = t.getRootView().findViewById(R.id.guide_finger);
        assertTrue(finger.isShown());
        // The click goes to the finger's grandparent; the started intent must carry isShowGuide
        // and drama 1001.
        click((View) finger.getParent().getParent());
        Intent guided = shadowOf(activity(t)).getNextStartedActivity();
        assertTrue(guided.getBooleanExtra("isShowGuide", false));
        assertEquals("1001", guided.getStringExtra("dramaId"));

        View banner = t.findViewById(R.id.notify_top_view);
        // Polls one second at a time, up to 40 seconds, for the top banner to appear.
        for (int s = 0; s < 40 && banner.getVisibility() != View.VISIBLE; s++) wait(1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's close button must hide it and open the drama that view_others returns.
        String other = data(yid, "/video/view_others", "{}").getAsJsonObject("skit_info").get("tv_id").getAsString();
        click(banner.findViewById(R.id.close_iv));
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(other, player(t));
    }

    @Test
    public void tabFragmentShowsItsChoiceGridWhenCreatedByLabel() {
        login("theater-6-");
        // Created by label and hosted in a bare AppCompatActivity; with the label 精选, its list
        // must match choice_skits page 0 with no type filter.
        TabFragment tab = TabFragment.newInstance("精选");
        AppCompatActivity a = start(AppCompatActivity.class, null);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestBackend.settle();
        JsonArray page = data(null, "/video/choice_skits", "{\"page\":0}").getAsJsonArray("choice_skits");
        assertTrue(tab.getView().findViewById(R.id.video_list).isShown());
        assertEquals(page.size(), count(tab.getView(), R.id.video_list));
        assertEquals(page.get(0).getAsJsonObject().get("title").getAsString(), text(row(tab.getView(), R.id.video_list, 0), R.id.choice_title));
    }
}
