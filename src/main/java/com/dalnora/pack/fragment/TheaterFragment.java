/*
 * Runs a drama-browsing screen: channel tabs and a recent-watch strip above a two-column paged
 * grid, with sign-in, new-user, challenge and reward popups over it. Requests post a Gson map as
 * business_data, AES-encrypted when AppConfig.encryptEnabled is set, and treat code 1 as success.
 * onCreateView inflates the binding and joins EventBus; onActivityCreated builds the lists, and
 * the channel response starts the first page load. Resume and visibility changes refresh history,
 * check sign-in two seconds later and start a random countdown to a withdrawal banner; bus events
 * drive guides, red counts and recommendations.
 */
package com.dalnora.pack.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.dalnora.pack.adapter.ChannelAdapter;
import com.dalnora.pack.adapter.TheaterAdapter;
import com.dalnora.pack.adapter.TheaterHistoryAdapter;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.ChannelBean;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.bean.TheaterBean;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.fragment.dphome.DPPlayVideoKS2Activity;
import com.dalnora.pack.fragment.dphome.entry.DPTheaterDetailsBean;
import com.dalnora.pack.fragment.dphome.entry.NotifyData;
import com.dalnora.pack.fragment.thrater.HistoryActivity;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import android.os.CountDownTimer;
import com.dalnora.pack.utils.GuideHelper;
import com.dalnora.pack.utils.BubbleBalanceStore;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.RandomUtil;
import com.dalnora.pack.utils.RedRequestUtil;
import com.dalnora.pack.utils.RemoteConfig;
import com.dalnora.pack.utils.UnlockAdApi;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopChallengeDrawView;
import com.dalnora.pack.utils.pop.view.PopChallengeView;
import com.dalnora.pack.utils.pop.view.PopChallengeingView;
import com.dalnora.pack.video.entity.VideoConfig;
import com.dalnora.pack.video.entity.ViewOtherData;
import com.dalnora.pack.video.search.SearchActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.FragmentTheaterBinding;
import com.zhxh.ximageviewlib.RatioImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import app.dialog.DialogHelper;

import common.Logger;
import common.SpUtils;
import common.ToastUtils2;
import common.AppContext;
import common.ImageLoader;
import common.ClickGuard;

import ad.AdManager;
import anim.LuckyBagHelper;
import popup.LotsRewardHandler;
import addialog.AdDialogManager;
import guard.PopGuard;
import app.account.UserAccountManager;
import com.dalnora.pack.FeatureSwitch.AppConfig;
import com.app.hubert.guide.NewbieGuide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import statusbar.StatusBarHelper;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import stats.EventReporter;

public class TheaterFragment extends BaseFragment {
    public static String TAG = "TheaterFragmentTAG";

    /**
     * Inflated in onCreateView; every view access in this class goes through it, so callbacks that
     * touch views rely on the binding having been created first.
     */
    private FragmentTheaterBinding mBinding;
    private TheaterAdapter theaterAdapter;
    /**
     * Sign-in data from the latest successful requestSign; pop7day returns at once while it is
     * still null.
     */
    private SignBean.DataDTO mSignBean;
    /**
     * Non-null means a countdown is running; stopTimer cancels it and sets it back to null, and
     * the lifecycle methods start a new one only while it is null.
     */
    private CountDownTimer timer;
    /**
     * Queue of withdrawal records shown by the banner in startTimer; each banner that is hidden by
     * a tap or by its five-second timeout removes index 0.
     */
    private List<ScrollData.DataBeans.MoneyListBeans> mMoneyListBeans;
    /**
     * Backing list of theaterAdapter, created in initRecycler; requestData clears and appends to
     * this same instance, so the adapter needs notifyDataSetChanged after each change rather than
     * a new list.
     */
    private List<TheaterBean.DataDTO.ChoiceSkitsDTO> mList;
    /**
     * Captured with lastVisibleItemPosition on every scroll state change and read by
     * burialPointTheater; both start at 0 before any scroll.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    private BasePopupView pop7dayView;
    private PopChallengeView popChallengeView;
    private PopChallengeDrawView popChallengeDraw;
    /**
     * Backing list of historyAdapter; initTop replaces it before building the adapter, and
     * requestHistory then refills it in place so the adapter keeps the same reference.
     */
    List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mHistoryList = new ArrayList<>();
    private TheaterHistoryAdapter historyAdapter;
    /**
     * Last parsed history response; showNewerReward reads its novice info, and the box click
     * listener reads it again at click time, so a newer response changes what a later click does.
     */
    private TheaterTopHistoryBean historyBean;

    /**
     * Set when the guide is removed or by the s1 and s2 guide flags in onMessageEvent;
     * showNewerDialog resets it to false before playing the overlay, so one setting allows one
     * play.
     */
    private boolean isNewerGuide = false; // 是否继续引导
    /**
     * Set only when showNewerReward auto-opens the reward dialog; the delayed sign checks and the
     * recommend handler skip while it is showing, and onPause drops the reference.
     */
    private Dialog newerDialog; //新手奖励
    private boolean isFirst = true;
    /**
     * True while the check_task_info request is in flight; requestSign refuses a second call, and
     * the delayed recommend task also waits on it.
     */
    public boolean isSignRequesting; //控制防重
    /**
     * Becomes true once sign info has arrived, which stops the two-second checks from calling
     * requestSign again; those checks set it back to false when the newer dialog is showing at
     * that moment.
     */
    public boolean isPoped; //控制重复弹签到
    /**
     * Cleared in both request callbacks and in onStop, so requestHistory can run again after
     * either outcome or after the fragment stops.
     */
    public boolean isHistoryRequesting = false; //控制历史记录防重


    private Controller guideController;

    /**
     * Backing list of channelAdapter; after requestChannel or a tab click exactly one entry is
     * marked selected.
     */
    private List<ChannelBean.DataDTO.DataChannel> listChannel = new ArrayList<>();
    /**
     * Zero-based page to request next; a clearing request resets it to 0 and each successful page
     * with a non-null list advances it by one.
     */
    private int pageNum = 0;
    private boolean isRequesting = false;
    /**
     * Each requestData call increments this and its callbacks hold a copy. Example: a load-more
     * sends 4, a tab click then sends 5; when response 4 arrives, 4 differs from 5, so it is
     * dropped and isRequesting stays true until response 5 arrives.
     */
    private int requestSeq = 0;
    private ChannelAdapter channelAdapter;
    /**
     * Display name of the selected tab; it is sent to requestData, passed to the player as the
     * clicked channel name and added to click reports.
     */
    public String channelType = "";


    /**
     * Builds the horizontal history strip and the channel tab row, then calls requestChannel,
     * whose success response triggers the first grid load. The snap helper settles the strip on an
     * item after a fling.
     */
    private void initTop() {
        mHistoryList = new ArrayList<>();
        historyAdapter = new TheaterHistoryAdapter(mHistoryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(mBinding.includeTop.recyclerHistory);
        mBinding.includeTop.recyclerHistory.setLayoutManager(linearLayoutManager);
        mBinding.includeTop.recyclerHistory.setAdapter(historyAdapter);
        historyAdapter.setOnClickListener(new TheaterHistoryAdapter.HistoryClickListener() {
            @Override
            public void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO item) {
                // Reports the tap with the drama id and title, then opens the player with the
                // item's own channel type plus the currently selected tab name.
                HashMap<String, String> params = new HashMap<>();
                params.put("tv_id", item.getTv_id());
                params.put("title", item.getTitle());
                EventReporter.report("b_click_recent_watch", params);
                extracted(item.getTv_id(), item.getChannel_type(), item.getInnerDataStr(), channelType);
            }

            @Override
            public void onMoreClick() {
                // The trailing "more" entry opens the full history screen instead of a drama.
                HistoryActivity.startAction(getActivity());
            }
        });

        channelAdapter = new ChannelAdapter(listChannel);
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(getActivity());
        linearLayoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerChannel.setLayoutManager(linearLayoutManagers);
        mBinding.recyclerChannel.setAdapter(channelAdapter);
        channelAdapter.setOnClickListenerL(new ChannelAdapter.ChannelClickListener() {
            @Override
            public void onClick(int position) {
                // Clearing every entry before marking the tapped one keeps a single selected tab.
                for (int i = 0; i < listChannel.size(); i++) {
                    listChannel.get(i).setSelect(false);
                }
                listChannel.get(position).setSelect(true);
                channelType = listChannel.get(position).getName();
                channelAdapter.notifyDataSetChanged();
                // Changing channel always reloads from page 0. If a page request is still running,
                // it is superseded and its response is ignored in requestData.
                requestData(true, channelType);
                // Any exception from reporting is swallowed, so the reload already started above
                // is not interrupted.
                try {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("channelType", channelType);
                    EventReporter.report("b_theater_channel", params);
                } catch (Exception e) {
                }
            }
        });
        requestChannel();
    }


    private void initView() {
        // layoutStyle 1 hides the title bar; any other value shows it.
        if (AppConfig.layoutStyle == 1) {
            mBinding.titleView.setVisibility(View.GONE);
        } else {
            mBinding.titleView.setVisibility(View.VISIBLE);
        }
        // Pushes the title area below the status bar by adding a top margin of the status bar
        // height.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.layoutTitle);
        initTop();
        initRecycler();
        mBinding.titleView.setFromPage("b_click_theater");
    }


    /**
     * Posts an empty map to fetch the channel names, rebuilds listChannel from them, selects the
     * first and starts page 0 of it. Errors are only logged, so without a successful response no
     * grid page is requested from here.
     */
    private void requestChannel() {
        Map<String, Object> params = new HashMap<>();
        String postData = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) postData = AesUtils.encrypt(postData);
        RetrofitHttpManager.post("http://api.example/video/video_types").params("business_data", postData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.log("requestChannel=onError=", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        Logger.log("requestChannel=onSuccess", response);
                        if (response != null) {
                            // A null body skips parsing entirely; a non-1 code shows the server
                            // message and leaves the tabs unchanged.
                            ChannelBean mChannel = GsonUtils.fromJson(response, new TypeToken<ChannelBean>() {
                            }.getType());
                            if (mChannel.getCode() == 1) {
                                if (mChannel.getData() != null && mChannel.getData().getVideo_types() != null) {
                                    listChannel.clear();
                                    for (int i = 0; i < mChannel.getData().getVideo_types().size(); i++) {
                                        ChannelBean.DataDTO.DataChannel dataChannel = new ChannelBean.DataDTO.DataChannel();
                                        dataChannel.setName(mChannel.getData().getVideo_types().get(i));
                                        // Only index 0 is pre-selected; when its server name is
                                        // "推荐" it is displayed as "热门好剧", and requestData maps
                                        // that label back before sending it.
                                        if (i == 0) {
                                            dataChannel.setSelect(true);

                                            //如果第一个是推荐就把推荐换成热门好剧
                                            if ("推荐".equals(mChannel.getData().getVideo_types().get(i))) {
                                                dataChannel.setName("热门好剧");
                                            }
                                        }
                                        listChannel.add(dataChannel);
                                    }
                                    channelAdapter.notifyDataSetChanged();
                                    // Taken from the rebuilt list, so channelType holds the
                                    // display label, possibly "热门好剧", rather than the raw server
                                    // value.
                                    channelType = listChannel.get(0).getName();
                                    requestData(true, channelType);
                                }
                            } else {
                                ToastUtils2.show(getContext(), mChannel.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    //signType 签到类型
    private void requestCheckIn(String signType) {
        // Sends the check-in with check_type set to signType; on success it refreshes the user
        // info and plays the reward animation with the returned reward. pop7day calls it directly
        // for early days and routes later days through lookAd instead.
        Map<String, Object> params = new HashMap<>();
        params.put("check_type", signType);
        String postData = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) postData = AesUtils.encrypt(postData);
        RetrofitHttpManager.post("http://api.example/behaviors/check_in")
                .params("business_data", postData)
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
                            CheckInBean checkInBean = GsonUtils.fromJson(response, new TypeToken<CheckInBean>() {
                            }.getType());
                            if (checkInBean.getCode() == 1) {
                                if (checkInBean.getData() != null) {
                                    //签到成功后刷新用户信息
                                    UserAccountManager.getInstance().updateUserInfo(null);
                                    startAni(checkInBean.getData().getReward());
                                }
                            } else {
                                ToastUtils2.show(getContext(), checkInBean.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    /**
     * Only the latest page request counts. A load-more that arrives while a request is in flight
     * is dropped, not queued; a clear request supersedes it. The flag is cleared in both callbacks,
     * so either outcome lets the next request through.
     */
    private void requestData(boolean isNeedClear, String channelType) {
        // Runs the page load for channelType, either from page 0 (isNeedClear) or as the next
        // page. Callers are requestChannel, tab clicks, pull to refresh and load-more.
        if (isRequesting && !isNeedClear) {
            return;
        }
        isRequesting = true;
        // Captured as final so both callbacks can compare it with the field after the response
        // returns.
        final int seq = ++requestSeq;
        if (isNeedClear) {
            // Resetting the page index and the no-more-data footer lets load-more work again after
            // a channel reached its last page.
            pageNum = 0;
            mBinding.layoutSmart.resetNoMoreData();
        }
        // Reassigns only the parameter, so the field channelType and the visible tab keep the
        // "热门好剧" label while the server receives "推荐".
        if ("热门好剧".equals(channelType)) {
            channelType = "推荐";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("s_type", channelType);
        String postData = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) postData = AesUtils.encrypt(postData);
        RetrofitHttpManager.post("http://api.example/video/choice_skits")
                .params("business_data", postData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.log("requestChoiceSkits=onError=", e.getMessage());
                        // A superseded response returns before touching the flag or the refresh
                        // layout; the newer request's callback finishes them instead.
                        if (seq != requestSeq) return;
                        isRequesting = false;
                        mBinding.layoutSmart.finishRefresh();
                        mBinding.layoutSmart.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        Logger.log("requestChoiceSkits=onSuccess", response);
                        if (seq != requestSeq) return;
                        isRequesting = false;
                        if (response != null) {
                            TheaterBean theaterBean = GsonUtils.fromJson(response, new TypeToken<TheaterBean>() {
                            }.getType());
                            if (theaterBean.getCode() == 1) {
                                // The grid is cleared only after a successful clearing response,
                                // so a failed refresh keeps the old items on screen.
                                if (isNeedClear) {
                                    try {
                                        mBinding.recyclerMain.scrollToPosition(0);
                                    } catch (Exception exception) {
                                    }
                                    mList.clear();
                                }
                                if (theaterBean.getData() != null) {
                                    if (theaterBean.getData().getChoice_skits() != null) {
                                        mList.addAll(theaterBean.getData().getChoice_skits());
                                        // The page index advances only when the response carried a
                                        // list; a response without one asks for the same page next
                                        // time.
                                        pageNum++;
                                        isHaveMore = true;
                                    }
                                    // No more data is signalled once total_page is below pageNum.
                                    // Example: with total_page 3, loading page 2 makes pageNum 3
                                    // and 3 < 3 is false; loading page 3 makes pageNum 4 and 3 < 4
                                    // ends paging.
                                    mBinding.layoutSmart.finishLoadMore(100, true, theaterBean.getData().getTotal_page() < pageNum);
                                }
                                // isHaveMore turning false enables the end-of-list toast in the
                                // scroll listener.
                                if (theaterBean.getData() != null && theaterBean.getData().getTotal_page() < pageNum) isHaveMore = false;
                                theaterAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils2.show(getContext(), theaterBean.getMessage(), Toast.LENGTH_SHORT);
                            }
                            // Both the refresh header and the load-more footer are finished
                            // whichever gesture started the request.
                            mBinding.layoutSmart.finishRefresh();
                            mBinding.layoutSmart.finishLoadMore();
                        }
                    }
                });
    }


    /**
     * Fetches the first three recent-watch entries, page 0 with page_num 3, guarded by
     * isHistoryRequesting. Called from pull to refresh, onResume and setUserVisibleHint, so
     * overlapping triggers collapse into one request.
     */
    private void requestHistory() {
        if (isHistoryRequesting) {
            Logger.log("还在请求中，不可重复请求");
            return;
        }
        isHistoryRequesting = true;
        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("page_num", 3);
        String postData = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) postData = AesUtils.encrypt(postData);
        RetrofitHttpManager.post("http://api.example/video/history_skits")
                .params("business_data", postData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.log("requestHistory=onError=", e.getMessage());
                        isHistoryRequesting = false;
                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        Logger.log("requestHistory=onSuccess", response);
                        isHistoryRequesting = false;
                        if (response != null) {
                            historyBean = GsonUtils.fromJson(response, new TypeToken<TheaterTopHistoryBean>() {
                            }.getType());
                            if (historyBean.getCode() == 1) {
                                if (historyBean.getData() != null) {
                                    if (historyBean.getData().getHistory_skits() != null) {
                                        // Refills the shared list in place; the strip is made
                                        // visible when entries exist but is not hidden again here
                                        // when the list comes back empty.
                                        mHistoryList.clear();
                                        mHistoryList.addAll(historyBean.getData().getHistory_skits());
                                        try {
                                            if (mHistoryList.size() > 0) {
                                                mBinding.includeTop.layoutHistory.setVisibility(View.VISIBLE);
                                            }
                                        } catch (Exception e) {
                                            Logger.log("有异常吗" + e.getMessage());
                                        }
                                        historyAdapter.notifyDataSetChanged();
                                    }
                                    // Runs whenever data is present, even without history entries,
                                    // because the new-user box depends on novice_info in this same
                                    // response.
                                    showNewerReward();
                                }
                            } else {
                                ToastUtils2.show(getContext(), historyBean.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }


    /**
     * Fetches sign-in status; on success it stores the data, marks isPoped and opens the seven-day
     * popup only when the user has not signed in today and the novice flag equals "s0".
     */
    private void requestSign() {
        if (isSignRequesting) {
            //不允许重复请求
            Logger.log("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;
        HashMap<String, String> params = new HashMap<>();
        String data = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) data = AesUtils.encrypt(data);
        RetrofitHttpManager.post("http://api.example/behaviors/check_task_info")
                .params("business_data", data)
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
                            SignBean signBean = GsonUtils.fromJson(response, new TypeToken<SignBean>() {
                            }.getType());
                            if (signBean.getCode() == 1) {
                                if (signBean.getData() != null) {
                                    //初始化数据
                                    mSignBean = signBean.getData();
                                    isPoped = true;
                                    //未签到且处于s0时弹7日签到
                                    if (!mSignBean.isIs_sign_in() && UserAccountManager.getInstance().getAbNoviceFlag().equals("s0")) {
                                        pop7day();
                                    }
                                }
                            } else {
                                ToastUtils2.show(getContext(), signBean.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    /**
     * Reports the tap and starts SearchActivity through the fragment's context.
     */
    public void checkSearch() {
        EventReporter.report("b_click_theater_page_search", new HashMap<>());
        Intent intent = new Intent(getContext(), SearchActivity.class);
        getContext().startActivity(intent);
    }


    /**
     * 展示7日签到弹窗
     */
    public void pop7day() {
        // Shows the seven-day sign-in popup from mSignBean. Receiving with sign_in_days 6 or more
        // goes through a rewarded ad typed "sign"; fewer days call requestCheckIn directly.
        // Example: 5 days means direct check-in, 6 days means an ad first. The popup is dismissed
        // after either path starts.
        if (mSignBean == null) return;

        pop7dayView = LotsRewardHandler.showSignPop(getActivity(), mSignBean.getSign_in_list()
                , mSignBean.getSign_in_days(), mSignBean.isIs_sign_in(), new Pop7dayView.SignInListener() {
                    @Override
                    public void onReceive() {
                        if (mSignBean.getSign_in_days() >= 6) {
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
     * Shows the first challenge popup with no listener, only while firstChallenge is set and the
     * challenge has not been accepted.
     */
    public void popChallenge1() {
        if(UserAccountManager.getInstance().firstChallenge && !UserAccountManager.getInstance().acceptChallenge)
        popChallengeView = LotsRewardHandler.showChallenge(getActivity(), PopChallengeView.CHALLENGE_TYPE_1, null);

    }


    //引导处理
    public void showGuide() {
        // Shows a one-time highlight over the first grid item. The stored key_is_first flag is
        // checked, then the list, then the flag is written, so a call while the grid is empty
        // returns without using up the guide.
        if (!SpUtils.getBoolean("key_is_first", true))
            return;
        if (mList == null || mList.size() == 0) return;
        SpUtils.putBoolean("key_is_first", false);

        // Scheduling happens only while no controller exists; the one-second delay gives the grid
        // time to lay out before its screen position and the adapter's view are read.
        if (guideController == null)

            mBinding.recyclerMain.postDelayed(() -> {
                int[] location = new int[2];
                RatioImageView imageView = (RatioImageView) theaterAdapter.getView();
                // The grid's top edge is stored so onLayoutInflated can place the guide layout at
                // the same vertical position.
                mBinding.recyclerMain.getLocationOnScreen(location); // 记录位置
                GuidePage builder = GuidePage.newInstance()
                        .addHighLight(imageView, HighLight.Shape.ROUND_RECTANGLE, RemoteConfig.dp2px(getActivity(), 8.0F), 0, new HighlightOptions.Builder()
                                .setOnClickListener(view -> {
                                    HashMap<String, String> indexParams = new HashMap<>();
                                    indexParams.put("index", "3");
                                    EventReporter.report("u_show_new_guid", indexParams);
                                    if (guideController != null) {
                                        guideController.remove();
                                    }
                                })
                                .build()); // 构建引导
                builder.setEverywhereCancelable(true);
                builder.setLayoutRes(R.layout.view_guide_simple);
                builder.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        ImageView mGuideHand = view.findViewById(R.id.guide_finger);
                        view.setY(location[1]);
                        GuideHelper.setGuideVisible(mGuideHand, false);
                    }
                });
                guideController = NewbieGuide.with(getActivity())
                        .setLabel("grid_view_guide_2")
                        .alwaysShow(false)
                        .addGuidePage(builder)
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onRemoved(Controller controller) {
                                // Removal marks isNewerGuide so the next showNewerDialog can play,
                                // reports the step and opens the adapter's drama in the player
                                // with the true flag.
                                isNewerGuide = true;
                                HashMap<String, String> params = new HashMap<>();
                                params.put("index", String.valueOf(3));
                                EventReporter.report("u_show_new_guid", params);
                                if (theaterAdapter.getDrama() != null) {
                                    DPPlayVideoKS2Activity.startAction(getActivity(), true, theaterAdapter.getDrama().getTv_id(), theaterAdapter.getDrama().getChannel_type(), theaterAdapter.getDrama().getInnerDataStr(), channelType);
                                }
                            }

                            @Override
                            public void onShowed(Controller controller) {

                            }
                        }).show();
            }, 1000);
    }

    /**
     * Single route into the player used by grid taps, history taps and the other-user video;
     * clickChannelName carries the selected tab label.
     */
    private void extracted(String id, String channelType, String dramaUrl, String clickChannelName) {
        DPPlayVideoKS2Activity.startAction(getActivity(), id, channelType, dramaUrl, clickChannelName);
    }

    /**
     * Fetches one drama's details and writes its red_count, as a string, into mList at position
     * before refreshing the grid. position is the index matched in onMessageEvent2; parsing or
     * indexing exceptions are swallowed by the catch.
     */
    private void requestTheaterId(int position, String id) {
        Map<String, Object> params = new HashMap();
        params.put("skit_id", id);
        String postData = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) postData = AesUtils.encrypt(postData);
        RetrofitHttpManager.post("http://api.example/video/video")
                .params("business_data", postData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.log(TAG, "requestTheaterId=onError=" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        Logger.log("requestTheaterId=onSuccess=" + response);
                        if (response != null) {
                            try {
                                DPTheaterDetailsBean dramaBean = GsonUtils.fromJson(response, new TypeToken<DPTheaterDetailsBean>() {
                                }.getType());
                                if (dramaBean.getCode() == 1) {
                                    if (dramaBean.getData() != null && dramaBean.getData().getRes_data() != null) {
                                        int redCount = dramaBean.getData().getRes_data().getRed_count();
                                        // 记录当前数量
                                        mList.get(position).setRed_count(String.valueOf(redCount));
                                        theaterAdapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                });
    }

    /**
     * Plays the new-user overlay when the page is visible, isNewerGuide is set and the novice flag
     * is "s1". When the animation ends it shows the first newer dialog, hides the overlay and asks
     * start_video for novice progress to set up the reward box.
     */
    private void showNewerDialog() {
        if (getUserVisibleHint() && isNewerGuide && UserAccountManager.getInstance().getAbNoviceFlag().equals("s1")) {
            // Consumed before playing, so a second onResume does not start the overlay again.
            isNewerGuide = false;
            mBinding.gradeNewerLottie.setVisibility(View.VISIBLE);
            mBinding.gradeNewerLottieBg.setVisibility(View.VISIBLE);
            EventReporter.report("b_newer_guide_s", null);
            mBinding.gradeNewerLottie.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    RetrofitHttpManager.post("http://api.example/video/start_video")
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    Logger.log("requestChoiceSkits=onError=", e.getMessage());
                                }

                                @Override
                                public void onSuccess(String response) {
                                    super.onSuccess(response);
                                    try {
                                        NotifyData notifyData = GsonUtils.getGson().fromJson(response, NotifyData.class);
                                        // The box appears only when novice_info reports a need
                                        // above zero; otherwise it is hidden as already claimed.
                                        if (notifyData != null && notifyData.getData() != null
                                                && notifyData.getData().getNovice_info() != null && notifyData.getData().getNovice_info().getNeed() > 0) {
                                            mBinding.boxRedRl.setVisibility(View.VISIBLE);

                                            mBinding.boxRedRl.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    EventReporter.report("b_newer_box_click", null);
                                                    if (notifyData != null && notifyData.getData() != null && notifyData.getData().getNovice_info() != null) {
                                                        // Example: need 5 and current 3 shows a toast asking
                                                        // for 2 more episodes; ClickGuard.isFast suppresses
                                                        // repeats from rapid taps.
                                                        if (notifyData.getData().getNovice_info().getCurrent() < notifyData.getData().getNovice_info().getNeed()) {//未完成
                                                            if (!ClickGuard.isFast()) {
                                                                Toast.makeText(getContext(), "再看" + (notifyData.getData().getNovice_info().getNeed() - notifyData.getData().getNovice_info().getCurrent()) + "集可领取", Toast.LENGTH_LONG).show();
                                                            }
                                                        } else {//已经完成，弹窗
                                                            // Completed progress opens the reward dialog, and
                                                            // its ad action hides the box.
                                                            DialogHelper.showNewerDialog2(getContext(), notifyData.getData().getNovice_info().getVideo_type(), new DialogHelper.NewerAdListener() {
                                                                @Override
                                                                public void onAdAction() {
                                                                    mBinding.boxRedRl.setVisibility(View.GONE);
                                                                }
                                                            });
                                                        }
                                                    }

                                                }
                                            });

                                            // Shows progress as current/need, for example "3/5".
                                            mBinding.countProgressNum.setText(notifyData.getData().getNovice_info().getCurrent() + "/" + notifyData.getData().getNovice_info().getNeed());

                                            if (notifyData.getData().getNovice_info().getCurrent() >= notifyData.getData().getNovice_info().getNeed()) {//已经完成
                                                mBinding.boxBtn.setVisibility(View.GONE);
                                                mBinding.redBoxLottie.setVisibility(View.VISIBLE);
                                                // key_is_first_newer is shared with showNewerReward,
                                                // so whichever path sees completed progress first
                                                // auto-opens the dialog and the other does not.
                                                if (SpUtils.getBoolean("key_is_first_newer", true)) {
                                                    SpUtils.putBoolean("key_is_first_newer", false);
                                                    newerDialog = DialogHelper.showNewerDialog2(getContext(), notifyData.getData().getNovice_info().getVideo_type(), new DialogHelper.NewerAdListener() {
                                                        @Override
                                                        public void onAdAction() {
                                                            mBinding.boxRedRl.setVisibility(View.GONE);
                                                        }
                                                    });
                                                }
                                            } else {
                                                //看广告领红包
                                                mBinding.boxBtn.setVisibility(View.VISIBLE);
                                                mBinding.redBoxLottie.setVisibility(View.GONE);
                                            }
                                        } else {//完成红包领取
                                            mBinding.boxRedRl.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                    }

                                }
                            });

                    // Shown at animation end without waiting for the start_video response above.
                    Dialog dialog = DialogHelper.showNewerDialog1(getContext());
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });

                    mBinding.gradeNewerLottie.setVisibility(View.GONE);
                    mBinding.gradeNewerLottieBg.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    /**
     * Asks view_others for another user's drama and opens it in the player. The code is read with
     * JSONObject before the Gson parse, and any exception, including a missing skit_info, is
     * caught and logged.
     */
    private void viewOtherData() {

        RetrofitHttpManager.post("http://api.example/video/view_others")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonData = new JSONObject(response);
                            int code = jsonData.getInt("code");
                            if (code == 1) {
                                ViewOtherData mShakeData = GsonUtils.getGson().fromJson(response, ViewOtherData.class);
                                extracted(mShakeData.getData().getSkit_info().getTv_id(), mShakeData.getData().getSkit_info().getChannel_type(), mShakeData.getData().getSkit_info().getInnerDataStr(), channelType);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.log(TAG, "HomeFragmentDP getLuckyDrawData>>>>e.printStackTrace()" + e);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.log(TAG, "getLuckyDrawData>>>>onError e " + e);
                    }
                });
    }

    /**
     * Inflates the binding, exposes this fragment to the layout through setFragment and registers
     * for bus events; onDestroy unregisters.
     */
    @Override
    @SuppressLint("ResourceAsColor")
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTheaterBinding.inflate(inflater);
        mBinding.setFragment(this);
        EventBusHelper.getInstance().register(this);
        return mBinding.getRoot();
    }

    /**
     * initView needs the binding from onCreateView, so it runs here; the challenge popup follows
     * when the account says it should be ejected.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        StatusBarHelper.with(this).setDarkFont(true).apply();


        if(UserAccountManager.getInstance().isEjectChallengeWindow()){
            showChallenge();
        }


    }

    /**
     * Opens the first challenge popup when the draw rule flag is "s2", the challenge is neither
     * completed nor accepted and firstChallenge is set; confirming refreshes the challenge icon
     * and closes the popup.
     */
    private void showChallenge(){
        if("s2".equals(UserAccountManager.getInstance().getDrawRuleFlag())&& !UserAccountManager.getInstance().challengeCompleted&&UserAccountManager.getInstance().firstChallenge
        && !UserAccountManager.getInstance().acceptChallenge){
            popChallengeView = LotsRewardHandler.showChallenge(getActivity(), PopChallengeView.CHALLENGE_TYPE_1, new PopChallengeView.ChallengeListener() {
                @Override
                public void onConfirm() {
                    setChallengeIcon();
                    popChallengeView.dismiss();
                }

                @Override
                public void onAccept() {

                }

                @Override
                public void onDismiss() {

                }
            });
        }


    }

    @Override
    public String getPageId() {
        return "p_theater";
    }

    /**
     * Creates mList and the two-column grid, then wires scroll exposure reporting, refresh and
     * load-more, and item taps.
     */
    public void initRecycler() {
        mList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.recyclerMain.setLayoutManager(gridLayoutManager);
        theaterAdapter = new TheaterAdapter(mList);
        mBinding.recyclerMain.setAdapter(theaterAdapter);
        mBinding.recyclerMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    // 获取第一个可见item的位置
                    firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    // 获取最后一个可见item的位置
                    lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                    burialPointTheater();
                } catch (Exception e) {
                    //不处理
                }

                // 检查是否滑动到底部
                if (gridLayoutManager.findLastCompletelyVisibleItemPosition() == gridLayoutManager.getItemCount() - 1
                        && newState == RecyclerView.SCROLL_STATE_IDLE && !isHaveMore) {
                    ToastUtils.showShort("已滑动至底部了，我们会持续更新");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        mBinding.layoutSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(false, channelType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true, channelType);
                requestHistory();
            }
        });

        // Opens the tapped drama first, then reports; a reporting exception cannot undo the
        // navigation.
        theaterAdapter.setOnClickListener(item -> {
            extracted(item.getTv_id(), item.getChannel_type(), item.getInnerDataStr(), channelType);

            try {//埋点
                HashMap<String, String> params = new HashMap<>();
                params.put("channelType", channelType);
                params.put("tv_id", item.getTv_id());
                params.put("tv_name", item.getTitle());
                EventReporter.report("b_theater_click", params);
            } catch (Exception e) {
            }
        });
    }

    /**
     * Set true after each page with data and false once total_page falls below pageNum; it starts
     * false before any page loads.
     */
    private boolean isHaveMore = false; // 是否更多数据


    /**
     * Reports one exposure event per index from firstVisibleItemPosition to
     * lastVisibleItemPosition inclusive. Example: 2 to 5 sends four events; before any scroll both
     * are 0, so only item 0 is reported. An empty grid gives -1 positions, whose lookup throws and
     * is swallowed.
     */
    public void burialPointTheater() {
        try {
            // 确保可见范围有效
            if (firstVisibleItemPosition <= lastVisibleItemPosition) {
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    // 在这里执行需要在可见区域内的item被调用的代码
                    HashMap<String, String> params = new HashMap<>();
                    params.put("tv_id", mList.get(i).getTv_id());
                    params.put("tv_name", mList.get(i).getTitle());
                    EventReporter.report("b_threater_exposure", params);
                }
            }
        } catch (Exception e) {
            // 以防异常，列表为空时
        }
    }


    /**
     * Shows a rewarded ad, then requests the unlock reward. type is sent as video_type and selects
     * the follow-up: "challenge" updates the challenge state and shows the draw popup, "big_red"
     * only reports. This file calls it with "sign" and "challenge".
     */
    public void lookAd(String type) {
        AdManager.getInstance().showRewardAd(new AdManager.AdListener() {
            @Override
            public void onAdShow(String slotId) {

                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", type);
                EventReporter.report("b_ad_show", params);

                // When the ad appears, the pre-ad dialog from the raw resource and the image toast
                // are shown alongside it.
                AdDialogManager.getInstance().showDialog(getContext(), R.raw.ad_before);
                DialogHelper.showImgToast();

            }

            @Override
            public void onReward(String requestId, boolean verified, String adSource, String cpm, String duration, boolean exactPrice, boolean skipped) {

                // The unlock parameters are built from the ad result before the reward type and
                // no_end are added.
                HashMap<String, Object> params = UnlockAdApi.buildParams(adSource, skipped, cpm, duration, exactPrice, true);
                // The server receives no_end as 0 when verified is true and 1 otherwise. The
                // same value is sent with the b_ad_reward event as a string.
                int rewardPlus = verified ? 0 : 1;

                params.put("video_type", type);
                params.put("no_end", rewardPlus);

                HashMap<String, String> params1 = new HashMap<>();
                params1.put("ad_type", type);
                params1.put("no_end", String.valueOf(rewardPlus));
                params1.put("page_id", "p_video_find");
                EventReporter.report("b_ad_reward", params1);

                UnlockAdApi.requestUnlock(params, new UnlockAdApi.UnlockCallback() {
                    @Override
                    public void onResult(String response) {
                        try {
                            JSONObject jsonData = new JSONObject(response);
                            int code = jsonData.optInt("code");
                            if (code == 1) {
                                JSONObject data = jsonData.getJSONObject("data");

                                // optDouble yields NaN for a missing key, and that value is passed
                                // on to the balance and the animation as is.
                                double cashBalance = data.optDouble("cash_balance");
                                double cashReward = data.optDouble("cash_reward");
                                UserAccountManager.getInstance().setCashBalance(cashBalance);
                                UserAccountManager.getInstance().updateUserInfo(null);

                                //同步气泡余额
                                BubbleBalanceStore.save(data.optString("bubble_balance", ""));
                                // This posted event uses the round-animation code, so
                                // onMessageEvent in this class ignores it because it handles only
                                // the new-user code.
                                EventBusHelper.getInstance().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_ROUND, cashReward));
                                startAni(cashReward);

                                if ("big_red".equals(type)) {
                                    HashMap<String, String> dialogParams = new HashMap<>();
                                    dialogParams.put("page_id", "p_video_find");
                                    EventReporter.report("b_play_ad_to_get_red_done", dialogParams);

                                } else if ("challenge".equals(type)) {
                                    // A missing challenge_completed counts as not completed;
                                    // setChallengeIcon then reads the updated value.
                                    boolean challengeCompleted = data.optBoolean("challenge_completed",false);
                                    UserAccountManager.getInstance().challengeCompleted = challengeCompleted;
                                    setChallengeIcon();
                                    popChallengeDraw = LotsRewardHandler.showChallengeDraw(getActivity(), new PopChallengeDrawView.ChallengeDrawListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Confirming the draw popup asks the host, through the
                                            // bus, to switch to the withdrawal tab.
                                            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));
                                            popChallengeDraw.dismiss();
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    });


                                }

                            } else {
                                // A non-1 code shows the server message only when it is not empty;
                                // parse errors are logged.
                                String errorMessage = jsonData.optString("message");
                                if (!TextUtils.isEmpty(errorMessage)) {
                                    ToastUtils2.showText(AppContext.getContext(), errorMessage, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (Exception e) {
                            Logger.log("taskfragment广告", "Exception " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });

            }

            @Override
            public void onAdClose(String slotId) {

            }

            @Override
            public void onError(String error) {

            }


        }, AdManager.getRewardAdId(), true, null);
    }

    /**
     * Pairs with the registration in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }


    /**
     * Handles only the new-user reward code: it shows the reward toast with the event's cash, then
     * follows the guide flag. "s0" runs showGuide, "s1" marks isNewerGuide and opens the
     * recommendation popup, "s2" only marks isNewerGuide, and other values do neither. The fly
     * animation here is given an amount of 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent mLottieRedMessageEvent) {
        if (mLottieRedMessageEvent.messageCode == LottieRedMessageEvent.LOTTIE_NEW_USER_GUIDE_MONEY) {
            Context context = getContext();
            UnlockAdApi.playCashAnim(context, mBinding.rewardCashToast.ivCashIcon, mBinding.rlCashAnim, 1, true, 1);
            mBinding.rewardCashToast.rewardCashToastTitle.setText("新手奖励");
            mBinding.rewardCashToast.tvToastCash.setText("+" + MoneyFormatter.formatAmount(mLottieRedMessageEvent.cash, true));
            mBinding.rewardCashRl.setVisibility(View.VISIBLE);
            //新手引导处理
            if (UserAccountManager.getInstance().getAbGuideNewFlag().equals("s0")) {
                showGuide();
            } else if (UserAccountManager.getInstance().getAbGuideNewFlag().equals("s1")) {//继续流程
                isNewerGuide = true;
                reqeustReboNewer();
            } else if (UserAccountManager.getInstance().getAbGuideNewFlag().equals("s2")) {//继续流程
                isNewerGuide = true;
            }


            UnlockAdApi.playCashFly(context,
                    mBinding.rlCashAnim,
                    null,
                    mBinding.titleView.binding.cashImg,
                    null,
                    mBinding.rewardCashToast.getRoot(),
                    mBinding.titleView.binding.titleLeftRl,
                    1,
                    0,
                    true, null);
        }

    }

    /**
     * Dispatches bus messages on the main thread. Red updates refresh the first grid item with a
     * matching tv_id; challenge messages show the first popup or refresh the icon; recommend
     * messages run a delayed, guarded recommendation request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent2(MessageEvent mMessageEvent) {
        switch (mMessageEvent.messageCode) {
            case MessageEvent.EVENT_UPDATE_RED:
                try {
                    if (!TextUtils.isEmpty(mMessageEvent.param1) && mList != null) {
                        for (int i = 0; i < mList.size(); i++) {
                            if (mMessageEvent.param1.equals(mList.get(i).getTv_id())) {
                                requestTheaterId(i, mList.get(i).getTv_id());

                                // Only the first matching drama is refreshed; later duplicates of
                                // the same id keep their old red count.
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case MessageEvent.EVENT_NEW_USER_CHALLENGE:
                popChallenge1();
                return;
            case MessageEvent.EVENT_RECOMMEND:
                // new Handler() binds to the main looper here because the subscriber runs on the
                // main thread. After three seconds any open challenge, reward, newer or seven-day
                // popup, or a sign request in flight, cancels the recommendation.
                new Handler().postDelayed(() -> {
                    try {
                        if (popChallengeView != null && popChallengeView.isShow()) {
                            return;
                        }
                        if (LotsRewardHandler.firstPop != null && LotsRewardHandler.firstPop.isShow()) {
                            return;
                        }
                        if (LotsRewardHandler.secondPop != null && LotsRewardHandler.secondPop.isShow()) {
                            return;
                        }
                        if (LotsRewardHandler.thirdPop != null && LotsRewardHandler.thirdPop.isShow()) {
                            return;
                        }
                    } catch (Exception e) {
                        // nothing
                    }
                    if (newerDialog != null && newerDialog.isShowing()) {
                        return;
                    }
                    if (pop7dayView != null && pop7dayView.isShow()) {
                        return;
                    }

                    if (!isSignRequesting) {
                        reqeustRecommend();
                    }
                }, 3000);
                break;
            case MessageEvent.EVENT_NEW_USER_CHALLENGE_ING:
                setChallengeIcon();
                break;
        }
    }

    /**
     * Visible: refresh history, check sign-in after two seconds, start the banner countdown if
     * none runs, report exposure and refresh the challenge icon. Hidden: stop the countdown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.log(TAG, "isVisibleToUser " + isVisibleToUser);
        if (isVisibleToUser) {
            Logger.log(TAG, "isVisibleToUser ");
            requestHistory();
            // onResume schedules the same check; isPoped and isSignRequesting keep the two from
            // producing repeated sign requests.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // While the newer reward dialog is showing, the sign check is skipped and
                    // isPoped is reset so a later check can try again.
                    if (newerDialog != null && newerDialog.isShowing()) {
                        isPoped = false;
                        return;
                    }
                    if (!isPoped && PopGuard.canPop()) {
                        requestSign();
                    }
                }
            }, 2000);
            Logger.log(TAG, "startTimer");
            if (timer == null) startTimer();
            burialPointTheater();//启动埋点
        } else {
            Logger.log(TAG, "stopTimer");
            stopTimer();
        }
        if (isVisibleToUser) {
            setChallengeIcon();
        }
    }

    /**
     * Repeats the visibility work on resume, starts the countdown only when the page is visible,
     * then gives the new-user overlay and the challenge icon a chance to update.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.log(TAG, "onResume " + timer);
        requestHistory();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newerDialog != null && newerDialog.isShowing()) {
                    isPoped = false;
                    return;
                }
                if (!isPoped && PopGuard.canPop()) {
                    requestSign();
                }
            }
        }, 2000);
        if (timer == null && getUserVisibleHint())
            startTimer();
        showNewerDialog();
        burialPointTheater();//启动埋点

        setChallengeIcon();

    }

    // 启动随机间隔定时器
    private void startTimer() {
        // 拉取用户历史提现数据
        if (mMoneyListBeans == null) {
            // The withdrawal records are requested once when no queue exists; the request is
            // asynchronous, so the first banner may fire before they arrive.
            requestMoneyTxData();
        }
        // Counts down randomInt(25, 40) seconds before showing one withdrawal banner. Example: 30
        // gives 30000 ms, and onTick does nothing.
        int randTime = RandomUtil.randomInt(25, 40);
        long gift = randTime * 1000L;
        timer = new CountDownTimer(gift, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //间隔回调
            }

            @Override
            public void onFinish() {
                // 时间到，执行操作
                stopTimer();
                EventReporter.report("b_videos_notify", null);
                mBinding.notifyTopView.getRoot().setVisibility(View.VISIBLE);
                try {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.top_dialog_in);
                    // 加载淡出动画
                    Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_dialog_out);
                    ImageView img = (ImageView) mBinding.notifyTopView.getRoot().findViewById(R.id.img);
                    TextView name = (TextView) mBinding.notifyTopView.getRoot().findViewById(R.id.name);
                    TextView content = (TextView) mBinding.notifyTopView.getRoot().findViewById(R.id.content);
                    ImageView closeIv = (ImageView) mBinding.notifyTopView.getRoot().findViewById(R.id.close_iv);
                    // The close icon hides the banner and opens another user's drama; the timeout
                    // then finds it hidden, so no record is removed and no new countdown starts
                    // from this banner.
                    closeIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventReporter.report("b_other_video", null);
                            viewOtherData();
                            mBinding.notifyTopView.getRoot().setVisibility(View.GONE);

                        }
                    });
                    // With one record left, a new list is requested so the queue is refilled
                    // before it runs out.
                    if (mMoneyListBeans != null && mMoneyListBeans.size() == 1) {
                        requestMoneyTxData();

                    }
                    // The head record supplies the avatar, name and amount; a missing or empty
                    // queue throws here and the catch skips the rest of the banner setup.
                    ScrollData.DataBeans.MoneyListBeans dataBeans = mMoneyListBeans.get(0);
                    ImageLoader.load(img, dataBeans.getHead(), 0);
                    name.setText(dataBeans.getName());
                    // The amount is wrapped in a colored font tag and rendered through
                    // Html.fromHtml.
                    String txt = "刚刚提现了<font color = '#F5282E'>" + dataBeans.getMoney() + "元</font>，微信打款已到账";
                    content.setText(Html.fromHtml(txt));
                    mBinding.notifyTopView.getRoot().startAnimation(animation); // 启动动画
                    // Tapping hides the banner, drops the head record and starts the next
                    // countdown.
                    mBinding.notifyTopView.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBinding.notifyTopView.getRoot().setVisibility(View.GONE);
                            mMoneyListBeans.remove(0);
                            startTimer();
                        }
                    });
                    mBinding.notifyTopView.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The visibility check keeps a banner already hidden by a tap from
                            // removing a second record and starting a second countdown.
                            if (mBinding.notifyTopView.getRoot().getVisibility() == View.VISIBLE) {
                                mBinding.notifyTopView.getRoot().startAnimation(fadeOutAnimation); // 启动淡出动画
                                mBinding.notifyTopView.getRoot().setVisibility(View.GONE); // 隐藏视图
                                mMoneyListBeans.remove(0);
                                startTimer();
                            }
                        }
                    }, 5000);
                } catch (Exception e) {

                }
            }
        };
        timer.start(); // 启动计时器
    }

    /**
     * Replaces the whole queue with the fetched list on success; no error handling is provided
     * through this callback.
     */
    private void requestMoneyTxData() {
        RedRequestUtil.requestScrollData(new RedRequestUtil.ScrollDataCallback() {
            @Override
            public void onSuccess(List<ScrollData.DataBeans.MoneyListBeans> list) {
                // 获取到数据
                mMoneyListBeans = list;
                Logger.log(TAG, "startTimer requestMoneyTxData mMoneyListBeans " + mMoneyListBeans);
            }
        });
    }


    // 停止定时器，取消任务
    private void stopTimer() {
        // Only an existing timer is cancelled, and the banner is hidden only in that case.
        if (timer != null) {
            timer.cancel();
            mBinding.notifyTopView.getRoot().setVisibility(View.GONE);
            timer = null; // 置空定时器
        }
    }

    /**
     * Stops the banner countdown and forgets the newer dialog so the delayed sign checks no longer
     * treat it as showing.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.log(TAG, "生命周期=onPause");
        stopTimer();
        newerDialog = null;
    }

    /**
     * Clearing the history flag lets the next resume request history even if an earlier request
     * never called back.
     */
    @Override
    public void onStop() {
        super.onStop();
        isHistoryRequesting = false;
        Logger.log(TAG, "生命周期=onStop");
    }


    /**
     * Asks for recommended dramas and opens the popup only when more than one comes back; a single
     * recommendation shows nothing.
     */
    public void reqeustRecommend() {
        HashMap<String, String> params = new HashMap<>();
        String data = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) data = AesUtils.encrypt(data);
        RetrofitHttpManager.post("http://api.example/video/show_recommend")
                .params("business_data", data)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.log("reqeustRecommend=onError=", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        Logger.log("reqeustRecommend=onSuccess", response);
                        if (response != null) {
                            RecommendBean recommend = GsonUtils.fromJson(response, new TypeToken<RecommendBean>() {
                            }.getType());
                            if (recommend.getCode() == 1) {
                                if (recommend.getData().getRecommend_skits() != null && recommend.getData().getRecommend_skits().size() > 1) {
                                    checkPopRecommend(recommend.getData().getRecommend_skits());
                                }
                            } else {
                                ToastUtils2.show(getContext(), recommend.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    /**
     * Passes the list to LotsRewardHandler with no listener.
     */
    public void checkPopRecommend(List<RecommendBean.DataDTO.RecommendSkitsDTO> recommendSkits) {
        LotsRewardHandler.showRecommend(getContext(), recommendSkits, null);
    }

    /**
     * 给挑战显示icon
     */
    public void setChallengeIcon(){
        // Updates the floating challenge card. Outside draw rule "s2" it returns without changing
        // the card; a completed challenge or unset firstChallenge hides it; an accepted challenge
        // shows progress; otherwise the card is hidden. Exceptions are swallowed.
        try {
            if(!"s2".equals(UserAccountManager.getInstance().getDrawRuleFlag())){
                //1.没满足abtest条件
                return;}
            if(UserAccountManager.getInstance().challengeCompleted || !UserAccountManager.getInstance().firstChallenge){
                //2.已经领取完挑战
                LuckyBagHelper.getInstance().stopBounce(mBinding.includeCoutinue.layoutMain,0);
                mBinding.includeCoutinue.cardDrag.setVisibility(View.GONE);
               return;
           }
            if(UserAccountManager.getInstance().acceptChallenge){
                    //3.已接受挑战，展示icon
                mBinding.includeCoutinue.cardDrag.setVisibility(View.VISIBLE);
                mBinding.includeCoutinue.cardDrag.startDragAnim();

                // Example: target 10 and 7 watched shows "7/10" without bounce; at 10 watched the
                // card bounces and a tap opens the completed popup.
                mBinding.includeCoutinue.progressChallenge.setMax(UserAccountManager.getInstance().challengeTargetCount);
                mBinding.includeCoutinue.progressChallenge.setProgress(UserAccountManager.getInstance().reachVideoCount);
                mBinding.includeCoutinue.textProgress.setText(UserAccountManager.getInstance().reachVideoCount + "/" + UserAccountManager.getInstance().challengeTargetCount);
                if(UserAccountManager.getInstance().reachVideoCount >= UserAccountManager.getInstance().challengeTargetCount){
                    //达到了目标
                    LuckyBagHelper.getInstance().startBounce(mBinding.includeCoutinue.layoutMain,0.7f,0.9f,5,-1, 2000);
                }
                mBinding.includeCoutinue.cardDrag.setOnClickListener(new View.OnClickListener() {
                   // These listener-owned fields hold the popups so their callbacks can dismiss
                   // them; they shadow the fragment's popChallengeView.
                   private PopChallengeView popChallengeView;
                   private PopChallengeingView popChallengeingView;
                    @Override
                    public void onClick(View v) {
                        //设置挑战的弹窗
                        if(UserAccountManager.getInstance().reachVideoCount >= UserAccountManager.getInstance().challengeTargetCount){
                            //达标的弹窗
                            popChallengeView = LotsRewardHandler.showChallenge(getActivity(), PopChallengeView.CHALLENGE_TYPE_2, new PopChallengeView.ChallengeListener() {

                                @Override
                                public void onConfirm() {
                                }

                                @Override
                                public void onAccept() {
                                    // Accepting the completed challenge plays an ad typed
                                    // "challenge", whose reward updates challengeCompleted and
                                    // opens the draw popup.
                                    lookAd("challenge");

                                    popChallengeView.dismiss();
                                }

                                @Override
                                public void onDismiss() {
                                }
                            });
                        }else{
                            //进行中的弹窗
                            popChallengeingView = LotsRewardHandler.showChallengeing(getActivity(), PopChallengeingView.CHALLENGEING_TYPE_1, new PopChallengeingView.ChallengeListener() {
                                @Override
                                public void onConfirm() {
                                    try {
                                        // Continuing plays the first recent-watch drama, but only
                                        // when the history list holds more than one entry.
                                        if(mHistoryList != null&&mHistoryList.size()>1){
                                            DPPlayVideoKS2Activity.startAction(getActivity(),false,mHistoryList.get(0).getTv_id(),mHistoryList.get(0).getChannel_type(),mHistoryList.get(0).getInnerDataStr(),channelType);
                                        }
                                    } catch (Exception e) {
                                    }
                                    onDismiss();
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                        }
                        try{
                            HashMap<String, String> params = new HashMap<>();
                            EventReporter.report("u_challenge_icon_click", params);
                        }catch (Exception e){
                        }
                    }
                });


            }else{
                LuckyBagHelper.getInstance().stopBounce(mBinding.includeCoutinue.layoutMain,0);
                mBinding.includeCoutinue.cardDrag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 播放领取奖励动画
     */
    public void startAni(double cash) {
        // Plays the cash icon animation, shows the formatted amount with a plus sign in the reward
        // toast, then flies the cash toward the title bar. Used after check-in and after an ad
        // reward.
        Context context = getContext();
        UnlockAdApi.playCashAnim(context, mBinding.rewardCashToast.ivCashIcon, mBinding.rlCashAnim, 1, true, 1);
        mBinding.rewardCashToast.rewardCashToastTitle.setText("领取奖励");
        mBinding.rewardCashToast.tvToastCash.setText("+" + MoneyFormatter.formatAmount(cash, true));
        mBinding.rewardCashRl.setVisibility(View.VISIBLE);
        UnlockAdApi.playCashFly(context,
                mBinding.rlCashAnim,
                null,
                mBinding.titleView.binding.cashImg,
                null,
                mBinding.rewardCashToast.getRoot(),
                mBinding.titleView.binding.titleLeftRl,
                1,
                cash,
                true, null);
    }

    /**
     * Copies the adapter's drama into a DayRecommendBeans with video_level_cash 0 and opens the
     * recommendation popup. A null drama skips it; a red_count that does not parse as an integer
     * throws and is ignored.
     */
    public void reqeustReboNewer() {
        try {
            if (theaterAdapter.getDrama() != null) {
                VideoConfig.DataBeans.DayRecommendBeans dayRecommendBeans = new VideoConfig.DataBeans.DayRecommendBeans();
                dayRecommendBeans.setChannel_type(theaterAdapter.getDrama().getChannel_type());
                dayRecommendBeans.setCover_image(theaterAdapter.getDrama().getCover_image());
                dayRecommendBeans.setInnerDataStr(theaterAdapter.getDrama().getInnerDataStr());
                dayRecommendBeans.setPlay_count(theaterAdapter.getDrama().getPlay_count());
                dayRecommendBeans.setTitle(theaterAdapter.getDrama().getTitle());
                dayRecommendBeans.setTotal(theaterAdapter.getDrama().getTotal());
                dayRecommendBeans.setTv_id(theaterAdapter.getDrama().getTv_id());
                dayRecommendBeans.setUnlock_list(theaterAdapter.getDrama().getUnlock_list());
                dayRecommendBeans.setTv_type(theaterAdapter.getDrama().getTv_type());
                dayRecommendBeans.setVideo_level_cash(0);
                dayRecommendBeans.setRed_count(Integer.parseInt(theaterAdapter.getDrama().getRed_count()));
                EventReporter.report("u_show_new_guid_rebo", null);
                LotsRewardHandler.showRebo(getContext(), dayRecommendBeans, null);
            }
        } catch (Exception e) {
            //数据异常不处理
        }
    }

    /**
     * 新手奖励动态UI动画
     */
    private void showNewerReward() {
        // Shows the new-user reward box from historyBean, hiding it when novice_info is absent or
        // need is 0 or less. Completed progress shows the animated box and, the first time across
        // both this and showNewerDialog, opens the reward dialog; otherwise the button is shown.
        if (historyBean == null || historyBean.getData() == null ||
                historyBean.getData().getNovice_info() == null || historyBean.getData().getNovice_info().getNeed() <= 0) {
            //说明不展示红包引导
            mBinding.boxRedRl.setVisibility(View.GONE);
            return;
        }
        //展示红包
        mBinding.boxRedRl.setVisibility(View.VISIBLE);
        // The listener reads historyBean when tapped: completed progress opens the reward dialog,
        // otherwise it shows a toast with need minus current episodes left, throttled by
        // ClickGuard.
        mBinding.boxRedRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.report("b_newer_box_click", null);
                if (historyBean != null && historyBean.getData() != null && historyBean.getData().getNovice_info() != null
                        && historyBean.getData().getNovice_info().getCurrent() >= historyBean.getData().getNovice_info().getNeed()) {//已经完成，弹窗
                    DialogHelper.showNewerDialog2(getContext(), historyBean.getData().getNovice_info().getVideo_type(), new DialogHelper.NewerAdListener() {
                        @Override
                        public void onAdAction() {
                            mBinding.boxRedRl.setVisibility(View.GONE);
                        }
                    });
                } else if (historyBean != null && historyBean.getData() != null && historyBean.getData().getNovice_info() != null && !ClickGuard.isFast()) {//未完成
                    Toast.makeText(getContext(), "再看" + (historyBean.getData().getNovice_info().getNeed() - historyBean.getData().getNovice_info().getCurrent()) + "集可领取", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Progress text is current/need, for example "2/5".
        mBinding.countProgressNum.setText(historyBean.getData().getNovice_info().getCurrent() + "/" + historyBean.getData().getNovice_info().getNeed());
        if (historyBean != null && historyBean.getData() != null && historyBean.getData().getNovice_info() != null && historyBean.getData().getNovice_info().getCurrent() >= historyBean.getData().getNovice_info().getNeed()) {//已经完成
            mBinding.boxBtn.setVisibility(View.GONE);
            mBinding.redBoxLottie.setVisibility(View.VISIBLE);
            if (SpUtils.getBoolean("key_is_first_newer", true)) {
                SpUtils.putBoolean("key_is_first_newer", false);
                newerDialog = DialogHelper.showNewerDialog2(getContext(), historyBean.getData().getNovice_info().getVideo_type(), new DialogHelper.NewerAdListener() {
                    @Override
                    public void onAdAction() {
                        mBinding.boxRedRl.setVisibility(View.GONE);
                    }
                });
            }
        } else { //看广告领红包
            mBinding.redBoxLottie.setVisibility(View.GONE);
            mBinding.boxBtn.setVisibility(View.VISIBLE);
        }
    }

}
