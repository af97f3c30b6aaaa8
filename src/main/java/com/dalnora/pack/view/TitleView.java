/*
 * Shows the user's cash balance and an optional HTML bubble message in a header bar, and sends
 * taps on its withdraw targets to a withdraw screen. The constructor inflates the layout, fills in
 * the balance and registers for account callbacks. Those callbacks refresh the balance until
 * detach unregisters the listener and clears the binding. A withdraw tap reports an event,
 * navigates according to fromPage, and starts a five-minute cooldown. The cooldown flag is static
 * and shared by every instance; it gates a hide-pop event on the first tap and a show-pop event
 * when the timer ends.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawFragment;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.MoneyFormatter;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.TitleViewBinding;

import java.util.HashMap;

import helper.WithdrawHelper;

import common.ActivityManager;
import common.Logger;

import stats.EventReporter;

import eventbus.EventBusHelper;

import app.account.UserAccountManager;

public class TitleView extends RelativeLayout implements View.OnClickListener , UserAccountManager.AccountListener {
    public Context context;
    public TitleViewBinding binding;
    public Animation animation;
   public  WithdrawHelper withdrawHelper;
   /**
    * Static, so one tap on any instance blocks the hide-pop post for all instances until the timer
    * that cleared it finishes.
    */
   public static boolean canTrigger = true;
    public String fromPage;
    /**
     * Runs for 300000 ms (five minutes) with one-second ticks that do nothing; only onFinish
     * matters.
     */
    public CountDownTimer cooldownTimer = new CountDownTimer(300000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // 恢复 canTrigger 标记
            canTrigger = true;
            // 发送消息
            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.WD_SHOW_POP));
        }
    };




    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        // Safe to call here because initViews has just set binding, so the null guard in
        // updateMoney passes.
        updateMoney();
        UserAccountManager.getInstance().addAccountListener(this);
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }
    public final void initViews() {
        binding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.titleLeftRl.setOnClickListener(this);
        binding.titleTipCashViewR.setOnClickListener(this);
        binding.titleTipCashViewB.setOnClickListener(this);
        binding.cashView.setOnClickListener(this);
        binding.tvWithBtn.setOnClickListener(this);
        animation = AnimationUtils.loadAnimation(context, R.anim.view_anim);
        animation.setFillAfter(true);


    }

    @Override
    public void onClick(View view) {
        Logger.d("TitleView"," onClick binding "+binding);
        // Binding is cleared on detach, so taps arriving afterwards are ignored.
        if (binding == null) {

            return;
        }
        switch (view.getId()) {
            case R.id.title_tip_cash_view_r:
            case R.id.titlle_with_btn:
            case R.id.tv_with_btn:
            case R.id.title_tip_cash_view_b:
                Logger.d("TitleView"," onClick binding》》》》》》》》 ");
                HashMap<String, String> map = new HashMap<>();
                // fromPage may still be null if setFromPage was never called; it is then reported
                // as null and takes the else branch below.
                map.put("fromPage",fromPage);
                EventReporter.report("b_click_title_with_cash", map);

                if ("b_click_video".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(), WithDrawFragment.FROM_PAGE_VIDEO);
                } else if ("b_task_activity".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(), WithDrawFragment.FROM_PAGE_TASK_ACTIVITY);
                } else {
                    // Closes the current top activity unless it is the home activity, then asks
                    // over the event bus for the withdraw tab.
                    if(ActivityManager.getInstance().getTopActivity()!=null&& !(ActivityManager.getInstance().getTopActivity() instanceof HomeActivity)  ){
                        ActivityManager.getInstance().getTopActivity().finish();

                    }
                    EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));
                }
                // Runs after every handled tap, but startCooldown only acts while canTrigger is
                // true.
                startCooldown();
                break;
            default:
                break;
        }
    }

    public final void startCooldown() {
        if (canTrigger) {
            // The hide event and the show event in onFinish come in pairs, five minutes apart.
            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.CLICK_WD_HIDE_POP));
            // 暂停触发，并设置5分钟的倒计时
            canTrigger = false;
            cooldownTimer.start();
        }
    }





    public void updateMoney() {
        if (binding == null) {
            return;
        }
        Logger.d("TitleView", " updateMoney"+binding);

        // When the flag is 1 the balance shows as zero and the bubble views keep whatever
        // visibility they had before.
        if (UserAccountManager.getInstance().getMiscFlag() == 1) {
            String formattedAmount = MoneyFormatter.formatAmount(0.0, false);
            binding.tvCash.setText(formattedAmount);
        } else {
            String formattedAmount = MoneyFormatter.formatAmount(UserAccountManager.getInstance().getCashBalance(), false);
            Logger.d("TitleView", " cash_balance money " + formattedAmount);
            binding.tvCash.setText(formattedAmount);

            // A non-empty bubbleInfo string is shown as HTML in the bubble card; an empty or null
            // one hides the card and its pointer.
            if (!TextUtils.isEmpty(UserAccountManager.getInstance().bubbleInfo)) {
                binding.cardTixian.setVisibility(View.VISIBLE);
                binding.jianjian.setVisibility(View.VISIBLE);
                withdrawHelper = new WithdrawHelper();
                binding.tixian.setText(Html.fromHtml(UserAccountManager.getInstance().bubbleInfo));

            } else {
                binding. cardTixian.setVisibility(View.GONE);
                binding. jianjian.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void addMoneyListener() {
        updateMoney();
    }

    @Override
    public void accountStateChange() {

    }

    @Override
    public void updatePublicMsg() {

    }

    @Override
    public void updateAccountInfo() {
        Logger.d("TitleView","updateAccountInfo");

        updateMoney();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.d("TitleView","onDetachedFromWindow");

        UserAccountManager.getInstance().removeAccountListener(this);
        // Makes later onClick and updateMoney calls return early.
        binding=null;

    }
}
