/*
 * Robolectric tests that open each DialogHelper dialog or toast on a bare AppCompatActivity. They
 * press its views through click, and read texts and visibility from the dialog's views. Listener
 * callbacks append short labels to calls, so comparing calls.toString() checks both which
 * callbacks ran and their order. Dialogs that show themselves are fetched with
 * ShadowDialog.getLatestDialog. Activities a dialog starts are read back with
 * shadowOf(activity).getNextStartedActivity.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.video.entity.CircleData;
import com.dalnora.pack.web.WebViewActivity;
import com.google.gson.Gson;
import com.lorbeza.akjc.R;

import common.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Each DialogHelper dialog shows from its public call, and its buttons do what the code says. */
@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    private AppCompatActivity activity;
    /**
     * Starts empty in every test, since JUnit makes a new instance per test, and reads as text
     * such as "[right, dismissed]".
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Records the confirm buttons as "left" and "right".
     */
    private final DialogHelper.ConfirmListener confirm = new DialogHelper.ConfirmListener() {
        @Override public void onLeftAction() { calls.add("left"); }
        @Override public void onRightAction() { calls.add("right"); }
    };
    /**
     * Records the reward buttons as "only" for primary and "more" for secondary.
     */
    private final DialogHelper.RewardActionListener reward = new DialogHelper.RewardActionListener() {
        @Override public void onRewardPrimary() { calls.add("only"); }
        @Override public void onRewardSecondary() { calls.add("more"); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Clicks the view after the fast-click window has passed. */
    private void click(Dialog dialog, int id) {
        // Under Robolectric this moves the simulated clock, not real time, so the wait costs
        // nothing.
        SystemClock.sleep(600);
        dialog.findViewById(id).performClick();
        // Runs the work the click posted to the main looper, such as dismiss listeners, before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void consentDialogAgreesRefusesAndOpensItsLinks() {
        // This call returns the dialog without showing it, so the test shows it itself.
        Dialog dialog = DialogHelper.showOpenInfoProtectedDialog(activity, () -> calls.add("cancel"));
        dialog.show();
        TextView desc = dialog.findViewById(R.id.dialog_description9);
        assertEquals("欢迎使用！请阅读并同意《隐私政策》和《用户协议》", desc.getText().toString());

        // links[0] is taken as the privacy link and links[1] as the agreement, as the titles
        // asserted next confirm.
        ClickableSpan[] links = ((Spanned) desc.getText()).getSpans(0, desc.length(), ClickableSpan.class);
        links[0].onClick(desc);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        links[1].onClick(desc);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals("用户协议", agreement.getStringExtra("title"));
        // Opening WebViewActivity from the agreement's Intent and comparing its WebView's last
        // loaded URL with the "url" extra shows the page loads exactly what the dialog passed.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get();
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup)
                web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(agreement.getStringExtra("url"), shadowOf(page).getLastLoadedUrl());

        // The cancel button runs its callback but leaves the dialog showing; only the ok button
        // closes it.
        click(dialog, R.id.dialog_cancel);
        assertEquals("[cancel]", calls.toString());
        assertTrue(dialog.isShowing());
        click(dialog, R.id.dialog_ok);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noNetDialogConfirmClosesAndCallsBack() {
        // This dialog shows itself and returns nothing, so it is taken from ShadowDialog.
        DialogHelper.showNoNetDialog(activity, d -> calls.add("dismissed"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The confirm button both closes the dialog and makes the dismiss listener fire.
        click(dialog, R.id.hb_balance_bottom);
        assertFalse(dialog.isShowing());
        assertEquals("[dismissed]", calls.toString());
    }

    @Test
    public void banDialogCannotBeClosed() {
        Dialog dialog = DialogHelper.showBanDialog(activity);
        // Back leaves the ban dialog showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void leftRightDialogShowsTextsAndRunsEachButton() {
        // An empty description and icon 0 hide both the desc and icon views.
        Dialog dialog = DialogHelper.showLeftRightButtonDialog(activity, "标题", "", "取消", "确定", 0,
                d -> calls.add("dismissed"), confirm);
        assertEquals("标题", text(dialog, R.id.content_text));
        assertEquals(View.GONE, dialog.findViewById(R.id.desc).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.icon).getVisibility());
        click(dialog, R.id.btn_right);
        // The button's listener runs before the dismiss listener.
        assertEquals("[right, dismissed]", calls.toString());
        calls.clear();
        // With a null dismiss listener the left button still calls onLeftAction, and nothing else
        // is recorded.
        click(DialogHelper.showLeftRightButtonDialog(activity, "a", "b", "l", "r", -1, null, confirm), R.id.btn_left);
        assertEquals("[left]", calls.toString());
    }

    @Test
    public void centerHbDialogReceivesOrCloses() {
        Dialog dialog = DialogHelper.showCenterHbDialog(activity, "恭喜", "0.5", confirm);
        // The amount is shown with a leading "+" and a unit suffix.
        assertEquals("+0.5元", text(dialog, R.id.hb_balance));
        assertEquals("立即领取", text(dialog, R.id.hb_balance_bottom_tv));
        click(dialog, R.id.hb_balance_bottom);
        assertFalse(dialog.isShowing());
        click(DialogHelper.showCenterHbDialog(activity, "恭喜", "0.5", confirm), R.id.close_iv);
        // The receive button calls onRightAction and closes; the close icon on a second dialog
        // calls onLeftAction.
        assertEquals("[right, left]", calls.toString());
    }

    @Test
    public void adFreeDialogNamesTheAdKindAndRunsItsButtons() {
        Dialog dialog = DialogHelper.showAdFreeDialog(activity, "特权", 1, "30", confirm);
        // Type 1 and type 2 give different texts, each with the minutes inserted.
        assertEquals("免底部广告30分钟特权", text(dialog, R.id.hb_balance));
        click(dialog, R.id.hb_balance_bottom);
        dialog = DialogHelper.showAdFreeDialog(activity, "特权", 2, "10", confirm);
        assertEquals("免插屏广告10分钟特权", text(dialog, R.id.hb_balance));
        click(dialog, R.id.close_iv);
        // The receive button maps to right and the close icon to left, as in the center dialog.
        assertEquals("[right, left]", calls.toString());
    }

    @Test
    public void bigRedDialogShowsCashAndItsButtonsClaimOrOpenWithdraw() {
        // video_level_cash 3.5 becomes the big "+3.5", and only_level_cash 0.3 goes into the
        // secondary button's text.
        CircleData data = new Gson().fromJson(
                "{\"data\":{\"show_big_red_info\":{\"video_level_cash\":\"3.5\",\"only_level_cash\":\"0.3\"}}}",
                CircleData.class);
        // The barrage's endless animation would keep the paused main looper from ever idling.
        SpUtils.putBoolean("BARRAGE_SWITCH", false);
        Dialog dialog = DialogHelper.showBigRedRewardDialog(activity, data, reward);
        assertEquals("+3.5", text(dialog, R.id.hb_balance));
        assertEquals("只领取0.3元", text(dialog, R.id.rewared_only_tv));
        // The title opens HomeActivity at the withdraw page through the "page" extra.
        click(dialog, R.id.title_view_top);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("key_withdraw_page", home.getStringExtra("page"));
        // receive_iv calls onRewardSecondary ("more") and closes; the only button on a second
        // dialog calls onRewardPrimary ("only").
        click(dialog, R.id.receive_iv);
        assertFalse(dialog.isShowing());
        click(DialogHelper.showBigRedRewardDialog(activity, data, reward), R.id.rewared_only_tv);
        assertEquals("[more, only]", calls.toString());
    }

    @Test
    public void circleRedRewardDialogShowsCashAndCloses() {
        DialogHelper.showCircleRedRewardDialog(activity, 1.5, d -> calls.add("dismissed"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 1.5 is shown as "1.5", with no added sign or suffix.
        assertEquals("1.5", text(dialog, R.id.cash_tv));
        click(dialog, R.id.free_ad_btn);
        assertFalse(dialog.isShowing());
        assertEquals("[dismissed]", calls.toString());
    }

    @Test
    public void centerToastShowsTitleAndContent() {
        // The toast uses a custom view with tv_title and tv_desc; the size argument 16 is not
        // checked.
        DialogHelper.showCenterToast("提示", "已领取", 16);
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals("提示", ((TextView) toast.getView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已领取", ((TextView) toast.getView().findViewById(R.id.tv_desc)).getText().toString());
    }

    @Test
    public void imageToastShows() {
        DialogHelper.showImgToast();
        assertNotNull(ShadowToast.getLatestToast());
        // The image toast carries a custom view rather than plain text.
        assertNotNull(ShadowToast.getLatestToast().getView());
    }
}
