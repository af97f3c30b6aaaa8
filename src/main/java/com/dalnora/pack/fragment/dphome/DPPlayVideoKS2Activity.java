package com.dalnora.pack.fragment.dphome;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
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
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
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
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.dphome.entry.DPTheaterDetailsBean;
import com.dalnora.pack.fragment.dphome.entry.VideoPlayDataDP;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.fragment.task.TaskFragment;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawFragment;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.BubbleBalanceStore;
import com.dalnora.pack.utils.CountTimer;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.GuideHelper;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.RedRequestUtil;
import com.dalnora.pack.utils.UnlockAdApi;
import com.dalnora.pack.utils.ViewAnimUtil;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopChallengeDrawView;
import com.dalnora.pack.utils.pop.view.PopChallengeView;
import com.dalnora.pack.utils.pop.view.PopChallengeingView;
import com.dalnora.pack.utils.pop.view.PopLots1View;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.video.entity.RedData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;
import com.lxj.xpopup.core.BasePopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.ActivityPlayVideoDp2Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.account.UserAccountManager;
import ad.AdManager;
import addialog.AdDialogManager;
import com.dalnora.pack.FeatureSwitch.AppConfig;
import app.dialog.DialogHelper;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import anim.LuckyBagHelper;
import popup.LotsRewardHandler;
import progress.ProgressController;
import progress.ProgressListener;
import sign.SignTimer;
import stats.EventReporter;
import statusbar.StatusBarHelper;

import common.AppContext;
import common.ClickGuard;
import common.Logger;
import common.SpUtils;
import common.ToastUtils2;

/**
 * Registers itself as a UserAccountManager.AccountListener and as an EventBus subscriber in
 * onCreate and removes both in onDestroy, so the account callbacks and the two onMessageEvent
 * handlers below only fire while the screen exists.
 */
public class DPPlayVideoKS2Activity extends AppBaseActivity implements UserAccountManager.AccountListener {

    private static final String TAG = "DPPlayVideoKSActivityTAG";

    public static final int STATE_PAUSE = 6;
    /**
     * videoPlayStart sets state to STATE_PLAYING, and redAnimProgress collects milestones only
     * while state equals it; state starts at 1, so no milestone can be collected before the first
     * play callback of either player.
     */
    public static final int STATE_PLAYING = 5;

    private ActivityPlayVideoDp2Binding binding;

    /**
     * Fragment of the DP drama widget, set by initWidget and null on the KS path; the pause and
     * resume helpers null-check it and drive it through setUserVisibleHint and, in some places,
     * onPause and onResume.
     */
    private Fragment mFragment;
    /**
     * Fragment of the KS content page, set by showContentPage and null on the DP path; callers
     * only test that it exists, because the KS player itself is paused and resumed through the
     * static KsAdSDK current-player calls.
     */
    private Fragment ksFragment;

    /**
     * Seconds between lucky-bag appearances, read in initLucky; -1 turns the bag off and a failed
     * read falls back to 100, which startLuckyShowTime turns into a 100 000 ms delay.
     */
    private  int bag_interval_time;

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Main-thread handler that owns the lucky-bag runnable; startLuckyShowTime posts it and
     * stopLuckyShowTime removes it, so all scheduling of the bag goes through this one handler.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Shows the bag and at once reschedules itself through startLuckyShowTime, so the bag comes
     * back every bag_interval_time seconds until a tap on it stops the timer; any exception thrown
     * while showing is swallowed and then no reschedule happens.
     */
    private final Runnable runnable = new Runnable() {
        public void run() {
            try {
                LuckyBagHelper.getInstance().show(DPPlayVideoKS2Activity.this, binding.layoutLucky, binding.textLuckyTip,binding.layoutRootLucky);
                startLuckyShowTime();
                EventReporter.report("b_lucky_show", new HashMap<>());
            }catch (Exception e){

            }

        }
    };

    // -------------激励视频---------------
    public KsTubePage.RewardCallback mCallback;

    // -------------激励视频---------------

    private static String DRAMA_ID = "dramaId";
    /**
     * Intent extra keys written by startAction and read back in onCreate; the tab name travels
     * under the literal key tabName, and the guide flag is read back with the literal isShowGuide,
     * which matches ISSHOWGUIDE.
     */
    private static String CHANNELTYPE = "channelType";
    private static String INNERDATASTR = "innerDataStr";
    private static String ISSHOWGUIDE = "isShowGuide";
    /**
     * 视频全部ID
     */
    private String dramaId = "";
    /**
     * 快手所需参数
     */
    private String innerDataStr = "";
    /**
     * 频道类型  ks 快手
     */
    private String channelType = "";

    /**
     * 快手短剧
     */
    private KsTubePage mKSTubePage;

    /**
     * Tab name from the launching intent; it is added to the play report as tab_name and to the DP
     * end-of-episode report as tabName.
     */
    private String tabName = "";

    /**
     * Latest res_data from requestData, replaced on every successful load including the refresh
     * started by each episode start; initTheaterInfo guards against null, while initWidget and
     * showContentPage read it directly and so must run after a successful load.
     */
    private DPTheaterDetailsBean.DataDTO.ResDataDTO mDetailBean = null;
    /**
     * 播放位置
     */
    private int current_order = 1;

    /**
     * Reward count from res_data; it is shown in the episode-list dialog, sent with
     * EVENT_UPDATE_RED when leaving, and when it is 0 showBackDialog leaves without any exit
     * dialog.
     */
    private int red_count = 0;

    // 播放起始时间
    private long playStartTime = 0;
    //用于上报时间
    private long playStartTimeReport = 0;
    //用于上报播放是否完成
    private int isPlayCompletion = 0;
    /**
     * Controller of the big-reward highlight built by showThreeStep; it is removed either by a tap
     * on the highlight or automatically at the 10-second mark in redAnimProgress.
     */
    private Controller guideController;
    /**
     * Controller of the withdraw-button highlight built by showForeStep; a tap on the highlighted
     * area removes it, which opens the withdraw page.
     */
    private Controller guideController2;
    /**
     * Guide flag taken from the intent in onCreate; it is read nowhere else in this class.
     */
    private boolean isShowGuide;

    // 当前播放时长 毫秒
    private long playCurTime = 0;
    // 播放时间进度
    private long redProgressCur = 0;
    /**
     * 本集大红包金额
     */
    private int video_level_cash = 100;
    /**
     * 播放状态为5
     */
    public int state = 1;

    /**
     * State of the five milestone icons: 0 pending, 1 collected while playing inside the
     * milestone's window, 2 missed because the window passed uncollected. resetData puts all five
     * back to 0 for each locked episode.
     */
    public int red1 = 0;
    public int red2 = 0;
    public int red3 = 0;
    public int red4 = 0;
    public int red5 = 0;

    /**
     * Round-reward dialog created by getRed; onResume leaves the players paused while it is
     * showing.
     */
    private Dialog adRewardDialog;

    /**
     * Newer-reward dialog created when the big-reward highlight is removed; onResume also keeps
     * the players paused while it is up.
     */
    private Dialog redRewardDialog;


    /**
     * Drama id reported by the last play callback; finishRedStatus copies it into lastDramaId so
     * that a claim made after the next episode has started still names the drama that was watched.
     */
    public String drama_id = "";
    // 是否可以领取
    private boolean isCanGetRed = false;
    /**
     * 是否自动获取到了金额
     */
    private boolean isAutoGetRed = false;
    /**
     * True after a refresh finds the current episode locked; videoPlayStart reads it to show the
     * watch-a-full-episode hint when the user steps to the next episode, and a tap on the claim
     * area clears it.
     */
    private boolean noGetRed = false;
    /**
     * Episode number captured by finishRedStatus; if that reward is still claimable when another
     * episode starts, videoPlayStart claims it automatically with this number.
     */
    private int lastRedOrder = 1;

    /**
     * Counter value at the moment the reward unlocked, passed to the round-reward dialog as the
     * amount to display.
     */
    private int maxMoney = 0;

    /**
     * Popup references that onResume checks to decide whether lifecycle resume may restart
     * playback.
     */
    private PopChallengeView popCview;
    private PopChallengeingView popChallengeingView;
    private BasePopupView pop7dayView;
    private PopChallengeDrawView popChallengeDraw;

    /**
     * Lucky popup from popLucky; its own dismiss callback closes it through this reference.
     */
    private BasePopupView popLuck;

    /**
     * Drama id sent as skit_id by getRed; set by finishRedStatus when the reward unlocks.
     */
    public String lastDramaId = "";
    /**
     * Wraps seekBar and emits the onProgress ticks that drive both reward animations;
     * videoPlayStart gives it the duration in seconds, and the pause and continue paths stop and
     * start it.
     */
    private ProgressController progressUtils;

    /**
     * count is the value shown in cashCountTv, rebuilt on each tick by playAddAnim as bottomCount
     * + progressCount and capped at 100; progressCount grows by one per tick up to 50, and
     * bottomCount gains 10 per collected milestone through progressCash, which holds the milestone
     * amount until the next tick consumes it.
     */
    private int count = 0;
    private int progressCount;
    private int bottomCount;
    private int progressCash = 0;

    /**
     * playPauseTime is the total paused span subtracted from wall-clock watch time,
     * playPauseCurrentTime the start of the latest pause, and playTimeBefore75 the watch time at
     * the last tick below 75 % progress, where setRedProgress switches formulas.
     */
    private long playPauseTime = 0;
    private long playPauseCurrentTime = 0;
    private long playTimeBefore75 = 0;

    /**
     * One entry per episode, where index order-1 holds episode order; initTheaterInfo rebuilds it
     * from the server's unlock list, status 1 means unlocked, and getRed flips an entry to 1
     * locally before the next refresh confirms it.
     */
    private List<VideoPlayDataDP> tempVideoAdList = new ArrayList<>();

    /**
     * isSignRequesting blocks overlapping requestSign calls; isPopChanSuccess, set from
     * finish_challenge_flag in addVideoToHistory, triggers one type-2 challenge popup after the
     * next round-play reward; signStatusTime and signStatusTask record whether a time-limited
     * reward (status 3) or a task (status 1) is open, for the sign badge and its click handler.
     */
    public boolean isSignRequesting;
    public boolean isPopChanSuccess;
    public boolean signStatusTask = false;
    public boolean signStatusTime = false;

    /**
     * Latest sign and task data from requestSign, null until the first successful response;
     * startSignTime and the badge click read it.
     */
    private SignBean.DataDTO mSignBean;

    private CountTimer timer;


    /**
     * The shorter overloads fill the missing arguments with null and false and all end in the full
     * six-argument version.
     */
    public static void startAction(Context context, String dramaId) {
        startAction(context, false, dramaId, null, null, null);
    }

    public static void startAction(Context context, String dramaId, String channelType, String innerDataStr) {
        startAction(context, false, dramaId, channelType, innerDataStr, null);
    }

    public static void startAction(Context context, String dramaId, String channelType, String innerDataStr, String tabName) {
        startAction(context, false, dramaId, channelType, innerDataStr, tabName);
    }

    /**
     * Puts all five extras even when they are null; onCreate reads them back through getExtras
     * without a null check, so the screen should be opened through these methods.
     */
    public static void startAction(Context context, boolean isShowGuide, String dramaId, String channelType, String innerDataStr, String tabName) {
        Intent intent = new Intent(context, DPPlayVideoKS2Activity.class);
        intent.putExtra(DRAMA_ID, dramaId);
        intent.putExtra(CHANNELTYPE, channelType);
        intent.putExtra(INNERDATASTR, innerDataStr);
        intent.putExtra("tabName", tabName);
        intent.putExtra(ISSHOWGUIDE, isShowGuide);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayVideoDp2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both registrations here are undone in onDestroy; updateAccountInfo runs once straight
        // away so the withdraw guide can appear without waiting for an account change callback.
        UserAccountManager.getInstance().addAccountListener(this);
        EventBusHelper.getInstance().register(this);
        updateAccountInfo();
        // getExtras() is dereferenced directly, so the activity needs to be started with extras,
        // as startAction always supplies.
        Bundle bundle = getIntent().getExtras();
        dramaId = bundle.getString(DRAMA_ID);
        channelType = bundle.getString(CHANNELTYPE);
        innerDataStr = bundle.getString(INNERDATASTR);
        tabName = bundle.getString("tabName");
        isShowGuide = getIntent().getBooleanExtra("isShowGuide", false);

        // When the AppConfig flag checked here equals 1, the title bar and the reward views are
        // hidden; the progress listener and the reward-event handler test the same flag and skip
        // their work.
        if (AppConfig.reviewMode == 1) {
            binding.titleViewTop.setVisibility(View.GONE);
            binding.bottomRed.setVisibility(View.GONE);
            binding.redViewRl.setVisibility(View.GONE);
        } else {
            binding.titleViewTop.setVisibility(View.VISIBLE);
        }

        if (!isShowGuide) {
            int spareCount = UserAccountManager.getInstance().spareCount;
        }
        // Opens the episode list with the current unlock states, current episode and red_count;
        // ClickGuard drops rapid repeat taps so only one dialog opens.
        binding.bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                Logger.e(TAG, " setOnClickListener current_order " + current_order);
                DialogHelper.showTvEpisodeListDialogDP(DPPlayVideoKS2Activity.this, tempVideoAdList, current_order,
                        red_count);
            }
        });

        binding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackL();
            }
        });
        // The claim area only acts once finishRedStatus has set isCanGetRed; before that a tap
        // just shows a hint toast and nothing is requested.
        binding.redViewRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCanGetRed) {
                    Toast.makeText(DPPlayVideoKS2Activity.this, "观看精彩内容即可领取大额红包", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The view is hidden before the request so a second tap cannot send another claim,
                // and noGetRed is cleared so the next-episode hint is not shown for an episode
                // already being claimed.
                binding.redViewRl.setVisibility(View.GONE);
                noGetRed = false;
                getRed(current_order);
            }
        });
        // position arrives in seconds and duration is the seconds value given to setDuration by
        // videoPlayStart, so both are scaled to milliseconds before they reach the reward logic.
        progressUtils = new ProgressController(binding.seekBar, new ProgressListener() {
            @Override
            public void onProgress(int progress, long position, long duration) {
                try {
                    // Rewards are skipped and the reward views hidden when the episode list is
                    // empty, current_order lies past the last episode, the episode is already
                    // unlocked, or the AppConfig flag is 1. With 10 episodes, current_order 11 is
                    // caught by the second test before get(10) is reached.
                    if(tempVideoAdList.size() <= 0
                            || current_order >= tempVideoAdList.size() + 1
                            || tempVideoAdList.get(current_order - 1).getStatus() != 0
                            || AppConfig.reviewMode == 1){
                        hideRedView();
                        return;
                    }
                    position = position * 1000;
                    // Watched wall-clock time without pauses: started at 1 000 000 ms, now 1 030
                    // 000 ms, with 4 000 ms paused in total gives 26 000 ms. This can differ from
                    // the player position after seeks, which is why both are tracked.
                    playCurTime = System.currentTimeMillis() - playStartTime - playPauseTime;
                    redAnimProgress(position, progress);
                    // 20 000 ms is the minimum watch time that setRedProgress requires before a
                    // long episode's reward unlocks, and also the point the ring fills by after 75
                    // %.
                    setRedProgress(20 * 1000, progress, position, duration * 1000);
                }catch (Exception e){

                }
            }

            @Override
            public void onSeek(int progress) {
                // Seeks from the bar reach only the DP widget; on the KS path the bar is shown
                // disabled and mIDPWidget stays null, so this returns early.
                if (mIDPWidget == null) {
                    return;
                }
                mIDPWidget.seekTo(progress);
            }

            @Override
            public void onDurationChanged(long duration) {

            }

            @Override
            public void onStopTracking() {

            }
        });
        binding.titleViewTop.setFromPage("b_click_video");
        // requestData(true) loads the episode list and, on success, creates the player widget for
        // the channel type; the widget is created nowhere else.
        requestData(true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.titleViewTop);

        //签到定时器
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.includeSignTime.layoutSignTime);
        // The sign badge icon and its progress bar start hidden; startSignTime shows the icon on
        // the first play or continue callback.
        binding.includeSignTime.imageSign.setVisibility(View.GONE);
        binding.includeSignTime.taskProgress.setVisibility(View.GONE);
        //签到红包
        try {
            // Setting the bar's max to SignTimer's total lets the progress values from SignTimer's
            // callback go straight into setProgress; a failure here is ignored and the bar keeps
            // its default max.
            binding.includeSignTime.taskProgress.setMax(SignTimer.getTotalDuration());
        } catch (Exception e) {

        }
        initLucky();
    }

    private void initLucky() {
        try{
            // The interval comes from the account data in seconds; if reading it throws, the bag
            // falls back to 100 seconds.
            bag_interval_time = UserAccountManager.getInstance().bagIntervalTime;
            Logger.log("bag_interval_time="+bag_interval_time);
        }catch (Exception e){
            bag_interval_time = 100;
        }
        // -1 disables the bag entirely: no timer is started and no click listener is attached.
        if (bag_interval_time == -1) {
            return;
        }
        startLuckyShowTime();
        // A tap cancels the pending timer and hides and clears the bag before the lucky popup
        // shows; the popup's dismiss restarts the timer, so only one bag cycle is ever pending.
        binding.layoutRootLucky.setOnClickListener(view -> {
            try {
                stopLuckyShowTime();
                LuckyBagHelper.getInstance().hide(binding.layoutLucky);
                LuckyBagHelper.getInstance().hide(binding.textLuckyTip);
                LuckyBagHelper.getInstance().clear();
                popLucky();
                EventReporter.report("b_lucky_click", new HashMap<>());
            } catch (Exception e) {

            }
        });
    }

    /**
     * Removes any pending run before posting, so the several callers (the runnable itself, the
     * popup dismiss, initLucky) never stack two schedules; the interval is in seconds, e.g. 30
     * becomes a 30 000 ms delay.
     */
    public void startLuckyShowTime(){
        try{
            if(mHandler==null)return;
            stopLuckyShowTime();
            mHandler.postDelayed(runnable, bag_interval_time*1000);
        }catch (Exception e){

        }
    }


    /**
     * Cancels the pending bag show; safe to call when nothing is posted.
     */
    public void stopLuckyShowTime(){
        try{
            if(mHandler!=null)mHandler.removeCallbacks(runnable);
        }catch (Exception e){
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e(TAG, "onDestroy ");
        // The DP widget is destroyed together with its fragment, because both exist only on the DP
        // path.
        if (mFragment != null) {
            mFragment.onDestroy();
            mIDPWidget.destroy();
        }
        if (ksFragment != null) {
            ksFragment.onDestroy();
        }
        // Releases the KS tube page, which exists only on the KS path.
        if (mKSTubePage != null) {
            mKSTubePage.destroy();
        }
        // The sign timer stops and the reward display is reset, then the EventBus and account
        // registrations from onCreate are removed.
        SignTimer.stop();
        resetData();
        EventBusHelper.getInstance().unregister(this);
        UserAccountManager.getInstance().removeAccountListener(this);
        try {
            if (binding.includeSignTime.layoutSignTime.getAnimation() != null) {
                binding.includeSignTime.layoutSignTime.clearAnimation();
            }
        } catch (Exception e) {

        }
        // Removing the runnable keeps the bag from being shown on a destroyed screen, and the bag
        // views are hidden and cleared.
        stopLuckyShowTime();
        try{
            LuckyBagHelper.getInstance().hide(binding.layoutLucky);
            LuckyBagHelper.getInstance().hide( binding.textLuckyTip);
            LuckyBagHelper.getInstance().clear();
        }catch (Exception e){

        }
    }

    /**
     * Toggles the no-network layout on connectivity broadcasts: hidden when an active network is
     * available, shown when one exists but is unavailable; a null active network leaves the layout
     * as it was, and any exception is only logged.
     */
    BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try {
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if (info != null && info.isAvailable()) {
                        Logger.d(TAG, "netReceiver 1:");
                        binding.layoutNetEmpty.setVisibility(View.GONE);

                    } else if (info != null && !info.isAvailable()) {
                        Logger.d(TAG, "netReceiver 2:");
                        binding.layoutNetEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                Logger.d(TAG, "netReceiver error:" + e.getMessage());
            }

        }
    };

    /**
     * Called from onResume and undone in onPause, so registrations stay paired one to one across
     * the lifecycle.
     */
    private void registerNetworkStatus() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, intentFilter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageCode) {
            // Resumes whichever player exists; other screens post this to restart playback.
            case MessageEvent.EVENT_PLAY_VIDEO:
                playerResume();
                break;
            // The value is the 1-based episode number as text, so Integer.parseInt throws if it is
            // not numeric. The same number goes to the DP widget's setCurrentDramaIndex or the KS
            // page's playSelectPage, and videoPlayStart sets current_order again when that episode
            // reports playing.
            case MessageEvent.JUMP_TV_NUM:
                current_order = Integer.parseInt(messageEvent.value);
                binding.tvNum.setText("第" + current_order + "集");
                if (mIDPWidget != null) {
                    mIDPWidget.setCurrentDramaIndex(current_order);
                }
                if (mKSTubePage != null) {
                    mKSTubePage.playSelectPage(current_order);
                }
                break;
            case MessageEvent.ON_FINISH:
                finish();
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e(TAG, "onPause  ");
        // onResume registers the receiver again.
        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
        }
        // The DP fragment is paused through both onPause and setUserVisibleHint(false); the KS
        // fragment only receives onPause.
        if (mFragment != null) {
            mFragment.onPause();
            mFragment.setUserVisibleHint(false);
        }
        if (ksFragment != null) {
            ksFragment.onPause();
        }
        // Timer and barrage stop while the screen is hidden; startSignTime restarts the timer on
        // the next play or continue callback.
        SignTimer.stop();
        binding.barrageView.pause();
        // A visible withdraw guide title is dismissed and the barrage restored, so the overlay
        // does not remain when the user comes back.
        if (binding.guideTitle.getRoot().getVisibility() == View.VISIBLE) {
            binding.guideTitle.getRoot().setVisibility(View.GONE);
            binding.barrageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.e(TAG, "onResume ");
        initImmersionBar();
        // Pairs with the unregister in onPause, so the receiver is live exactly while the screen
        // is resumed.
        registerNetworkStatus();
        // BARRAGE_SWITCH defaults to true, so the barrage shows and starts unless it has been
        // switched off.
        if (SpUtils.getBoolean("BARRAGE_SWITCH", true)) {
            binding.barrageView.setVisibility(View.VISIBLE);
            binding.barrageView.start();
        } else {
            binding.barrageView.setVisibility(View.GONE);
        }

        // If any challenge, challenge-draw, newer-reward or round-reward popup is up, the
        // fragments are not resumed here, so lifecycle resume does not restart playback behind the
        // dialog.
        boolean popupShowing = (popChallengeingView != null && popChallengeingView.isShow())
                || (popCview != null && popCview.isShow())
                || (popChallengeDraw != null && popChallengeDraw.isShow())
                || (redRewardDialog != null && redRewardDialog.isShowing())
                || (adRewardDialog != null && adRewardDialog.isShowing());

        if (!popupShowing) {
            if (mFragment != null) {
                mFragment.onResume();
                mFragment.setUserVisibleHint(true);
            }
            if (ksFragment != null) {
                ksFragment.onResume();
            }
        }
        // Sign and task info is refreshed on every resume, for example after coming back from the
        // task page; requestSign itself refuses a call while one is still in flight.
        requestSign();
    }

    /**
     * 大红包进度播放
     *
     * @param currentPosition 当前值 毫秒
     * @param index           播放进度
     */
    private void redAnimProgress(long currentPosition, int index) {
        // Small icons mark a collected milestone; the big pair loaded further down marks a missed
        // one.
        Drawable isGetRed1 = getResources().getDrawable(R.drawable.icon_red_1);
        Drawable isGetRed2 = getResources().getDrawable(R.drawable.bg_red_1);
        // The first milestone is time based: it fires only on a tick whose whole-second position
        // equals 5 (5 000 to 5 999 ms) while playing, so a tick that skips that second never
        // collects it and it is marked missed once the position reaches 8 s.
        if (state == STATE_PLAYING && currentPosition / 1000 == 5 && red1 == 0) {
            redAnim(binding.red1, binding.redGet);
            red1 = 1;
            binding.red1.setCompoundDrawablesWithIntrinsicBounds(null, isGetRed1, null, isGetRed2);
            setTextAnim(10, binding.redTvCashBig);
            progressCash = 10;
            // With additionalEnvelopeFlag 0 the first milestone also shows the big-reward icon and
            // its highlight guide.
            if (UserAccountManager.getInstance().additionalEnvelopeFlag == 0) {
                binding.bigRed.setVisibility(View.VISIBLE);
                showThreeStep();
            }
        }
        // At the 10 s mark the highlight is withdrawn automatically if it is still up and the user
        // has not tapped it, and an auto-dismiss event is reported.
        if (state == STATE_PLAYING && currentPosition / 1000 == 10 && binding.bigRed.getVisibility() == View.VISIBLE) {
            if (binding.bigRed.getVisibility() == View.VISIBLE) {
                if (guideController != null) {
                    guideController.remove();
                }
                EventReporter.report("u_show_new_guid_auto", null);
                binding.bigRed.setVisibility(View.GONE);
            }
        }

        // Milestones two to five use progress windows three points wide: 20 to 22, 34 to 36, 54 to
        // 56 and 74 to 76. Each collection flies an icon, floats a +10 text and queues 10 in
        // progressCash for the bottom counter.
        if (state == STATE_PLAYING && (index >= 20 && index < 23) && red2 == 0) {
            redAnim(binding.red2, binding.redGet);
            red2 = 1;
            binding.red2.setCompoundDrawablesWithIntrinsicBounds(null, isGetRed1, null, isGetRed2);
            setTextAnim(10, binding.redTvCashBig);
            progressCash = 10;
        }
        if (state == STATE_PLAYING && (index >= 34 && index < 37) && red3 == 0) {
            redAnim(binding.red3, binding.redGet);
            red3 = 1;
            binding.red3.setCompoundDrawablesWithIntrinsicBounds(null, isGetRed1, null, isGetRed2);
            setTextAnim(10, binding.redTvCashBig);
            progressCash = 10;
        }
        if (state == STATE_PLAYING && (index >= 54 && index < 57) && red4 == 0) {
            redAnim(binding.red4, binding.redGet);
            red4 = 1;
            binding.red4.setCompoundDrawablesWithIntrinsicBounds(null, isGetRed1, null, isGetRed2);
            setTextAnim(10, binding.redTvCashBig);
            progressCash = 10;
        }
        if (state == STATE_PLAYING && (index >= 74 && index < 77) && red5 == 0) {
            redAnim(binding.red5, binding.redGet);
            red5 = 1;
            binding.red5.setCompoundDrawablesWithIntrinsicBounds(null, isGetRed1, null, isGetRed2);
            setTextAnim(10, binding.redTvCashBig);
            progressCash = 10;
        }

        Drawable redBig1 = getResources().getDrawable(R.drawable.icon_red_1_big);
        Drawable redBig2 = getResources().getDrawable(R.drawable.bg_red_1_big);
        // Missed pass: a still-pending milestone whose window lies behind the position (position
        // at least 8 s, or progress above 23, 37, 57 or 77) becomes 2 and shows the big icon. A
        // seek from 10 % to 40 % turns both red2 and red3 to 2; at exactly 23 % red2 is neither
        // collected nor missed.
        if (currentPosition / 1000 > 7 && red1 == 0) {
            red1 = 2;
            binding.red1.setCompoundDrawablesWithIntrinsicBounds(null, redBig1, null, redBig2);
        }
        if (index > 23 && red2 == 0) {
            red2 = 2;
            binding.red2.setCompoundDrawablesWithIntrinsicBounds(null, redBig1, null, redBig2);
        }
        if (index > 37 && red3 == 0) {
            red3 = 2;
            binding.red3.setCompoundDrawablesWithIntrinsicBounds(null, redBig1, null, redBig2);
        }
        if (index > 57 && red4 == 0) {
            red4 = 2;
            binding.red4.setCompoundDrawablesWithIntrinsicBounds(null, redBig1, null, redBig2);
        }
        if (index > 77 && red5 == 0) {
            red5 = 2;
            binding.red5.setCompoundDrawablesWithIntrinsicBounds(null, redBig1, null, redBig2);
        }
    }

    /**
     * Switches the ring to the claim animation and freezes the reward: the current count becomes
     * maxMoney, and drama_id and current_order are copied into lastDramaId and lastRedOrder so a
     * later claim still names this episode. Setting isCanGetRed stops setRedProgress from calling
     * playAniming on later ticks.
     */
    private void finishRedStatus() {
        binding.redGet.setVisibility(View.VISIBLE);
        binding.redProgress.setVisibility(View.GONE);
        binding.redGet.setImageAssetsFolder("red_get/images");
        binding.redGet.setAnimation("red_get/data.json");
        binding.redGet.setRepeatCount(1);
        binding.cashCountTv.setText("" + count);
        maxMoney = count;
        lastDramaId = drama_id;
        lastRedOrder = current_order;
        binding.redGet.playAnimation();
        isCanGetRed = true;
    }

    /**
     * Hides the claim area, the bottom strip and all five milestone icons; used for unlocked
     * episodes and whenever the onProgress guards fail.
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
     * 进度条播放时动画
     */
    private void playAniming(long currentPosition, long maxPosition) {
        // Shows the ring in place of the claim animation on every tick before unlock, then
        // advances the bottom counter.
        binding.redGet.setVisibility(View.INVISIBLE);
        binding.redProgress.setVisibility(View.VISIBLE);
        playAddAnim(currentPosition, maxPosition);
    }

    /**
     * 播放时是否累计进度
     */
    private void playAddAnim(long currentPosition, long maxPosition) {
        // A zero position, as before playback reports progress, leaves the counter untouched.
        binding.redGet.setVisibility(View.INVISIBLE);
        if (currentPosition == 0) {
            return;
        }
        int oneCount = video_level_cash / 2;
        count = 0;
        // progressCount rises by one per tick up to 50 regardless of whether a milestone was
        // collected in the same tick.
        if (progressCount < 50) {
            progressCount = progressCount + 1;
        }
        // A queued milestone amount moves into bottomCount in one step; a tick without one floats
        // a +1 text while progressCount is still under 50.
        if (progressCash > 0) {
            bottomCount = bottomCount + progressCash;
            progressCash = 0;
        } else if (progressCount < 50) {
            int progressNow = Integer.parseInt(binding.cashCountTv.getText().toString());
            setTextAnim(1, binding.redTvCash);
        }
        // Three milestones (bottomCount 30) and 18 ticks give 48; five milestones and 50 ticks
        // reach exactly the cap of 100.
        count = bottomCount + progressCount;
        if (count > 100) {
            count = 100;
        }
        binding.cashCountTv.setText("" + count);
    }


    /**
     * 大红包进度条播放
     *
     * @param currentPosition 播放值
     * @param maxPosition     最大值
     */
    private void setRedProgress(int endTime, int index, long currentPosition, long maxPosition) {
        // The ring level runs 0 to 10000, the Drawable level range, and is only updated once
        // progress and duration are both above zero.
        if (index > 0 && maxPosition > 0) {
            // Below 75 % progress the ring tracks watch time against 75 % of the duration: for a
            // 60 000 ms episode with 22 500 ms watched, 10000*22500*100/(75*60000) = 5000, half
            // full. playTimeBefore75 keeps the last such watch time for the next phase.
            if (index < 75) {
                redProgressCur = (int) ((10000 * playCurTime * 100) / (75L * maxPosition));
                playTimeBefore75 = playCurTime;
            } else if (index >= 75) {
                if (playCurTime < endTime) {
                    try {
                        redProgressCur = (int) (redProgressCur + ((playCurTime - playTimeBefore75) * (10000 - redProgressCur) / (endTime - playTimeBefore75)));
                    } catch (Exception e) {
                        redProgressCur = 10000;
                    }
                } else {
                    redProgressCur = 10000;
                }
            } else {
                redProgressCur = 10000;
            }
            int level = (int) redProgressCur;
            binding.redProgress.getBackground().setLevel(level);
        }
        // Unlock rule: an episode at least endTime long needs endTime of watch time, a position of
        // at least endTime and more than 75 % of the duration, so a 60 s episode needs 20 s
        // watched and a position past 45 s. Shorter episodes need only the 75 % position. The
        // isAnimating check avoids restarting a running claim animation.
        if (maxPosition >= endTime) {
            if (playCurTime >= endTime && currentPosition >= endTime && ((100 * currentPosition) / maxPosition) > 75
                    && !binding.redGet.isAnimating()) {
                finishRedStatus();
            } else if (!isCanGetRed) {
                playAniming(currentPosition, maxPosition);
            }
        } else {
            if (maxPosition > 0 && ((100 * currentPosition) / maxPosition) > 75 && !binding.redGet.isAnimating()) {
                finishRedStatus();
            } else if (!isCanGetRed) {
                playAniming(currentPosition, maxPosition);
            }

        }
    }

    /**
     * Puts the done icon pair on a milestone view; resetData applies it to all five as their
     * starting look.
     */
    private void setRedStatu(TextView view) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_red_1_get), null,
                getResources().getDrawable(R.drawable.bg_red_1_done));
    }

    /**
     * Resets the ring, claim animation, timing fields and milestone states for a fresh episode;
     * count, bottomCount and progressCount are not touched here, and initTheaterInfo zeroes them
     * just before calling this.
     */
    private void resetData() {
        binding.redGet.setVisibility(View.GONE);
        binding.redProgress.setVisibility(View.VISIBLE);
        binding.redProgress.getBackground().setLevel(0);
        binding.cashCountTv.setText("0");
        // Clearing playPauseTime and playPauseCurrentTime restarts the paused-time tally, so
        // paused spans from an earlier episode no longer reduce playCurTime.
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
        //重置按钮
        setRedStatu(binding.red1);
        setRedStatu(binding.red2);
        setRedStatu(binding.red3);
        setRedStatu(binding.red4);
        setRedStatu(binding.red5);
    }

    @Override
    public void accountStateChange() {
        Logger.e(TAG, "accountStateChange");
    }

    @Override
    public void updateAccountInfo() {
        Logger.e(TAG, "updateAccountInfo");
        if (UserAccountManager.getInstance().additionalEnvelopeFlag == 0 && UserAccountManager.getInstance().getCashBalance() >= 10) {
            if (SpUtils.getBoolean("key_is_first_newer_guide", false)) {
                showForeStep();

            }
        }
    }

    @Override
    public void updatePublicMsg() {
        Logger.e(TAG, "updatePublicMsg");
    }

    @Override
    public void addMoneyListener() {
        Logger.e(TAG, "addMoneyListener");
        if (UserAccountManager.getInstance().additionalEnvelopeFlag == 0 && UserAccountManager.getInstance().getCashBalance() >= 10) {
            if (SpUtils.getBoolean("key_is_first_newer_guide", false)) {
                showForeStep();

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent event) {
        // With the AppConfig flag at 1 no reward toast or animation is shown.
        if (AppConfig.reviewMode == 1) {
            return;
        }
        // value starts as the event's cash, but each handled code below sets it to 0.0, so for
        // those codes playCashFly receives 0 and the amount appears only in the toast text; any
        // other code passes event.cash through.
        double value = event.cash;
        UnlockAdApi.playCashAnim(this, binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);
        switch (event.messageCode) {
            case LottieRedMessageEvent.LOTTIE_LUCKY_2:
                binding.rewardCashToast.rewardCashToastTitle.setText("福袋奖励");
                binding.rewardCashToast.tvToastCash.setText("+" + MoneyFormatter.formatAmount(event.cash, true));
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                value = 0.0;
                break;
            case LottieRedMessageEvent.LOTTIE_ROUND_PlAY:
                binding.rewardCashToast.rewardCashToastTitle.setText("看剧奖励");
                binding.rewardCashToast.tvToastCash.setText("+" + MoneyFormatter.formatAmount(event.cash, true));
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                try {
                    // After a round-play reward under draw rule s2, a challenge completion flagged
                    // by addVideoToHistory brings up the type-2 challenge 1 200 ms later with the
                    // player paused; isPopChanSuccess is cleared inside, so it shows once per
                    // flag, and accepting starts a challenge rewarded ad.
                    if ("s2".equals(UserAccountManager.getInstance().getDrawRuleFlag())
                            && isPopChanSuccess) {
                        binding.rewardCashRl.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isPopChanSuccess = false;
                                playerPause();
                                popCview = LotsRewardHandler.showChallenge(DPPlayVideoKS2Activity.this, PopChallengeView.CHALLENGE_TYPE_2, new PopChallengeView.ChallengeListener() {
                                    @Override
                                    public void onDismiss() {

                                    }

                                    @Override
                                    public void onAccept() {
                                        lookAd("challenge");
                                        popCview.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {

                                    }

                                });
                            }
                        }, 1200);
                    }
                } catch (Exception e) {
                }
                value = 0.0;
                break;
            // A newer reward also brings up the withdraw-button guide after the toast.
            case LottieRedMessageEvent.NEWER_REWARD:
                binding.rewardCashToast.rewardCashToastTitle.setText("看剧奖励");
                binding.rewardCashToast.tvToastCash.setText("+" + MoneyFormatter.formatAmount(event.cash, true));
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                showForeStep();
                value = 0.0;
                break;
        }
        UnlockAdApi.playCashFly(this, binding.rlCashAnim, null, binding.titleViewTop.binding.cashImg, null,
                binding.rewardCashToast.getRoot(), binding.titleViewTop.binding.titleLeftRl, 1, value, true, null);
        // After an automatic claim, started in videoPlayStart, the watch-time base restarts, so
        // the new episode's watch time is measured from this moment with no paused time carried
        // over.
        if (isAutoGetRed) {
            isAutoGetRed = false;
            //播放时间重置
            playStartTime = System.currentTimeMillis();
            playPauseTime = 0;
        }

    }

    /**
     * 中间的红包奖励,点击领取
     */
    public void getRed(int index) {
        // skit_id is lastDramaId from finishRedStatus, while count is the episode passed in:
        // current_order for a tap on the claim area or lastRedOrder for an automatic claim.
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", "" + lastDramaId);
        params.put("count", index);
        String log = new Gson().toJson(params);
        // business_data is the AES-encrypted JSON when AppConfig.encryptEnabled is set and plain
        // JSON otherwise; the other requests with parameters in this class build it the same way.
        String json = AppConfig.encryptEnabled ? AesUtils.encrypt(log) : new Gson().toJson(params);
        RetrofitHttpManager.post("https://api.shortplay.example/video/win_reward")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        Logger.e("task", "task rewardCoin=" + data);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int code = jsonObject.optInt("code");
                            // Only code 1 goes on; any other code, or an exception caught below,
                            // leaves the local unlock state and the players as they were.
                            if (code == 1) {
                                UserAccountManager.getInstance().updateUserInfo(null);
                                RedData redData = GsonUtils.getGson().fromJson(data, RedData.class);
                                Logger.d(TAG, "getRed= ");
                                // A dialog is shown only when show_big_red_info and its
                                // only_level_cash are present; otherwise the players are resumed
                                // and nothing is unlocked locally.
                                if (redData != null && redData.getData().getShow_big_red_info() != null
                                        && redData.getData().getShow_big_red_info().getOnly_level_cash() != null) {
                                    if (isAutoGetRed) {
                                        // When the claim is automatic, current_order may
                                        // already point to the new episode, so the claimed
                                        // episode (index) is marked unlocked.
                                        tempVideoAdList.get(index - 1).setStatus(1);
                                    } else {
                                        tempVideoAdList.get(current_order - 1).setStatus(1);
                                    }
                                    // The claim is consumed here so neither the tap handler nor
                                    // videoPlayStart can claim it again, and the players pause for
                                    // the dialog.
                                    isCanGetRed = false;
                                    if (mFragment != null) {
                                        mFragment.setUserVisibleHint(false);
                                    }
                                    if (ksFragment != null) {
                                        KsAdSDK.pauseCurrentPlayer();
                                    }
                                    Map<String, String> params = new HashMap<>();
                                    params.put("video_id", "" + drama_id);
                                    // The report names the title at current_order, while the
                                    // history call records the claimed episode number with
                                    // is_record 1.
                                    params.put("video_name", tempVideoAdList.get(current_order - 1).getTitle());
                                    params.put("play_count", "" + current_order);
                                    params.put("page_id", "p_video");
                                    addVideoToHistory(tempVideoAdList.get(index - 1).getTv_id(), index, 1);
                                    EventReporter.report("b_play_red_report", params);
                                    // The dialog shows maxMoney. Its primary action takes the
                                    // reward directly through getRedOnly unless show_force_video
                                    // requires an ad, in which case it starts a force_round ad;
                                    // the secondary action always goes through a big_red rewarded
                                    // ad.
                                    adRewardDialog = DialogHelper.showRoundRewardDialog(DPPlayVideoKS2Activity.this, redData, maxMoney, new DialogHelper.RewardActionListener() {
                                        @Override
                                        public void onRewardPrimary() {
                                            if (redData != null && redData.getData().isShow_force_video()) {
                                                lookAd("force_round");
                                            } else {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("page_id", "p_video");
                                                EventReporter.report("b_play_only_to_get_red", params);
                                                getRedOnly(redData);
                                            }
                                        }

                                        @Override
                                        public void onRewardSecondary() {
                                            Map<String, String> params = new HashMap<>();
                                            params.put("page_id", "p_video");
                                            EventReporter.report("b_play_ad_to_get_red", params);
                                            lookAd("big_red");
                                        }
                                    });
                                } else {
                                    if (mFragment != null) {
                                        mFragment.setUserVisibleHint(true);
                                    }
                                    if (ksFragment != null) {
                                        KsAdSDK.resumeCurrentPlayer();
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 播放红包关闭时调用
     *
     * @param redData 红包弹框数据
     */
    public void getRedOnly(RedData redData) {
        // Settles the pending reward without a rewarded ad; unlike the other requests it sends no
        // business_data.
        RetrofitHttpManager.post("https://api.shortplay.example/video/win_submit")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        Logger.e("task", "getRedOnly=" + data);
                        try {
                            JSONObject json = new JSONObject(data);
                            int code = json.optInt("code");
                            JSONObject object = json.optJSONObject("data");
                            if (code == 1) {
                                boolean guide = object.optBoolean("guide");
                                double cashBalance = object.optDouble("cash_balance");
                                double cashReward = object.optDouble("cash_reward");
                                UserAccountManager.getInstance().updateUserInfo(null);
                                // A guide flag in the response tells other screens to start their
                                // guide through the GUIDE event.
                                if (guide) {
                                    EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.GUIDE));
                                }

                                // With show_force_video the force_round ad takes over, and lookAd
                                // resumes playback after a successful unlock; otherwise playback
                                // resumes here and the round-play event drives the cash toast
                                // handled by this activity.
                                if (redData != null && redData.getData().isShow_force_video()) {
                                    lookAd("force_round");
                                } else {
                                    if (mFragment != null) {
                                        mFragment.setUserVisibleHint(true);
                                    }
                                    if (ksFragment != null) {
                                        KsAdSDK.resumeCurrentPlayer();
                                    }
                                    binding.rewardCashRl.setVisibility(View.GONE);
                                    EventBusHelper.getInstance().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_ROUND_PlAY, cashReward));
                                }
                                // The draw popup wins over the challenge popup when both flags are
                                // set, and popLots and popChallenge1 each check the draw-rule flag
                                // again before showing anything.
                                boolean eject_draw_window_flag = object.optBoolean("eject_draw_window_flag");
                                boolean eject_challenge_window_flag = object.optBoolean("eject_challenge_window_flag");
                                if (eject_draw_window_flag) {
                                    popLots();
                                } else if (eject_challenge_window_flag) {
                                    popChallenge1();
                                }
                                // The achieved amount is broadcast through POP_MOENY after every
                                // successful settle, including the ad path.
                                EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.POP_MOENY, object.optString("achieve_amount")));
                            }
                        } catch (Exception e) {

                        }


                    }
                });
    }

    /**
     * Loads the drama's details and unlock list; isLogin true only for the first load from
     * onCreate, false for the refresh started on each episode start.
     */
    private void requestData(boolean isLogin) {
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", dramaId);
        String log = new Gson().toJson(params);
        String json = AppConfig.encryptEnabled ? AesUtils.encrypt(log) : new Gson().toJson(params);
        RetrofitHttpManager.post("https://api.shortplay.example/video/video")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e(TAG, "requestData=onError=" + e.getMessage());
                        // retryRequest allows a single retry for the whole lifetime of the
                        // activity, shared by transport errors, a missing data object and non-1
                        // codes; later failures are only logged or shown as a toast.
                        if (retryRequest) {
                            requestData(true);
                            retryRequest = false;
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        Logger.log("requestData=onSuccess=" + data);
                        if (data != null) {
                            DPTheaterDetailsBean detailsResponse = GsonUtils
                                    .fromJson(data, new TypeToken<DPTheaterDetailsBean>() {
                                    }.getType());
                            if (detailsResponse.getCode() == 1) {
                                if (detailsResponse.getData() != null) {
                                    if (detailsResponse.getData().getRes_data() != null) {
                                        mDetailBean = detailsResponse.getData().getRes_data();
                                        // Only the first load takes the server's resume episode,
                                        // with 0 meaning episode 1; refreshes keep the
                                        // current_order set by the play callback.
                                        if (isLogin) {
                                            current_order = detailsResponse.getData().getRes_data().getPlay_count() != 0 ? detailsResponse.getData().getRes_data().getPlay_count() : 1;
                                        }
                                        red_count = detailsResponse.getData().getRes_data().getRed_count();
                                        //全部集数 已完结 |  共xxx集
                                        binding.countNum.setText("已完结" + " | " + "共" + mDetailBean.getTotal() + "集");
                                        binding.titleBottom.setText(mDetailBean.getTitle());
                                        binding.title.setText(mDetailBean.getTitle());
                                        // isLogin is passed on so only the first load creates the
                                        // player widget.
                                        initTheaterInfo(mDetailBean, isLogin);
                                    }
                                } else {
                                    if (retryRequest) {
                                        requestData(true);
                                        retryRequest = false;
                                    }
                                }
                            } else {
                                ToastUtils2.show(DPPlayVideoKS2Activity.this, detailsResponse.getMessage(), Toast.LENGTH_SHORT);
                                if (retryRequest) {
                                    requestData(true);
                                    retryRequest = false;
                                }
                            }
                        }
                    }
                });
    }

    private boolean retryRequest = true;
    //头条短剧对象
    private IDPWidget mIDPWidget;
    public int ceshi = 1;
    public int a = 1;

    /**
     * @param detailBean 剧场信息
     * @param isLogin    首次加载时初始化播放器
     */
    public void initTheaterInfo(DPTheaterDetailsBean.DataDTO.ResDataDTO detailBean, boolean isLogin) {
        // Nothing is rebuilt without a loaded detail bean.
        if (mDetailBean == null) {
            return;
        }
        // Builds a new list of total entries for positions 1..total, each copying the drama-level
        // fields from detailBean; only the status differs between entries.
        tempVideoAdList = new ArrayList<>();
        for (int i = 1; i < mDetailBean.getTotal() + 1; i++) {
            VideoPlayDataDP videoExBean = new VideoPlayDataDP();
            videoExBean.setPlay_count(current_order);
            videoExBean.setCover_image(detailBean.getCover_image());
            videoExBean.setIs_collect(detailBean.getCollect_skits_status());
            videoExBean.setTitle(detailBean.getTitle());
            videoExBean.setRed_count(detailBean.getRed_count());
            videoExBean.setTv_id(detailBean.getTv_id());
            videoExBean.setTv_type(detailBean.getTv_type());
            videoExBean.setTotal(detailBean.getTotal());
            videoExBean.setPosition(i);
            videoExBean.setUnlock_list(detailBean.getUnlock_list());
            // Status becomes 1 when the position appears in unlock_list; the loop writes 0 on each
            // mismatch until a match breaks out, so with an empty unlock_list setStatus is not
            // called. If the current episode is one of the unlocked ones, the reward area is
            // hidden.
            for (int k = 0; k < detailBean.getUnlock_list().size(); k++) {
                if (i == detailBean.getUnlock_list().get(k)) {
                    videoExBean.setStatus(1);
                    if (current_order == detailBean.getUnlock_list().get(k)) {
                        binding.redViewRl.setVisibility(View.GONE);
                        binding.bottomRed.setVisibility(View.GONE);
                    }
                    break;
                } else {
                    videoExBean.setStatus(0);
                }
            }
            tempVideoAdList.add(videoExBean);
        }
        // current_order must lie within 1..total here. A locked current episode restarts the whole
        // reward display: counters zeroed, resetData run, and noGetRed set so that moving to the
        // next episode without claiming shows a hint.
        if (tempVideoAdList.get(current_order - 1).getStatus() == 0 && AppConfig.reviewMode != 1) {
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
            noGetRed = true;
        } else {
            noGetRed = false;
            hideRedView();
        }
        // The player widget is created only on the first load. The channel type picks between the
        // KS tube page and the DP drama widget, and both are placed in the same fl_container
        // container.
        if (isLogin) {
            // On the first load noGetRed is cleared, so the first play callback never shows the
            // hint; the refresh started by that play callback sets it again for a locked episode.
            noGetRed = false;
            if ("ks".equals(channelType)) {
                // On the KS path the seek bar is only a read-only progress display; on the DP path
                // it is hidden.
                binding.seekBar.setVisibility(View.VISIBLE);
                binding.seekBar.setEnabled(false);
                initKSWidget();
                binding.buttonView.setVisibility(View.VISIBLE);
            } else {
                binding.seekBar.setVisibility(View.GONE);
                initWidget();
                binding.buttonView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Pages through requestTube 30 items at a time starting at page, appending into mTubeList and
     * calling itself again while hasMore is true; an error stops the paging with a log entry.
     */
    public void requestAllData() {
        mKSTubePage.requestTube(page, 30, new KSTubeLoadListener() {
            @Override
            public void onSuccess(KSTubeResult ksTubeResult) {
                Logger.log("requestAllData=onSuccess" + GsonUtils.toJson(ksTubeResult));
                mTubeList.addAll(ksTubeResult.tubeList);
                if (ksTubeResult.hasMore) {
                    page++;
                    requestAllData();
                } else {
                    String result = GsonUtils.toJson(mTubeList);

                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                Logger.log("requestAllData=onError" + msg);
            }
        });
    }

    /**
     * Paging state for requestAllData; page advances after each page that reports more.
     */
    List<KSTubeChannelData> mTubeList = new ArrayList<>();
    int page = 1;

    public void initWidget() {
        // The widget is created once per activity; later calls return without touching it.
        if (mIDPWidget != null) {
            return;
        }
        DPWidgetDramaDetailParams dramaDetailParams = DPWidgetDramaDetailParams.obtain();
        DPDramaDetailConfig config =
                DPDramaDetailConfig.obtain("specific");
        config.mInfiniteScrollEnabled = false;
        config.bottomOffset(30);
        config.hideMore(true);
        config.hideLeftTopTips(true, null);
        // Long.parseLong is not guarded here, so the DP path needs a numeric dramaId, while the KS
        // path in showContentPage leaves the tube id unset for a non-numeric one.
        dramaDetailParams.id = Long.parseLong(dramaId);
        // Opens at the server's resume episode, or episode 1 when that is 0.
        dramaDetailParams.index = mDetailBean.getPlay_count() != 0 ? mDetailBean.getPlay_count() : 1;
        config.listener(new IDPDramaListener() {

            // Returning false lets each episode play without a block from the widget.
            @Override
            public boolean isNeedBlock(DPDrama dpDrama, int index,
                                       @Nullable Map<String, Object> extraInfo) {
                return false;
            }

            @Override
            public void onDPClose() {
                super.onDPClose();
                Logger.d(TAG, "onDPClose = ");
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                super.onDPRequestStart(extraInfo);
                Logger.d(TAG, "onDPRequestStart = ");
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
                Logger.d(TAG, "onDPRequestSuccess = ");
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
                Logger.d(TAG, "onDPRequestFail = ");
            }

            @Override
            public void onDramaSwitch(@Nullable Map<String, Object> extraInfo) {

            }

            // Reports the episode being left, using playStartTimeReport and isPlayCompletion as
            // last set by videoPlayStart and onDPVideoCompletion; before the first play
            // playStartTimeReport is 0 and nothing is sent.
            @Override
            public void onDPPageChange(int index, Map<String, Object> extraInfo) {
                super.onDPPageChange(index, extraInfo);
                Logger.d(TAG, "onDPPageChange playStartTimeReport " + playStartTimeReport);
                try {
                    if (playStartTimeReport > 0) {
                        Map<String, String> params = new HashMap<>();
                        params.put("video_id", "" + drama_id);
                        params.put("video_name", tempVideoAdList.get(current_order - 1).getTitle());
                        params.put("play_count", "" + current_order);
                        params.put("isPlayCompletion", "" + isPlayCompletion);
                        params.put("play_time", "" + (System.currentTimeMillis() - playStartTimeReport));
                        params.put("page_id", "p_video");
                        params.put("tabName", tabName);
                        EventReporter.report("b_play_end_report", params);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void showAdIfNeeded(DPDrama drama, Callback cb, @Nullable Map<String, Object> extraInfo) {
                super.showAdIfNeeded(drama, cb, extraInfo);
            }

            @Override
            public void onDPVideoOver(Map<String, Object> extraInfo) {
                super.onDPVideoOver(extraInfo);
                Logger.d(TAG, "onDPVideoOver = ");
                SignTimer.stop();
            }

            // Pause, continue and play go to the same handlers as the KS video listener, so the
            // reward and timer logic is shared by both players.
            @Override
            public void onDPVideoPause(Map<String, Object> extraInfo) {
                super.onDPVideoPause(extraInfo);
                videoPlayPause();

            }

            @Override
            public void onDPVideoContinue(Map<String, Object> extraInfo) {
                super.onDPVideoContinue(extraInfo);
                videoPlayContinue();
            }

            // Marks the current episode as watched to the end for the next end-of-episode report;
            // videoPlayStart clears it.
            @Override
            public void onDPVideoCompletion(Map<String, Object> extraInfo) {
                super.onDPVideoCompletion(extraInfo);
                Logger.d(TAG, "onDPVideoCompletion = ");
                isPlayCompletion = 1;
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> extraInfo) {
                super.onDPVideoPlay(extraInfo);
                videoPlayStart(extraInfo);
            }

            // Keeps the progress controller in step with seeks made inside the widget.
            @Override
            public void onDPSeekTo(int duration, long to) {
                super.onDPSeekTo(duration, to);
                progressUtils.seekTo(to);
            }

        }).adListener(new IDPAdListener() {

            // The ad callbacks here only forward to the default implementations.
            @Override
            public void onDPAdRequest(Map<String, Object> extraInfo) {
                super.onDPAdRequest(extraInfo);
            }

            @Override
            public void onDPAdRequestSuccess(Map<String, Object> extraInfo) {
                super.onDPAdRequestSuccess(extraInfo);
            }

            @Override
            public void onDPAdRequestFail(int code, String msg, Map<String, Object> extraInfo) {
                super.onDPAdRequestFail(code, msg, extraInfo);
            }

            @Override
            public void onDPAdFillFail(Map<String, Object> extraInfo) {
                super.onDPAdFillFail(extraInfo);
            }

            @Override
            public void onDPAdShow(Map<String, Object> extraInfo) {
                super.onDPAdShow(extraInfo);
            }

            @Override
            public void onDPAdClicked(Map<String, Object> extraInfo) {
                super.onDPAdClicked(extraInfo);
            }

            @Override
            public void onDPAdPlayStart(Map<String, Object> extraInfo) {
                super.onDPAdPlayStart(extraInfo);
            }

            @Override
            public void onDPAdPlayPause(Map<String, Object> extraInfo) {
                super.onDPAdPlayPause(extraInfo);
            }

            @Override
            public void onDPAdPlayContinue(Map<String, Object> extraInfo) {
                super.onDPAdPlayContinue(extraInfo);
            }

            @Override
            public void onDPAdPlayComplete(Map<String, Object> extraInfo) {
                super.onDPAdPlayComplete(extraInfo);
            }
        });
        dramaDetailParams.detailConfig(config);
        // The widget's fragment goes into fl_container, the same container the KS path uses,
        // replacing whatever was there.
        mIDPWidget = DPSdk.factory().createDramaDetail(dramaDetailParams);
        mFragment = mIDPWidget.getFragment();
        mIDPWidget.resumeForWatchTogether();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, mFragment)
                .commit();
    }


    /**
     * Back goes through onBackL, which may hold the user with a popup or dialog instead of
     * leaving.
     */
    @Override
    public void onBackPressed() {
        onBackL();
    }

    /**
     * Decides how the screen is left, based on the account's draw-rule and exit-rule flags; any
     * exception is swallowed and then the screen stays open.
     */
    private void onBackL() {
        try {
            // Other screens receive dramaId and red_count through EVENT_UPDATE_RED before any exit
            // decision is made.
            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.EVENT_UPDATE_RED, String.valueOf(dramaId), String.valueOf(red_count)));
        } catch (Exception e) {

        }
        try {
            // Under s2 the challenge-in-progress popup may hold the user and otherwise the screen
            // finishes; s1 finishes at once; any other value goes through showBackDialog, and exit
            // rule s0 also posts EVENT_RECOMMEND.
            if ("s2".equals(UserAccountManager.getInstance().getDrawRuleFlag())) {
                if (!popChallengeDetainment()) {
                    if (isFirstGetRed && !UserAccountManager.getInstance().acceptChallenge) {
                        EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.EVENT_NEW_USER_CHALLENGE));
                    }
                    finish();
                }
            } else if ("s1".equals(UserAccountManager.getInstance().getDrawRuleFlag())) {
                finish();
            } else {
                showBackDialog();
                if (UserAccountManager.getInstance().getExitRuleFlag() != null
                        && "s0".equals(UserAccountManager.getInstance().getExitRuleFlag())) {
                    EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.EVENT_RECOMMEND));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Chooses between leaving directly and one of two exit dialogs.
     */
    private void showBackDialog() {
        // With red_count 0 the platform back behaviour runs directly, with no dialog.
        if (red_count == 0) {
            super.onBackPressed();
            return;
        }
        EventReporter.report("b_dialog_exit", null);
        // Both players pause for the dialog; Continue in either dialog resumes them.
        if (mFragment != null) {
            mFragment.onPause();
            mFragment.setUserVisibleHint(false);
        }
        KsAdSDK.pauseCurrentPlayer();
        View bottomRed = binding.bottomRed;
        // A GONE bottom strip, as for an unlocked episode, picks the dialog with the reward count;
        // otherwise the cash dialog is shown with the fixed amount 100.
        if (bottomRed != null && bottomRed.getVisibility() == View.GONE) {
            DialogHelper.showExitRedDialog(this, red_count, new DialogHelper.BackDialogListener() {
                @Override
                public void onContinueWatch() {
                    if (mFragment != null) {
                        mFragment.onResume();
                        mFragment.setUserVisibleHint(true);
                    }
                    KsAdSDK.resumeCurrentPlayer();
                }

                @Override
                public void onLeave() {

                }
            });
        } else {
            DialogHelper.showExitCashDialog(this, "100", new DialogHelper.BackDialogListener() {
                @Override
                public void onContinueWatch() {
                    if (mFragment != null) {
                        mFragment.onResume();
                        mFragment.setUserVisibleHint(true);
                    }
                    KsAdSDK.resumeCurrentPlayer();
                }

                @Override
                public void onLeave() {

                }
            });
        }
    }

    /**
     * Stops the sign timer and progress ticks and stamps the pause start for videoPlayContinue; if
     * the reward is claimable, the claim animation replays with the current count.
     */
    private void videoPlayPause() {
        SignTimer.stop();
        progressUtils.pause();
        playPauseCurrentTime = System.currentTimeMillis();
        Logger.d(TAG, "onDPVideoPause = playPauseCurrentTime " + playPauseCurrentTime);
        if (isCanGetRed) {
            binding.redGet.setImageAssetsFolder("red_get/images");
            binding.redGet.setAnimation("red_get/data.json");
            binding.redGet.setRepeatCount(1);
            binding.cashCountTv.setText("" + count);
            binding.redGet.playAnimation();
        }
    }

    /**
     * Restarts the sign timer and progress ticks, resumes whichever player exists, and replays the
     * claim animation if the reward is claimable.
     */
    private void videoPlayContinue() {
        startSignTime();
        progressUtils.start();
        if (mFragment != null) {
            mFragment.setUserVisibleHint(true);
        }
        if (ksFragment != null) {
            KsAdSDK.resumeCurrentPlayer();
        }

        // Adds the pause span to playPauseTime: paused at 100 000 ms and resumed at 103 500 ms
        // adds 3 500 ms, so playCurTime in onProgress leaves it out. Nothing is added before the
        // first pause, while playPauseCurrentTime is still 0.
        if (playPauseCurrentTime > 0) {
            playPauseTime = playPauseTime + (System.currentTimeMillis() - playPauseCurrentTime);
        }
        Logger.d(TAG, "onDPVideoContinue = playPauseTime " + playPauseTime);
        if (isCanGetRed) {
            binding.redGet.setImageAssetsFolder("red_get/images");
            binding.redGet.setAnimation("red_get/data.json");
            binding.redGet.setRepeatCount(1);
            binding.cashCountTv.setText("" + count);
            binding.redGet.playAnimation();
        }
    }

    /**
     * Shared start handler for both players; extraInfo must carry index, drama_id, video_duration
     * and title.
     */
    private void videoPlayStart(Map<String, Object> extraInfo) {
        state = STATE_PLAYING;
        // A reward still claimable from the previous episode is claimed automatically with
        // lastRedOrder; isAutoGetRed makes getRed unlock that episode and later makes the reward
        // event restart the timing base.
        if (isCanGetRed) {
            noGetRed = false;
            isAutoGetRed = true;
            getRed(lastRedOrder);
            isCanGetRed = false;
        } else {
            // current_order still holds the previous episode here, so this detects a step to the
            // very next episode while the previous one was locked and unclaimed.
            if (noGetRed) {
                if (current_order + 1 == (int) extraInfo.get("index")) {
                    noGetRed = false;
                    DialogHelper.showCenterToast("", "完整观看一集\n" +
                            "可领取大额红包奖励", 0);
                }
            }
        }
        Logger.d(TAG, "onDPVideoPlay = " + GsonUtils.toJson(extraInfo));
        isPlayCompletion = 0;
        playStartTime = System.currentTimeMillis();
        playStartTimeReport = System.currentTimeMillis();
        // current_order has to be updated before requestData(false), because initTheaterInfo uses
        // it to decide whether the reward views show for the new episode.
        current_order = (int) extraInfo.get("index");
        binding.tvNum.setText("第" + (int) extraInfo.get("index") + "集");
        addVideoToHistory(String.valueOf(extraInfo.get("drama_id")), Integer.parseInt(String.valueOf(extraInfo.get("index"))), 0);

        requestData(false);
        drama_id = String.valueOf(extraInfo.get("drama_id"));

        // video_duration is in seconds from both players; the KS listener divides milliseconds by
        // 1000 before passing it.
        progressUtils.setDuration(Long.parseLong(extraInfo.get("video_duration") + ""));
        Map<String, String> params = new HashMap<>();
        params.put("video_id", "" + drama_id);
        params.put("video_name", String.valueOf(extraInfo.get("title")));
        params.put("play_count", "" + current_order);
        params.put("page_id", "p_video");
        params.put("tab_name", tabName);
        EventReporter.report("b_play_report", params);
        isCanGetRed = false;
        try {
            startSignTime();
        } catch (Exception e) {
            ToastUtils.showShort("这是啥" + e.getMessage());
        }
    }


    /**
     * Records an episode view on the server; is_record is 0 from play callbacks and 1 after a
     * reward claim.
     */
    public void addVideoToHistory(String skitId, int count, int is_record) {
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", skitId);
        params.put("count", count);
        params.put("is_record", is_record);
        String log = new Gson().toJson(params);
        String json = AppConfig.encryptEnabled ? AesUtils.encrypt(log) : new Gson().toJson(params);
        RetrofitHttpManager.post("https://api.shortplay.example/video/play_video")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("addVideoToHistory=onError=", e.getMessage());
                        // getRed calls this while the players are paused for its dialog, and a
                        // failed request resumes whichever player exists.
                        if (mFragment != null) {
                            mFragment.setUserVisibleHint(true);
                        }
                        if (ksFragment != null) {
                            KsAdSDK.resumeCurrentPlayer();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        Logger.e("addVideoToHistory=onSuccess", data);
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // Strict getters are used: a missing tab_msg or achieve_amount
                                // throws JSONException and skips the POP_MOENY event, and a
                                // missing finish_challenge_flag or reach_video_count skips the
                                // challenge update that follows.
                                int code = jsonObject.getInt("code");
                                if (code == 1) {
                                    String tabMsg = jsonObject.getJSONObject("data").getString("tab_msg");
                                    String achieveAmount = jsonObject.getJSONObject("data").getString("achieve_amount");
                                    EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.POP_MOENY, achieveAmount));
                                    boolean finishChallengeFlag = jsonObject.getJSONObject("data").getBoolean("finish_challenge_flag");
                                    // Under s2 a finished challenge arms the popup in the
                                    // round-play reward handler; reach_video_count is stored under
                                    // s2 either way, and popChallengeDetainment compares it with
                                    // challengeTargetCount.
                                    if (finishChallengeFlag && "s2".equals(UserAccountManager.getInstance().getDrawRuleFlag())) {
                                        isPopChanSuccess = finishChallengeFlag;
                                        int reachVideoCount = jsonObject.getJSONObject("data").getInt("reach_video_count");
                                        UserAccountManager.getInstance().reachVideoCount = reachVideoCount;
                                    }
                                    if ("s2".equals(UserAccountManager.getInstance().getDrawRuleFlag())) {
                                        int reachVideoCount = jsonObject.getJSONObject("data").getInt("reach_video_count");
                                        UserAccountManager.getInstance().reachVideoCount = reachVideoCount;
                                    }
                                }
                            } catch (JSONException e) {

                            }

                        }
                    }
                });
    }


    /**
     * Flies a coin from the milestone view into rlCashAnim, then plays the collect animation
     * toward the claim view.
     */
    private void redAnim(TextView view, ImageView imageView) {
        UnlockAdApi.playFlyAnim(this, view, binding.rlCashAnim, 2, false);
        UnlockAdApi.playCollectAnim(this, binding.rlCashAnim, imageView, 1);
    }

    /**
     * Only amounts 1 to 10 are shown; the text slides up 150 px over one second and hides when the
     * animation ends.
     */
    private void setTextAnim(int money, TextView view) {
        if (money > 0 && money < 11) {
            view.setText("+" + money + "元");
            view.setVisibility(View.VISIBLE);
            Animation animation = new TranslateAnimation(0, 0, 150, 0);
            animation.setDuration(1000);
            view.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * 启动定时器
     */
    private void startSignTime() {
        // Shows the sign icon and starts SignTimer, whose callbacks keep redrawing the badge.
        binding.includeSignTime.imageSign.setVisibility(View.VISIBLE);
        // Each callback redraws the badge from mSignBean, signStatusTime and signStatusTask; the
        // progress value is only used outside the sign window.
        SignTimer.startTimer((progress) -> {
            if (SignTimer.isInSignTime()) {
                binding.includeSignTime.taskProgress.setVisibility(View.GONE);
                ViewAnimUtil.shakeView(DPPlayVideoKS2Activity.this, binding.includeSignTime.layoutSignTime, 800);
                // While signing in is possible, the reward badge shows signInReward plus
                // achieve_amount once the user has signed in and a time-limited or task reward is
                // open. Before sign-in the badge is always shown. The else branch treats a
                // missing mSignBean as no achieve_amount.
                if (mSignBean != null && mSignBean.isIs_sign_in()) {
                    if (signStatusTime) {
                        binding.includeSignTime.hbBalanceLl.setVisibility(View.VISIBLE);
                        binding.includeSignTime.hbBalance.setText("" + (UserAccountManager.getInstance().signInReward + mSignBean.getAchieve_amount()));
                        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_hb);
                    } else if (signStatusTask) {
                        binding.includeSignTime.hbBalanceLl.setVisibility(View.VISIBLE);
                        binding.includeSignTime.hbBalance.setText("" + (UserAccountManager.getInstance().signInReward + mSignBean.getAchieve_amount()));
                        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_hb);
                    } else {
                        clearSignAnimator();
                    }
                } else {
                    binding.includeSignTime.hbBalanceLl.setVisibility(View.VISIBLE);
                    binding.includeSignTime.hbBalance.setText("" + (UserAccountManager.getInstance().signInReward + (mSignBean != null ? mSignBean.getAchieve_amount() : 0)));
                    binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_hb);
                    // canSignShow is reported on every callback that takes this branch.
                    burialPoint(canSignShow);
                }
            } else {
                // Outside the sign window a pending achieve_amount is shown on the badge; with
                // none, the badge shows the timer's progress bar and the inactive icon.
                if (mSignBean != null && mSignBean.getAchieve_amount() > 0) {
                    binding.includeSignTime.hbBalanceLl.setVisibility(View.VISIBLE);
                    binding.includeSignTime.hbBalance.setText("" + mSignBean.getAchieve_amount());
                    binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_hb);
                } else {
                    binding.includeSignTime.hbBalanceLl.setVisibility(View.GONE);
                    binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                    binding.includeSignTime.taskProgress.setProgress(progress);
                    binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_false);
                }
            }
        });
    }

    /**
     * Returns the badge to its plain icon and stops any shake animation on it.
     */
    private void clearSignAnimator() {
        binding.includeSignTime.hbBalanceLl.setVisibility(View.GONE);
        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_name);
        if (binding.includeSignTime.layoutSignTime.getAnimation() != null) {
            binding.includeSignTime.layoutSignTime.clearAnimation();
        }
    }

    @Override
    public String getPageId() {
        return "p_video";
    }

    /**
     * Fetches sign and task state; a call while one is still in flight only shows a toast.
     */
    private void requestSign() {
        if (isSignRequesting) {
            ToastUtils.showShort("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;
        Map<String, Object> params = new HashMap<>();
        String log = new Gson().toJson(params);
        String json = AppConfig.encryptEnabled ? AesUtils.encrypt(log) : new Gson().toJson(params);
        RetrofitHttpManager.post("https://api.shortplay.example/behaviors/check_task_info")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("requestSign=onError=", e.getMessage());
                        isSignRequesting = false;
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        Logger.e("requestSign=onSuccess", data);
                        isSignRequesting = false;
                        if (data != null) {
                            SignBean signResponse = GsonUtils.fromJson(data, new TypeToken<SignBean>() {
                            }.getType());
                            if (signResponse.getCode() == 1) {
                                if (signResponse.getData() != null) {
                                    mSignBean = signResponse.getData();
                                    // Signed in: the timer is filled to its total, and the badge
                                    // shows signInReward + achieve_amount if a time-limited reward
                                    // has status 3 or, failing that, a task has status 1. The
                                    // time-limited check takes precedence, and the task flag is
                                    // only recomputed when none is found.
                                    if (mSignBean.isIs_sign_in()) {
                                        SignTimer.setProgress(SignTimer.getTotalDuration());
                                        binding.includeSignTime.taskProgress.setVisibility(View.GONE);
                                        List<SignBean.DataDTO.LimitRewardInfoDTO> limit_reward_info = mSignBean.getLimit_reward_info();
                                        List<SignBean.DataDTO.TaskListDTO> task_list = mSignBean.getTask_list();
                                        signStatusTime = false;
                                        for (int i = 0; i < limit_reward_info.size(); i++) {
                                            if (limit_reward_info.get(i).getStatus() == 3) {
                                                binding.includeSignTime.hbBalanceLl.setVisibility(View.VISIBLE);
                                                binding.includeSignTime.hbBalance.setText("" + (UserAccountManager.getInstance().signInReward + mSignBean.getAchieve_amount()));
                                                binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_hb);
                                                signStatusTime = true;
                                                burialPoint(signTimeFrameShow);
                                                break;
                                            }
                                        }
                                        if (!signStatusTime) {
                                            signStatusTask = false;
                                            for (int i = 0; i < task_list.size(); i++) {
                                                if (task_list.get(i).getStatus() == 1) {
                                                    binding.includeSignTime.hbBalanceLl.setVisibility(View.VISIBLE);
                                                    binding.includeSignTime.hbBalance.setText("" + (UserAccountManager.getInstance().signInReward + mSignBean.getAchieve_amount()));
                                                    binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_hb);
                                                    signStatusTask = true;
                                                    break;
                                                }
                                            }
                                            if (!signStatusTask) {
                                                signStatusTask = false;
                                                clearSignAnimator();
                                            }
                                            // signTaskShow is reported whether or not an open task
                                            // was found.
                                            burialPoint(signTaskShow);
                                        }
                                    } else {
                                        // Not signed in: a positive achieve_amount is shown on the
                                        // badge and marks signStatusTask; with none, noCanSignShow
                                        // is reported outside the sign window.
                                        if (mSignBean.getAchieve_amount() > 0) {
                                            binding.includeSignTime.hbBalanceLl.setVisibility(View.VISIBLE);
                                            binding.includeSignTime.hbBalance.setText("" + mSignBean.getAchieve_amount());
                                            binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_hb);
                                            signStatusTask = true;

                                        } else {
                                            if (!SignTimer.isInSignTime()) {
                                                burialPoint(noCanSignShow);
                                            }
                                        }
                                    }
                                }

                                // The click handler is reinstalled on every code-1 response. A
                                // pending amount or an open reward opens the task page, a
                                // signed-in user with nothing open gets a toast, a user not yet
                                // signed in inside the window opens the task page, and outside the
                                // window the toast gives the remaining time.
                                binding.includeSignTime.imageSign.setOnClickListener((view) -> {
                                    if (mSignBean != null && mSignBean.getAchieve_amount() > 0) {
                                        TaskActivity.startAction(DPPlayVideoKS2Activity.this, TaskFragment.FROM_VIDEO);
                                        if (signStatusTime) {
                                            burialPoint(signTimeFrameClick);
                                        }
                                        if (signStatusTask) {
                                            burialPoint(signTaskClick);
                                        }
                                    } else {
                                        if (SignTimer.isInSignTime()) {
                                            if (mSignBean.isIs_sign_in()) {
                                                if (signStatusTime || signStatusTask) {
                                                    TaskActivity.startAction(DPPlayVideoKS2Activity.this, TaskFragment.FROM_VIDEO);
                                                    if (signStatusTime)
                                                        burialPoint(signTimeFrameClick);
                                                    if (signStatusTask)
                                                        burialPoint(signTaskClick);
                                                } else {
                                                    ToastUtils.showShort("暂无可领取奖励");
                                                    burialPoint(signTaskClick);
                                                }
                                            } else {
                                                TaskActivity.startAction(DPPlayVideoKS2Activity.this, TaskFragment.FROM_VIDEO);
                                                burialPoint(canSignClick);
                                            }

                                        } else {
                                            burialPoint(noCanSignClick);
                                            ToastUtils.showShort("再看" + SignTimer.getRemainTimeText() + "可领取奖励");
                                        }
                                    }
                                });

                            } else {
                                ToastUtils2.show(DPPlayVideoKS2Activity.this, signResponse.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    /**
     * Values for the type field of the b_task_guidance report sent by burialPoint; each pairs a
     * badge state with a show or a click.
     */
    public String noCanSignShow = "noCanSignShow";
    public String noCanSignClick = "noCanSignClick";
    public String canSignShow = "canSignShow";
    public String canSignClick = "canSignClick";
    public String signTimeFrameShow = "signTimeFrameShow";
    public String signTimeFrameClick = "signTimeFrameClick";
    public String signTaskShow = "signTaskShow";
    public String signTaskClick = "signTaskClick";


    public void burialPoint(String type) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", type);
            EventReporter.report("b_task_guidance", params);
        } catch (Exception e) {

        }

    }


    /**
     * Takes the lucky-bag reward without an ad; on code 1 the only_bag_reward amount is posted
     * again as a LOTTIE_LUCKY_2 event so the usual toast and fly animation run.
     */
    private void checkLuckyOnly() {
        Map<String, Object> params = new HashMap<>();
        String log = new Gson().toJson(params);
        String json = AppConfig.encryptEnabled ? AesUtils.encrypt(log) : new Gson().toJson(params);
        RetrofitHttpManager.post("https://api.shortplay.example/video/lucky_bag_reward")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.e(TAG, "checkLuckyOnly onError= " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        Logger.e(TAG, "checkLuckyOnly onSuccess= " + data);
                        try {
                            JSONObject json = new JSONObject(data);
                            int code = json.optInt("code");
                            JSONObject object = json.optJSONObject("data");
                            if (code == 1) {
                                double cashReward = object.optDouble("only_bag_reward");
                                String cashBalance = object.optString("cash_balance");
                                UserAccountManager.getInstance().updateUserInfo(null);
                                EventBusHelper.getInstance().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_LUCKY_2, cashReward));
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Under s2, for a first challenge not yet accepted, shows the type-1 challenge one second
     * later with the player paused; dismissing it resumes playback.
     */
    public void popChallenge1() {
        if ("s2".equals(UserAccountManager.getInstance().getDrawRuleFlag())
                && UserAccountManager.getInstance().firstChallenge
                && UserAccountManager.getInstance().acceptChallenge == false
        ) {
            binding.titleViewTop.postDelayed(() -> {
                playerPause();
                popCview = LotsRewardHandler.showChallenge(DPPlayVideoKS2Activity.this, PopChallengeView.CHALLENGE_TYPE_1, new PopChallengeView.ChallengeListener() {
                    @Override
                    public void onDismiss() {
                        playerResume();
                    }

                    @Override
                    public void onAccept() {

                    }

                    @Override
                    public void onConfirm() {
                    }

                });
            }, 1000);
        }
    }

    /**
     * Returns true when it shows the challenge-in-progress popup, which onBackL takes as a reason
     * not to finish yet. It applies to an accepted first challenge whose reachVideoCount is below
     * challengeTargetCount, e.g. 3 of 5. Cancel finishes the activity; confirm and dismiss resume
     * playback.
     */
    public boolean popChallengeDetainment() {
        boolean isShow = false;
        if (UserAccountManager.getInstance().firstChallenge && UserAccountManager.getInstance().acceptChallenge &&
                UserAccountManager.getInstance().reachVideoCount < UserAccountManager.getInstance().challengeTargetCount) {
            isShow = true;
            playerPause();
            popChallengeingView = LotsRewardHandler.showChallengeing(DPPlayVideoKS2Activity.this, PopChallengeingView.CHALLENGEING_TYPE_2, new PopChallengeingView.ChallengeListener() {

                @Override
                public void onDismiss() {
                    popChallengeingView.dismiss();
                    playerResume();
                }

                @Override
                public void onConfirm() {
                    onDismiss();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
        return isShow;
    }

    /**
     * Under s1, pauses the player and opens the lots popup one second later; under any other flag
     * it does nothing.
     */
    public void popLots() {
        if ("s1".equals(UserAccountManager.getInstance().getDrawRuleFlag())) {
            binding.titleViewTop.postDelayed(() -> {
                playerPause();
                LotsRewardHandler.openLots(DPPlayVideoKS2Activity.this, new PopLots1View.Lots1Listener() {
                    @Override
                    public void onDismiss() {
                    }
                });
            }, 1000);
        }
    }

    /**
     * Pauses both players and shows the lucky popup; both actions end in onDismiss, which restarts
     * the bag timer and resumes playback.
     */
    private void popLucky(){
       try {
           if (mFragment != null) {
               mFragment.setUserVisibleHint(false);
           }
           if (ksFragment != null) {
               KsAdSDK.pauseCurrentPlayer();
           }
       }catch (Exception e){

       }
        Map<String,String> params = new HashMap<>();
        EventReporter.report("b_lucky_settle_show", params);
        popLuck =  LotsRewardHandler.showLucky(this, new PopLuckyView.LuckyViewCallback() {
            @Override
            public void onDismiss() {
                startLuckyShowTime();
                popLuck.dismiss();
                if (mFragment != null) {
                    mFragment.setUserVisibleHint(true);
                }
                if (ksFragment != null) {
                    KsAdSDK.resumeCurrentPlayer();
                }
            }
            @Override
            public void onGoLook() {
                // The result of the bag_reward ad comes back from lookAd as a LOTTIE_LUCKY_2
                // event.
                lookAd("bag_reward");
                onDismiss();
                EventReporter.report("b_lucky_settle_go_video", params);
            }
            @Override
            public void onReceiveOnly() {
                checkLuckyOnly();
                onDismiss();
                EventReporter.report("b_lucky_settle_only", params);
            }
        });

    }




    /**
     * Shows the check-in reward toast and passes the award itself to playCashFly, while the event
     * handler passes 0 for its handled codes.
     */
    public void startAni(double award) {
        UnlockAdApi.playCashAnim(this, binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);
        binding.rewardCashToast.rewardCashToastTitle.setText("看剧奖励");
        binding.rewardCashToast.tvToastCash.setText("+" + MoneyFormatter.formatAmount(award, true));
        binding.rewardCashRl.setVisibility(View.VISIBLE);
        UnlockAdApi.playCashFly(this, binding.rlCashAnim, null, binding.titleViewTop.binding.cashImg, null,
                binding.rewardCashToast.getRoot(), binding.titleViewTop.binding.titleLeftRl, 1, award, true, null);
    }

    /**
     * Needs mSignBean. On receive, a user with at least 6 sign-in days claims through a sign
     * rewarded ad and others through requestCheckIn; the popup closes either way.
     */
    public void pop7day() {
        if (mSignBean == null) {
            return;
        }
        pop7dayView = LotsRewardHandler.showSignPop(this, mSignBean.getSign_in_list(), mSignBean.getSign_in_days(), mSignBean.isIs_sign_in(), new Pop7dayView.SignInListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onReceive() {
                if (mSignBean.getSign_in_days() >= 6) {
                    Map<String, String> params = new HashMap<>();
                    params.put("ad_type", "sign");
                    EventReporter.report("b_ad_task_type", params);
                    lookAd("sign");
                } else {
                    requestCheckIn("sign");
                }
                pop7dayView.dismiss();
            }
        });
    }

    /**
     * Pauses whichever player exists: the DP fragment through its visibility hint, the KS player
     * through the static KsAdSDK current-player call.
     */
    public void playerPause() {
        if (mFragment != null) {
            mFragment.setUserVisibleHint(false);
        }
        if (ksFragment != null) {
            KsAdSDK.pauseCurrentPlayer();
        }
    }

    public void playerResume() {
        if (mFragment != null) {
            mFragment.setUserVisibleHint(true);
        }
        if (ksFragment != null) {
            KsAdSDK.resumeCurrentPlayer();
        }
    }

    /**
     * Shows a rewarded ad for videoType and settles it with the server; videoType selects how the
     * reward is shown afterwards.
     */
    public void lookAd(String videoType) {
        AdManager.getInstance().showRewardAd(new AdManager.AdListener() {
            @Override
            public void onAdShow(String slotId) {
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", videoType);
                EventReporter.report("b_ad_show", params);
                // On show, the ad type is reported and the pre-ad dialog and image toast appear.
                AdDialogManager.getInstance().showDialog(DPPlayVideoKS2Activity.this, R.raw.ad_before);
                DialogHelper.showImgToast();
            }

            @Override
            public void onReward(String requestId, boolean verified, String adSource, String cpm, String duration, boolean exactPrice, boolean skipped) {
                HashMap<String, Object> map = UnlockAdApi.buildParams(adSource, skipped, cpm, duration, exactPrice, true);
                // no_end is 0 for a verified reward and 1 otherwise; the unlock request is sent in
                // both cases with the ad details.
                int noEnd = verified ? 0 : 1;
                map.put("video_type", videoType);
                map.put("no_end", noEnd);
                Map<String, String> params = new HashMap<>();
                params.put("ad_type", videoType);
                params.put("no_end", String.valueOf(noEnd));
                params.put("page_id", "p_video");
                EventReporter.report("b_ad_reward", params);

                UnlockAdApi.requestUnlock(map, new UnlockAdApi.UnlockCallback() {
                    @Override
                    public void onResult(String data) {
                        Logger.e("广告", data);
                        JSONObject object;
                        try {
                            JSONObject json = new JSONObject(data);
                            int code = json.optInt("code");
                            // A non-1 code shows the server message when there is one and returns
                            // without updating balances.
                            if (code != 1) {
                                String message = json.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils2.showMessage(AppContext.getContext(), message, Toast.LENGTH_SHORT);
                                }
                                return;
                            }
                            object = json.getJSONObject("data");
                            double cashBalance = object.optDouble("cash_balance");
                            double cashReward = object.optDouble("cash_reward");

                            UserAccountManager.getInstance().setCashBalance(cashBalance);
                            UserAccountManager.getInstance().updateUserInfo(null);
                            BubbleBalanceStore.save(object.optString("bubble_balance", ""));
                            // The reward is routed by videoType: bag_reward goes to the lucky
                            // toast, challenge stores challenge_completed and shows the
                            // challenge-draw popup whose confirm opens the withdraw page, and any
                            // other type (force_round, big_red, sign) goes to the round-play
                            // toast.
                            if (videoType.equals("bag_reward")) {
                                EventBusHelper.getInstance().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_LUCKY_2, cashReward));
                            } else if (videoType.equals("challenge")) {
                                boolean challengeCompleted = object.optBoolean("challenge_completed", false);
                                UserAccountManager.getInstance().challengeCompleted = challengeCompleted;
                                popChallengeDraw = LotsRewardHandler.showChallengeDraw(DPPlayVideoKS2Activity.this, new PopChallengeDrawView.ChallengeDrawListener() {
                                    @Override
                                    public void onConfirm() {
                                        WithDrawActivity.startAction(DPPlayVideoKS2Activity.this, WithDrawFragment.FROM_PAGE_VIDEO);
                                        popChallengeDraw.dismiss();
                                    }

                                    @Override
                                    public void onDismiss() {

                                    }
                                });

                            } else {
                                EventBusHelper.getInstance().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_ROUND_PlAY, cashReward));
                                if ("big_red".equals(videoType)) {
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("page_id", "p_video");
                                    EventReporter.report("b_play_ad_to_get_red_done", params);
                                }
                                binding.rewardCashRl.setVisibility(View.GONE);
                            }
                            // As in getRedOnly, the draw popup wins over the challenge popup, and
                            // playback resumes after the popups are scheduled.
                            boolean eject_draw_window_flag = object.optBoolean("eject_draw_window_flag");
                            boolean eject_challenge_window_flag = object.optBoolean("eject_challenge_window_flag");
                            if (eject_draw_window_flag) {
                                popLots();
                            } else if (eject_challenge_window_flag) {
                                popChallenge1();
                            }
                            if (mFragment != null) {
                                mFragment.setUserVisibleHint(true);
                            }
                            if (ksFragment != null) {
                                KsAdSDK.resumeCurrentPlayer();
                            }
                        } catch (Exception e) {
                            // A parse failure returns early, so POP_MOENY is only posted after a
                            // fully handled success.
                            Logger.e(TAG, "Exception " + e.getMessage());
                            return;
                        }
                        try {
                            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.POP_MOENY, object.optString("achieve_amount")));
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }


            @Override
            public void onError(String msg) {
                Logger.e(TAG, "onError " + msg);
            }

            @Override
            public void onAdClose(String slotId) { }
        }, AdManager.getRewardAdId(), true, null);
    }

    /**
     * The KS path builds its content page through showContentPage.
     */
    public void initKSWidget() {
        showContentPage();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initImmersionBar() {
        StatusBarHelper.with(this).darkFont(true).init();
    }


    /**
     * Builds the KS tube page and its content fragment once; a second call returns early.
     */
    private void showContentPage() {
        if (mKSTubePage != null) {  // 避免重复创建
            return;
        }

        KsScene contentPageScene = new KsScene.Builder(com.dalnora.pack.utils.AppConfig.getProductId()).build();
        // 相关配置 KSTubeParam
        mKSTubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(-1) // 免费集数
                .setUnlockEpisodeCount(-1) // 全局解锁集数
                .setShowTitleBar(false) // 展示短剧详情页的标题栏
                .setHideDetailPlaySeekbar(true) // 隐藏短剧详情页的进度条和手势快进
                .setHideDetailBottomDesc(true) // 隐藏短剧详情页的推广
                .setHideDetailBottomTitle(true) // 隐藏短剧详情页的标题
                .setHideDetailTitleBar(true) // 隐藏短剧详情页的顶部标题栏
                .setDisableUnLockTipDialog(true) // 禁用短剧详情页短剧内容解锁提示弹层
                .setDisableAutoOpenPlayPage(true)
                .setDisableShowTubePanelEntry(true);
        // The episode to open comes from mDetailBean, so this must run after requestData has
        // loaded it; the page is also what requestAllData pages through.
        mKSTubePage = KsAdSDK.getLoadManager().loadTubePage(contentPageScene, mKSTubeParam);
        KSTubeChannelData channelData = KSTubeChannelData.obtain();
        channelData.setInnerDataStr(innerDataStr);
        channelData.setWatchEpisodeNum(mDetailBean.getPlay_count() != 0 ? mDetailBean.getPlay_count() : 1); // 观看剧集
        // A non-numeric dramaId is ignored, leaving the tube id unset.
        try {
            channelData.setTubeId(Long.parseLong(dramaId)); // 剧id
        } catch (NumberFormatException ignored) {

        }
        mKsContentPage = mKSTubePage.loadTubeContentPage(channelData);
        ksFragment = mKsContentPage.getFragment();
        // 显示 fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, ksFragment)
                .commitAllowingStateLoss();
        // Listeners are attached after the fragment has been placed in fl_container.
        initContentPageListener();
    }

    public KsContentPage mKsContentPage;
    private KSTubeParam mKSTubeParam;

    /**
     * Wires the page, video and interact listeners that bring KS callbacks into the shared
     * handlers.
     */
    private void initContentPageListener() {
        // 设置页面监听
        mKSTubePage.setPageListener(getPageListener());
        // 设置视频监听
        mKSTubePage.setVideoListener(getVideoListener());
        // Only stores the reward callback and lets every episode through without a block.
        mKSTubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                mCallback = rewardCallback;

            }

            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                return false;
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData data) {

            }
        });
    }




    /**
     * Entering a page reports the end of the previous episode; leaving one stops the sign timer.
     */
    private KsContentPage.PageListener getPageListener() {
        return new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                // contentItem 当前播放或滑入页面的内容信息
                pageChange();

            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                SignTimer.stop();
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
            }
        };
    }

    /**
     * Same end-of-episode report as the DP onDPPageChange, without the tabName field; nothing is
     * sent before the first play.
     */
    private void pageChange() {
        try {
            Logger.d(TAG, "onDPPageChange playStartTimeReport " + playStartTimeReport);
            if (playStartTimeReport > 0) {
                Map<String, String> params = new HashMap<>();
                params.put("video_id", "" + drama_id);
                params.put("video_name", tempVideoAdList.get(current_order - 1).getTitle());
                params.put("play_count", "" + current_order);
                params.put("isPlayCompletion", "" + isPlayCompletion);
                params.put("play_time", "" + (System.currentTimeMillis() - playStartTimeReport));
                params.put("page_id", "p_video");
                EventReporter.report("b_play_end_report", params);
            }
        } catch (Exception e) {
            Logger.log("页面改变=" + e.getMessage());
        }

    }

    /**
     * Maps KS play, resume, pause, completion and error callbacks onto the shared handlers and
     * flags.
     */
    private KsContentPage.VideoListener getVideoListener() {
        return new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                // contentItem 当前视频的信息的回调
                Map<String, Object> extraInfo = new HashMap<>();
                // Builds the same keys the DP widget supplies so videoPlayStart can treat both
                // players alike; videoDuration is converted from milliseconds to whole seconds,
                // e.g. 95 400 becomes 95.
                extraInfo.put("index", contentItem.tubeData.getEpisodeNumber());
                extraInfo.put("drama_id", contentItem.tubeData.getTubeId());
                extraInfo.put("video_duration", contentItem.videoDuration / 1000);
                extraInfo.put("title", contentItem.tubeData.getTubeName());
                videoPlayStart(extraInfo);
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                videoPlayContinue();
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                videoPlayPause();
            }

            // Marks the episode as watched to the end for the next end-of-episode report.
            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                isPlayCompletion = 1;
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
                SignTimer.stop();
            }
        };
    }

    /**
     * Fetches the scrolling withdraw list and keeps it in mMoneyListBeans.
     */
    private void requestMoneyTxData() {
        //开启滚动提现数据网络请求
        RedRequestUtil.requestScrollData(new RedRequestUtil.ScrollDataCallback() {
            @Override
            public void onSuccess(List<ScrollData.DataBeans.MoneyListBeans> moneyListBeans) {
                mMoneyListBeans = moneyListBeans;
                Logger.e(TAG, "startTimer requestMoneyTxData mMoneyListBeans " + mMoneyListBeans);
            }
        });
    }

    private List<ScrollData.DataBeans.MoneyListBeans> mMoneyListBeans;

    /**
     * Checks in with the given type; on code 1 with data, shows the reward toast and calls
     * requestSign so the badge reflects the check-in.
     */
    private void requestCheckIn(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("check_type", type);
        String log = new Gson().toJson(params);
        String json = AppConfig.encryptEnabled ? AesUtils.encrypt(log) : new Gson().toJson(params);

        RetrofitHttpManager.post("https://api.shortplay.example/behaviors/check_in")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("requestCheckIn=onError=", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        Logger.e("requestCheckIn=onSuccess", data);
                        if (data != null) {
                            CheckInBean checkInResponse = GsonUtils.fromJson(data, new TypeToken<CheckInBean>() {
                            }.getType());
                            if (checkInResponse.getCode() == 1) {
                                if (checkInResponse.getData() != null) {
                                    UserAccountManager.getInstance().updateUserInfo(null);
                                    startAni(checkInResponse.getData().getReward());
                                    requestSign();
                                }
                            } else {
                                ToastUtils2.show(DPPlayVideoKS2Activity.this, checkInResponse.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    /**
     * Marks key_is_first_newer_guide, which gates the account-driven withdraw guide, and shows the
     * title overlay in place of the barrage until it is tapped, 20 s pass, or onPause hides it.
     */
    private void showForeGuide2() {
        SpUtils.put("key_is_first_newer_guide", true);
        HashMap<String, String> params = new HashMap<>();
        params.put("index", "6");
        EventReporter.report("u_show_new_guid", params);
        binding.guideTitle.getRoot().setVisibility(View.VISIBLE);
        binding.barrageView.setVisibility(View.GONE);
        ((TextView) binding.guideTitle.getRoot().findViewById(R.id.title)).setText(Html.fromHtml("点击<font color = '#FF2E16'>提现按钮</font>，即可<font color = '#FF2E16'>提现</font>哦"));
        GuideHelper.setGuideVisible((ImageView) binding.guideTitle.getRoot().findViewById(R.id.arrow_down), false);
        GuideHelper.setGuideVisible(binding.guideTitle.getRoot(), false);
        binding.guideTitle.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.guideTitle.getRoot().setVisibility(View.GONE);
                binding.barrageView.setVisibility(View.VISIBLE);

            }
        });
        binding.guideTitle.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.guideTitle.getRoot().getVisibility() == View.VISIBLE) {
                    binding.guideTitle.getRoot().setVisibility(View.GONE);
                    binding.barrageView.setVisibility(View.VISIBLE);

                }
            }
        }, 20 * 1000);
    }

    /**
     * Read by onBackL under s2 to decide whether to post EVENT_NEW_USER_CHALLENGE before
     * finishing.
     */
    private boolean isFirstGetRed = true;

    /**
     * Resets spareCount and, if the overlay is not already up, plays the scroll guide with repeat
     * count 2; a tap or the end of the animation hides it and moves on to the big-reward
     * highlight.
     */
    private void scrollGuide() {
        if (binding.scrollGuideView == null) {
            return;
        }
        UserAccountManager.getInstance().spareCount = 0;
        if (binding.scrollGuideView.getVisibility() == View.GONE) {
            HashMap<String, String> params = new HashMap<>();
            params.put("index", "4");
            EventReporter.report("u_show_new_guid", params);
            binding.scrollGuideView.setVisibility(View.VISIBLE);
            binding.lottieScrollGuide.setRepeatCount(2);
            binding.lottieScrollGuide.playAnimation();
            binding.lottieScrollGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.scrollGuideView.setVisibility(View.GONE);
                    showThreeStep();
                }
            });
            binding.lottieScrollGuide.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    binding.scrollGuideView.setVisibility(View.GONE);
                    showThreeStep();

                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
        }
    }

    /**
     * 大红包引导
     */
    private void showThreeStep() {
        // Posted to bigRed so the highlight is built after the view has been laid out.
        binding.bigRed.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int[] location = new int[2];
                    HighlightOptions options = new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventReporter.report("u_show_new_guid_click", null);
                            binding.bigRed.setVisibility(View.GONE);
                            if (guideController != null) {
                                guideController.remove();
                            }
                        }
                    }).build();
                    // Circles bigRed with 8 dp of padding; a tap on it or anywhere else on the
                    // page closes the guide.
                    GuidePage guidePage = GuidePage.newInstance()
                            .addHighLight(binding.bigRed, HighLight.Shape.CIRCLE, DensityUtils.dp2px(DPPlayVideoKS2Activity.this, 8f), 0, options);
                    guidePage.setEverywhereCancelable(true);
                    guidePage.setLayoutRes(R.layout.new_user_guide_4);
                    guidePage.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            ImageView imageView = (ImageView) view.findViewById(R.id.arrow_down);
                            view.setY(location[1] + DensityUtils.dp2px(DPPlayVideoKS2Activity.this, 120f));
                            GuideHelper.setGuideVisible(imageView, false);
                        }
                    });

                    // alwaysShow(true) shows this guide on each call rather than once per label.
                    // Removing it opens the newer-reward dialog with the players paused, and the
                    // dialog's secondary action resumes playback and requests the additional
                    // reward.
                    guideController = NewbieGuide.with(DPPlayVideoKS2Activity.this)
                            .setLabel("grid_view_guide_3")
                            .alwaysShow(true)
                            .addGuidePage(guidePage)
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onShowed(Controller controller) {
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("index", "5");
                                    EventReporter.report("u_show_new_guid", params);

                                }

                                @Override
                                public void onRemoved(Controller controller) {
                                    binding.bigRed.setVisibility(View.GONE);
                                    if (mFragment != null) {
                                        mFragment.onPause();
                                        mFragment.setUserVisibleHint(false);
                                    }
                                    KsAdSDK.pauseCurrentPlayer();
                                    EventReporter.report("u_show_new_guid_show", null);
                                    redRewardDialog = DialogHelper.showNewerRewardDialog(DPPlayVideoKS2Activity.this, new DialogHelper.RewardActionListener() {
                                        @Override
                                        public void onRewardPrimary() {

                                        }

                                        @Override
                                        public void onRewardSecondary() {
                                            if (mFragment != null) {
                                                mFragment.onResume();
                                                mFragment.setUserVisibleHint(true);
                                            }
                                            KsAdSDK.resumeCurrentPlayer();
                                            RedRequestUtil.requestAdditionalReward();
                                        }
                                    });
                                }
                            })
                            .show();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 点击提现按钮引导
     */
    private void showForeStep() {
        // Posted to the title's left area so the highlight is built after layout.
        binding.titleViewTop.binding.titleLeftRl.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int[] location = new int[2];
                    HighlightOptions options = new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (guideController2 != null) {
                                guideController2.remove();
                            }
                        }
                    }).build();

                    GuidePage guidePage = GuidePage.newInstance()
                            .addHighLight(binding.titleViewTop.binding.titleLeftRl, HighLight.Shape.ROUND_RECTANGLE, DensityUtils.dp2px(DPPlayVideoKS2Activity.this, 0f), 0, options);
                    guidePage.setEverywhereCancelable(true);
                    guidePage.setLayoutRes(R.layout.new_user_guide_exchange);
                    guidePage.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            ((TextView) view.findViewById(R.id.title)).setText(Html.fromHtml("点击<font color = '#FF2E16'>提现按钮</font>，即可<font color = '#FF2E16'>提现</font>哦"));
                            ImageView imageView = (ImageView) view.findViewById(R.id.arrow_down);
                            view.setY(location[1] + DensityUtils.dp2px(DPPlayVideoKS2Activity.this, 80f));
                            GuideHelper.setGuideVisible(imageView, false);
                        }
                    });

                    // alwaysShow(false) lets the label grid_view_guide_4 show only once; when it
                    // is removed, KEY_SHOW_HAND is stored and the withdraw page opens.
                    guideController2 = NewbieGuide.with(DPPlayVideoKS2Activity.this)
                            .setLabel("grid_view_guide_4")
                            .alwaysShow(false)
                            .addGuidePage(guidePage)
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onShowed(Controller controller) {
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("index", "6");
                                    EventReporter.report("u_show_new_guid", params);
                                }

                                @Override
                                public void onRemoved(Controller controller) {
                                    SpUtils.put("KEY_SHOW_HAND", true);
                                    WithDrawActivity.startAction(DPPlayVideoKS2Activity.this, WithDrawFragment.FROM_PAGE_VIDEO);
                                }
                            })
                            .show();
                } catch (Exception e) {

                }

            }
        });

    }
}
