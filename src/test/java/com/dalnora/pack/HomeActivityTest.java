/*
 * Drives the home screen through Robolectric, with the TestBackend answering its requests. Each
 * test launches HomeActivity and settles the backend, then checks the bottom bar and the pager.
 * assertTab checks one index three ways: the pager page, which bar label has the selected colour,
 * and whether the attached fragment's class matches TabClassProvider. Tabs are switched by bar
 * taps, by CHANGE_TAB_CODE events posted on the default EventBus and by a new intent's page extra;
 * a POP_MOENY event shows the money pop.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalnora.pack.message.MessageEvent;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.ActivityMainBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.account.UserAccountManager;
import tab.TabClassProvider;
import testsupport.TestBackend;

/** The home screen from its launch, its tabs and the money pop. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * setup runs the activity to resumed; settling afterwards lets the requests it sent on start
     * be answered before any assertion.
     */
    private static ActivityController<HomeActivity> launch() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        TestBackend.settle();
        return controller;
    }

    /** The pager page, the bar's selected item and the fragment the pager shows all name index. */
    private static void assertTab(HomeActivity home, int index) {
        ActivityMainBinding b = home.binding;
        // Runs pending main-thread work so a tab change posted by a tap or an event has been
        // applied.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(index, b.viewPager.getCurrentItem());
        int selected = home.getResources().getColor(R.color.tab_select);
        for (int i = 0; i < b.bottomNavigation.getChildCount(); i++) {
            TextView label = b.bottomNavigation.getChildAt(i).findViewById(R.id.tab_text);
            // Exactly the label at index must have the selected colour; every other label must
            // not.
            assertEquals("bar item " + i, i == index, label.getCurrentTextColor() == selected);
        }
        // Asking the adapter for the page's item yields the fragment for that position, which must
        // also be attached.
        Fragment shown = (Fragment) b.viewPager.getAdapter().instantiateItem(b.viewPager, index);
        assertEquals(TabClassProvider.getTabClass(index), shown.getClass().getName());
        assertTrue(shown.isAdded());
    }

    @Test
    public void launchShowsBarAndStartTab() {
        HomeActivity home = launch().get();
        assertTrue(home.binding.bottomNavigation.isShown());
        assertEquals(4, home.binding.bottomNavigation.getChildCount());
        assertEquals(4, home.binding.viewPager.getAdapter().getCount());
        assertTab(home, 1);
    }

    @Test
    public void tabsSwitchByTapKeyAndPageExtra() {
        ActivityController<HomeActivity> controller = launch();
        HomeActivity home = controller.get();
        // Going from 3 down to 0, starting on tab 1, makes every tap a change of tab.
        for (int i = 3; i >= 0; i--) {
            home.binding.bottomNavigation.getChildAt(i).performClick();
            assertTab(home, i);
        }
        // The withdraw key maps to tab 3, the video key to tab 2, and the book city page extra to
        // tab 1.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));
        assertTab(home, 3);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page"));
        assertTab(home, 2);
        controller.newIntent(new Intent(home, HomeActivity.class).putExtra("page", "key_book_city_page"));
        assertTab(home, 1);

        // Only one of the intents started after the two presses needs the home category, so the
        // loop drains the whole queue.
        home.onBackPressed();
        home.onBackPressed();
        Intent started;
        boolean leftHome = false;
        while ((started = shadowOf(home).getNextStartedActivity()) != null) {
            leftHome |= started.hasCategory(Intent.CATEGORY_HOME);
        }
        assertTrue(leftHome);
    }

    @Test
    public void moneyPopTakesDecimalAmount() {
        HomeActivity home = launch().get();
        EventBus.getDefault().post(new MessageEvent(MessageEvent.POP_MOENY, "3.5"));
        assertEquals(View.VISIBLE, home.binding.layoutMoenyPop.getVisibility());
        // The expected text concatenates a double, so a reward of 1.0 gives "4.5" and a reward of
        // 0.5 gives "4.0".
        double total = UserAccountManager.getInstance().signInReward + 3.5;
        assertEquals("有" + total + "红包待领取", home.binding.textTabMsg.getText().toString());
    }
}
