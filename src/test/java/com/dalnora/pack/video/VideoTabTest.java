/*
 * Robolectric tests of the home screen's video tab and of PlayVideoActivity, the episode player it
 * opens, run against the test backend. Each test logs in a new account and opens the player with
 * the same serialized drama a tab tap sends. It drives the main looper and the backend with idle,
 * and starts playback through play, because the player's surface never becomes ready on its own.
 * The player controller is kept in a field so tearDown can destroy it, and Jzvd.releaseAllVideos
 * clears the static current player so one test's video does not carry into the next.
 */
package com.dalnora.pack.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.thrater.HistoryActivity;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.search.SearchActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.account.UserAccountManager;
import cn.jzvd.Jzvd;
import server.Backend;
import testsupport.TestBackend;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** The video tab and the episode player, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    /**
     * Set by open, or directly by a test, so tearDown can take it through pause, stop and destroy.
     */
    private ActivityController<PlayVideoActivity> player;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        if (player != null) player.pause().stop().destroy();
        Jzvd.releaseAllVideos();
    }

    private static String login(String code) {
        TestBackend.settle();
        // A per-call nanoTime suffix gives each test its own account.
        UserAccountManager.getInstance().loginWithWeChat(code + System.nanoTime());
        TestBackend.settle();
        return UserAccountManager.getInstance().getYid();
    }

    private static JsonObject data(String yid, String path, String json) {
        return JsonParser.parseString(Backend.call(yid, path, json)).getAsJsonObject().getAsJsonObject("data");
    }

    private static JsonObject skit(String yid, String id) {
        return data(yid, "/video/video", "{\"skit_id\":\"" + id + "\"}").getAsJsonObject("res_data");
    }

    private static double balance(String yid) {
        return data(yid, "/behaviors/info", null).get("cash_balance").getAsDouble();
    }

    /** The intent a tap in the video tab sends. */
    private static Intent intent(String yid, String id) {
        VideoPlayData drama = null;
        // Searches page 0 of the choice dramas for the tv_id and turns the match into
        // VideoPlayData with Gson; with no match the extra is null.
        for (JsonElement e : data(yid, "/video/choice_skits", "{\"page\":0}").getAsJsonArray("choice_skits")) {
            if (e.getAsJsonObject().get("tv_id").getAsString().equals(id)) drama = new Gson().fromJson(e, VideoPlayData.class);
        }
        // Carried under videoData, the key the video tab's adapter uses for a tap.
        return new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra("videoData", drama);
    }

    /** Opens the player with that intent and lets row 0 start. */
    private PlayVideoActivity open(String yid, String id) {
        player = Robolectric.buildActivity(PlayVideoActivity.class, intent(yid, id)).setup();
        TestBackend.settle();
        // 300 ms of looper time let the first row bind and start.
        idle(300);
        return player.get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // Each idle is followed by a settle, so replies to requests sent during the idle are also
        // delivered.
        TestBackend.settle();
    }

    /** The current player's surface becomes ready (Robolectric draws no TextureView); waits until it plays. */
    private static Jzvd play() throws InterruptedException {
        Jzvd jzvd = Jzvd.CURRENT_JZVD;
        // Handing a surface to the listener by hand is what lets the player start.
        jzvd.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        // Polls up to 200 times, 10 ms of real time apart (about 2 s), running main-thread work
        // after each sleep; the assertion below fails the test if playing is never reached.
        for (int i = 0; i < 200 && jzvd.state != Jzvd.STATE_PLAYING; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Jzvd.STATE_PLAYING, jzvd.state);
        return jzvd;
    }

    private static RecyclerView list(PlayVideoActivity a) {
        return a.findViewById(R.id.video_answer_recyclerview);
    }

    private static View row(PlayVideoActivity a, int position) {
        // Returns null for a row that is not laid out.
        return list(a).getLayoutManager().findViewByPosition(position);
    }

    /** Taps the video tab in the home screen's bottom bar; gives the tab's view. */
    private static View videoTab(HomeActivity home) {
        // Child 2 of the bottom bar is tapped as the video tab; the settles before and after let
        // pending and triggered requests finish.
        TestBackend.settle();
        ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(2).performClick();
        TestBackend.settle();
        View tab = null;
        // The tab's view comes from whichever attached fragment is a VideoTheaterFragment, and
        // stays null if none is.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoTheaterFragment) tab = f.getView();
        }
        return tab;
    }

    @Test
    public void videoTabListsHotAndChoiceDramasAndItsIconsLead() {
        String yid = login("video-1-");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = videoTab(home);
        RecyclerView grid = tab.findViewById(R.id.video_list);
        int hot = data(yid, "/video/hot_skit", "{}").getAsJsonArray("hot_skit").size();
        JsonObject first = data(yid, "/video/choice_skits", "{\"page\":0}").getAsJsonArray("choice_skits").get(0).getAsJsonObject();
        // One banner row plus six choice dramas from page 0, since all hot dramas share the banner
        // row.
        assertEquals(1 + 6, grid.getAdapter().getItemCount());
        // The banner has one page per hot drama.
        assertEquals(hot, ((ViewPager) grid.findViewById(R.id.video_banner)).getAdapter().getCount());

        // Position 0 is the banner, so position 1 is the first choice drama.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(first.get("tv_id").getAsString(), ((VideoPlayData) opened.getSerializableExtra("videoData")).getTv_id());
        tab.findViewById(R.id.top_video_iv).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.top_search_iv).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.title_view).performClick();
        idle(100);
        // The title view switches the home pager to page 3.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void scrollingToTheEndAddsTheNextPageBelowTheFirst() {
        String yid = login("video-8-");
        RecyclerView grid = videoTab(Robolectric.buildActivity(HomeActivity.class).setup().get()).findViewById(R.id.video_list);
        int second = data(yid, "/video/choice_skits", "{\"page\":1}").getAsJsonArray("choice_skits").size();
        assertTrue(second > 0);
        // Scrolling to the last row makes the tab load page 1 and append it.
        grid.smoothScrollToPosition(grid.getAdapter().getItemCount() - 1);
        idle(1000);
        // The appended page follows the first six rows without replacing them.
        assertEquals(1 + 6 + second, grid.getAdapter().getItemCount());
    }

    @Test
    public void episodesPlayPayTheRedPacketCollectAndJump() throws Exception {
        String yid = login("video-2-");
        PlayVideoActivity a = open(yid, "1001");
        // Drama 1001 has 24 episodes, one row each.
        assertEquals(24, list(a).getAdapter().getItemCount());
        VideoPlayer first = row(a, 0).findViewById(R.id.video_layout);
        assertTrue(first.jzDataSource.getCurrentUrl().toString().endsWith("/media/1001/01.mp4"));
        assertSame(first, play());

        // Paging on after 4/5 of episode 1 offers its red packet.
        double before = balance(yid);
        // Moves looper time to four fifths of the stub duration before paging on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IjkMediaPlayer.DURATION * 4 / 5));
        list(a).smoothScrollToPosition(1);
        idle(1000);
        assertEquals("第2集", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
        Dialog red = ShadowDialog.getLatestDialog();
        assertTrue(red.isShowing());
        // Taking the packet pays 0.30 and unlocks episode 1.
        red.findViewById(R.id.now_ad_btn).performClick();
        TestBackend.settle();
        assertEquals(before + 0.30, balance(yid), 0.001);
        assertTrue(skit(yid, "1001").getAsJsonArray("unlock_list").toString().contains("1"));

        a.findViewById(R.id.collect_img).performClick();
        TestBackend.settle();
        // The collect button toggles: the first tap sets collect_skits_status to 1, the second
        // sets it back to 0.
        assertEquals(1, skit(yid, "1001").get("collect_skits_status").getAsInt());
        a.findViewById(R.id.collect_img).performClick();
        TestBackend.settle();
        assertEquals(0, skit(yid, "1001").get("collect_skits_status").getAsInt());

        // The episode list shows every episode; a tap jumps there.
        idle(1000);
        // The episode list opens as a dialog after a second of looper time has passed.
        a.findViewById(R.id.all_num_rl).performClick();
        TestBackend.settle();
        Dialog episodes = ShadowDialog.getLatestDialog();
        RecyclerView grid = episodes.findViewById(R.id.recycler_view);
        assertEquals(24, grid.getAdapter().getItemCount());
        // Position 4 is episode 5, since positions count from 0.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle(300);
        assertEquals("第5集", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
        // The jump also makes row 4's player the current one.
        assertSame(row(a, 4).findViewById(R.id.video_layout), Jzvd.CURRENT_JZVD);
    }

    @Test
    public void anEpisodesEndMovesOnOneEpisode() throws Exception {
        PlayVideoActivity a = open(login("video-5-"), "1001");
        play();
        // Stops 200 ms short of the end in looper time; the rest of the progress comes from the
        // player's timer thread in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IjkMediaPlayer.DURATION - 200));
        Thread.sleep(1500); // the player's progress ticks (a timer thread, every 300 ms) reach the end
        idle(1000);
        // Reaching the end of episode 1 pages on to episode 2.
        assertEquals("第2集", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void scrollingBeforeTheFirstEpisodeStartsKeepsThePlayer() {
        // No idle follows setup, so the first episode has not started when the list scrolls.
        player = Robolectric.buildActivity(PlayVideoActivity.class, intent(login("video-6-"), "1001")).setup();
        TestBackend.settle();
        PlayVideoActivity a = player.get();
        list(a).scrollToPosition(2);
        idle(50);
        // Row 2 must exist after the scroll, showing the list survives scrolling before playback
        // starts.
        assertNotNull(row(a, 2));
    }

    @Test
    public void episodesStillLoadWhenThePlayCountRequestFails() {
        String yid = login("video-7-");
        String backend = System.getProperty("backend.url");
        // Points the backend at a local port while the player opens, so the requests it sends
        // there fail.
        System.setProperty("backend.url", "http://127.0.0.1:9");
        PlayVideoActivity a;
        try {
            a = open(yid, "1001");
        } finally {
            // Restored in finally so later tests reach the test backend even if opening throws.
            System.setProperty("backend.url", backend);
        }
        // The episode list still fills and starts at episode 1 despite the failed request.
        assertEquals(24, list(a).getAdapter().getItemCount());
        assertEquals("第1集", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void noNetworkPausesAndShowsTheOverlayRetryReloads() throws Exception {
        login("video-3-");
        PlayVideoActivity a = open(UserAccountManager.getInstance().getYid(), "1002");
        Jzvd jzvd = play();
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Dropping the active network and broadcasting the connectivity change is how the screen
        // learns of it.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        // The playing video pauses and the no-network overlay shows.
        assertEquals(Jzvd.STATE_PAUSE, jzvd.state);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_net_empty).getVisibility());
        View retry = a.findViewById(R.id.btn_try);
        assertNotNull(retry);

        shadowOf(cm).setActiveNetworkInfo(online);
        // Retry, with the network restored, reloads the episodes.
        retry.performClick();
        idle(300);
        assertEquals(View.GONE, a.findViewById(R.id.layout_net_empty).getVisibility());
        // Drama 1002 has 20 episodes, and row 0's player becomes current again.
        assertEquals(20, list(a).getAdapter().getItemCount());
        assertSame(row(a, 0).findViewById(R.id.video_layout), Jzvd.CURRENT_JZVD);
    }

    @Test
    public void lockedEpisodeUnlocksThroughARewardVideo() {
        String yid = login("video-4-");
        PlayVideoActivity a = open(yid, "1003");
        // Episode 1 of drama 1003 starts locked.
        View lock = row(a, 0).findViewById(R.id.lock_layout);
        assertEquals(View.VISIBLE, lock.getVisibility());
        double before = balance(yid);
        // The reward-video button unlocks episodes 1 to 3 at once and pays 0.10.
        row(a, 0).findViewById(R.id.lock_btn_ad).performClick();
        TestBackend.settle();
        idle(300);
        assertEquals("[1,2,3]", skit(yid, "1003").getAsJsonArray("unlock_list").toString());
        assertEquals(before + 0.10, balance(yid), 0.001);
        // The lock overlay hides and the player stays on episode 1.
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.lock_layout).getVisibility());
        assertEquals("第1集", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
    }
}
