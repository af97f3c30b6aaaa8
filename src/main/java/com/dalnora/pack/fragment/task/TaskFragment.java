/*
 * Shows a task page with four parts: a horizontal strip of time-limited rewards, a vertical list
 * of daily tasks, a sign-in popup and a level-progress footer, all filled from one check_task_info
 * request in requestSign. Tapping a claimable item opens a popup that offers two ways to claim.
 * One is watching a rewarded ad, which runs through lookAd and UnlockAdApi.requestUnlock; the
 * other is a direct claim through requestCheckIn or requestTaskReward. Each successful claim sets
 * the shared fuli label, plays the cash animation in startAni, then calls requestSign again so the
 * lists show the new statuses. The from field, set by the constructor, decides whether a back
 * button and the automatic sign-in popup appear and how tab jumps close the host activity.
 */
package com.dalnora.pack.fragment.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.adapter.TaskFuliAdapter;
import com.dalnora.pack.adapter.TaskSignAdapter;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.dalnora.pack.utils.CountdownFormatter;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.UnlockAdApi;
import com.dalnora.pack.utils.BubbleBalanceStore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbeza.akjc.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lorbeza.akjc.databinding.FragmentTaskBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.dialog.DialogHelper;
import addialog.AdDialogManager;
import com.dalnora.pack.FeatureSwitch.AppConfig;
import pop.PopPolicy;
import popup.LotsRewardHandler;
import ad.AdManager;
import common.Logger;
import common.ToastUtils2;
import common.AppContext;
import statusbar.StatusBarHelper;
import eventbus.EventBusHelper;
import stats.EventReporter;
import app.account.UserAccountManager;

public class TaskFragment extends BaseFragment {
    private FragmentTaskBinding mBinding;

    /**
     * Marks the daily-task route in popGoGet, lookAd and the event maps, and also serves as a case
     * label in requestCheckIn's check_type switch, so its value has to match those keys.
     */
    public final String DAY_TASK = "day_task";
    /**
     * Backing list for the limited-reward strip; taskSignAdapter holds this same instance, so
     * requestSign refills it in place rather than replacing it.
     */
    private List<SignBean.DataDTO.LimitRewardInfoDTO> mListSign;
    private TaskSignAdapter taskSignAdapter;
    /**
     * Backing list for the daily-task list, shared with taskFuliAdapter in the same way as
     * mListSign.
     */
    private List<SignBean.DataDTO.TaskListDTO> mListFuli;
    private TaskFuliAdapter taskFuliAdapter;
    /**
     * Last data block from a successful requestSign; pop7day reads it and does nothing while it is
     * still null.
     */
    private SignBean.DataDTO mSignBean;

    public static final int FROM_HOME = 1;
    public static final int FROM_VIDEO = 2;
    /**
     * Stays 0 when the no-argument constructor is used, which matches neither FROM_HOME nor
     * FROM_VIDEO, so no back button is shown and the sign-in popup never opens on its own.
     */
    public int from;

    public TaskFragment() {
    }

    public TaskFragment(int form) {
        this.from = form;
    }

    /**
     * Switches the home screen to the tab named by targetKey. When the host is not HomeActivity,
     * the event is posted first and the host activity is then finished, so the home screen
     * underneath can handle it.
     */
    private void jumpToHomeIndex(String targetKey) {
        if (getActivity() instanceof HomeActivity) {
            // 已经在 HomeActivity 中，直接发事件让它切换 tab
            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, targetKey));
        } else {
            // 不在 HomeActivity 中，发事件后关闭当前页面
            if (from == FROM_VIDEO) {
                // Sent only when opened from the video page, before the tab change, so another
                // screen can close itself too. With from == FROM_HOME only the current activity is
                // finished.
                EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.ON_FINISH, ""));
            }
            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, targetKey));
            getActivity().finish();
        }
    }

    @SuppressLint("ResourceAsColor")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = FragmentTaskBinding.inflate(inflater);
        // Hands the fragment to the data-binding layout so that bound expressions can call its
        // public members.
        mBinding.setFragment(this);

        // Any exception from registration is swallowed, so the view is still returned even if
        // registration fails.
        try {
            EventBusHelper.getInstance().register(this);
        } catch (Exception e) {
        }
        return mBinding.getRoot();
    }

    @Override
    public String getPageId() {
        return "p_task";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Dark status-bar icons, with the title bar pushed down by the status-bar height so it is
        // not drawn beneath it.
        StatusBarHelper.with(this).statusBarDarkFont(true).init();
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(mBinding.layoutTitle);
        // init must run before requestSign, because the response callback fills mListSign and
        // mListFuli and notifies their adapters, and all of these are created in init.
        init();
        requestSign();
    }

    public void init() {
        // Both entry points get the same back button; pressing it finishes the whole host activity
        // instead of popping the fragment.
        if (from == FROM_HOME || FROM_VIDEO == from) {
            mBinding.titleView.setFromPage("b_task_activity");
            mBinding.back.setVisibility(View.VISIBLE);
            mBinding.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }

        mListSign = new ArrayList<>();
        taskSignAdapter = new TaskSignAdapter(mListSign);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerSign.setLayoutManager(linearLayoutManager);
        mBinding.recyclerSign.setAdapter(taskSignAdapter);
        // Click handling depends on the item status. 3 opens the claim popup, 1 shows an
        // already-claimed toast, 4 shows a timed-out toast, and any other status is treated as not
        // started yet.
        taskSignAdapter.setOnClickListener(new TaskSignAdapter.TaskSignClickListener() {
            @Override
            public void onItemClick(SignBean.DataDTO.LimitRewardInfoDTO value) {

                //3：可领取
                if (value.getStatus() == 3) {
                    // For limited rewards the item id is passed as adType and taskId is empty. The
                    // claim routes therefore send this id as check_type or video_type, and
                    // requestCheckIn's switch maps ids such as breakfast or sleep to a label.
                    popGoGet(value.getId(), "", value.getShow_reward(), value.getOnly_reward());
                } else if (value.getStatus() == 1) {
                    ToastUtils.showShort("奖励已领取 继续看剧领更多");
                } else if (value.getStatus() == 4) {
                    ToastUtils.showShort("奖励已超时 继续看剧领更多");
                } else {

                    // An empty countdown means begin_time has passed while the list still shows
                    // the item as not started, so the page reloads instead of showing the toast.
                    String countdown = CountdownFormatter.getCountdownText(value.getBegin_time());

                    if (TextUtils.isEmpty(countdown)) {
                        requestSign();
                    } else {

                        ToastUtils.showShort("活动未开始" + countdown + "后领取");
                    }
                }
            }
        });

        mListFuli = new ArrayList<>();
        taskFuliAdapter = new TaskFuliAdapter(mListFuli);
        mBinding.recyclerFuli.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerFuli.setAdapter(taskFuliAdapter);
        // Nested scrolling is turned off so that this list scrolls together with its parent
        // instead of scrolling on its own.
        mBinding.recyclerFuli.setNestedScrollingEnabled(false);

        taskFuliAdapter.setOnClickListener(new TaskFuliAdapter.TaskFuliClickListener() {
            @Override
            public void onItemClick(SignBean.DataDTO.TaskListDTO value) {
                // Status 0 sends the user away to earn the reward and status 1 opens the claim
                // popup. Other statuses do nothing.
                switch (value.getStatus()) {
                    case 0:
                        // Tasks whose description contains the withdrawal wording open the
                        // withdraw tab; every other unfinished task opens the video tab.
                        if (value.getDesc().contains("提现")) {
                            jumpToHomeIndex("key_withdraw_page");
                        } else {
                            jumpToHomeIndex("key_video_page");
                        }
                        break;
                    case 1: // 可领取
                        // The reward numbers are turned into strings because popGoGet and the
                        // popup take text, not numbers.
                        popGoGet(DAY_TASK, value.getId(), String.valueOf(value.getShow_reward()), String.valueOf(value.getOnly_reward()));
                        break;
                }
            }
        });
    }


    /**
     * Opens the claim popup. onClaim goes through a rewarded ad and onClaimOnly claims directly,
     * and both dismiss the popup after starting their request. adType is either DAY_TASK with a
     * real taskId, or a limited-reward item id with an empty taskId.
     */
    public void popGoGet(final String adType, final String taskId, final String showReward, final String onlyReward) {
        this.popGoGetView = LotsRewardHandler.showGoGetPop(getActivity(), adType, showReward, onlyReward, new PopGoGetView.GoGetListener() {
            @Override
            public void onClaim() {
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", adType);
                // task_id goes into the event only for daily tasks, because limited rewards have
                // no task id.
                if (DAY_TASK.equals(adType)) {
                    map.put("task_id", taskId);
                }
                EventReporter.report("b_ad_task_type", map);

                if (DAY_TASK.equals(adType)) {
                    lookAd(adType, taskId);
                } else {
                    lookAd(adType, "");
                }
                // Dismissal uses the field assigned from showGoGetPop's return value. The listener
                // can only fire after that assignment, so the field is set by then.
                popGoGetView.dismiss();
            }

            @Override
            public void onClaimOnly() {
                // A direct daily-task claim goes to task_reward with the task id. A direct
                // limited-reward claim goes to check_in with the item id as check_type.
                if (DAY_TASK.equals(adType)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("task", "task");
                    map.put("task_id", taskId);
                    EventReporter.report("b_task_draw", map);

                    requestTaskReward(taskId);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("task", "red");
                    EventReporter.report("b_task_draw", map);

                    requestCheckIn(adType);
                }
                popGoGetView.dismiss();
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    private BasePopupView popGoGetView;
    private BasePopupView pop7dayView;

    /**
     * Public entry point that simply opens the sign-in popup. Like pop7day, it does nothing until
     * requestSign has stored mSignBean.
     */
    public void checkSignPop() {
        pop7day();
    }

    public void pop7day() {
        // Returns early until the first successful requestSign, because the popup is built from
        // that response's sign-in list, day count and signed flag.
        if (mSignBean == null) return;
        try {
            this.pop7dayView = LotsRewardHandler.showSignPop(getActivity(), mSignBean.getSign_in_list(), mSignBean.getSign_in_days(), mSignBean.isIs_sign_in(), new Pop7dayView.SignInListener() {
                @Override
                public void onReceive() {
                    // With 6 or more sign-in days the claim goes through a rewarded ad with adType
                    // "sign". Below that, check_in is called directly with "sign", for example 3
                    // days leads straight to requestCheckIn.
                    if (mSignBean.getSign_in_days() >= 6) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ad_type", "sign");
                        EventReporter.report("b_ad_task_type", map);

                        lookAd("sign", "");
                    } else {
                        requestCheckIn("sign");
                    }
                    pop7dayView.dismiss();
                }

                @Override
                public void onDismiss() {

                }
            });
        } catch (Exception e) {
        }


    }

    private boolean isFirst = true;

    /**
     * Guards requestSign against overlapping calls. It is set before the request and cleared in
     * both onError and onSuccess, so a failed request does not leave the page blocked.
     */
    public boolean isSignRequesting = false;

    /**
     * Label for the last claimed reward. Each claim path assigns it just before calling startAni,
     * which shows it in the toast title, so the assignment must come first.
     */
    public String fuli = "";

    // 请求签到与任务信息
    private void requestSign() {
        // onActivityCreated, setUserVisibleHint and every successful claim can all call this. A
        // call made while one is still running only shows a toast and is dropped, not queued.
        if (isSignRequesting) {
            ToastUtils.showShort("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;
        HashMap<String, String> map = new HashMap<>();
        // The request body is an empty map, so "{}" is sent, AES-encrypted when
        // AppConfig.isEncrypt is on, in the business_data field like the other requests here.
        String params = new Gson().toJson(map);
        if (AppConfig.isEncrypt) params = AesUtils.encrypt(params);
        (RetrofitHttpManager.post("http://api.example/behaviors/check_task_info")
                .params("business_data", params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.log("requestSign=onError=", e.getMessage());
                        isSignRequesting = false;
                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        Logger.log("requestSign=onSuccess", response);
                        isSignRequesting = false;
                        if (response != null) {

                            SignBean baseBean = GsonUtils.fromJson(response, new TypeToken<SignBean>() {
                            }.getType());
                            // Only code 1 counts as success; any other code shows the server's
                            // message in a toast and leaves the lists unchanged.
                            if (baseBean.getCode() == 1) {
                                if (baseBean.getData() != null) {

                                    mSignBean = baseBean.getData();

                                    if (baseBean.getData().getLimit_reward_info() != null) {
                                        // The list is cleared and refilled in place because the
                                        // adapter holds this same instance; assigning a new list
                                        // would leave the adapter showing the old one.
                                        mListSign.clear();
                                        mListSign.addAll(baseBean.getData().getLimit_reward_info());
                                        taskSignAdapter.notifyDataSetChanged();

                                        // Scrolls to the first item with status 3 or 2, meaning
                                        // one that is claimable or not yet started, so past items
                                        // are skipped. If every item is 1 or 4, the strip stays
                                        // where it was.
                                        for (int i = 0; i < mListSign.size(); i++) {
                                            if (mListSign.get(i).getStatus() == 3//可领取
                                                    || mListSign.get(i).getStatus() == 2
                                            ) {
                                                mBinding.recyclerSign.scrollToPosition(i);
                                                break;
                                            }
                                        }
                                    }

                                    if (baseBean.getData().getTask_list() != null) {
                                        mListFuli.clear();
                                        mListFuli.addAll(baseBean.getData().getTask_list());
                                        taskFuliAdapter.notifyDataSetChanged();

                                    }

                                    mBinding.viewSignIn2.setText(baseBean.getData().getAll_sign_in_count() + "");
                                    // The sign-point text is markup from the server, so it is
                                    // rendered through Html.fromHtml instead of being set as plain
                                    // text.
                                    mBinding.viewSignIn4.setText(Html.fromHtml(baseBean.getData().getSign_point_text()));

                                    if (baseBean.getData().getBottom_info() != null) {

                                        mBinding.textBottomTitle.setText("当前看剧等级" + baseBean.getData().getBottom_info().getLevel() + "级");
                                        mBinding.textBottomTitle2.setText(Html.fromHtml(baseBean.getData().getBottom_info().getBottom_text()));

                                        try {
                                            // process is a fraction. For example 0.5 becomes 50.0
                                            // and shows as "50.0%" after rounding half-up to two
                                            // decimals, while the progress bar gets the truncated
                                            // int 50.
                                            BigDecimal bigDecimal = new BigDecimal(baseBean.getData().getBottom_info().getProcess() * 100);
                                            double progress2 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                            mBinding.textLevelProgress.setText(progress2 + "%");
                                            mBinding.taskProgress.setProgress((int) (baseBean.getData().getBottom_info().getProcess() * 100));
                                        } catch (Exception e) {
                                        }
                                        // The listener is attached only when bottom_info is
                                        // present, so the footer button does nothing until such a
                                        // response arrives.
                                        mBinding.btnBottomLinqu.setOnClickListener(v -> {
                                            // 跳转到看剧页
                                            jumpToHomeIndex("key_video_page");
                                        });
                                    }

                                    // The sign-in popup opens by itself only when the page was
                                    // opened from home or video, the user has not signed in today,
                                    // and PopPolicy allows it.
                                    if ((from == FROM_HOME || FROM_VIDEO == from) && !mSignBean.isIs_sign_in() && PopPolicy.shouldShowSignPop()) {
                                        pop7day();
                                    }

                                    // Posts the achieve_amount from every successful load as a
                                    // string, so subscribers get the amount again after each
                                    // refresh.
                                    EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.POP_MOENY, baseBean.getData().getAchieve_amount() + ""));
                                }
                            } else {
                                ToastUtils2.show(getContext(), baseBean.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    /**
     * Direct claim for sign-in and limited rewards; checkType is "sign" or a limited-reward item
     * id. It has no in-flight guard, so each tap that reaches it sends a new request.
     */
    private void requestCheckIn(final String checkType) {

        Map map = new HashMap<>();
        map.put("check_type", checkType);
        String params = new Gson().toJson(map);
        if (AppConfig.isEncrypt) params = AesUtils.encrypt(params);
        (RetrofitHttpManager.post("http://api.example/behaviors/check_in")
                .params("business_data", params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.log("requestSign=onError=", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        Logger.log("requestSign=onSuccess", response);
                        if (response != null) {
                            CheckInBean baseBean = GsonUtils.fromJson(response, new TypeToken<CheckInBean>() {
                            }.getType());
                            if (baseBean.getCode() == 1) {
                                if (baseBean.getData() != null) {

                                    // 刷新用户信息
                                    UserAccountManager.getInstance().updateUserInfo(null);
                                    // Defaults to the sign-in label, so an id that matches none of
                                    // the cases below still gets a title for the toast.
                                    fuli = "签到红包";
                                    switch (checkType) {
                                        case "sign":
                                            fuli = "签到红包";
                                            break;
                                        case "sleep":
                                            fuli = "睡前红包";
                                            break;
                                        case "breakfast":
                                            fuli = "早餐红包";
                                            break;
                                        case "lunch":
                                            fuli = "午餐红包";
                                            break;
                                        case "dinner":
                                            fuli = "晚餐红包";
                                            break;
                                        case DAY_TASK:
                                            fuli = "每日福利";
                                            break;
                                    }

                                    double reward = baseBean.getData().getReward();

                                    // The animation runs only when the data block is present,
                                    // while the requestSign refresh below also runs on a success
                                    // with no data.
                                    startAni(reward);
                                }
                                requestSign();
                            } else {

                                ToastUtils2.show(getContext(), baseBean.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    /**
     * Direct claim for a daily task by id. On success it always labels the toast as the
     * daily-welfare reward, then refreshes the page the same way requestCheckIn does.
     */
    private void requestTaskReward(String taskId) {
        Map map = new HashMap<>();
        map.put("task_id", taskId);
        String params = new Gson().toJson(map);
        if (AppConfig.isEncrypt) params = AesUtils.encrypt(params);
        (RetrofitHttpManager.post("http://api.example/behaviors/task_reward")
                .params("business_data", params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.log("requestTaskReward=onError=", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        Logger.log("requestTaskReward=onSuccess", response);
                        if (response != null) {

                            CheckInBean baseBean = GsonUtils.fromJson(response, new TypeToken<CheckInBean>() {
                            }.getType());
                            if (baseBean.getCode() == 1) {
                                if (baseBean.getData() != null) {
                                    // 刷新用户信息
                                    UserAccountManager.getInstance().updateUserInfo(null);
                                    fuli = "每日福利";
                                    startAni(baseBean.getData().getReward());
                                }
                                requestSign();
                            } else {
                                ToastUtils2.show(getContext(), baseBean.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }


    /**
     * Plays the cash animation and shows a toast whose title is the current fuli value plus a
     * "claimed" suffix and whose amount is formatted by MoneyFormatter. The coin then flies toward
     * the cash icon in the title view.
     */
    public void startAni(double reward) {

        UnlockAdApi.playCashAnim(
                getContext(),
                mBinding.rewardCashToast.ivCashIcon,
                mBinding.rlCashAnim,
                1,
                true,
                1
        );

        mBinding.rewardCashToast.rewardCashToastTitle.setText(fuli + "领取成功");
        mBinding.rewardCashToast.tvToastCash.setText("+" + MoneyFormatter.formatAmount(reward, true));
        mBinding.rewardCashRl.setVisibility(View.VISIBLE);

        UnlockAdApi.playCashFly(getContext(), mBinding.rlCashAnim, null,
                mBinding.titleView.binding.cashImg, null, mBinding.rewardCashToast.getRoot(), mBinding.titleView.binding.titleLeftRl,
                1, reward, true, null);

    }


    /**
     * Claims through a rewarded ad. When the ad reports a reward, the ad details go to
     * UnlockAdApi.requestUnlock, and a code 1 reply updates the cash and bubble balances, plays
     * the animation and reloads the page. Ad errors and closing the ad do nothing.
     */
    public void lookAd(final String adType, final String taskId) {
        AdManager.getInstance().showRewardAd(new AdManager.AdListener() {
            @Override
            public void onAdShow(String slotId) {
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", adType);
                EventReporter.report("b_ad_show", map);
                // A dialog and an image toast are shown over the page when the ad appears.
                AdDialogManager.getInstance().showDialog(getContext(), R.raw.ad_before);
                DialogHelper.showImgToast();
            }

            @Override
            public void onReward(
                    String logId,
                    boolean verified,
                    String adSdkName,
                    String adPriceCent,
                    String adDurationSec,
                    boolean ecpmPrecision,
                    boolean skipped
            ) {
                HashMap<String, Object> params = UnlockAdApi.buildParams(
                        adSdkName,
                        skipped,
                        adPriceCent,
                        adDurationSec,
                        ecpmPrecision,
                        true
                );

                // no_end is 1 when the reward was not verified and 0 when it was. It is sent with
                // the unlock request and with the b_ad_reward event.
                int no_end = !verified ? 1 : 0;
                // Any non-daily adType, including "sign" and limited-reward ids, gets the sign-in
                // label here; only DAY_TASK changes it and adds task_id.
                fuli = "签到红包";
                if (DAY_TASK.equals(adType)) {
                    fuli = "每日福利";
                    params.put("task_id", taskId);
                }
                params.put("video_type", adType);
                params.put("no_end", no_end);

                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", adType);
                map.put("no_end", String.valueOf(no_end));
                map.put("page_id", "p_video_find");
                EventReporter.report("b_ad_reward", map);

                UnlockAdApi.requestUnlock(params, new UnlockAdApi.UnlockCallback() {
                    @Override
                    public void onResult(String body) {
                        try {
                            org.json.JSONObject json = new org.json.JSONObject(body);
                            int code = json.optInt("code");
                            // Reads cash_balance, cash_reward and bubble_balance from data. A
                            // missing bubble_balance is saved as an empty string because of the
                            // default given to optString.
                            if (code == 1) {
                                JSONObject data = json.getJSONObject("data");
                                double cashBalance = data.optDouble("cash_balance");
                                double cashReward = data.optDouble("cash_reward");
                                UserAccountManager.getInstance().setCashBalance(cashBalance);
                                // 刷新用户信息
                                UserAccountManager.getInstance().updateUserInfo(null);
                                BubbleBalanceStore.save(data.optString("bubble_balance", ""));
                                if ("big_red".equals(adType)) {
                                    HashMap<String, String> map2 = new HashMap<>();
                                    map2.put("page_id", "p_video_find");
                                    EventReporter.report("b_play_ad_to_get_red_done", map2);
                                }
                                // The animation uses the cash_reward returned by the server, not
                                // the reward number shown in the claim popup.
                                startAni(cashReward);
                                requestSign();
                            } else {
                                // A failed unlock shows the server message only when it is not
                                // empty; otherwise it stays silent.
                                String msg = json.optString("message");
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils2.showMessage(AppContext.get(), msg, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (Exception ex) {
                            Logger.log("taskfragment广告", "Exception " + ex.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        // 无需额外处理
                    }
                });
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onAdClose(String slotId) {
                // 关闭时不做处理
            }

        }, AdManager.getRewardAdId(), true, null);
    }


    /**
     * Reloads the lists each time the fragment becomes visible, for example when its tab is
     * selected in a pager. If a load is already running, only the in-progress toast from
     * requestSign appears.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            requestSign();
        }
    }
}
