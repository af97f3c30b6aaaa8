/*
 * Plays one short-drama series in an embedded SDK drama-detail fragment and adds a watch-to-earn
 * reward system on top of it. On start it fetches the series detail, builds a per-episode lock
 * list, then creates the SDK widget once; at each episode start the widget's listener resets
 * timing, records history and refetches the detail. For a locked episode, the progress
 * controller's ticks drive five timed bubbles, a cash counter and a progress ring. Once the ring
 * completes, the reward is claimed by a tap, or automatically when the next episode plays, through
 * a server call, a reward dialog and optional rewarded ads. Alongside this it runs a sign-in task,
 * a network-loss overlay, a periodic withdrawal marquee and a guide flow, and passes reward events
 * over the event bus, including to itself.
 */
package com.dalnora.pack.fragment.dphome;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.dalnora.pack.FeatureSwitch;
import com.app.hubert.guide.model.HighLight;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.dphome.entry.DPTheaterDetailsBean;
import com.dalnora.pack.fragment.dphome.entry.VideoPlayDataDP;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.BubbleBalanceStore;
import com.dalnora.pack.utils.CountTimer;
import com.dalnora.pack.utils.GuideHelper;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.RandomUtils;
import com.dalnora.pack.utils.RedRequestUtil;
import com.dalnora.pack.utils.RemoteConfig;
import com.dalnora.pack.utils.UnlockAdApi;
import com.dalnora.pack.utils.ViewAnimUtil;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.video.entity.RedData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lorbeza.akjc.databinding.ActivityPlayVideoDpBinding;
import com.tencent.ysdkshell.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogHelper;

import common.AppContext;
import common.ClickGuard;
import common.ImageLoader;
import common.Logger;
import common.ToastUtils2;

import statusbar.StatusBarHelper;

import stats.EventReporter;

import app.account.UserAccountManager;

/**
 * Registers itself as an account listener in onCreate and unregisters in onDestroy; the four
 * account callbacks below have empty bodies.
 */
public class DPPlayVideoActivity extends AppBaseActivity implements UserAccountManager.AccountListener {
    private ActivityPlayVideoDpBinding binding;
    /**
     * Set while the sign-task request is in flight, so a second requestSign call during that time
     * only shows a toast and returns. Both the success and the error callback clear it.
     */
    public boolean isSignRequesting;
    private com.app.hubert.guide.core.Controller guideController;
    private com.app.hubert.guide.core.Controller guideController2;
    private BasePopupView pop7dayView;
    /**
     * Queue for the withdrawal marquee: startTimer shows index 0 and removes it 5 s later, and
     * refetches when one entry is left. It stays null until the first requestMoneyTxData callback
     * arrives.
     */
    private List<ScrollData.DataBeans.MoneyListBeans> mMoneyListBeans;
    /**
     * Intent extra key shared by both startAction overloads and onCreate; the value stored under
     * it must parse as a long, because initWidget passes it to Long.parseLong.
     */
    private static String DRAMA_ID = "dramaId";
    private static String ISSHOWGUIDE = "isShowGuide";
    private IDPWidget mIDPWidget;
    private Fragment mFragment;
    private boolean isShowGuide;
    /**
     * Per-tick part of the cash counter, raised by 1 on each tick until it reaches 50 in
     * playAddAnim. It is zeroed when a locked episode is set up in initTheaterInfo.
     */
    private int progressCount;
    /**
     * Running total of bubble bonuses (10 each) added in playAddAnim; together with progressCount
     * it forms count, which is capped at 100.
     */
    private int bottomCount;

    @Override
    public String getPageId() {
        return "p_video";
    }


    private Handler handler = new Handler(Looper.getMainLooper());
    private static final String TAG = "DPPlayVideoActivityTAG";
    /**
     * Drives the seek bar and feeds each tick to the reward logic; the widget's pause and continue
     * callbacks pause and resume it.
     */
    private progress.ProgressController progressUtils;
    private String dramaId = "";
    /**
     * Latest series detail from requestData. initTheaterInfo returns early while it is null, and
     * initWidget reads its play_count as the start index.
     */
    private DPTheaterDetailsBean.DataDTO.ResDataDTO mDetailBean = null;
    /**
     * One-based number of the episode now playing. It comes from the server's play_count on the
     * first load, from the widget's index on each play, and from a JUMP_TV_NUM event. It is used
     * as index current_order - 1 into tempVideoAdList.
     */
    private int current_order = 1;
    /**
     * Server red count, refreshed by requestData and passed to the episode list dialog.
     */
    private int red_count = 0;
    private long playStartTime = 0;//监听圆形红包的开始时间
    /**
     * Start of the current episode, used for the end-of-play report. It stays 0 until the first
     * play, which suppresses the report on the first page change.
     */
    private long playStartTimeReport = 0;
    /**
     * Set to 1 when the widget reports completion and back to 0 at each play; sent with the
     * end-of-play report.
     */
    private int isPlayCompletion = 0;
    /**
     * Play time of this episode in ms, pauses excluded: now - playStartTime - playPauseTime,
     * recomputed on each progress tick.
     */
    private long playCurTime = 0;
    /**
     * Progress-ring drawable level, from 0 (empty) to 10000 (full), computed in setRedProgress.
     */
    private long redProgressCur = 0;
    private int video_level_cash = 100;
    /**
     * The only value assigned here is STATE_PLAYING, set on play; redAnimProgress grants bubbles
     * only while it holds.
     */
    public int state = 1;
    /**
     * States of the five timed bubbles: 0 pending, 1 collected during its window, 2 missed because
     * the window passed. resetData sets all five back to 0.
     */
    public int red1 = 0;
    public int red2 = 0;
    public int red3 = 0;
    public int red4 = 0;
    public int red5 = 0;
    /**
     * Series id reported by the widget on play. It is used in reports and copied to lastDramaId
     * when the reward completes.
     */
    public String drama_id = "";
    /**
     * True from finishRedStatus until the reward is claimed. While set, a tap on the bubble claims
     * the reward, and the next play claims it automatically.
     */
    private boolean isCanGetRed = false;
    /**
     * Set when the next play triggers an automatic claim. getRed then marks episode order - 1 as
     * unlocked instead of current_order - 1, and the reward-toast handler clears the flag and
     * restarts the play clock.
     */
    private boolean isAutoGetRed = false;
    /**
     * Set for a freshly set-up locked episode. If it is still set when the widget starts the
     * following episode, a hint toast is shown once. Tapping the reward bubble and each play clear
     * it.
     */
    private boolean noGetRed = false;
    /**
     * Episode whose reward completed, captured in finishRedStatus so that an automatic claim on
     * the next play targets that episode.
     */
    private int lastRedOrder = 1;
    /**
     * Counter value frozen at completion and shown in the reward dialog.
     */
    private int maxMoney = 0;
    public String lastDramaId = "";
    /**
     * One-shot marquee countdown. It is created in startTimer on resume, and stopTimer cancels and
     * nulls it on pause or when it finishes.
     */
    private CountTimer timer;
    private int count = 0;
    /**
     * Pending bubble bonus set by redAnimProgress. playAddAnim adds it to bottomCount on the next
     * tick and zeroes it, so each bubble counts once.
     */
    private int progressCash = 0;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    /**
     * Sum of paused ms for this episode. Each continue adds to it, and playCurTime subtracts it.
     */
    private long playPauseTime = 0;
    /**
     * Time of the latest pause; on continue, now minus this value is added to playPauseTime.
     */
    private long playPauseCurrentTime = 0;
    /**
     * Last playCurTime seen below 75 % progress, used as the base for the ring's final stretch in
     * setRedProgress.
     */
    private long playTimeBefore75 = 0;
    /**
     * One entry per episode, with position 1..total and status 1 when the episode is in the
     * server's unlock list. It is rebuilt on every successful requestData and passed to the
     * episode list dialog.
     */
    private List<VideoPlayDataDP> tempVideoAdList = new ArrayList<>();
    /**
     * Sign-in data from requestSign; pop7day does nothing while it is null.
     */
    private SignBean.DataDTO mSignBean;


    /**
     * Called from onResume as well, so the dark status-bar font is applied again each time the
     * screen returns.
     */
    @Override
    public void initImmersionBar() {
        StatusBarHelper.with(this)
                .darkFont(true)
                .init();
    }

    @Override
    public void updateAccountInfo() {

    }

    @Override
    public void accountStateChange() {

    }

    @Override
    public void updatePublicMsg() {

    }

    @Override
    public void addMoneyListener() {

    }

    /**
     * Order matters: the binding must exist before any view setup, and the event bus is registered
     * before requestData so that later reward events reach this screen. mDetailBean and
     * tempVideoAdList stay empty until requestData's callback runs, so the click handlers and the
     * tick logic have to cope with an empty list.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayVideoDpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserAccountManager.getInstance().addAccountListener(this);
        EventBus.getDefault().register(this);

        updateAccountInfo();

        // getExtras() is non-null when the screen is opened through startAction, which always
        // attaches a bundle.
        dramaId = getIntent().getExtras().getString(DRAMA_ID);
        isShowGuide = getIntent().getBooleanExtra(ISSHOWGUIDE, false);
        // In audit mode the title bar and both reward views are hidden; the guide and the per-tick
        // reward updates also check this switch.
        if (FeatureSwitch.AppConfig.auditMode == 1) {
            binding.titleViewTop.setVisibility(View.GONE);
            binding.bottomRed.setVisibility(View.GONE);
            binding.redViewRl.setVisibility(View.GONE);
        } else {
            binding.titleViewTop.setVisibility(View.VISIBLE);
        }

        if (isShowGuide && (FeatureSwitch.AppConfig.auditMode != 1)) {
            scrollGuide();
        }
        binding.bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) return;
                Logger.log(TAG, " setOnClickListener current_order " + current_order);
                // The episode list dialog gets the current lock list, the playing episode and the
                // server's red count.
                DialogHelper.showTvEpisodeListDialogDP(DPPlayVideoActivity.this, tempVideoAdList, current_order, red_count);

            }
        });

        binding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.redViewRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the reward is ready, a tap only shows a toast. Once it is ready, the
                // bubble is hidden and the reward for current_order is claimed.
                if (!isCanGetRed) {
                    Toast.makeText(DPPlayVideoActivity.this, "观看精彩内容即可领取大额红包", Toast.LENGTH_SHORT).show();
                } else {
                    binding.redViewRl.setVisibility(View.GONE);
                    noGetRed = false;
                    getRed(current_order);
                }
            }
        });

        // The controller reports a progress value, the current second and the total; seek-bar
        // seeks are forwarded to the widget when it exists.
        progressUtils = new progress.ProgressController(binding.seekBar, new progress.ProgressListener() {
            @Override
            public void onProgressUpdate(int progress, long currentSecond, long duration) {
                // Rewards run only when the list is filled, current_order lies within 1..size,
                // that episode is still locked (status 0) and audit mode is off. Example: with 10
                // episodes and current_order 3, entry 2 is checked.
                if (tempVideoAdList.size() > 0 && current_order < tempVideoAdList.size() + 1 && tempVideoAdList.get(current_order - 1).getStatus() == 0 && (FeatureSwitch.AppConfig.auditMode != 1)) {//未解锁 显示
                    // Seconds are converted to ms because setRedProgress compares them against a
                    // 20000 ms target.
                    long currentMillis = currentSecond * 1000;
                    long totalMillis = duration * 1000;
                    // Paused spans are left out of the play time. Example: started at 0, paused
                    // from 10 s to 15 s, now 25 s gives 25000 - 0 - 5000 = 20000 ms.
                    playCurTime = System.currentTimeMillis() - playStartTime - playPauseTime;
                    // The second argument is the progress value, so the windows for bubbles 2 to 5
                    // in redAnimProgress are measured on progress.
                    redAnimProgress(currentMillis, progress);
                    setRedProgress(20000, progress, currentMillis, totalMillis);
                } else {
                    // An unlocked episode, or one outside the list, hides all reward views on
                    // every tick.
                    hideRedView();
                }
            }


            @Override
            public void onSeekStart() {

            }

            @Override
            public void onSeek(int progress) {
                if (mIDPWidget != null) {
                    mIDPWidget.seekTo(progress);
                }
            }

            @Override
            public void onDuration(long duration) {

            }
        });


        requestData(true);

        // Both top bars get a top margin equal to the status-bar height.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.titleViewTop);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.includeSignTime.layoutSignTime);

        // Sign data is fetched once here; the sign icon's tap handler below reaches it through
        // pop7day.
        requestSign();

        binding.includeSignTime.imageSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The widget's play, pause and finish callbacks start and pause the sign task
                // timer. The sign dialog opens only once that timer has finished; before that a
                // toast shows the remaining time.
                if (signtask.SignTaskTimer.isFinished()) {
                    pop7day();
                } else {
                    ToastUtils.showShort("再看" + signtask.SignTaskTimer.getRemainTime() + "可领取奖励");
                }
            }
        });

    }

    /**
     * 签到勾子
     */
    public void pop7day() {
        // Nothing opens before requestSign has stored mSignBean.
        if (mSignBean == null) return;
        pop7dayView = popup.LotsRewardHandler.showSignPop(this, mSignBean.getSign_in_list(), mSignBean.getSign_in_days(), mSignBean.isIs_sign_in(), new Pop7dayView.SignInListener() {
            @Override
            public void onReceive() {
                // With 6 or more sign days, receiving the reward goes through a rewarded ad of
                // type sign. Otherwise check-in is requested directly. The dialog is dismissed in
                // both cases.
                if (mSignBean.getSign_in_days() >= 6) {
                    HashMap<String, String> reportMap = new HashMap<>();
                    reportMap.put("ad_type", "sign");
                    EventReporter.report("b_ad_task_type", reportMap);
                    lookAd("sign");
                } else {
                    requestCheckIn("sign");
                }
                pop7dayView.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Posts an empty JSON object as business_data, AES-encrypted when the encrypt switch is on. On
     * code 1 with data, mSignBean is replaced; any other code toasts the server message. Both
     * outcomes clear the in-flight flag.
     */
    private void requestSign() {
        if (isSignRequesting) {
            ToastUtils.showShort("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;

        Map<String, Object> map = new HashMap<>();
        String business_data = "";
        if (FeatureSwitch.AppConfig.isEncrypt) {
            business_data = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            business_data = new Gson().toJson(map);
        }

        RetrofitHttpManager.post("http://api.example/behaviors/check_task_info").params("business_data", business_data).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestSign=onError=", e.getMessage());
                isSignRequesting = false;
            }

            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Logger.log("requestSign=onSuccess", msg);
                isSignRequesting = false;

                if (msg != null) {
                    SignBean fBean = (SignBean) GsonUtils.fromJson(msg, new TypeToken<SignBean>() {
                    }.getType());
                    if (fBean.getCode() == 1) {
                        if (fBean.getData() != null) {
                            mSignBean = fBean.getData();
                        }
                    } else {
                        ToastUtils2.show(DPPlayVideoActivity.this, fBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    // 签到勾子
    private void requestCheckIn(final String adType) {
        // Sends check_type set to the caller's adType. On code 1 with data, it refreshes account
        // info and plays the reward animation for the returned amount; other codes toast the
        // server message.
        Map<String, Object> map = new HashMap<>();
        map.put("check_type", adType);

        String business_data = "";
        if (FeatureSwitch.AppConfig.isEncrypt) {
            business_data = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            business_data = new Gson().toJson(map);
        }

        RetrofitHttpManager.post("http://api.example/behaviors/check_in").params("business_data", business_data).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestSign=onError=", e.getMessage());
            }

            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Logger.log("requestSign=onSuccess", msg);

                if (msg != null) {
                    CheckInBean fBean = (CheckInBean) GsonUtils.fromJson(msg, new TypeToken<CheckInBean>() {
                    }.getType());
                    if (fBean.getCode() == 1) {
                        if (fBean.getData() == null) {
                            return;
                        }
                        UserAccountManager.getInstance().updateUserInfo(null);
                        startAni(fBean.getData().getReward());
                    } else {
                        ToastUtils2.show(DPPlayVideoActivity.this, fBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * Fills the reward toast with the amount formatted by MoneyFormatter, shows it, and flies cash
     * toward the title bar's cash icon, passing the reward amount along.
     */
    public void startAni(double reward) {
        UnlockAdApi.playCashAnim(DPPlayVideoActivity.this, binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);
        binding.rewardCashToast.rewardCashToastTitle.setText("看剧奖励");
        binding.rewardCashToast.tvToastCash.setText("+" + MoneyFormatter.formatAmount(reward, true));

        binding.rewardCashRl.setVisibility(View.VISIBLE);

        UnlockAdApi.playCashFly(DPPlayVideoActivity.this, binding.rlCashAnim, null, binding.titleViewTop.binding.cashImg, null, binding.rewardCashToast.getRoot(), binding.titleViewTop.binding.titleLeftRl, 1, reward, true, null);
    }

    /**
     * Advances the cash counter once per progress tick: 1 per tick for the first 50 ticks, plus 10
     * for each pending bubble bonus. Example: 30 ticks and two bubbles give count = 20 + 30 = 50.
     * The result is shown in cashCountTv and never exceeds 100.
     */
    private void playAddAnim(long currentMillis, long duration) {
        binding.redGet.setVisibility(View.INVISIBLE);
        // A tick at 0 ms marks the start of play and leaves the counter unchanged.
        if (currentMillis == 0) { //开始播放 不做任何操作
            return;
        }
        int maxSpeed = video_level_cash / 2;
        if (progressCount < 50) {
            progressCount = progressCount + 1;
        }

        // When a bubble bonus is pending, the +1 text is skipped, because the bubble's own +10
        // text is showing on that tick.
        if (progressCash > 0) { //点击的底部氛围  奖励增加
            bottomCount = bottomCount + progressCash;
            progressCash = 0;
        } else if (progressCount < 50) { //底部氛围未超过50
            int bottomNum = Integer.parseInt(binding.cashCountTv.getText().toString());
            setTextAnim(1, binding.redTvCash);
        }

        count = bottomCount + progressCount;

        if (count > 100) {
            count = 100;
        }

        binding.cashCountTv.setText(count + "");


    }

    /**
     * Used while the reward is not ready: it keeps the ring visible and the claim animation
     * hidden, then advances the counter.
     */
    private void playAniming(long currentMillis, long duration) {
        binding.redGet.setVisibility(View.INVISIBLE);
        binding.redProgress.setVisibility(View.VISIBLE);
        playAddAnim(currentMillis, duration);
    }


    /**
     * Flies the bubble's text into the cash area and plays a collect animation on the claim view.
     */
    private void redAnim(TextView textView, ImageView redGet) {
        UnlockAdApi.playFlyAnim(DPPlayVideoActivity.this, textView, binding.rlCashAnim, 2, false);
        UnlockAdApi.playCollectAnim(DPPlayVideoActivity.this, binding.rlCashAnim, redGet, 1);
    }

    /**
     * Grants each of the five bubbles at most once per episode. Bubble 1 fires when currentMillis
     * / 1000 equals 5, that is from 5000 to 5999 ms. Bubbles 2 to 5 fire while the second argument
     * lies in [20,23), [34,37), [54,57) and [74,77). A granted bubble switches to the collected
     * icons, shows +10 and sets progressCash.
     */
    private void redAnimProgress(long currentMillis, long currentSecond) {
        Drawable lhb = getResources().getDrawable(R.mipmap.icon_lhb_heng1);
        Drawable xz = getResources().getDrawable(R.mipmap.icon_xz);

        // Grants require STATE_PLAYING; a tick outside play leaves the bubble pending until its
        // window passes.
        if (state == STATE_PLAYING && currentMillis / 1000 == 5 && red1 == 0) {
            redAnim(binding.red1, binding.redGet);
            red1 = 1;
            binding.red1.setCompoundDrawablesWithIntrinsicBounds(null, lhb, null, xz);
            int cash = 10;
            setTextAnim(cash, binding.redTvCashBig);
            progressCash = cash;
        }

        if (state == STATE_PLAYING && currentSecond >= 20 && currentSecond < 23 && red2 == 0) {
            redAnim(binding.red2, binding.redGet);
            red2 = 1;
            binding.red2.setCompoundDrawablesWithIntrinsicBounds(null, lhb, null, xz);
            int cash = 10;
            setTextAnim(cash, binding.redTvCashBig);
            progressCash = cash;
        }

        if (state == STATE_PLAYING && currentSecond >= 34 && currentSecond < 37 && red3 == 0) {
            redAnim(binding.red3, binding.redGet);
            red3 = 1;
            binding.red3.setCompoundDrawablesWithIntrinsicBounds(null, lhb, null, xz);
            int cash = 10;
            setTextAnim(cash, binding.redTvCashBig);
            progressCash = cash;
        }

        if (state == STATE_PLAYING && currentSecond >= 54 && currentSecond < 57 && red4 == 0) {
            redAnim(binding.red4, binding.redGet);
            red4 = 1;
            binding.red4.setCompoundDrawablesWithIntrinsicBounds(null, lhb, null, xz);
            int cash = 10;
            setTextAnim(cash, binding.redTvCashBig);
            progressCash = cash;
        }

        if (state == STATE_PLAYING && currentSecond >= 74 && currentSecond < 77 && red5 == 0) {
            redAnim(binding.red5, binding.redGet);
            red5 = 1;
            binding.red5.setCompoundDrawablesWithIntrinsicBounds(null, lhb, null, xz);
            int cash = 10;
            setTextAnim(cash, binding.redTvCashBig);
            progressCash = cash;
        }

        Drawable lhbOpen = getResources().getDrawable(R.mipmap.icon_lhb_open);
        Drawable xzOpen = getResources().getDrawable(R.mipmap.icon_lhb_get);

        // The missed checks run after the grants, so a bubble granted on this tick is already 1
        // and is not marked missed. Bubble 1 counts as missed once the whole seconds exceed 7,
        // that is from 8000 ms; between 6000 and 7999 ms it stays pending.
        if (currentMillis / 1000 > 7 && red1 == 0) {
            red1 = 2;
            binding.red1.setCompoundDrawablesWithIntrinsicBounds(null, lhbOpen, null, xzOpen);
        }

        if (currentSecond > 23 && red2 == 0) {
            red2 = 2;
            binding.red2.setCompoundDrawablesWithIntrinsicBounds(null, lhbOpen, null, xzOpen);
        }

        if (currentSecond > 37 && red3 == 0) {
            red3 = 2;
            binding.red3.setCompoundDrawablesWithIntrinsicBounds(null, lhbOpen, null, xzOpen);
        }

        if (currentSecond > 57 && red4 == 0) {
            red4 = 2;
            binding.red4.setCompoundDrawablesWithIntrinsicBounds(null, lhbOpen, null, xzOpen);
        }

        if (currentSecond > 77 && red5 == 0) {
            red5 = 2;
            binding.red5.setCompoundDrawablesWithIntrinsicBounds(null, lhbOpen, null, xzOpen);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(TAG, "onDestroy ");
        if (mFragment != null) {
            mFragment.onDestroy();
            // initWidget assigns mIDPWidget before mFragment, so a non-null fragment means the
            // widget exists.
            mIDPWidget.destroy();
        }
        resetData();
        EventBus.getDefault().unregister(this);
        UserAccountManager.getInstance().removeAccountListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // event.value must be a numeric episode number, and the widget must already exist, because
        // it is used without a check.
        if (event.messageCode == MessageEvent.JUMP_TV_NUM) {
            current_order = Integer.parseInt(event.value);
            binding.tvNum.setText("第" + current_order + "集");
            mIDPWidget.setCurrentDramaIndex(current_order);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Undoes what onResume set up: the network receiver, the fragment's resume, the sign timer and
     * the marquee timer.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.log(TAG, "onPause  ");
        // Each onResume registers netReceiver, so this unregister pairs with it; unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
        }

        if (mFragment != null) {
            mFragment.onPause();
        }

        signtask.SignTaskTimer.pause();

        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log(TAG, "onResume ");
        // A new marquee timer is created on every resume, and onPause cancels it.
        startTimer();
        initImmersionBar();
        //判断网络
        registerNetworkStatus();

        if (mFragment != null) {
            mFragment.onResume();
        }
    }

    /**
     * Listens for the connectivity-change broadcast; onPause removes the receiver again.
     */
    private void registerNetworkStatus() {
        // 初始化IntentFilter对象
        IntentFilter filter = new IntentFilter();
        // 添加网络状态更改操作
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // 注册广播
        registerReceiver(netReceiver, filter);
    }

    /**
     * Shows the no-network overlay when the active network is reported unavailable and hides it
     * when it is available. With no active network at all, info is null and the overlay keeps its
     * current state.
     */
    BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取当前的广播事件
            String action = intent.getAction();
            // Any exception, a null action for example, is logged and dropped.
            try {//在判断网络状态
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

                    ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    //获取网络状态
                    NetworkInfo info = manager.getActiveNetworkInfo();

                    if (info != null && info.isAvailable()) {//网络状态可用
                        Logger.debug(TAG, "netReceiver 1:");
                        binding.layoutNetEmpty.setVisibility(View.GONE);

                    } else if (info != null && !info.isAvailable()) {//网络状态不可用
                        Logger.debug(TAG, "netReceiver 2:");
                        binding.layoutNetEmpty.setVisibility(View.VISIBLE);//无网络
                    }
                }
            } catch (Exception e) {// 捕获异常
                Logger.debug(TAG, "netReceiver error:" + e.getMessage());
            }
        }
    };

    /**
     * Fetches the series detail for dramaId. On code 1 with data, it stores mDetailBean, updates
     * the red count and titles, and rebuilds the episode list through initTheaterInfo. onCreate
     * calls it with true once, and every episode play calls it with false, so the lock list
     * follows server-side unlocks.
     */
    private void requestData(boolean isFirst) {
        Map<String, Object> map = new HashMap<>();
        map.put("skit_id", dramaId);
        String business_data = "";
        if (FeatureSwitch.AppConfig.isEncrypt) {
            business_data = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            business_data = new Gson().toJson(map);
        }

        RetrofitHttpManager.post("http://api.example/video/video").params("business_data", business_data).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log(TAG, "requestData=onError=" + e.getMessage());
            }

            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Logger.print("requestData=onSuccess=" + msg);
                if (msg != null) {
                    DPTheaterDetailsBean fBean = (DPTheaterDetailsBean) GsonUtils.fromJson(msg, new TypeToken<DPTheaterDetailsBean>() {
                    }.getType());
                    if (fBean.getCode() == 1) {
                        if (fBean.getData() == null || fBean.getData().getRes_data() == null) {
                            return;
                        }
                        mDetailBean = fBean.getData().getRes_data();
                        if (isFirst) {
                            // Only the first load takes the start episode from play_count, with 0
                            // meaning episode 1; later loads keep the current_order set by the
                            // widget.
                            current_order = fBean.getData().getRes_data().getPlay_count() != 0 ? fBean.getData().getRes_data().getPlay_count() : 1;
                        }
                        red_count = fBean.getData().getRes_data().getRed_count();
                        binding.countNum.setText("已完结 | 共" + mDetailBean.getTotal() + "集");
                        binding.titleBottom.setText(mDetailBean.getTitle());
                        binding.title.setText(mDetailBean.getTitle());

                        initTheaterInfo(mDetailBean, isFirst);
                    } else {
                        ToastUtils2.show(DPPlayVideoActivity.this, fBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * Builds tempVideoAdList with one entry per episode and chooses the reward mode for
     * current_order. When called from requestData, data and mDetailBean are the same object. Only
     * the first load, with isDetail true, creates the widget.
     */
    public void initTheaterInfo(DPTheaterDetailsBean.DataDTO.ResDataDTO data, boolean isDetail) {
        if (mDetailBean == null) {
            return;
        }
        tempVideoAdList = new ArrayList<>();

        // Positions run from 1 to total, so entry i - 1 describes episode i.
        for (int i = 1; i < mDetailBean.getTotal() + 1; i++) {
            VideoPlayDataDP videoData = new VideoPlayDataDP();
            videoData.setPlay_count(current_order);
            videoData.setCover_image(data.getCover_image());
            videoData.setIs_collect(data.getCollect_skits_status());
            videoData.setTitle(data.getTitle());
            videoData.setRed_count(data.getRed_count());
            videoData.setTv_id(data.getTv_id());
            videoData.setTv_type(data.getTv_type());
            videoData.setTotal(data.getTotal());
            videoData.setPosition(i);
            videoData.setUnlock_list(data.getUnlock_list());

            // The status is 1 when i appears in the unlock list and 0 otherwise, and the scan
            // stops at the first match. With an empty list the loop body never runs. When the
            // playing episode itself is unlocked, both reward views are hidden at once.
            for (int j = 0; j < data.getUnlock_list().size(); j++) {
                if (i == data.getUnlock_list().get(j)) {
                    videoData.setStatus(1);
                    if (current_order == data.getUnlock_list().get(j)) {
                        binding.redViewRl.setVisibility(View.GONE);
                        binding.bottomRed.setVisibility(View.GONE);
                    }
                    break;
                } else {
                    videoData.setStatus(0);
                }
            }
            tempVideoAdList.add(videoData);
        }

        // current_order must lie within 1..total here, or get throws IndexOutOfBoundsException. A
        // locked episode outside audit mode shows every reward view and starts from zeroed
        // counters and bubbles.
        if (tempVideoAdList.get(current_order - 1).getStatus() == 0 && (FeatureSwitch.AppConfig.auditMode != 1)) {
            binding.bottomToRed.setVisibility(View.VISIBLE);
            binding.redViewRl.setVisibility(View.VISIBLE);
            binding.bottomRed.setVisibility(View.VISIBLE);
            binding.red1.setVisibility(View.VISIBLE);
            binding.red2.setVisibility(View.VISIBLE);
            binding.red3.setVisibility(View.VISIBLE);
            binding.red4.setVisibility(View.VISIBLE);
            binding.red5.setVisibility(View.VISIBLE);
            count = 0;
            bottomCount = 0;
            progressCount = 0;
            resetData();
            // Marks the locked episode's reward as still pending, for the hint toast on the next
            // play.
            noGetRed = true;
        } else {
            noGetRed = false;
            hideRedView();
        }

        // On the first load, noGetRed is cleared again before the widget is created.
        if (isDetail) {
            noGetRed = false;
            initWidget();
        }

    }

    /**
     * Hides the reward bubble, the bottom bar and all five timed bubbles; counters and timing are
     * left as they are.
     */
    private void hideRedView() {
        binding.redViewRl.setVisibility(View.GONE);
        binding.bottomRed.setVisibility(View.GONE);
        binding.red1.setVisibility(View.GONE);
        binding.red2.setVisibility(View.GONE);
        binding.red3.setVisibility(View.GONE);
        binding.red4.setVisibility(View.GONE);
        binding.red5.setVisibility(View.GONE);
    }

    /**
     * Resets the per-episode reward state: ring level, counter text, timing and pause sums,
     * pending bonus, ready flag, and all five bubbles with their default icons. count, bottomCount
     * and progressCount are not touched here; initTheaterInfo zeroes them itself.
     */
    private void resetData() {
        binding.redGet.setVisibility(View.GONE);
        binding.redProgress.setVisibility(View.VISIBLE);
        // Level 0 empties the ring drawable; setRedProgress raises it toward 10000.
        binding.redProgress.getBackground().setLevel(0);
        binding.cashCountTv.setText("0");
        playTimeBefore75 = 0;
        playPauseCurrentTime = 0;
        playPauseTime = 0;
        redProgressCur = 0;
        progressCash = 0;
        playCurTime = 0;
        isCanGetRed = false;
        red1 = 0;
        red2 = 0;
        red3 = 0;
        red4 = 0;
        red5 = 0;
        setRedStatu(binding.red1);
        setRedStatu(binding.red2);
        setRedStatu(binding.red3);
        setRedStatu(binding.red4);
        setRedStatu(binding.red5);
    }

    /**
     * Restores a bubble's default top and bottom icons, replacing the collected or missed icons
     * that redAnimProgress set.
     */
    private void setRedStatu(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.red_small), null,
                getResources().getDrawable(R.drawable.can_get));
    }

    /**
     * Shows the +N text rising 150 px over one second and hides it when the animation ends. Only
     * values from 1 to 10 are shown; anything else is ignored.
     */
    private void setTextAnim(int progressCash, TextView textView) {
        if (progressCash > 0 && progressCash < 11) {
            textView.setText("+" + progressCash + "元");
            textView.setVisibility(View.VISIBLE);
            // 创建一个TranslateAnimation对象，设置动画的起始位置和结束位置
            Animation animation = new TranslateAnimation(0, 0, 150, 0);
            // 设置动画的持续时间
            animation.setDuration(1000);
            // 启动动画
            textView.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    textView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        }
    }

    /**
     * Fills the ring and decides when the reward completes. progressTotal is the target in ms
     * (20000 from the caller) and percentage is the progress value. currentSecond and duration
     * arrive in ms despite their names.
     */
    private void setRedProgress(int progressTotal, int percentage, long currentSecond, long duration) {
        Logger.log("sssssssss", " playCurTime " + playCurTime + " progressBar " + percentage + " currentDuration " + currentSecond + " totalDuration " + duration);
        if (percentage > 0) {
            if (percentage < 75) {
                // Below 75 %, the ring fills in proportion to play time and reaches 10000 when
                // playCurTime is 75 % of duration. Example: duration 60000 ms and playCurTime
                // 22500 ms give 10000 * 22500 * 100 / (60000 * 75) = 5000.
                redProgressCur = (int) (10000L * playCurTime * 100L / (duration * 75L));
                playTimeBefore75 = playCurTime;
                Logger.print("sssssssss <75 >>> " + playTimeBefore75 + " >> redProgressCur " + redProgressCur);
            } else if (percentage >= 75) {
                // From 75 % on, each tick closes part of the remaining gap to 10000, in proportion
                // to the time between playTimeBefore75 and progressTotal. Example for one tick:
                // level 6000, base 12000 ms, playCurTime 16000 ms give 6000 + 4000 * 4000 / 8000 =
                // 8000. Once playCurTime reaches progressTotal, the ring is full.
                if (playCurTime < progressTotal) {
                    Logger.print("sssssssss redProgressCur " + redProgressCur + " playCurTime: " + playCurTime + "  time " + playTimeBefore75);
                    Logger.print("sssssssss >>>>>>>>>> " + (playCurTime - playTimeBefore75) * (10000 - redProgressCur) / (progressTotal - playTimeBefore75));
                    try {
                        // If progressTotal equals playTimeBefore75, the long division by zero
                        // throws ArithmeticException and the catch fills the ring.
                        redProgressCur = (int) (redProgressCur + (playCurTime - playTimeBefore75) * (10000 - redProgressCur) / (progressTotal - playTimeBefore75));
                        Logger.print("sssssssss >>>>>>>>>>redProgressCur " + redProgressCur);
                    } catch (Exception ignored) {
                        redProgressCur = 10000;
                    }
                } else {
                    redProgressCur = 10000;
                }
            } else {
                redProgressCur = 10000;
            }
            int moveStart = (int) redProgressCur;
            binding.redProgress.getBackground().setLevel(moveStart);

        }

        // A video of at least progressTotal ms completes only after 20000 ms of play time, a 20000
        // ms position and more than 75 % progress; a shorter one needs only the 75 %. Example: a
        // 60000 ms video at 46000 ms gives 46000 * 100 / 60000 = 76. The isAnimating check keeps a
        // running claim animation from being restarted on every tick.
        if (duration >= progressTotal) {
            if (playCurTime >= progressTotal && currentSecond >= progressTotal && ((currentSecond * 100 / duration) > 75) && !binding.redGet.isAnimating()) { //大于百分之75，红包 停止
                finishRedStatus();
            } else if (!isCanGetRed) {
                playAniming(currentSecond, duration);
            }
        } else {

            if (((currentSecond * 100 / duration) > 75) && !binding.redGet.isAnimating()) { //大于百分之75，红包 停止
                finishRedStatus();
            } else if (!isCanGetRed) {
                playAniming(currentSecond, duration);
            }
        }
    }

    /**
     * Switches the ring to the claim animation and freezes the counter as maxMoney. It records
     * lastDramaId and lastRedOrder so that a later automatic claim refers to this episode, then
     * sets isCanGetRed.
     */
    private void finishRedStatus() {
        binding.redGet.setVisibility(View.VISIBLE);
        binding.redProgress.setVisibility(View.GONE);
        binding.redGet.setImageAssetsFolder("red_get/images");
        binding.redGet.setAnimation("red_get/data.json");
        binding.redGet.setRepeatCount(1);
        binding.cashCountTv.setText(count + "");
        maxMoney = count;
        lastDramaId = drama_id;
        lastRedOrder = current_order;
        binding.redGet.playAnimation();
        isCanGetRed = true;
    }

    /**
     * Claims the reward for episode order of lastDramaId. Errors and non-1 codes are silent, and
     * any exception in the handler is swallowed. On success with big-red info, it marks the
     * episode unlocked, records it in history with is_record 1, reports the claim and opens the
     * reward dialog.
     */
    public void getRed(int order) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("skit_id", "" + lastDramaId);
        map.put("count", order);
        String business_data = "";
        if (FeatureSwitch.AppConfig.isEncrypt) {
            business_data = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            business_data = new Gson().toJson(map);
        }
        RetrofitHttpManager.post("http://api.example/video/win_reward").params("business_data", business_data).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Logger.log("task", "task rewardCoin=" + msg);

                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    if (jsonObject.optInt("code") == 1) {
                        UserAccountManager.getInstance().updateUserInfo(null);
                        RedData redData = GsonUtils.getGson().fromJson(msg, RedData.class);
                        Logger.debug(TAG, "getRed= ");

                        if (redData == null || redData.getData().getShow_big_red_info() == null || redData.getData().getShow_big_red_info().getOnly_level_cash() == null) {
                            // Without big-red info, the player is made visible again and no dialog
                            // appears.
                            mFragment.setUserVisibleHint(true);
                            return;
                        }

                        // An automatic claim runs after the widget has moved on to the next
                        // episode, so the finished episode is order, not current_order.
                        if (isAutoGetRed) {
                            tempVideoAdList.get(order - 1).setStatus(1);
                        } else {
                            tempVideoAdList.get(current_order - 1).setStatus(1);
                        }
                        isCanGetRed = false;
                        addVideoToHistory(tempVideoAdList.get(order - 1).getTv_id(), order, 1);
                        // The player is made visible again later by getRedOnly, by a successful
                        // lookAd, or by an error in addVideoToHistory.
                        mFragment.setUserVisibleHint(false);

                        HashMap<String, String> reportMap = new HashMap<>();
                        reportMap.put("video_id", "" + drama_id);
                        reportMap.put("video_name", tempVideoAdList.get(current_order - 1).getTitle());
                        reportMap.put("play_count", "" + current_order);
                        reportMap.put("page_id", getPageId());
                        EventReporter.report("b_play_red_report", reportMap);

                        DialogHelper.showRoundRewardDialog(DPPlayVideoActivity.this, redData, maxMoney, new DialogHelper.RewardActionListener() {
                            @Override
                            public void onRewardPrimary() {
                                // When the server demands a forced video, the primary action also
                                // goes through a rewarded ad of type force_round instead of the
                                // plain claim.
                                if (redData != null && redData.getData().isShow_force_video()) {
                                    lookAd("force_round");
                                } else {
                                    HashMap<String, String> reportMap = new HashMap<>();
                                    reportMap.put("page_id", getPageId());
                                    EventReporter.report("b_play_only_to_get_red", reportMap);
                                    getRedOnly(redData);
                                }
                            }

                            @Override
                            public void onRewardSecondary() {
                                HashMap<String, String> reportMap = new HashMap<>();
                                reportMap.put("page_id", getPageId());
                                EventReporter.report("b_play_ad_to_get_red", reportMap);
                                // The secondary action always doubles the reward through a
                                // rewarded ad of type big_red.
                                lookAd("big_red");
                            }
                        });


                    }

                } catch (Exception ignored) {
                }


            }
        });
    }

    /**
     * Submits the plain claim with no parameters. On code 1 it refreshes account info and posts
     * GUIDE when asked. Then it either starts the forced ad, or resumes the player and triggers
     * the reward toast through the event bus, which this screen receives itself. The achieved
     * amount is posted last in both cases.
     */
    public void getRedOnly(RedData redData) {
        RetrofitHttpManager.post("http://api.example/video/win_submit")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String msg) {
                        super.onSuccess(msg);
                        try {
                            JSONObject obj = new JSONObject(msg);
                            int code = obj.optInt("code");
                            JSONObject dataObj = obj.optJSONObject("data");
                            if (code == 1) {
                                // dataObj is null when the response has no data object; the
                                // resulting exception is swallowed.
                                boolean guide = dataObj.optBoolean("guide");
                                double cash_balance = dataObj.optDouble("cash_balance");
                                double cash_reward = dataObj.optDouble("cash_reward");
                                UserAccountManager.getInstance().updateUserInfo(null);
                                if (guide) {
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.GUIDE));
                                }
                                if (redData != null && redData.getData().isShow_force_video()) {
                                    lookAd("force_round");
                                } else {
                                    mFragment.setUserVisibleHint(true);
                                    binding.rewardCashRl.setVisibility(View.GONE);
                                    EventBus.getDefault().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_ROUND_PlAY, cash_reward));
                                }
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.POP_MOENY, dataObj.optString("achieve_amount")));
                            }
                        } catch (Exception ignored) {

                        }


                    }
                });
    }

    /**
     * Leaves the guide extra out, so onCreate reads false and no guide runs.
     */
    public static void startAction(Context context, String themeId) {
        Intent intent = new Intent(context, DPPlayVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DRAMA_ID, themeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Used when the guide flow should start; scrollGuide runs only outside audit mode.
     */
    public static void startAction(Context context, boolean isShowGuide, String themeId) {
        Intent intent = new Intent(context, DPPlayVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DRAMA_ID, themeId);
        bundle.putBoolean(ISSHOWGUIDE, isShowGuide);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Records episode count of skit_id, with is_record 0 on play and 1 after a claim. On error it
     * makes the player visible again; on code 1 it posts the achieved amount. A JSON error in a
     * success body is rethrown as RuntimeException.
     */
    public void addVideoToHistory(String skit_id, int count, int is_record) {
        Map<String, Object> map = new HashMap<>();
        map.put("skit_id", skit_id);
        map.put("count", count);
        map.put("is_record", is_record);

        String business_data = "";
        if (FeatureSwitch.AppConfig.isEncrypt) {
            business_data = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            business_data = new Gson().toJson(map);
        }
        RetrofitHttpManager.post("http://api.example/video/play_video").params("business_data", business_data).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("addVideoToHistory=onError=", e.getMessage());
                mFragment.setUserVisibleHint(true);
            }

            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Logger.log("addVideoToHistory=onSuccess", msg);
                if (msg != null) {
                    try {
                        JSONObject obj = new JSONObject(msg);
                        int code = obj.getInt("code");
                        if (code == 1) {
                            String tab_msg = obj.getJSONObject("data").optString("tab_msg");
                            String showMsg = obj.getJSONObject("data").optString("achieve_amount");
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.POP_MOENY, showMsg));
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

//  sdk的回调

    public void initWidget() {
        // The widget is created once and later calls return at once, so episode changes reuse the
        // same widget.
        if (mIDPWidget != null) {
            return;
        }
        DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain();
        DPDramaDetailConfig config = DPDramaDetailConfig.obtain("specific");
        // Turns off infinite scrolling into other series, keeps a bottom offset of 30, and hides
        // the more button and the top-left tips.
        config.mInfiniteScrollEnabled = false;
        config.bottomOffset(30);
        config.hideMore(true);
        config.hideLeftTopTips(true, null);
        // Throws NumberFormatException if dramaId is not numeric.
        params.id = Long.parseLong(dramaId);
        // The start episode comes from the server's play_count, with 0 meaning episode 1, the same
        // rule requestData uses for current_order on the first load.
        params.index = mDetailBean.getPlay_count() != 0 ? mDetailBean.getPlay_count() : 1;

        config.listener(new IDPDramaListener() {
            @Override
            public boolean isNeedBlock(DPDrama dpDrama, int i, @Nullable Map<String, Object> map) {
                return false;
            }

            @Override
            public void onDramaSwitch(@Nullable Map<String, Object> map) {

            }

            @Override
            public void showAdIfNeeded(DPDrama drama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> extraInfo) {
                super.showAdIfNeeded(drama, callback, extraInfo);
            }

            @Override
            public void onDPPageChange(int position, Map<String, Object> rawParams) {
                super.onDPPageChange(position, rawParams);
                Logger.debug(TAG, "onDPPageChange playStartTimeReport " + playStartTimeReport);
                // Reports the episode being left, because current_order changes only in
                // onDPVideoPlay. play_time is the ms since that play began, pauses included.
                if (playStartTimeReport > 0) {
                    HashMap<String, String> reportMap = new HashMap<>();
                    reportMap.put("video_id", "" + drama_id);
                    reportMap.put("video_name", tempVideoAdList.get(current_order - 1).getTitle());
                    reportMap.put("play_count", "" + current_order);
                    reportMap.put("isPlayCompletion", "" + isPlayCompletion);
                    reportMap.put("play_time", "" + (System.currentTimeMillis() - playStartTimeReport));
                    reportMap.put("page_id", getPageId());
                    EventReporter.report("b_play_end_report", reportMap);
                }

            }


            @Override
            public void onDPClose() {
                super.onDPClose();
                Logger.debug(TAG, "onDPClose = ");
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                super.onDPVideoOver(map);
                Logger.debug(TAG, "onDPVideoOver = ");
                signtask.SignTaskTimer.pause();

            }

            // Pauses the sign timer and the progress controller and stamps the pause time. If a
            // reward is ready, the claim animation plays again.
            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                super.onDPVideoPause(map);
                signtask.SignTaskTimer.pause();
                progressUtils.pause();
                playPauseCurrentTime = System.currentTimeMillis();
                Logger.debug(TAG, "onDPVideoPause = playPauseCurrentTime " + playPauseCurrentTime);
                if (isCanGetRed) {//最后可以领取红包时的弹窗判断
                    binding.redGet.setImageAssetsFolder("red_get/images");
                    binding.redGet.setAnimation("red_get/data.json");
                    binding.redGet.setRepeatCount(1);
                    binding.cashCountTv.setText(count + "");
                    binding.redGet.playAnimation();
                }
            }

            // Resumes both timers and adds the paused span to playPauseTime; for example, a pause
            // at 10000 and a continue at 15000 add 5000. If a reward is ready, the claim animation
            // plays again.
            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                super.onDPVideoContinue(map);
                signtask.SignTaskTimer.start(taskProgress -> refreshSignProgress(taskProgress));
                progressUtils.resume();
                mFragment.setUserVisibleHint(true);
                // Nothing is added while no pause has been stamped since the last reset.
                if (playPauseCurrentTime > 0) {
                    playPauseTime = playPauseTime + (System.currentTimeMillis() - playPauseCurrentTime);
                }

                Logger.debug(TAG, "onDPVideoContinue = playPauseTime " + playPauseTime );
                if (isCanGetRed) {//最后可以领取红包时的弹窗判断
                    binding.redGet.setImageAssetsFolder("red_get/images");
                    binding.redGet.setAnimation("red_get/data.json");
                    binding.redGet.setRepeatCount(1);
                    binding.cashCountTv.setText(count + "");
                    binding.redGet.playAnimation();
                }
            }

            @Override
            public void onDPVideoCompletion(Map<String, Object> map) {
                super.onDPVideoCompletion(map);
                Logger.debug(TAG, "onDPVideoCompletion = ");
                isPlayCompletion = 1;

            }

            // Runs at each episode start. A reward left ready from the previous episode is claimed
            // automatically for lastRedOrder. Otherwise, if the previous locked episode ended
            // without its reward and this is the next one, a hint toast is shown. Timing then
            // restarts, the play is recorded with is_record 0, the detail is refetched, and the
            // sign timer starts.
            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                super.onDPVideoPlay(map);
                state = STATE_PLAYING;
                if (isCanGetRed) { //自动领取弹窗
                    noGetRed = false;
                    isAutoGetRed = true;
                    getRed(lastRedOrder);
                    isCanGetRed = false;
                } else if (noGetRed && (current_order + 1) == (int) map.get("index")) {
                    noGetRed = false;
                    DialogHelper.showCenterToast("", "完整观看一集\n可领取大额红包奖励", Toast.LENGTH_SHORT);
                }
                Logger.debug(TAG, "onDPVideoPlay = " + GsonUtils.toJson(map));
                isPlayCompletion = 0;
                playStartTime = System.currentTimeMillis();
                playStartTimeReport = System.currentTimeMillis();
                current_order = (int) map.get("index");
                binding.tvNum.setText("第" + (int) map.get("index") + "集");
                addVideoToHistory(String.valueOf(map.get("drama_id")), Integer.parseInt(String.valueOf(map.get("index"))), 0);
                // requestData(false) rebuilds the list and, for a locked episode, resets the
                // bubbles and counters through initTheaterInfo.
                requestData(false);
                drama_id = String.valueOf(map.get("drama_id"));
                // video_duration is parsed from its string form, so any numeric boxed type works.
                progressUtils.setDuration(Long.parseLong("" + map.get("video_duration")));//视频总时长
                HashMap<String, String> repoerMap = new HashMap<>();
                repoerMap.put("video_id", "" + drama_id);
                repoerMap.put("video_name", String.valueOf(map.get("title")));
                repoerMap.put("play_count", "" + current_order);
                repoerMap.put("page_id", getPageId());
                EventReporter.report("b_play_report", repoerMap);
                signtask.SignTaskTimer.start(taskProgress -> updateSignProgress(taskProgress));
            }

            // Once the sign timer has finished, shows the finished icon, hides the progress and
            // shakes the sign area; otherwise it shows the timer's progress. updateSignProgress
            // below does the same for the play callback.
            private void refreshSignProgress(int taskProgress) {
                if (signtask.SignTaskTimer.isFinished()) {
                    binding.includeSignTime.imageSign.setImageResource(R.mipmap.icon_sign_gif);
                    binding.includeSignTime.taskProgress.setVisibility(View.GONE);
                    ViewAnimUtil.shakeView(DPPlayVideoActivity.this, binding.includeSignTime.layoutSignTime, 800);
                } else {
                    binding.includeSignTime.taskProgress.setProgress(taskProgress);
                    binding.includeSignTime.imageSign.setImageResource(R.mipmap.icon_sign_img);
                    binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                }
            }

            private void updateSignProgress(int taskProgress) {
                if (signtask.SignTaskTimer.isFinished()) {
                    binding.includeSignTime.imageSign.setImageResource(R.mipmap.icon_sign_gif);
                    binding.includeSignTime.taskProgress.setVisibility(View.GONE);
                    ViewAnimUtil.shakeView(DPPlayVideoActivity.this, binding.includeSignTime.layoutSignTime, 800);
                } else {
                    binding.includeSignTime.taskProgress.setProgress(taskProgress);
                    binding.includeSignTime.imageSign.setImageResource(R.mipmap.icon_sign_img);
                    binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                super.onDPRequestStart(map);
                Logger.debug(TAG, "onDPRequestStart = ");
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                super.onDPRequestSuccess(list);
                Logger.debug(TAG, "onDPRequestSuccess = ");

            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                super.onDPRequestFail(code, msg, map);
                Logger.debug(TAG, "onDPRequestFail = ");
            }

            // Seeks inside the player are mirrored to the progress controller with the reported
            // delta.
            @Override
            public void onDPSeekTo(int position, long delta) {
                super.onDPSeekTo(position, delta);
                progressUtils.seekTo(delta);
            }
        }).adListener(new IDPAdListener() {
            @Override
            public void onDPAdRequest(Map<String, Object> map) {
                super.onDPAdRequest(map);
            }

            @Override
            public void onDPAdRequestSuccess(Map<String, Object> map) {
                super.onDPAdRequestSuccess(map);
            }

            @Override
            public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {
                super.onDPAdRequestFail(code, msg, map);
            }

            @Override
            public void onDPAdShow(Map<String, Object> map) {
                super.onDPAdShow(map);
            }

            @Override
            public void onDPAdClicked(Map<String, Object> map) {
                super.onDPAdClicked(map);
            }

            @Override
            public void onDPAdPlayStart(Map<String, Object> map) {
                super.onDPAdPlayStart(map);
            }

            @Override
            public void onDPAdPlayPause(Map<String, Object> map) {
                super.onDPAdPlayPause(map);
            }

            @Override
            public void onDPAdPlayContinue(Map<String, Object> map) {
                super.onDPAdPlayContinue(map);
            }

            @Override
            public void onDPAdPlayComplete(Map<String, Object> map) {
                super.onDPAdPlayComplete(map);
            }

            @Override
            public void onDPAdFillFail(Map<String, Object> map) {
                super.onDPAdFillFail(map);
            }
        });
        params.detailConfig(config);

        // The widget's fragment replaces the container's content; this activity forwards pause,
        // resume and destroy to it.
        mIDPWidget = DPSdk.factory().createDramaDetail(params);
        mFragment = mIDPWidget.getFragment();
        mIDPWidget.resumeForWatchTogether();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mFragment).commit();

    }

    /**
     * Shows a rewarded ad tagged with where (sign, big_red or force_round). On reward, it confirms
     * with the server, passing video_type and no_end (0 when the reward is verified, 1 otherwise).
     * On code 1 it stores the new balances, posts the reward-toast event, hides the toast and
     * makes the player visible; any other code shows the server's message.
     */
    public void lookAd(String where) {

        ad.AdManager.getInstance().showRewardAd(new ad.AdManager.AdListener() {
            @Override
            public void onAdShow(String slotId) {
                HashMap<String, String> extraParams = new HashMap<>();
                extraParams.put("ad_type", where);
                EventReporter.report("b_ad_show", extraParams);
                addialog.AdDialogManager.getInstance().showDialog(DPPlayVideoActivity.this, R.raw.voice);
                DialogHelper.showImgToast();

            }

            @Override
            public void onReward(String requestId, boolean verified, String adSource, String cpm, String duration, boolean exactPrice, boolean skipped) {

                // 调用确认接口
                HashMap<String, Object> params = UnlockAdApi.buildParams(adSource, skipped, cpm, duration, exactPrice, true);
                int no_end = verified ? 0 : 1;
                params.put("video_type", where);
                params.put("no_end", no_end);
                HashMap<String, String> rewardParams = new HashMap<>();
                rewardParams.put("ad_type", where);
                rewardParams.put("no_end", String.valueOf(no_end));
                rewardParams.put("page_id", getPageId());
                EventReporter.report("b_ad_reward", rewardParams);
                UnlockAdApi.requestUnlock(params, new UnlockAdApi.UnlockCallback() {
                    @Override
                    public void onResult(String result) {
                        // dataObj is declared outside the first try so the second try can post
                        // achieve_amount. The first try returns on any exception, so dataObj is
                        // always assigned when the second runs.
                        JSONObject dataObj;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optInt("code") != 1) {
                                String message = jsonObject.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils2.showMessage(AppContext.get(), message, Toast.LENGTH_SHORT);
                                }
                                return;
                            }
                            dataObj = jsonObject.getJSONObject("data");
                            double cashBalance = dataObj.optDouble("cash_balance");
                            double adReward = dataObj.optDouble("cash_reward");
                            UserAccountManager.getInstance().setCashBalance(cashBalance);
                            UserAccountManager.getInstance().updateUserInfo(null);
                            BubbleBalanceStore.save(dataObj.optString("bubble_balance", ""));
                            EventBus.getDefault().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_ROUND_PlAY, adReward));

                            if ("big_red".equals(where)) {
                                HashMap<String, String> extraParams = new HashMap<>();
                                extraParams.put("page_id", getPageId());
                                EventReporter.report("b_play_ad_to_get_red_done", extraParams);
                            }
                            binding.rewardCashRl.setVisibility(View.GONE);
                            mFragment.setUserVisibleHint(true);
                        } catch (Exception e) {
                            Logger.log(TAG, "Exception " + e.getMessage());
                            return;
                        }
                        try {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.POP_MOENY, dataObj.optString("achieve_amount")));
                        } catch (Exception ignored) {
                        }

                    }

                    @Override
                    public void onFailure() {
                    }

                });
            }

            @Override
            public void onError(String message) {
                Logger.log(TAG, "onError " + message);
            }

            @Override
            public void onAdClose(String slotId) {
            }
        }, ad.AdManager.getRewardAdId(), true, null);

    }


    /**
     * First guide step. The swipe animation plays with two repeats, and a tap or its end hides it
     * and opens the claim step.
     */
    private void scrollGuide() { //滑动引导
        if (binding.scrollGuideView == null) {
            return;
        }
        // The visibility check keeps a second call from restarting this step while it is showing.
        if (binding.scrollGuideView.getVisibility() == View.GONE) {
            HashMap<String, String> map = new HashMap<>();
            map.put("index", "4");
            EventReporter.report("u_show_new_guid", map);
            binding.scrollGuideView.setVisibility(View.VISIBLE);
            binding.lottieScrollGuide.setRepeatCount(2);
            binding.lottieScrollGuide.playAnimation();
            binding.lottieScrollGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.scrollGuideView.setVisibility(View.GONE);
                    // 打开弹窗
                    showThreeStep();
                }
            });
            binding.lottieScrollGuide.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animator) {
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animator) {

                    binding.scrollGuideView.setVisibility(View.GONE);
                    // 打开弹窗
                    showThreeStep();
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animator) {
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animator) {
                }
            });
        }
    }

    private void showThreeStep() {
        // Posted to the claim view so that it runs after layout. It circles the claim view;
        // removing the guide, by the highlight tap or a tap anywhere, moves on to showForeStep.
        // Exceptions while building are swallowed and end the flow.
        binding.redGet.post(new Runnable() { //奖励领取引导
            @Override
            public void run() {
                try {
                    int[] location = new int[2];

                    com.app.hubert.guide.model.HighlightOptions highLightInterface = new com.app.hubert.guide.model.HighlightOptions.Builder()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (guideController != null) {
                                        guideController.remove();
                                    }

                                }
                            }).build();
                    com.app.hubert.guide.model.GuidePage guidePage = com.app.hubert.guide.model.GuidePage.newInstance()
                            .addHighLight(binding.redGet, HighLight.Shape.CIRCLE,
                                    RemoteConfig.dpToPx(DPPlayVideoActivity.this, 8), 0, highLightInterface);
                    guidePage.setEverywhereCancelable(true);
                    guidePage.setLayoutRes(R.layout.view_guide_simple_step2_cash);
                    guidePage.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, com.app.hubert.guide.core.Controller guideController) {
                            ImageView icon = view.findViewById(R.id.arrow_icon);
                            // location is never filled, so the layout is placed 120 dp from the
                            // top.
                            view.setY(location[1] + RemoteConfig.dpToPx(DPPlayVideoActivity.this, 120));
                            GuideHelper.setGuideVisible(icon, false);
                        }
                    });

                    guideController = NewbieGuide.with(DPPlayVideoActivity.this)
                            .setLabel("grid_view_guide_3")
                            .alwaysShow(false)
                            .addGuidePage(guidePage)
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onShowed(com.app.hubert.guide.core.Controller controller) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("index", "5");
                                    EventReporter.report("u_show_new_guid", map);
                                }


                                @Override
                                public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                                    showForeStep();
                                }
                            })
                            .show();
                } catch (Exception ignored) {
                }

            }
        });

    }

    private void showForeStep() {
        // Final step: highlights the title bar's left area. Tapping it, or removing the guide,
        // closes this screen, sets the home flag for the withdraw guide and switches the home tab
        // to the withdraw page.
        binding.titleViewTop.binding.titleLeftRl.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int[] location = new int[2];

                    com.app.hubert.guide.model.HighlightOptions highLightInterface = new com.app.hubert.guide.model.HighlightOptions.Builder()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (guideController2 != null) {
                                        guideController2.remove();
                                    }
                                    finish();
                                    HomeActivity.isShowWdGuide = true;
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));
                                }
                            }).build();

                    com.app.hubert.guide.model.GuidePage guidePage = com.app.hubert.guide.model.GuidePage.newInstance()
                            .addHighLight(binding.titleViewTop.binding.titleLeftRl, HighLight.Shape.ROUND_RECTANGLE,
                                    RemoteConfig.dpToPx(DPPlayVideoActivity.this, 0), 0, highLightInterface);
                    guidePage.setEverywhereCancelable(true);
                    guidePage.setLayoutRes(R.layout.view_guide_simple_step_cash);
                    guidePage.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, com.app.hubert.guide.core.Controller guideController) {
                            TextView title = view.findViewById(R.id.step_cash_title_tv);
                            title.setText(Html.fromHtml("点击<font color = '#FF2E16'>提现按钮</font>，即可<font color = '#FF2E16'>提现</font>哦"));
                            ImageView icon = view.findViewById(R.id.arrow_icon);
                            // As in the previous step, location stays {0, 0}, so the y offset is
                            // 80 dp.
                            view.setY(location[1] + RemoteConfig.dpToPx(DPPlayVideoActivity.this, 80));
                            GuideHelper.setGuideVisible(icon, false);
                        }
                    });

                    guideController2 = NewbieGuide.with(DPPlayVideoActivity.this)
                            .setLabel("grid_view_guide_4")
                            .alwaysShow(false)
                            .addGuidePage(guidePage)
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onShowed(com.app.hubert.guide.core.Controller controller) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("index", "6");
                                    EventReporter.report("u_show_new_guid", map);
                                }

                                @Override
                                public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                                    finish();
                                    HomeActivity.isShowWdGuide = true;
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));
                                }

                            })
                            .show();
                } catch (Exception ignored) {
                }

            }
        });
    }

    /**
     * Receives the reward toasts posted by getRedOnly and lookAd. Outside audit mode, a round-play
     * event shows the toast and the fly animation, here passing 0 as the fly amount, unlike
     * startAni.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent event) {
        if (FeatureSwitch.AppConfig.auditMode == 1) {
            return;
        }
        double cash = event.cash;
        if (event.messageCode == LottieRedMessageEvent.LOTTIE_ROUND_PlAY) {
            UnlockAdApi.playCashAnim(DPPlayVideoActivity.this, binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);
            binding.rewardCashToast.rewardCashToastTitle.setText("看剧奖励");
            binding.rewardCashToast.tvToastCash.setText("+" + MoneyFormatter.formatAmount(event.cash, true));

            binding.rewardCashRl.setVisibility(View.VISIBLE);

            UnlockAdApi.playCashFly(DPPlayVideoActivity.this, binding.rlCashAnim, null, binding.titleViewTop.binding.cashImg, null, binding.rewardCashToast.getRoot(), binding.titleViewTop.binding.titleLeftRl, 1, 0, true, null);
        }

        // After an automatic claim, the play clock restarts and the pause sum is zeroed, so the
        // new episode's play time counts from now.
        if (isAutoGetRed) {
            isAutoGetRed = false;
            playStartTime = System.currentTimeMillis();
            playPauseTime = 0;
        }


    }

    /**
     * Starts fetching the marquee list if it is not loaded yet. After a random 25 to 40 s, the
     * first entry is shown for 5 s and then removed. The timer fires once, and the next one starts
     * on the next resume.
     */
    private void startTimer() {
        Logger.log(TAG, "startTimer ");
        if (mMoneyListBeans == null) {
            requestMoneyTxData();
        }
        int time = RandomUtils.randomInt(25, 40);
        Logger.log(TAG, "startTimer time " + time + " mMoneyListBeans " + mMoneyListBeans);
        timer = new CountTimer(time * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.log(TAG, "startTimer onTick " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                Logger.log(TAG, "startTimer onFinish mMoneyListBeans " + mMoneyListBeans);
                stopTimer();
                // The first fetch may still be running when the timer ends; in that case nothing
                // is shown.
                if (mMoneyListBeans == null || mMoneyListBeans.isEmpty()) {
                    return;
                }
                binding.autoItemView2.getRoot().setVisibility(View.VISIBLE);
                Animation in = AnimationUtils.loadAnimation(DPPlayVideoActivity.this, R.anim.top_in);
                Animation out = AnimationUtils.loadAnimation(DPPlayVideoActivity.this, R.anim.top_out);
                ImageView iv = binding.autoItemView2.getRoot().findViewById(R.id.head);

                TextView text = binding.autoItemView2.getRoot().findViewById(R.id.msg);
                // With one entry left, a refetch starts, and its result replaces the list.
                if (mMoneyListBeans.size() == 1) {
                    requestMoneyTxData();
                }
                ScrollData.DataBeans.MoneyListBeans data = mMoneyListBeans.get(0);
                ImageLoader.load(iv, data.getHead(), R.mipmap.grey_ic_launcher);
                String msg = "恭喜 " + data.getName() + " 成功提现" + "<font color = '#FF0000'>" + data.getMoney() + "元</font>";
                text.setText(Html.fromHtml(msg));
                binding.autoItemView2.getRoot().startAnimation(in);
                binding.autoItemView2.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        binding.autoItemView2.getRoot().startAnimation(out);
                        binding.autoItemView2.getRoot().setVisibility(View.GONE);

                    }
                });
                // The shown entry is removed after 5 s, so the next timer shows the following one.
                binding.autoItemView2.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.autoItemView2.getRoot().startAnimation(out);
                        binding.autoItemView2.getRoot().setVisibility(View.GONE);
                        mMoneyListBeans.remove(0);
                    }
                }, 5000L);
            }
        };
        timer.start();
    }

    /**
     * Each successful response replaces the marquee list.
     */
    private void requestMoneyTxData() {
        RedRequestUtil.requestScrollData(new RedRequestUtil.ScrollDataCallback() {
            @Override
            public void onSuccess(List<ScrollData.DataBeans.MoneyListBeans> list) {
                mMoneyListBeans = list;
                Logger.log(TAG, "startTimer requestMoneyTxData mMoneyListBeans " + mMoneyListBeans);
            }
        });
    }


    /**
     * Does nothing when no timer exists; otherwise cancels it and clears the field, so a later
     * startTimer creates a new one.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
