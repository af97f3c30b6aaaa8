/*
 * Hosts the feed fragment from the DP drama SDK and adds a red packet earned by watching, a
 * sign-in badge driven by a timer, and reward-ad flows on top of it. Player callbacks from the
 * widget built in initWidget drive the flow: onDPVideoPlay records the episode, asks the server
 * whether its red packet is still open and resets the per-episode counters, and then
 * ProgressController ticks feed redAnimProgress and setRedProgress until the packet can be
 * claimed. A claim goes through getRed and then either getRedOnly or lookAd, and a successful ad
 * posts a LottieRedMessageEvent that onMessageEvent turns into the cash animation. Sign-in state
 * comes from requestSign and is redrawn on every sign-timer tick, while the embedded player
 * fragment is paused and resumed by hand around dialogs, visibility changes and lifecycle calls.
 */
package com.dalnora.pack.fragment.dphome;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.dphome.entry.DPTheaterDetailsBean;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.fragment.task.TaskFragment;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.BubbleBalanceStore;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.UnlockAdApi;
import com.dalnora.pack.utils.ViewAnimUtil;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopChallengeDrawView;
import com.dalnora.pack.utils.pop.view.PopChallengeView;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.progressbar.CircleProgress;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.R;
import com.lxj.xpopup.core.BasePopupView;

import app.account.UserAccountManager;
import app.dialog.DialogHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import progress.ProgressController;
import progress.ProgressListener;

import common.AppContext;
import common.Logger;
import common.ToastUtils2;

import com.dalnora.pack.FeatureSwitch.AppConfig;

import popup.LotsRewardHandler;

import statusbar.StatusBarHelper;

import sign.SignTimeManager;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import ad.AdManager;

import addialog.AdDialogManager;

import stats.EventReporter;

public class DPHomeFragment extends BaseFragment {

    /**
     * Public tag used for every log line written here.
     */
    public static String TAG = "DPHomeFragmentTAG";
    private RelativeLayout bottom_rl;
    /**
     * Only read into a local in playAddAnim that is never used; the cap of 100 in that method is a
     * separate literal.
     */
    private int video_level_cash = 100;
    private RelativeLayout red_view_rl;
    private Button detailButton;
    /**
     * Progress helper bound to seek_bar; the player callbacks pause, resume and seek it, and its
     * onProgress listener drives the red-packet counters.
     */
    private int allTime = 0;
    //进度管理器工具类
    private ProgressController progressUtils;
    private ImageView next_video;
    private View bar_view;

    private RelativeLayout layout_sign;
    private ImageView image_sign;
    private RelativeLayout hb_balance_ll;
    private View include_sign_time;
    private TextView hb_balance;
    private CircleProgress task_progress;
    private RelativeLayout rlCashAnim;

    //播放状态 STATE_PLAYING STATE_PAUSE
    public int state = 1;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    /**
     * One-shot flags for the five bonus milestones in redAnimProgress: 0 means not yet awarded in
     * this episode. resetData puts them back to 0 on each new play.
     */
    public int red1 = 0, red2 = 0, red3 = 0, red4 = 0, red5 = 0;
    /**
     * Drama id of the episode now playing, taken from onDPVideoPlay data; it is empty until the
     * first play, so the first updateRedData call sends an empty skit_id.
     */
    public String drama_id = "";
    public String titleStr = "";
    private TextView title_num, title_content, cash_count_tv, red_count_tv, tvToastCash;
    private TitleView titleViewTop;
    private TextView title;
    private LinearLayout rewardCashToast, rewardToastView;
    private TextView red_tv_cash, red_tv_cash_big, rewardCashToastTitle;
    private LottieAnimationView red_get;
    /**
     * True once the episode has met the watch rules in setRedProgress; the tap handler and
     * onDPVideoPlay only claim through getRed when it is set.
     */
    private boolean isCanGetRed = false;
    private View red_progress;
    private RelativeLayout rewardCashRl;
    private IDPWidget idpWidget;
    private DPDrama drama;
    /**
     * Coin count frozen by finishRedStatus and shown in the round reward dialog from getRed.
     */
    private int maxMoney = 0;
    /**
     * Drama id frozen when the packet became claimable, so getRed still claims for the earning
     * episode after drama_id has moved on to the next one.
     */
    public String lastDramaId = "";
    /**
     * Wall-clock start of the current play, used for play_time in the end-of-play report; 0 means
     * nothing has played yet, and that suppresses the report.
     */
    private long playStartTimeReport = 0;
    /**
     * Episode index of the current play; requestData checks it against the server's unlock list,
     * and getRed sends it as count.
     */
    private int current_order = 1;
    /**
     * count is the coin figure on screen; progressCash holds a pending milestone bonus of 10 until
     * the next playAddAnim moves it into bottomCount.
     */
    private int count = 0, progressCash = 0;
    /**
     * playPauseTime is the total paused time in ms for this episode, playPauseCurrentTime is when
     * the last pause began, and playProgresstime is the watch time reached when progress last sat
     * below 75%.
     */
    private long playPauseTime = 0, playPauseCurrentTime = 0, playProgresstime = 0;
    private int red_count = 0;
    /**
     * playCurTime is playback time measured by the wall clock, minus pauses, in ms: now -
     * playStartTime - playPauseTime.
     */
    private long playStartTime = 0, playCurTime = 0;
    /**
     * Set when the server says this episode's packet is unclaimed; onDPVideoPlay uses it to show a
     * one-time hint after the user swipes forward one episode.
     */
    private boolean noGetRed = false;
    /**
     * Per-tick coin increment count, capped at 50 by playAddAnim; only requestData sets it back to
     * 0, not resetData.
     */
    private int progressCount = 0;
    /**
     * Sum of milestone bonuses already banked for the packet; added to progressCount to give
     * count.
     */
    private int bottomCount = 0;
    private View rootView;
    private SeekBar seek_bar;
    private long playEndTime = 0;
    /**
     * Last sign data from requestSign; null until the first successful response, and each branch
     * that reads it checks for that.
     */
    private SignBean.DataDTO mSignBean;
    private BasePopupView pop7dayView;
    private PopChallengeView popCview;
    private PopChallengeDrawView popChallengeDraw;
    private Fragment mFragment;
    /**
     * Set by addVideoToHistory when the server reports a finished challenge; popChallengeSuccess
     * consumes it after the next cash animation.
     */
    public boolean isPopChanSuccess;
    /**
     * Feed positions: mCurIndex comes from onDPPageChange and mLastIndex is the position of the
     * previous play. Both start at -1, before any page.
     */
    private int mLastIndex = -1;
    private int mCurIndex = -1;
    /**
     * 1 once the player reports completion, reported with the next page change and reset to 0 on
     * each new play.
     */
    private int isPlayCompletion = 0;

    /**
     * Puts the sign badge back to its plain icon, hides the balance bubble and stops any running
     * shake animation on the timer include.
     */
    private void clearSignAnimator() {
        hb_balance_ll.setVisibility(View.GONE);
        image_sign.setImageResource(R.drawable.nadskj_cta_main_ic_sign);
        if (include_sign_time.getAnimation() != null) {
            include_sign_time.clearAnimation();
        }
    }

    /**
     * Switches the packet to its claimable state: it hides the progress ring, freezes count into
     * maxMoney and drama_id into lastDramaId, and plays the lottie effect. The tap handler and
     * onDPVideoPlay read isCanGetRed to claim.
     */
    private void finishRedStatus() {
        red_progress.setVisibility(View.GONE);
        maxMoney = count;
        lastDramaId = drama_id;
        cash_count_tv.setText(count + "");
        red_get.setVisibility(View.VISIBLE);
        red_get.setImageAssetsFolder("red_get/images");
        red_get.setAnimation("red_get/data.json");
        red_get.setRepeatCount(1);
        red_get.playAnimation();
        isCanGetRed = true;
    }

    /**
     * Runs once per progress tick while the packet is not yet claimable. Each tick adds 1 coin
     * until 50 ticks; a pending milestone bonus is banked instead of showing the +1. Example: 12
     * ticks and one milestone give bottomCount 10 + progressCount 12 = 22, with the total capped
     * at 100.
     */
    private void playAddAnim(long position, long duration) {
        red_get.setVisibility(View.INVISIBLE);
        // A zero position means no playback has happened yet, so no coins are added; the red_get
        // view is still hidden above.
        if (position == 0) {
            return;
        }
        int red_bottom_per = video_level_cash / 2;
        count = 0;
        if (progressCount < 50) {
            progressCount++;
        }
        // The bonus of 10 from redAnimProgress is banked once and then cleared, so it counts a
        // single time even though ticks keep arriving.
        if (progressCash > 0) {
            bottomCount = bottomCount + progressCash;
            progressCash = 0;
        } else {
            if (progressCount < 50) {
                setTextAnim(1, red_tv_cash);
            }
        }
        count = bottomCount + progressCount;
        if (count > 100) {
            count = 100;
        }
        cash_count_tv.setText(count + "");
    }

    /**
     * Shows the progress ring and counts coins; it is called from setRedProgress only while
     * isCanGetRed is false.
     */
    private void playAniming(long position, long duration) {
        red_get.setVisibility(View.INVISIBLE);
        red_progress.setVisibility(View.VISIBLE);
        playAddAnim(position, duration);
    }

    /**
     * Shows the challenge popup after a reward animation, but only for the "s2" draw rule and only
     * once per completion flag from addVideoToHistory. Exceptions are swallowed, so a missing
     * account state skips the popup.
     */
    private void popChallengeSuccess() {
        try {
            //挑战
            if ("s2".equals(UserAccountManager.getInstance().getDrawRuleFlag())) {
                if (isPopChanSuccess) {
                    // The 1200 ms delay lets the cash animation from onMessageEvent play before
                    // the player is paused and the popup covers it.
                    rewardCashRl.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared first, so a second reward event inside the delay cannot open
                            // the popup again after this one runs.
                            isPopChanSuccess = false;
                            playerPause();
                            popCview = LotsRewardHandler.showChallenge(getActivity(), PopChallengeView.CHALLENGE_TYPE_2, new PopChallengeView.ChallengeListener() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onAccept() {
                                    // Accepting plays a reward ad typed "challenge"; its success
                                    // path in lookAd opens the challenge draw popup.
                                    lookAd("challenge");
                                    popCview.dismiss();
                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                        }
                    }, 1200);

                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Current level of the red_progress drawable, from 0 to 10000, carried between ticks so that
     * the phase after 75% can move on from where the first phase stopped.
     */
    private long redProgressCur = 0;

    /**
     * Awards a bonus of 10 coins at fixed points while playing: 5 s into the episode (curTime is
     * already in ms), then in each of the windows 20–22%, 34–36%, 54–56% and 74–76%. Each window
     * is 3 points wide so a tick inside it fires, and each flag stops a repeat.
     */
    private void redAnimProgress(long curTime, long progress) {
        if (state == STATE_PLAYING && curTime / 1000 == 5 && red1 == 0) {
            setTextAnim(10, red_tv_cash_big);
            red1 = 1;
            progressCash = 10;
        }
        if (state == STATE_PLAYING && progress >= 20 && progress < 23 && red2 == 0) {
            setTextAnim(10, red_tv_cash_big);
            red2 = 1;
            progressCash = 10;
        }
        if (state == STATE_PLAYING && progress >= 34 && progress < 37 && red3 == 0) {
            setTextAnim(10, red_tv_cash_big);
            red3 = 1;
            progressCash = 10;
        }
        if (state == STATE_PLAYING && progress >= 54 && progress < 57 && red4 == 0) {
            setTextAnim(10, red_tv_cash_big);
            red4 = 1;
            progressCash = 10;
        }
        if (state == STATE_PLAYING && progress >= 74 && progress < 77 && red5 == 0) {
            setTextAnim(10, red_tv_cash_big);
            red5 = 1;
            progressCash = 10;
        }
    }

    /**
     * Draws the packet ring and decides when the episode becomes claimable. currentRes is the
     * required watch time in ms (20000 from onCreateView), progress is a percent, and curTime and
     * totalTime are player time in ms. Below 75% the ring follows watch time scaled so that 75% of
     * the video fills it.
     */
    private void setRedProgress(int currentRes, int progress, long curTime, long totalTime) {
        if (progress > 0 && totalTime > 0) {
            // 进度条 drawable 的 level 范围为 0~10000
            if (progress < 75) {
                // Example: totalTime 60000 and playCurTime 30000 give 10000*30000*100/(60000*75) =
                // 6666. The arithmetic is done in long because playCurTime is long, and the int
                // cast keeps the level inside the drawable range.
                redProgressCur = (int) (10000 * playCurTime * 100 / (totalTime * 75));
                playProgresstime = playCurTime;
            } else if (progress >= 75) {
                // Beyond 75% the ring moves toward full by the share of the remaining time to
                // currentRes. Example: level 6666, playProgresstime 15000, playCurTime 17500 adds
                // 2500*3334/5000 = 1667, giving 8333. A zero divisor throws ArithmeticException,
                // and the catch then fills the ring.
                if (playCurTime < currentRes) {
                    try {
                        redProgressCur = (int) (redProgressCur + (playCurTime - playProgresstime) * (10000 - redProgressCur) / (currentRes - playProgresstime));
                    } catch (Exception e) {
                        redProgressCur = 10000;
                    }

                } else {
                    redProgressCur = 10000;
                }
            } else {
                redProgressCur = 10000;
            }
            int percent = (int) (redProgressCur);
            // The view background is used as a level drawable, so the level alone sets how much of
            // it shows.
            red_progress.getBackground().setLevel(percent);
        }
        // For videos at least 20 s long the user must watch 20 s of wall-clock time, reach 20 s of
        // player time and pass 75%. Example: total 60000 and curTime 46000 give 76, so the packet
        // opens once playCurTime reaches 20000.
        if (totalTime >= currentRes) {
            if (playCurTime >= currentRes && curTime >= currentRes && 100 * curTime / totalTime > 75) {
                finishRedStatus();
            } else {
                if (!isCanGetRed) {
                    playAniming(curTime, totalTime);
                }
            }
        } else {
            // Shorter videos only need to pass 75% of their length.
            if (100 * curTime / totalTime > 75) {
                finishRedStatus();
            } else {
                if (!isCanGetRed) {
                    playAniming(curTime, totalTime);
                }
            }
        }
    }

    /**
     * Floats a "+N元" label up into place over 1 s and then hides it; counts outside 1–10 are
     * ignored. TranslateAnimation starts 150 px below its final position.
     */
    private void setTextAnim(int count, TextView view) {
        if (count > 0 && count < 11) {
            view.setText("+" + count + "元");
            view.setVisibility(View.VISIBLE);
            Animation translateAnimation = new TranslateAnimation(0, 0, 150, 0);
            translateAnimation.setDuration(1000);
            view.startAnimation(translateAnimation);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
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
     * Clears the packet state for each new episode: ring level, timers, pending bonus, claimable
     * flag and milestone flags. The coin counters count, bottomCount and progressCount are reset
     * only in requestData when the packet is unclaimed.
     */
    private void resetData() {
        red_get.setVisibility(View.GONE);
        red_progress.setVisibility(View.VISIBLE);
        red_progress.getBackground().setLevel(0);
        cash_count_tv.setText("0");
        playProgresstime = 0;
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
    }

    /**
     * Refreshes the remaining-packet text when the page becomes visible again, and hides the
     * packet if the current episode is already on the unlock list. Unlike requestData it never
     * shows the packet and never resets the counters.
     */
    private void updateRedData(String dramaId) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("skit_id", dramaId);
        String json = new Gson().toJson(param);
        // When encryption is on, the JSON body is AES-encrypted before it is sent as
        // business_data; every request in this class follows the same pattern.
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("https://api.drama.example/video/video").params("business_data", json).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);

                if (response != null) {
                    DPTheaterDetailsBean bean = GsonUtils.fromJson(response, new TypeToken<DPTheaterDetailsBean>() {
                    }.getType());
                    try {
                        JSONObject jso = new JSONObject(response);
                        int code = jso.optInt("code");
                        if (code == 1) {
                            // optJSONObject returns null for a missing object, so a response
                            // without data or res_data ends in the catch below and leaves the
                            // views unchanged.
                            String red_count = jso.optJSONObject("data").optJSONObject("res_data").optString("red_count");
                            red_count_tv.setText(Html.fromHtml("本剧还有<font color = '#FF2E16'>" + red_count + "个红包</font>待领取"));
                            List<Integer> unlock_list = bean.getData().getRes_data().getUnlock_list();
                            // The check uses current_order at the time the response arrives, so a
                            // quick swipe can test the new episode's index against the old drama's
                            // list.
                            if (unlock_list.contains(current_order)) {
                                //如果已经领取
                                red_view_rl.setVisibility(View.GONE);
                                noGetRed = false;
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    /**
     * Asks the server for the drama's packet status when an episode starts. If the episode is
     * already unlocked the packet is hidden; otherwise, in red mode 0, it is shown and the coin
     * counters start again from 0.
     */
    private void requestData(String dramaId) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("skit_id", dramaId);
        String json = new Gson().toJson(param);
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("https://api.drama.example/video/video").params("business_data", json).execute(new SimpleCallBack<String>() {

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);

                if (response != null) {
                    DPTheaterDetailsBean bean = GsonUtils.fromJson(response, new TypeToken<DPTheaterDetailsBean>() {
                    }.getType());
                    try {
                        JSONObject jso = new JSONObject(response);
                        int code = jso.optInt("code");
                        if (code == 1) {
                            String red_count = jso.optJSONObject("data").optJSONObject("res_data").optString("red_count");
                            red_count_tv.setText(Html.fromHtml("本剧还有<font color = '#FF2E16'>" + red_count + "个红包</font>待领取"));
                            List<Integer> unlock_list = bean.getData().getRes_data().getUnlock_list();
                            if (unlock_list.contains(current_order)) {
                                //如果已经领取
                                red_view_rl.setVisibility(View.GONE);
                                noGetRed = false;
                            } else {
                                // In red mode 1 the packet view stays hidden, which matches the
                                // early return in the progress listener.
                                if (AppConfig.redMode == 0) {
                                    red_view_rl.setVisibility(View.VISIBLE);
                                    count = 0;
                                    bottomCount = 0;
                                    progressCount = 0;
                                    noGetRed = true;
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /**
     * Intentionally empty; nothing in this class calls it.
     */
    public void requestAllDrama() {
    }

    /**
     * Records a play on the server. is_first_get is sent as is_record: 0 for a normal play from
     * onDPVideoPlay and 1 after a packet is claimed in getRed. The response may open the money
     * popup or mark a finished challenge.
     */
    public void addVideoToHistory(String skit_id, int video_order_color, Map<String, Object> comment, int is_first_get) {


        Map<String, Object> param = new HashMap<String, Object>();
        param.put("skit_id", skit_id);
        param.put("count", video_order_color);
        if (comment != null) {
            param.put("video_info", comment);
        }

        param.put("is_home_page", true);
        param.put("is_record", is_first_get);
        String json = new Gson().toJson(param);
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("https://api.drama.example/video/play_video").params("business_data", json).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.d("addVideoToHistory=onError=", e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.d("addVideoToHistory=onSuccess", response);
                if (response != null) {
                    JSONObject jso = null;
                    try {
                        jso = new JSONObject(response);
                        int code = jso.getInt("code");
                        // Any code other than 1 stops here, before the money event or the
                        // challenge fields are read.
                        if (code != 1) {
                            return;
                        }
                        String tab_msg = jso.getJSONObject("data").optString("tab_msg");
                        String tab_msg_achieve_amount = jso.getJSONObject("data").optString("achieve_amount");
                        // The achieve_amount value is posted on the bus under POP_MOENY for other
                        // screens to show.
                        EventBusHelper.getBus().post(new MessageEvent(MessageEvent.POP_MOENY, tab_msg_achieve_amount));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                    try {
                        // getBoolean throws when the flag is missing, and the empty catch then
                        // skips both challenge updates, reach_video_count included.
                        boolean finish_challenge_flag = jso.getJSONObject("data").getBoolean("finish_challenge_flag");
                        //挑战
                        if ("s2".equals(UserAccountManager.getInstance().getDrawRuleFlag())) {
                            int reach_video_count = jso.getJSONObject("data").getInt("reach_video_count");
                            UserAccountManager.getInstance().reachVideoCount = reach_video_count;
                        }
                        if (finish_challenge_flag && "s2".equals(UserAccountManager.getInstance().getDrawRuleFlag())) {
                            // Read by popChallengeSuccess when the next LottieRedMessageEvent
                            // arrives.
                            isPopChanSuccess = finish_challenge_flag;
                            EventBusHelper.getBus().post(new MessageEvent(MessageEvent.EVENT_NEW_USER_CHALLENGE_ING));
                        }
                    } catch (JSONException e) {

                    }
                }
            }
        });
    }

    /**
     * Pauses the embedded SDK fragment by driving its visibility hint and onPause directly; it
     * does nothing before initWidget has run.
     */
    public void playerPause() {
        if (mFragment != null) {
            mFragment.setUserVisibleHint(false);
            mFragment.onPause();
        }
    }

    /**
     * Mirror of playerPause for resuming the embedded player.
     */
    public void playerResume() {
        if (mFragment != null) {
            mFragment.setUserVisibleHint(true);
            mFragment.onResume();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_dp, container, false);

        detailButton = (Button) rootView.findViewById(R.id.single_video_detail);
        next_video = rootView.findViewById(R.id.next_video);
        title = rootView.findViewById(R.id.title);
        title_num = rootView.findViewById(R.id.title_num);
        title_content = rootView.findViewById(R.id.title_content);
        red_count_tv = rootView.findViewById(R.id.red_count_tv);
        bottom_rl = rootView.findViewById(R.id.bottom_rl);
        rewardCashToast = rootView.findViewById(R.id.reward_cash_toast);
        rewardToastView = rootView.findViewById(R.id.reward_toast_view);
        rewardCashRl = rootView.findViewById(R.id.reward_cash_rl);
        rlCashAnim = rootView.findViewById(R.id.rl_cash_anim);
        ivCashIcon = rootView.findViewById(R.id.iv_cash_icon);
        rewardCashToastTitle = rootView.findViewById(R.id.reward_cash_toast_title);
        tvToastCash = rootView.findViewById(R.id.tv_toast_cash);
        titleViewTop = rootView.findViewById(R.id.title_view_top);
        red_tv_cash = rootView.findViewById(R.id.red_tv_cash);
        red_get = rootView.findViewById(R.id.red_get);
        cash_count_tv = rootView.findViewById(R.id.cash_count_tv);
        red_view_rl = rootView.findViewById(R.id.red_view_rl);
        // The seek bar id comes from a different R class than the other views.
        seek_bar = rootView.findViewById(com.liquid.union.sdk.R.id.seek_bar);
        red_progress = rootView.findViewById(R.id.red_progress);
        red_tv_cash_big = rootView.findViewById(R.id.red_tv_cash_big);
        image_sign = rootView.findViewById(R.id.image_sign);
        hb_balance_ll = rootView.findViewById(R.id.hb_balance_ll);
        hb_balance = rootView.findViewById(R.id.hb_balance);
        task_progress = rootView.findViewById(R.id.task_progress);
        layout_sign = rootView.findViewById(R.id.layout_sign);
        include_sign_time = rootView.findViewById(R.id.include_sign_time);
        // The packet stays hidden until requestData finds an unclaimed episode.
        red_view_rl.setVisibility(View.GONE);
        titleViewTop.setFromPage("b_click_find");
        if (AppConfig.redMode == 1) {
            red_view_rl.setVisibility(View.GONE);
        }

        // Red mode 1 also hides the top title bar and the page title.
        if (AppConfig.redMode == 1) {
            titleViewTop.setVisibility(View.GONE);
            rootView.findViewById(R.id.page_title).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.page_title).setVisibility(View.VISIBLE);
            titleViewTop.setVisibility(View.VISIBLE);
        }

        EventBusHelper.getBus().register(this);

        // Progress ticks are ignored in red mode 1, so the packet never advances there.
        progressUtils = new ProgressController(seek_bar, new ProgressListener() {
            @Override
            public void onProgress(int progress, long curTime, long total) {
                if (AppConfig.redMode == 1) {
                    return;
                }
                // Player times are multiplied by 1000 to match playCurTime and the 20000 ms
                // threshold, which are in ms.
                curTime = curTime * 1000;
                // Watch time is measured by the wall clock here rather than by player position, so
                // seeking does not shorten the 20 s rule.
                playCurTime = System.currentTimeMillis() - playStartTime - playPauseTime;
                redAnimProgress(curTime, progress);
                setRedProgress(20000, progress, curTime, total * 1000);

            }

            @Override
            public void onDuration(long duration) {

            }

            @Override
            public void onSeek(int progress) {
                // idpWidget is only set by initWidget, so seeking relies on the widget having been
                // created.
                idpWidget.seekTo(progress);
            }

            @Override
            public void onFinish() {

            }
        });
        red_view_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Logger.i(TAG, "onDPVideoPlay isCanGetRed= " + isCanGetRed);
                // Before the watch rules are met, a tap only explains how to earn the packet.
                if (!isCanGetRed) {
                    Toast.makeText(getContext(), "观看精彩内容即可领取大额红包", Toast.LENGTH_SHORT).show();
                } else {
                    // The packet is hidden before the request is sent, so a second tap cannot send
                    // a second claim.
                    red_view_rl.setVisibility(View.GONE);
                    noGetRed = false;
                    getRed(current_order);
                }
            }
        });

        image_sign.setVisibility(View.GONE);
        task_progress.setVisibility(View.GONE);
        try {
            // The ring maximum is the sign timer's total seconds, which the tick listener in
            // startSignTime fills.
            task_progress.setMax(SignTimeManager.getTotalSeconds());
            com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(titleViewTop);
            com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(include_sign_time);
        } catch (Exception e) {

        }

        return rootView;
    }

    /**
     * Guard so overlapping calls from resume, visibility and check-in do not send two sign
     * requests; both callbacks clear it.
     */
    public boolean isSignRequesting = false;
    public int signStatus = 0;
    /**
     * Whether a task reward or a timed reward is claimable, as set by requestSign; the tick
     * listener and the badge tap handler read both flags.
     */
    public boolean signStatusTask = false;
    public boolean signStatusTime = false;

    private void requestSign() {
        if (isSignRequesting) {
            Logger.log("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;
        HashMap<String, Object> param = new HashMap<String, Object>();
        String json = new Gson().toJson(param);
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        PostRequest request = RetrofitHttpManager.post("https://api.drama.example/behaviors/check_task_info").params("business_data", json);

        request.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.d("requestSign=onError=", e.getMessage());
                isSignRequesting = false;
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.d("requestSign=onSuccess", response);
                isSignRequesting = false;
                if (response != null) {
                    SignBean bean = GsonUtils.fromJson(response, new TypeToken<SignBean>() {
                    }.getType());
                    // Only responses with code 1 update the badge and rebuild the tap handler;
                    // other codes show the server message.
                    if (bean.getCode() == 1) {
                        if (bean.getData() != null) {
                            mSignBean = bean.getData();
                            SignBean.DataDTO data = bean.getData();
                            if (mSignBean != null) {
                                if (data.isIs_sign_in()) {
                                    // Writes the current total back into SignTimeManager
                                    // unchanged.
                                    SignTimeManager.setTotalSeconds(SignTimeManager.getTotalSeconds());
                                    task_progress.setVisibility(View.GONE);
                                    List<SignBean.DataDTO.LimitRewardInfoDTO> limit_reward_info = data.getLimit_reward_info();
                                    List<SignBean.DataDTO.TaskListDTO> task_list = data.getTask_list();
                                    int size = limit_reward_info.size();
                                    //所有状态不可领取
                                    signStatusTime = false;
                                    for (int i = 0; i < size; i++) {
                                        Integer status = limit_reward_info.get(i).getStatus();
                                        //可领取状态
                                        if (status == 3) {
                                            hb_balance_ll.setVisibility(View.VISIBLE);
                                            hb_balance.setText((data.getAchieve_amount() + UserAccountManager.getInstance().signInReward + ""));
                                            image_sign.setImageResource(R.drawable.redpack_ic);
                                            signStatusTime = true;
                                            burialPoint(signTimeFrameShow);
                                            break;
                                        }
                                    }
                                    // Task rewards are checked only when no timed reward is
                                    // claimable; status 1 there means claimable.
                                    if (!signStatusTime) {
                                        signStatusTask = false;
                                        int size2 = task_list.size();
                                        for (int i = 0; i < size2; i++) {
                                            Integer status = task_list.get(i).getStatus();
                                            // 可领取状态
                                            if (status == 1) {
                                                hb_balance_ll.setVisibility(View.VISIBLE);
                                                hb_balance.setText((data.getAchieve_amount() + UserAccountManager.getInstance().signInReward + ""));
                                                image_sign.setImageResource(R.drawable.redpack_ic);
                                                signStatusTask = true;
                                                break;
                                            }
                                        }
                                        if (!signStatusTask) {
                                            signStatusTask = false;
                                            clearSignAnimator();
                                        }
                                        burialPoint(signTaskShow);
                                    }
                                } else {
                                    // When the user is not signed in, any positive amount is
                                    // shown. Once the timer is unlocked, the account's
                                    // signInReward is added to it.
                                    if (data.getAchieve_amount() > 0 && !SignTimeManager.isUnlocked()) {
                                        hb_balance_ll.setVisibility(View.VISIBLE);
                                        hb_balance.setText((data.getAchieve_amount() + ""));
                                        image_sign.setImageResource(R.drawable.redpack_ic);
                                        signStatusTask = true;
                                    } else if (data.getAchieve_amount() > 0 && SignTimeManager.isUnlocked()) {
                                        hb_balance_ll.setVisibility(View.VISIBLE);
                                        hb_balance.setText((data.getAchieve_amount() + UserAccountManager.getInstance().signInReward + ""));
                                        image_sign.setImageResource(R.drawable.redpack_ic);
                                        signStatusTask = true;
                                    } else if (!SignTimeManager.isUnlocked()) {
                                        burialPoint(noCanSignShow);
                                    }
                                }
                            }
                        }
                        // The tap handler is set again on every code-1 response so that it sees
                        // the latest mSignBean and status flags.
                        image_sign.setOnClickListener(v -> {
                            // A positive amount always opens the task page. With an unlocked
                            // timer, a signed-in user with nothing to claim gets a toast instead,
                            // and a locked timer shows the remaining watch time.
                            if (mSignBean != null && mSignBean.getAchieve_amount() > 0) {
                                TaskActivity.startAction(getActivity(), TaskFragment.FROM_HOME);
                                if (signStatusTime) {
                                    burialPoint(signTimeFrameClick);
                                }
                                if (signStatusTask) {
                                    burialPoint(signTaskClick);
                                }

                            } else if (SignTimeManager.isUnlocked()) {
                                if (mSignBean != null && mSignBean.isIs_sign_in() && (signStatusTime || signStatusTask)) {
                                    TaskActivity.startAction(getActivity(), TaskFragment.FROM_HOME);
                                    if (signStatusTime) {
                                        burialPoint(signTimeFrameClick);
                                    }
                                    if (signStatusTask) {
                                        burialPoint(signTaskClick);
                                    }
                                } else if (mSignBean != null && mSignBean.isIs_sign_in() && (!signStatusTime && !signStatusTask)) {
                                    ToastUtils.showShort("暂无可领取奖励");
                                    burialPoint(signTaskClick);
                                } else {
                                    //可领取
                                    burialPoint(canSignClick);
                                    TaskActivity.startAction(getActivity(), TaskFragment.FROM_HOME);
                                }
                            } else {
                                burialPoint(noCanSignClick);
                                ToastUtils.showShort("再看" + SignTimeManager.getRemainingText() + "可领取奖励");
                            }
                        });
                    } else {
                        ToastUtils2.showMessage(getContext(), bean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * True until the first visible call builds the player widget.
     */
    private boolean isFirst = true;
    /**
     * Type values sent by burialPoint under the b_task_guidance event.
     */
    public String noCanSignShow = "noCanSignShow";
    public String noCanSignClick = "noCanSignClick";
    public String canSignShow = "canSignShow";
    public String canSignClick = "canSignClick";
    public String signTimeFrameShow = "signTimeFrameShow";
    public String signTimeFrameClick = "signTimeFrameClick";
    public String signTaskShow = "signTaskShow";
    public String signTaskClick = "signTaskClick";

    /**
     * Reports one sign-guidance event with the given type; reporting errors are swallowed so they
     * cannot break the UI flow.
     */
    public void burialPoint(String type) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            EventReporter.report("b_task_guidance", map);
        } catch (Exception e) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The widget is created on the first visible call, and isFirst is cleared even when
        // initWidget returns early because the SDK factory is null. Later calls only forward the
        // hint to the child.
        if (isFirst && isVisibleToUser) {
            initWidget();
            isFirst = false;
        } else {
            if (mFragment != null) {
                mFragment.setUserVisibleHint(isVisibleToUser);
            }
        }
        // Becoming visible refreshes the packet and sign state and resumes the player; becoming
        // hidden pauses the player and stops the sign timer.
        if (isVisibleToUser) {
            updateRedData(drama_id);
            requestSign();
            //播放
            if (mFragment != null) {
                mFragment.onResume();
            }
        } else {
            if (mFragment != null) {
                mFragment.onPause();
            }
            SignTimeManager.stopTimer();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // bar_view is passed as it stands; no line in this class assigns it.
        StatusBarHelper.with(this)
                .barView(bar_view)
                .darkFont(false)
                .init();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "生命周期=onStop");
        //播放
        if (mFragment != null) {
            // The embedded fragment is stopped by hand because its lifecycle calls are forwarded
            // from here.
            mFragment.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateView.
        EventBusHelper.getBus().unregister(this);
        if (mFragment != null) {
            // idpWidget is set together with mFragment in initWidget, so the non-null check on
            // mFragment covers both.
            mFragment.onDestroy();
            idpWidget.destroy();
        }
    }

    /**
     * Target views for the cash animations played by onMessageEvent and startAni.
     */
    private ImageView ivCashIcon;
    /**
     * Round reward dialog from getRed; onResume leaves the player paused while it shows.
     */
    private Dialog adRewardDialog;

    /**
     * Plays a reward ad and then asks the server to credit it. adType tags the reports and picks
     * what follows: big_red reports, challenge opens the draw popup, sign re-requests sign state,
     * and force_round only credits.
     */
    public void lookAd(String adType) {
        AdManager.getInstance().showRewardAd(new AdManager.AdListener() {
            @Override
            public void onAdShow(String slotId) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("ad_type", adType);
                EventReporter.report("b_ad_show", map);
                AdDialogManager.getInstance().showDialog(getContext(), R.raw.ad_before);
                DialogHelper.showImgToast();
            }

            @Override
            public void onAdClose(String slotId) {

            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onReward(String requestId, boolean verified, String adSource, String cpm, String duration, boolean exactPrice, boolean skipped) {
                HashMap<String, Object> param = UnlockAdApi.buildParams(adSource, skipped, cpm, duration, exactPrice, true);
                // no_end is 0 when the ad reports a verified reward and 1 otherwise; it is sent to
                // the server and reported.
                int noEnd = verified ? 0 : 1;
                param.put("video_type", adType);
                param.put("no_end", noEnd);


                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", adType);
                map.put("no_end", String.valueOf(noEnd));
                map.put("page_id", getPageId());
                EventReporter.report("b_ad_reward", map);


                UnlockAdApi.requestUnlock(param, new UnlockAdApi.UnlockCallback() {
                    @Override
                    public void onResult(String responseBody) {
                        try {
                            JSONObject jso = new JSONObject(responseBody);
                            int code = jso.optInt("code");
                            if (code == 1) {
                                JSONObject data = jso.getJSONObject("data");
                                double cashBalance = data.optDouble("cash_balance");
                                double cashReward = data.optDouble("cash_reward");
                                // The new balance is stored, user info is refreshed and the bubble
                                // balance is saved before the LOTTIE_ROUND event triggers the cash
                                // animation in onMessageEvent.
                                UserAccountManager.getInstance().setCashBalance(cashBalance);
                                UserAccountManager.getInstance().updateUserInfo(null);
                                BubbleBalanceStore.save(data.optString("bubble_balance", ""));
                                EventBusHelper.getBus().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_ROUND, cashReward));


                                if ("big_red".equals(adType)) {
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("page_id", getPageId());
                                    EventReporter.report("b_play_ad_to_get_red_done", map);

                                }


                                if (adType.equals("challenge")) {
                                    boolean challenge_completed = data.optBoolean("challenge_completed", false);
                                    UserAccountManager.getInstance().challengeCompleted = challenge_completed;
                                    popChallengeDraw = LotsRewardHandler.showChallengeDraw(getActivity(), new PopChallengeDrawView.ChallengeDrawListener() {
                                        @Override
                                        public void onConfirm() {
                                            EventBusHelper.getBus().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));
                                            popChallengeDraw.dismiss();
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    });
                                }

                                // The player is resumed after a credited ad; a failed credit
                                // leaves it paused.
                                mFragment.setUserVisibleHint(true);
                                if (mFragment != null) {
                                    mFragment.onResume();
                                }

                                try {
                                    String achieveAmount = data.optString("achieve_amount");
                                    EventBusHelper.getBus().post(new MessageEvent(MessageEvent.POP_MOENY, achieveAmount));
                                } catch (Exception e) {

                                }

                                //看广告签到
                                if ("sign".equals(adType)) {
                                    requestSign();
                                }

                            } else {
                                String message = jso.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils2.show(AppContext.get(), message, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (Exception e) {
                            Logger.d(TAG, "Exception " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });

            }
        }, AdManager.getRewardAdId(), true, null);
    }

    /**
     * Claims the packet without an ad. If the response data asks for a forced ad it plays one
     * typed force_round instead of resuming, and otherwise it resumes the player and posts the
     * cash animation. The redData argument only controls that choice and is not sent.
     */
    public void getRedOnly(RedData redData) {
        RetrofitHttpManager.post("https://api.drama.example/video/win_submit")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.optInt("code");
                            JSONObject data = json.optJSONObject("data");
                            if (code == 1) {
                                boolean guide = data.optBoolean("guide");
                                double cash_balance = data.optDouble("cash_balance");
                                double cash_reward = data.optDouble("cash_reward");
                                UserAccountManager.getInstance().updateUserInfo(null);
                                // The guide flag from the server is sent on the bus as a GUIDE
                                // event.
                                if (guide) {
                                    EventBusHelper.getBus().post(new MessageEvent(MessageEvent.GUIDE));
                                }

                                if (redData != null && redData.getData().isShow_force_video()) {
                                    lookAd("force_round");
                                } else {
                                    mFragment.setUserVisibleHint(true);
                                    if (mFragment != null) {
                                        mFragment.onResume();
                                    }
                                    EventBusHelper.getBus().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_ROUND, cash_reward));
                                }

                                String achieveAmount = data.optString("achieve_amount");
                                EventBusHelper.getBus().post(new MessageEvent(MessageEvent.POP_MOENY, achieveAmount));
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Claims the packet for lastDramaId and the given episode order. On code 1 it pauses the
     * player and either shows the round dialog or resumes at once. Errors are ignored, which
     * leaves the player in its previous state.
     */
    public void getRed(int currentOrder) {
        Logger.d(TAG, "requestConfig=getRed drama_id " + lastDramaId);
        // Id and title are copied before the request so the report and the history call describe
        // the earning episode even if a new episode starts meanwhile.
        final String redDramaId = lastDramaId;
        final String redTitle = titleStr;
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("skit_id", lastDramaId + "");
        param.put("count", currentOrder);
        String json = new Gson().toJson(param);
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("https://api.drama.example/video/win_reward")
                .params("business_data", json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.d("task", "task rewardCoin=" + response);
                try {
                    JSONObject jso = new JSONObject(response);
                    int code = jso.optInt("code");
                    if (code == 1) {
                        UserAccountManager.getInstance().updateUserInfo(null);
                        RedData bean = GsonUtils.getGson().fromJson(response, RedData.class);
                        mFragment.setUserVisibleHint(false);
                        if (mFragment != null) {
                            mFragment.onPause();
                        }
                        // The dialog only appears when the response has only_level_cash info;
                        // without it the claim ends with the player resumed and no dialog.
                        if (bean != null && bean.getData().getShow_big_red_info() != null && bean.getData().getShow_big_red_info().getOnly_level_cash() != null) {
                            // Records the claim with is_record 1 and clears the claimable flag so
                            // onDPVideoPlay cannot claim again.
                            addVideoToHistory(redDramaId, currentOrder, null, 1);
                            isCanGetRed = false;

                            HashMap<String, String> map = new HashMap<>();
                            map.put("video_id", redDramaId + "");
                            map.put("video_name", redTitle);
                            map.put("play_count", currentOrder + "");
                            map.put("page_id", getPageId());
                            EventReporter.report("b_play_red_report", map);
                            adRewardDialog = DialogHelper.showRoundRewardDialog(getActivity(), bean, maxMoney, new DialogHelper.RewardActionListener() {
                                @Override
                                public void onRewardPrimary() {
                                    if (bean != null && bean.getData().isShow_force_video()) {
                                        lookAd("force_round");
                                    } else {
                                        HashMap<String, String> map2 = new HashMap<>();
                                        map2.put("page_id", getPageId());
                                        EventReporter.report("b_play_only_to_get_red", map2);
                                        getRedOnly(bean);
                                    }
                                }

                                @Override
                                public void onRewardSecondary() {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("page_id", getPageId());
                                    EventReporter.report("b_play_ad_to_get_red", map);
                                    lookAd("big_red");
                                }
                            });
                        } else {
                            mFragment.setUserVisibleHint(true);
                            if (mFragment != null) {
                                mFragment.onResume();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Builds the SDK feed widget, wires its player callbacks into the packet and sign logic, and
     * swaps its fragment into fl_container. It returns early, building nothing, when the SDK
     * factory is not ready.
     */
    public void initWidget() {


        DPDramaDetailConfig config = DPDramaDetailConfig.obtain("common");
        // Both episode set counts are set to -1 on the common detail config.
        config.freeSet = -1;
        config.lockSet = -1;
        if (DPSdk.factory() == null) {
            return;
        }
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .adOffset(100)
                .drawContentType(4)
                .drawChannelType(1)
                .hideClose(true, null)
                .hideChannelName(true)
                .enableRefresh(true)
                .hideDramaInfo(true)
                .hideDramaEnter(true)
                .hideFollow(false)
                .dramaDetailConfig(config)
                .listener(new IDPDrawListener() {
                    @Override
                    public void onDPClose() {
                        super.onDPClose();
                        Logger.i(TAG, "onDPClose");
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        super.onDPRefreshFinish();
                        Logger.i(TAG, "onDPRefreshFinish");
                    }

                    @Override
                    public void onDPPageChange(int position, Map<String, Object> data) {
                        super.onDPPageChange(position, data);
                        Logger.i(TAG, position + " onDPPageChange = " + GsonUtils.toJson(data));
                        // The new position is compared against mLastIndex in onDPVideoPlay to
                        // detect a swipe forward by one.
                        mCurIndex = position;
                        // The end report uses drama_id, current_order and the completion flag of
                        // the episode being left, since onDPVideoPlay for the new page has not
                        // updated them yet.
                        if (playStartTimeReport > 0) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("video_id", drama_id + "");
                            map.put("video_name", data.get("title") + "");
                            map.put("play_count", current_order + "");
                            map.put("isPlayCompletion", isPlayCompletion + "");
                            map.put("play_time", (System.currentTimeMillis() - playStartTimeReport) + "");
                            map.put("page_id", getPageId());
                            EventReporter.report("b_play_end_report", map);
                        }

                    }

                    @Override
                    public void onDPPageStateChanged(DPPageState state) {
                        super.onDPPageStateChanged(state);
                        Logger.i(TAG, "onDPPageStateChanged = " + GsonUtils.toJson(state));
                        HashMap<String, String> map = new HashMap<>();
                        map.put("video_id", drama_id + "");
                        EventReporter.report("b_play_end_report_find", map);


                    }

                    @Override
                    public void onDPListDataChange(Map<String, Object> data) {
                        super.onDPListDataChange(data);
                        String er = "";
                        for (Object value : data.values()) {
                            er = er + GsonUtils.toJson(value);
                        }
                        Logger.i(TAG, "onDPListDataChange = " + er);
                    }

                    @Override
                    public void onDPSeekTo(int duration, long currentTime) {
                        super.onDPSeekTo(duration, currentTime);
                        // Keeps the progress controller aligned with the player after a seek.
                        progressUtils.seekTo(currentTime);

                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> data) {
                        super.onDPVideoContinue(data);
                        // Resuming restarts the sign tick listener and the progress ticks.
                        startSignTime();
                        state = STATE_PLAYING;
                        progressUtils.resume();
                        // Adds the length of the last pause to the pause total. Example: pause
                        // stamped at 50000 ms and continue at 53000 ms adds 3000, so playCurTime
                        // does not count the pause.
                        if (playPauseCurrentTime != 0) {
                            playPauseTime = playPauseTime + (System.currentTimeMillis() - playPauseCurrentTime);
                            Logger.log("sssssssss onDPVideoContinue " + playPauseTime);
                        }
                        // A claimable packet replays its lottie effect so it stays noticeable
                        // after a resume.
                        if (isCanGetRed) {
                            red_get.setImageAssetsFolder("red_get/images");
                            red_get.setAnimation("red_get/data.json");
                            red_get.setRepeatCount(1);
                            red_get.playAnimation();
                        }
                        Logger.i(TAG, isCanGetRed + "onDPVideoContinue = " + GsonUtils.toJson(data));
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> data) {
                        super.onDPVideoOver(data);
                        Logger.i(TAG, "onDPVideoOver = " + GsonUtils.toJson(data));
                        playEndTime = System.currentTimeMillis();
                        SignTimeManager.stopTimer();
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> data) {
                        super.onDPVideoPause(data);
                        state = STATE_PAUSE;
                        progressUtils.pause();
                        // Stamp read by onDPVideoContinue to measure this pause.
                        playPauseCurrentTime = System.currentTimeMillis();
                        if (isCanGetRed) {
                            red_get.setImageAssetsFolder("red_get/images");
                            red_get.setAnimation("red_get/data.json");
                            red_get.setRepeatCount(1);
                            red_get.playAnimation();
                        }
                        Logger.i(TAG, "onDPVideoPause = " + GsonUtils.toJson(data));
                        SignTimeManager.stopTimer();
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> data) {
                        super.onDPVideoCompletion(data);
                        Logger.i(TAG, "onDPVideoCompletion = " + GsonUtils.toJson(data));
                        isPlayCompletion = 1;
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> data) {
                        super.onDPVideoPlay(data);
                        startSignTime();
                        state = STATE_PLAYING;

                        Logger.i(TAG, mCurIndex + " >>> " + mLastIndex + "onDPVideoPlay = " + GsonUtils.toJson(data));
                        // A claimable packet left over from the previous episode is claimed here,
                        // before current_order and the other fields change, so getRed sends the
                        // old episode's order.
                        if (isCanGetRed) {
                            getRed(current_order);
                            isCanGetRed = false;
                        } else {
                            // When the packet was unclaimed and the user moved forward exactly one
                            // position, a one-time hint says to watch a whole episode.
                            if (noGetRed) {
                                if ((mLastIndex + 1) == mCurIndex) {
                                    noGetRed = false;
                                    DialogHelper.showCenterToast("", "完整观看一集\n可领取大额红包奖励", 0);
                                }
                            }
                        }
                        mLastIndex = mCurIndex;
                        isPlayCompletion = 0;
                        playStartTime = System.currentTimeMillis();
                        playStartTimeReport = System.currentTimeMillis();
                        drama_id = data.get("drama_id") + "";
                        titleStr = data.get("title") + "";
                        // The index value must be an Integer for this cast; the same value is also
                        // parsed as text for the history call below.
                        current_order = (int) data.get("index");
                        // Asks whether the new drama's packet is claimable; the response may reset
                        // the coin counters.
                        requestData(data.get("drama_id") + "");//获取红包
                        title.setText(data.get("title") + "");
                        title_num.setText("第" + data.get("index") + "集");
                        title_content.setText(data.get("desc") + "");
                        bottom_rl.setVisibility(View.VISIBLE);
                        drama_id = data.get("drama_id") + "";

                        // The duration from the SDK data, parsed as a long, sets the progress
                        // controller's length before ticks begin.
                        progressUtils.setDuration(Long.parseLong(data.get("video_duration") + ""));
                        try {
                            if (data.size() > 0) {
                                addVideoToHistory(data.get("drama_id") + "", Integer.parseInt(String.valueOf(data.get("index"))), data, 0);
                            }
                        } catch (NumberFormatException e) {
                            Logger.i(TAG, "onDPVideoPlay 保存历史时出错");
                            // A non-numeric index is logged and rethrown as an unchecked
                            // exception.
                            throw new RuntimeException(e);
                        }
                        // The next-video button is rebound on every play so it opens
                        // DPPlayVideoKS2Activity for the drama now playing.
                        next_video.setOnClickListener(view -> {
                            EventReporter.report("b_next_video", null);
                            DPPlayVideoKS2Activity.startAction(getActivity(), data.get("drama_id") + "");
                        });

                        // Runs after the claim check above and after playStartTime is set, so the
                        // claim reads the old flag and the pause total starts at zero for this
                        // play.
                        resetData();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("video_id", drama_id + "");
                        map.put("video_name", data.get("title") + "");
                        map.put("play_count", current_order + "");
                        map.put("page_id", getPageId());
                        EventReporter.report("b_play_report", map);

                    }
                });
        idpWidget = DPSdk.factory().createDraw(params);
        // The widget fragment is kept so the lifecycle and visibility calls here can be forwarded
        // to it. commitAllowingStateLoss lets the swap go through even after state was saved.
        mFragment = idpWidget.getFragment();
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, idpWidget.getFragment())
                .commitAllowingStateLoss();
    }

    /**
     * Receives reward events on the main thread. LOTTIE_ROUND plays the cash-fly animation to the
     * title bar, shows the amount, and then checks for a pending challenge popup. Red mode 1
     * ignores these events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent lottieRedMessageEvent) {
        if (AppConfig.redMode == 1) {
            return;
        }
        Logger.d(TAG, ">>>>>>onMessageEvent event.messageCode " + lottieRedMessageEvent.messageCode);
        if (lottieRedMessageEvent.messageCode == LottieRedMessageEvent.LOTTIE_ROUND) {
            // The toast shows the formatted cash amount, while the fly animation is passed 0.0 as
            // its amount.
            UnlockAdApi.playCashAnim(getContext(), ivCashIcon, rlCashAnim, 1, true, 1);
            rewardCashToastTitle.setText("看剧奖励");
            tvToastCash.setText("+" + MoneyFormatter.formatAmount(lottieRedMessageEvent.cash, true));
            rewardCashRl.setVisibility(View.VISIBLE);

            UnlockAdApi.playCashFly(
                    getContext(), rlCashAnim,
                    null, titleViewTop.binding.cashImg,
                    null, rewardCashToast,
                    titleViewTop.binding.titleLeftRl,
                    1, 0.0,
                    true, null);

            popChallengeSuccess();
        }
    }

    /**
     * Shows the sign badge and sets the sign timer's tick listener. After unlock each tick shakes
     * the timer and shows the claimable amount or clears the badge; before unlock it shows a
     * positive amount or the timer progress ring.
     */
    private void startSignTime() {
        image_sign.setVisibility(View.VISIBLE);
        SignTimeManager.setTickListener(progress -> {
            if (SignTimeManager.isUnlocked()) {
                task_progress.setVisibility(View.GONE);
                ViewAnimUtil.shakeView(getActivity(), include_sign_time, 800);
                // For a signed-in user only a claimable timed or task reward is shown. Otherwise
                // the tick clears the badge, matching the choice made in requestSign.
                if (mSignBean != null && mSignBean.isIs_sign_in()) {
                    if (signStatusTime) {
                        hb_balance_ll.setVisibility(View.VISIBLE);
                        hb_balance.setText((mSignBean.getAchieve_amount() + UserAccountManager.getInstance().signInReward + ""));
                        image_sign.setImageResource(R.drawable.redpack_ic);
                    } else {
                        if (signStatusTask) {
                            hb_balance_ll.setVisibility(View.VISIBLE);
                            hb_balance.setText((mSignBean.getAchieve_amount() + UserAccountManager.getInstance().signInReward + ""));
                            image_sign.setImageResource(R.drawable.redpack_ic);
                        } else {
                            clearSignAnimator();
                        }
                    }
                } else {
                    // For a user who is not signed in, unlock always shows the reward badge and
                    // reports canSignShow on each tick.
                    hb_balance_ll.setVisibility(View.VISIBLE);
                    if (mSignBean != null) {
                        hb_balance.setText((mSignBean.getAchieve_amount() + UserAccountManager.getInstance().signInReward + ""));
                    }
                    image_sign.setImageResource(R.drawable.redpack_ic);
                    burialPoint(canSignShow);
                }
            } else {
                if (mSignBean != null && mSignBean.getAchieve_amount() > 0) {
                    hb_balance_ll.setVisibility(View.VISIBLE);
                    hb_balance.setText((mSignBean.getAchieve_amount() + ""));
                    image_sign.setImageResource(R.drawable.redpack_ic);

                } else {
                    hb_balance_ll.setVisibility(View.GONE);
                    // Progress is measured against the ring maximum set from
                    // SignTimeManager.getTotalSeconds in onCreateView.
                    task_progress.setProgress(progress);
                    image_sign.setImageResource(R.drawable.sign_ic_in_progress);
                    task_progress.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d(TAG, "生命周期=onPause");
        // Only a visible page pauses its child, so a hidden page's player is not touched here.
        if (mFragment != null && getUserVisibleHint()) {
            mFragment.setUserVisibleHint(false);
            mFragment.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFragment != null && getUserVisibleHint()) {
            // The player stays paused while the round reward dialog, the challenge popup or the
            // challenge draw popup is showing, so video does not play under them.
            if (adRewardDialog == null || !adRewardDialog.isShowing()) {
                if (popCview == null || !popCview.isShow()) {
                    if (popChallengeDraw == null || !popChallengeDraw.isShow()) {
                        mFragment.setUserVisibleHint(true);
                        mFragment.onResume();
                    }
                }
            }
        }
        // Every visible resume refreshes sign state; isSignRequesting stops duplicates.
        if (getUserVisibleHint()) {
            requestSign();
        }
    }

    /**
     * Opens the sign-in popup from the last sign data and does nothing until requestSign has
     * succeeded once. Receiving at 6 or more recorded days goes through a sign ad, and fewer days
     * use a direct check-in.
     */
    public void pop7day() {
        if (mSignBean == null) {
            return;
        }
        pop7dayView = LotsRewardHandler.showSignPop(getActivity(), mSignBean.getSign_in_list(), mSignBean.getSign_in_days(), mSignBean.isIs_sign_in(), new Pop7dayView.SignInListener() {
            @Override
            public void onReceive() {
                if (mSignBean.getSign_in_days() >= 6) {

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("ad_type", "sign");
                    EventReporter.report("b_ad_task_type", map);

                    // The sign ad credits through lookAd, whose success path calls requestSign
                    // again.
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
     * Sends a check-in of the given type. On code 1 with data it refreshes the user, animates the
     * reward and reloads sign state; other codes show the server message.
     */
    private void requestCheckIn(String type) {
        Map<String, Object> param = new HashMap<>();
        param.put("check_type", type);
        String json = new Gson().toJson(param);
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("https://api.drama.example/behaviors/check_in").params("business_data", json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.d("requestCheckIn=onError=", e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.d("requestCheckIn=onSuccess", response);
                if (response != null) {
                    CheckInBean bean = GsonUtils.fromJson(response, new TypeToken<CheckInBean>() {
                    }.getType());
                    if (bean.getCode() == 1) {
                        if (bean.getData() != null) {
                            UserAccountManager.getInstance().updateUserInfo(null);
                            startAni(bean.getData().getReward());
                            requestSign();
                        }
                    } else {
                        ToastUtils2.showMessage(getContext(), bean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * Same cash animation as the LOTTIE_ROUND event but titled for claims, and the reward amount
     * is passed on to the fly animation.
     */
    public void startAni(double reward) {
        UnlockAdApi.playCashAnim(getContext(), ivCashIcon, rlCashAnim, 1, true, 1);
        rewardCashToastTitle.setText("领取奖励");
        tvToastCash.setText("+" + MoneyFormatter.formatAmount(reward, true));
        rewardCashRl.setVisibility(View.VISIBLE);

        UnlockAdApi.playCashFly(
                getContext(), rlCashAnim,
                null, titleViewTop.binding.cashImg,
                null, rewardCashToast,
                titleViewTop.binding.titleLeftRl,
                1, reward,
                true, null);
    }

    /**
     * Page id attached to the play, ad and packet reports sent from this class.
     */
    @Override
    public String getPageId() {
        return "p_video_find";
    }

}
