/*
 * Plays a series' episodes in a vertical, one-page-at-a-time RecyclerView and tracks the episode
 * being watched in two ways: current_order is 1-based, while adapter positions are 0-based. On
 * create it asks the server for the last played episode, the collect status and the unlocked
 * episodes. setData then builds one VideoPlayData per episode, and playback starts after a short
 * delay. Page release and select callbacks record how long each episode was watched; when the
 * previous episode passed 75 percent, getRed asks for a reward, which can lead to dialogs,
 * getRedOnly and lookAd, and their success paths replay current_order - 1. EventBus messages drive
 * pausing, jumping and auto-advance, and a connectivity receiver registered in onResume and
 * removed in onPause shows or hides the no-network layer.
 */
package com.dalnora.pack.video;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.Jzvd;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.BubbleBalanceStore;
import com.dalnora.pack.utils.DensityUtil;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.UnlockAdApi;
import com.dalnora.pack.utils.GuideHelper;
import com.dalnora.pack.video.adapter.TVVideoAdapter;
import com.dalnora.pack.video.entity.CircleData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.entity.VideoPlayDataCur;
import com.dalnora.pack.video.viewpager.ViewPagerLayoutManager;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.google.gson.Gson;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.ActivityPlayVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.account.UserAccountManager;
import ad.AdManager;
import addialog.AdDialogManager;
import com.dalnora.pack.FeatureSwitch.AppConfig;
import app.dialog.DialogHelper;

import common.ChannelUtils;
import common.ClickGuard;
import common.AppContext;
import common.Logger;
import common.ToastUtils2;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import immersion.ImmersionHelper;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import pager.OnViewPagerListener;

import privacy.PrivacyUtils;

import stats.EventReporter;

public class PlayVideoActivity extends AppBaseActivity implements UserAccountManager.AccountListener {
    private static final String TAG = "PlayVideoActivityTAG";
    private ActivityPlayVideoBinding binding;
    /**
     * Controller of the fourth guide step, kept so that the highlight's click handler can remove
     * it.
     */
    private Controller guideController2;
    /**
     * Controller of the third guide step, removed when its highlight is clicked, which then chains
     * to the fourth step.
     */
    private Controller guideController;
    /**
     * Series-level data read from the "videoData" intent extra; serves as the template for every
     * episode entry and holds the unlock list that the server responses replace.
     */
    private VideoPlayData videoPlayData;
    /**
     * Read from the "isShowGuide" intent extra; when true, onCreate starts the swipe guide, which
     * chains to the later guide steps.
     */
    private boolean isShowGuide;
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * 1 when the series is collected, otherwise 0; set from the server in getCurrentOrder and by
     * the collect and cancel callbacks, and decides which of the two requests the collect button
     * sends.
     */
    private int isCollect = 0;
    /**
     * Count taken from the getCurrentVideo response and handed to the episode list dialog.
     */
    private int red_count = 0;
    /**
     * One entry per episode at index episode number - 1, rebuilt by setData; besides display data
     * it stores per-episode durations that the 75 percent reward checks read.
     */
    private List<VideoPlayData> tempVideoAdList = new ArrayList<>();
    private TVVideoAdapter mVideoAdapter;
    /**
     * Player found inside the item view by playVideo's delayed runnable; it stays null until that
     * runnable first finds a VideoPlayer, so every reader checks for null.
     */
    private VideoPlayer videoView;
    private OnViewPagerListener onViewPagerListener;
    private int mCurrentSelectedPosition = -1;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 1-based episode number; onPageSelected sets it to position + 1, and the jump and completion
     * events move it directly.
     */
    private int current_order = 1;
    /**
     * Set to the 0-based selected position in onPageSelected and to the 1-based episode number on
     * jumps and in handleDataList.
     */
    private int currentPosition = 0;
    /**
     * Wall-clock milliseconds at which playVideo last started a player; 0 until then, and page
     * durations are only computed once it is positive.
     */
    private long laskPlayVideoTime = 0;
    /**
     * Set by the seekbar completion event and cleared by the next onPageRelease that records a
     * play duration; that release then stores the full duration as the watched time.
     */
    private boolean isSeekbarF = false;
    /**
     * Updated from scroll state changes and from handleDataList.
     */
    int mLastVisibleItemPosition = 0;
    /**
     * Set when the second-to-last page is released while it is the current episode, compared in
     * onPageSelected to detect a one-page forward move, and reset to 0 after the first reward
     * branch.
     */
    int mLastPosition = 0;

    /**
     * Must run after initVideoView because it registers the page callbacks on mLayoutManager,
     * which initVideoView creates.
     */
    private void addListener() {
        binding.networkErrorLayout.setRefreshListener(new NoNetFrameLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // Retrying after a network error rebuilds the episode list from the series data
                // and restarts playback at current_order.
                loadVideoData(current_order);
            }
        });
        binding.videoAnswerRecyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the RecyclerView's own scrolling and
                // paging.
                return false;
            }
        });
        onViewPagerListener = new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                Logger.info(TAG, " onInitComplete:");
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                String releaseInfo = current_order + " 释放位置:" + position + " 下一页:" + isNext + " videoView.getDuration() " + (videoView != null ? videoView.getDuration() : 0) + " laskPlayVideoTime " + laskPlayVideoTime + " videoView.getPlayDuration " + (videoView != null ? videoView.getPlayDuration() : 0);
                // The empty and out-of-range guards come before any indexing into the list, so a
                // release arriving before setData has filled it is ignored.
                if (tempVideoAdList == null || tempVideoAdList.size() == 0)
                    return;
                if (position >= tempVideoAdList.size())
                    return;
                if (!isNext) {
                    // A backward release of page 1 means the user returned to the first page, so
                    // episode 1 (index 0) is restarted and current_order becomes 1; for example,
                    // releasing position 1 while swiping up plays index 0 and reports count 1.
                    if (position == 1) {
                        Jzvd.SAVE_PROGRESS = false;
                        playVideo(position - 1);
                        current_order = position;
                        binding.tvNum.setText("第" + current_order + "集");
                        reportPlayVideo(tempVideoAdList.get(position - 1).getTv_id(), current_order);
                    }
                }
                // Stores the total length reported by the last started player on the released
                // page's entry; the reward checks divide by this value and skip when it is 0.
                if (videoView != null) {
                    tempVideoAdList.get(position).setVideoDuration(videoView.getDuration());
                }
                if (laskPlayVideoTime > 0) {
                    // Page time is the wall-clock time since the last player start, in ms; for
                    // example, a start at 10000 and a release at 55000 give 45000.
                    tempVideoAdList.get(position).setVideoPageDuration(System.currentTimeMillis() - laskPlayVideoTime);
                }
                // Play time is stored only when the released page differs from current_order and
                // the player reports more than 500 ms; after a seekbar completion the full
                // duration is stored instead, so that episode counts as fully watched.
                if (current_order != position && videoView != null && (videoView.getPlayDuration() > 500)) {
                    if (isSeekbarF) {
                        isSeekbarF = false;
                        tempVideoAdList.get(position).setVideoPlayDuration(videoView.getDuration());
                    } else {
                        tempVideoAdList.get(position).setVideoPlayDuration(videoView.getPlayDuration());
                    }
                }
                // Remembers a release of the second-to-last page while it is the current episode;
                // for example, with 10 episodes, releasing position 8 while current_order is 9
                // sets mLastPosition to 8.
                if (position == tempVideoAdList.size() - 2 && current_order - 1 == position) {
                    mLastPosition = position;
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Logger.info(TAG, mLastPosition + " 选中位置:" + position + "  是否是滑动到底部:" + isBottom + " onPageSelected position " + position + " videoView.getPlayDuration() " + (videoView != null ? videoView.getPlayDuration() : 0) + " tempVideoAdList " + tempVideoAdList.size());
                // The check keeps current_order - 1 inside the list before it is indexed.
                if (tempVideoAdList != null && current_order - 1 < tempVideoAdList.size()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("video_id", "" + videoPlayData.getTv_id());
                    map.put("video_name", "" + videoPlayData.getTitle());
                    map.put("play_count", "" + current_order);
                    map.put("play_duration", "" + tempVideoAdList.get(current_order - 1).getVideoPageDuration());
                    map.put("play_duration_vieo", "" + tempVideoAdList.get(current_order - 1).getVideoPlayDuration());
                    map.put("play_duration_complete", "" + tempVideoAdList.get(current_order - 1).getVideoDuration());
                }
                currentPosition = position;
                // Rebinding the selected item lets the adapter redraw that page for its new state.
                mVideoAdapter.notifyItemChanged(currentPosition);
                mCurrentSelectedPosition = position;
                // The 0-based page becomes the 1-based episode: position 3 shows episode 4 and
                // leaves current_order at 4 after the increment.
                current_order = position;
                binding.tvNum.setText("第" + (current_order + 1) + "集");
                current_order++;
                //审核模式
                if (AppConfig.reviewMode == 1 && !ChannelUtils.getChannel(AppContext.getContext()).equals("vivo")) {
                    Jzvd.SAVE_PROGRESS = false;
                    playVideo(position);
                } else {
                    // First reward branch: the user moved exactly one page past mLastPosition and
                    // the previous episode passed 75 percent by play time or by page time. For
                    // example, a duration of 60000 and play time of 48000 give 48000*100/60000 =
                    // 80 > 75, so all players are released and getRed asks for the previous
                    // episode's reward.
                    if ((position - mLastPosition) == 1 && tempVideoAdList.get(position - 1).getVideoDuration() > 0
                            && ((tempVideoAdList.get(position - 1).getVideoPlayDuration() * 100 / tempVideoAdList.get(position - 1).getVideoDuration()) > 75 || (tempVideoAdList.get(position - 1).getVideoPageDuration() * 100 / tempVideoAdList.get(position - 1).getVideoDuration()) > 75)) {
                        mLastPosition = 0;
                        Jzvd.releaseAllVideos();
                        getRed(position - 1);
                    } else if (position - 1 >= 0 && position != (tempVideoAdList.size() - 1) && tempVideoAdList.size() > 0 && (tempVideoAdList.get(position - 1).getVideoDuration() > 0) && (((tempVideoAdList.get(position - 1).getVideoPlayDuration() * 100 / tempVideoAdList.get(position - 1).getVideoDuration()) > 75 || (tempVideoAdList.get(position - 1).getVideoPageDuration() * 100 / tempVideoAdList.get(position - 1).getVideoDuration()) > 75))) {
                        getRed(position - 1);
                    } else if (position == (tempVideoAdList.size() - 1) && videoView != null && videoView.getDuration() > 0 && ((videoView.getPlayDuration() * 100 / videoView.getDuration()) > 75)) {
                        videoView.pauseVideo();
                        getRed(position);
                    } else {
                        // With no reward due, the selected page plays from the start because
                        // progress saving is turned off first.
                        Jzvd.SAVE_PROGRESS = false;
                        playVideo(position);
                    }
                }
                // Reports the selected episode with its 1-based number, on every selection
                // whichever branch ran.
                reportPlayVideo(tempVideoAdList.get(position).getTv_id(), position + 1);
                if (isBottom) {
                    // isBottom shows a notice that this is the last episode.
                    Toast.makeText(PlayVideoActivity.this, "当前为最后一集", Toast.LENGTH_SHORT).show();
                }
            }
        };
        mLayoutManager.setOnViewPagerListener(onViewPagerListener);
        binding.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the episode label closes the player.
                finish();
            }
        });
    }

    /**
     * Posts the series id; on success it sets isCollect to 0 and swaps the icon, and on error it
     * only logs, so the icon and state stay as they were.
     */
    private void cancelCollect() {
        HashMap<String, String> map = new HashMap<>();
        map.put("skit_id", "" + videoPlayData.getTv_id());
        String requestData;
        // When encryption is enabled the JSON map is AES-encrypted with AesUtils before being sent
        // as business_data; the other requests in this class build their body the same way.
        if (AppConfig.encryptEnabled) {
            requestData = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            requestData = new Gson().toJson(map);
        }
        RetrofitHttpManager.post("http://api.videoapp.example/video/cancel_collect")
                .params("business_data", requestData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.debug(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                isCollect = 0;
                Logger.debug(TAG, "cancelCollect ");
                binding.collectImg.setBackgroundResource(R.mipmap.shoucang_img);
                Toast.makeText(PlayVideoActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes a 1-based episode number: it scrolls to index position - 1 and starts that index,
     * while the two tracking fields keep the 1-based value. Any exception from scrolling or
     * posting is logged rather than thrown.
     */
    private void handleDataList(int position) {
        try {
            // Scrolling first matters because playVideo's delayed runnable finds the player
            // through the item view at that index, which must be laid out by then.
            binding.videoAnswerRecyclerview.scrollToPosition(position - 1);
            mLastVisibleItemPosition = position;
            currentPosition = position;
            Jzvd.SAVE_PROGRESS = false;
            playVideo(position - 1);
        } catch (Exception e) {
            Logger.info(TAG, "handleDataList error:" + e.getMessage());
        }
    }

    /**
     * Sets up the paging layout manager and an adapter that gets its list later in loadVideoData,
     * plus pull-to-refresh and scroll listeners.
     */
    private void initVideoView() {
        mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        binding.videoAnswerRecyclerview.setLayoutManager(mLayoutManager);
        tempVideoAdList = new ArrayList<>();
        mVideoAdapter = new TVVideoAdapter(this);
        binding.videoAnswerRecyclerview.setAdapter(mVideoAdapter);
        // Starts at the first page with no offset until loadVideoData scrolls to the saved
        // episode.
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down at the top cannot load anything earlier, so it shows a
                // first-episode notice, stops the spinner at once and reports episode 1 again when
                // the list has entries.
                Toast.makeText(PlayVideoActivity.this, "已经是第一集了", Toast.LENGTH_LONG).show();
                binding.swipeRefresh.setRefreshing(false);
                if (!tempVideoAdList.isEmpty()) {
                    reportPlayVideo(tempVideoAdList.get(0).getTv_id(), 1);
                }
            }
        });
        binding.videoAnswerRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a LinearLayoutManager can report its last visible item, so any other
                // manager leaves mLastVisibleItemPosition unchanged.
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) lm;
                    mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    /**
     * Sets up the top bar and the collect and episode-list buttons; the top bar is hidden in
     * review mode unless the channel equals the one named here.
     */
    private void initView() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        if (AppConfig.reviewMode == 1 && !ChannelUtils.getChannel(AppContext.getContext()).equals("vivo")) {
            binding.titleViewTop.setVisibility(View.GONE);
        } else {
            binding.titleViewTop.setVisibility(View.VISIBLE);
        }
        binding.titleViewTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and asks, over EventBus, for the tab keyed
                // "key_withdraw_page" to be shown.
                PlayVideoActivity.this.finish();
                EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));
            }
        });
        binding.collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The collect button toggles: a collected series sends the cancel request and any
                // other state sends the collect request; the icon only changes in the success
                // callbacks.
                if (isCollect == 1) {
                    cancelCollect();
                } else {
                    setCollect();
                }
            }
        });
        binding.allNumRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ClickGuard drops repeated fast taps so that one tap sends one list request.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // Passing false makes getCurrentVideo open the episode list dialog instead of only
                // refreshing the adapter.
                getCurrentVideo(false, videoPlayData.getTv_id());
            }
        });
    }

    /**
     * 初始化,数据
     */
    private void loadVideoData(int position) {
        // Order matters: setData rebuilds the list from videoPlayData before the adapter receives
        // it and before handleDataList indexes position - 1; position is the 1-based episode, so 5
        // shows episode 5 and plays index 4.
        setData();
        mVideoAdapter.setData(tempVideoAdList);
        binding.tvNum.setText("第" + (position) + "集");
        // The collect icon is chosen from isCollect, which getCurrentOrder sets from the server
        // before it calls this method.
        if (isCollect == 1) {
            binding.collectImg.setBackgroundResource(R.mipmap.shoucang_img_y);
        } else {
            binding.collectImg.setBackgroundResource(R.mipmap.shoucang_img);
        }
        handleDataList(position);
    }

    /**
     * Takes a 0-based index and starts that page's player 200 ms later on the main looper, giving
     * a preceding scroll time to lay out the item; if the item view is still not present, nothing
     * plays.
     */
    private void playVideo(int position) {
        Logger.info(TAG, "playVideo:");
        binding.layoutNetEmpty.setVisibility(View.GONE);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                View itemView = binding.videoAnswerRecyclerview.getLayoutManager().findViewByPosition(position);
                if (itemView == null) {
                    return;
                }
                FrameLayout videoPlayer = itemView.findViewById(R.id.video_layout);
                if (videoPlayer != null) {
                    // Only a VideoPlayer in the item's video_layout is started; on start it
                    // becomes videoView, the start time is stored and the entry's page and play
                    // durations reset to 0, so later threshold checks measure this viewing only.
                    if (videoPlayer instanceof VideoPlayer) {
                        videoView = (VideoPlayer) videoPlayer;
                        videoView.startVideo();
                        laskPlayVideoTime = System.currentTimeMillis();
                        tempVideoAdList.get(position).setVideoPageDuration(0);
                        tempVideoAdList.get(position).setVideoPlayDuration(0);
                    }
                }
            }
        };
        handler.postDelayed(runnable, 200);
    }

    /**
     * Needs the "videoData" extra, whose total is also stored in AppConfig.totalCount. Views come
     * before addListener because it uses mLayoutManager; getCurrentOrder then loads and plays.
     * With no network it returns early and nothing loads until the retry listener runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoPlayData = (VideoPlayData) getIntent().getSerializableExtra("videoData");
        AppConfig.totalCount = videoPlayData.getTotal();
        isShowGuide = getIntent().getBooleanExtra("isShowGuide", false);
        initView();
        initVideoView();
        addListener();
        UserAccountManager.getInstance().addAccountListener(this);
        EventBusHelper.getInstance().register(this);
        updateAccountInfo();
        getCurrentOrder(videoPlayData.getTv_id());
        if (isShowGuide) {
            scrollGuide();
        }
    }

    /**
     * Releases all players and unregisters the EventBus subscriber and account listener that
     * onCreate registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug(TAG, "onDestroy ");
        Jzvd.releaseAllVideos();
        EventBusHelper.getInstance().unregister(this);
        UserAccountManager.getInstance().removeAccountListener(this);
    }

    /**
     * Runs on the main thread, so UI and list changes here need no extra posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageCode) {
            case MessageEvent.PAUSE_VIDEO:
                Jzvd.goOnPlayOnPause();
                break;
            case MessageEvent.PLAY_VIDEO:
                Jzvd.goOnPlayOnResume();
                break;
            case MessageEvent.JUMP_TV:
                // JUMP_TV carries the 1-based episode in fromType; the list is cleared and
                // loadVideoData rebuilds it and plays that episode.
                current_order = event.fromType;
                tempVideoAdList.clear();
                loadVideoData(current_order);
                break;
            case MessageEvent.JUMP_TV_NUM:
                try {
                    // JUMP_TV_NUM carries the 1-based episode as text; a non-numeric value or an
                    // out-of-range index throws inside the try and is only logged.
                    current_order = Integer.parseInt(event.value);
                    binding.tvNum.setText("第" + current_order + "集");
                    binding.videoAnswerRecyclerview.scrollToPosition(current_order - 1);
                    currentPosition = current_order;
                    mCurrentSelectedPosition = current_order;
                    reportPlayVideo(tempVideoAdList.get(current_order - 1).getTv_id(), current_order);
                    Jzvd.SAVE_PROGRESS = false;
                    playVideo(current_order - 1);
                    RecyclerView.Adapter adapter = binding.videoAnswerRecyclerview.getAdapter();
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Logger.debug(TAG, "JUMP_TV_NUM e " + e);
                }
                break;
            case MessageEvent.MEDIAPLAYER_ONCOMPLETION:
                // The completion value is a playback position in ms. If it is within 300 ms of the
                // duration the episode counts as finished: durations are stored and current_order
                // moves on unless it is the last one. For example, duration 60000 and value 59800
                // give 200 < 300, so it scrolls to the next page, whose selection runs the reward
                // check.
                long value = Integer.parseInt(event.value);
                if (videoView != null && (current_order - 1) < tempVideoAdList.size()) {
                    if (videoView.getDuration() - value < 300) {
                        tempVideoAdList.get(current_order - 1).setVideoDuration(videoView.getDuration());
                        tempVideoAdList.get(current_order - 1).setVideoPlayDuration(value);
                        if (current_order != tempVideoAdList.size()) {
                            current_order++;
                        }
                        if (current_order - 1 < tempVideoAdList.size()) {
                            binding.videoAnswerRecyclerview.smoothScrollToPosition(current_order - 1);
                        }
                    }
                }
                break;
            case MessageEvent.MEDIAPLAYER_ONCOMPLETION_SEEKBAR:
                // A seekbar completion marks the episode as fully watched; the flag makes the next
                // page release store the full duration, and it advances like a normal completion
                // but without the 300 ms check.
                isSeekbarF = true;
                if (videoView != null) {
                    tempVideoAdList.get(current_order - 1).setVideoDuration(videoView.getDuration());
                    tempVideoAdList.get(current_order - 1).setVideoPlayDuration(videoView.getDuration());
                }
                if (current_order != tempVideoAdList.size()) {
                    current_order++;
                }
                if (current_order - 1 < tempVideoAdList.size()) {
                    binding.videoAnswerRecyclerview.smoothScrollToPosition(current_order - 1);
                }
                break;
            case MessageEvent.JUMP_TV_AGAIN:
                // Replays the current episode without changing current_order: it scrolls to its
                // page, updates the label, reports it and restarts its player.
                binding.videoAnswerRecyclerview.scrollToPosition(current_order - 1);
                binding.tvNum.setText("第" + current_order + "集");
                currentPosition = current_order;
                mCurrentSelectedPosition = current_order;
                reportPlayVideo(tempVideoAdList.get(current_order - 1).getTv_id(), current_order);
                Jzvd.SAVE_PROGRESS = false;
                playVideo(current_order - 1);
                break;
        }
    }

    /**
     * Before pausing, stores the elapsed page time for the current episode and reports it as
     * b_play_duration, then pauses playback and unregisters the receiver that onResume registered.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.debug(TAG, "onPause current_order " + current_order);
        if (tempVideoAdList != null && (current_order - 1) < tempVideoAdList.size()) {
            if (laskPlayVideoTime > 0) {
                tempVideoAdList.get(current_order - 1).setVideoPageDuration(System.currentTimeMillis() - laskPlayVideoTime);
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("video_id", "" + videoPlayData.getTv_id());
            map.put("video_name", "" + videoPlayData.getTitle());
            map.put("play_count", "" + current_order);
            map.put("play_duration", "" + tempVideoAdList.get(current_order - 1).getVideoPageDuration());
            Logger.debug(TAG, " MEDIAPLAYER_ONCOMPLETION_SEEKBAR getVideoPageDuration " + tempVideoAdList.get(current_order - 1).getVideoPageDuration());
            EventReporter.report("b_play_duration", map);
        }
        Jzvd.goOnPlayOnPause();
        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(TAG, "onResume ");
        // Each resume re-applies the dark status bar font, resumes playback and registers the
        // connectivity receiver again, which onPause removes.
        initImmersionBar();
        Jzvd.goOnPlayOnResume();
        registerNetworkStatus();
    }

    @Override
    public void initImmersionBar() {
        ImmersionHelper.with(this).statusBarDarkFont(true).init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent event) {
        // Reward animations are skipped in review mode unless the channel equals the one named
        // here.
        if (AppConfig.reviewMode == 1 && !ChannelUtils.getChannel(AppContext.getContext()).equals("vivo")) {
            return;
        }
        UnlockAdApi.playCashAnim(PlayVideoActivity.this, binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);
        final double startCash;
        // Round and luck rewards get their own title and formatted amount on the toast and start
        // the counter at 0; other codes keep event.cash as the start value.
        switch (event.messageCode) {
            case LottieRedMessageEvent.LOTTIE_ROUND: {
                binding.rewardCashToast.rewardCashToastTitle.setText("看剧奖励");
                binding.rewardCashToast.tvToastCash.setText("+" + MoneyFormatter.formatAmount(event.cash, true));
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                startCash = 0;
                break;
            }
            case LottieRedMessageEvent.LOTTIE_LUCK: {
                binding.rewardCashToast.rewardCashToastTitle.setText("解锁奖励");
                binding.rewardCashToast.tvToastCash.setText("+" + MoneyFormatter.formatAmount(event.cash, true));
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                startCash = 0;
                break;
            }
            default:
                startCash = event.cash;
                break;
        }
        // The coin fly animation runs only for round rewards, moving from the cash animation layer
        // toward the title bar's cash icon and left area.
        if (event.messageCode == LottieRedMessageEvent.LOTTIE_ROUND) {
            UnlockAdApi.playCashFly(
                    PlayVideoActivity.this,
                    binding.rlCashAnim,
                    null,
                    binding.titleViewTop.binding.cashImg,
                    null,
                    binding.rewardCashToast.getRoot(),
                    binding.titleViewTop.binding.titleLeftRl,
                    1,
                    startCash,
                    true,
                    null
            );
        }
    }


    @Override
    public String getPageId() {
        return "p_video";
    }

    private void pauseTimer() {
        // Releases every player instead of pausing, so a later start begins again from playVideo.
        Jzvd.releaseAllVideos();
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

    @Override
    public void onStart() {
        super.onStart();
    }

    private void registerNetworkStatus() {
        // Listens for the connectivity broadcast; the receiver is registered in onResume and
        // removed in onPause so that it is active only while the screen is in front.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, intentFilter);
    }

    /**
     * With an active, available network it hides the no-network layer and resumes playback;
     * otherwise it pauses and shows the 404 state and the layer. Any exception, such as a null
     * action, is logged.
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
                        Logger.info(TAG, "netReceiver 1:");
                        binding.layoutNetEmpty.setVisibility(View.GONE);
                        //恢复播放
                        Jzvd.goOnPlayOnResume();
                    } else {
                        Logger.info(TAG, "netReceiver 2:");
                        Jzvd.goOnPlayOnPause();
                        binding.networkErrorLayout.set404Visiable(true);
                        binding.layoutNetEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                Logger.info(TAG, "netReceiver error:" + e.getMessage());
            }
        }
    };

    /**
     * Without a network it returns before loading anything. With response code 1 it takes
     * play_count and the collect status from res_data, copies the unlock list parsed through
     * VideoPlayDataCur, loads that episode and reports it; for example, play_count 5 scrolls to
     * index 4 and plays it.
     */
    public void getCurrentOrder(String tid) {
        if (!PrivacyUtils.isNetworkConnected(BaseApplication.getInstance())) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("skit_id", tid);
        String requestData;
        if (AppConfig.encryptEnabled) {
            requestData = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            requestData = new Gson().toJson(map);
        }
        RetrofitHttpManager.post("http://api.videoapp.example/video/video")
                .params("business_data", requestData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A failed request falls back to the play count carried in the intent's series
                // data.
                current_order = videoPlayData.getPlay_count();
                loadVideoData(current_order);
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    JSONObject data = jsonObject.optJSONObject("data");
                    // A missing data object throws inside the try, and the catch takes the same
                    // intent play count fallback; a response code other than 1 loads nothing.
                    JSONObject innerData = data.optJSONObject("res_data");
                    if (code == 1) {
                        current_order = innerData.optInt("play_count");
                        isCollect = innerData.optInt("collect_skits_status");
                        Logger.debug(TAG, ">>>>>current_order " + current_order);
                        VideoPlayDataCur videoPlayDataCur = GsonUtils.getGson().fromJson(s, VideoPlayDataCur.class);
                        videoPlayData.setUnlock_list(videoPlayDataCur.getData().getRes_data().getUnlock_list());
                        loadVideoData(current_order);
                        reportPlayVideo(tempVideoAdList.get(current_order - 1).getTv_id(), current_order);
                    }
                } catch (Exception e) {
                    current_order = videoPlayData.getPlay_count();
                    loadVideoData(current_order);
                }
            }
        });
    }

    //获取视频信息
    public void getCurrentVideo(boolean isUpdateAdapter, String tid) {
        if (!PrivacyUtils.isNetworkConnected(BaseApplication.getInstance())) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("skit_id", tid);
        String requestData;
        if (AppConfig.encryptEnabled) {
            requestData = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            requestData = new Gson().toJson(map);
        }
        RetrofitHttpManager.post("http://api.videoapp.example/video/video")
                .params("business_data", requestData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    JSONObject data = jsonObject.optJSONObject("data");
                    JSONObject innerData = data.optJSONObject("res_data");
                    if (code == 1) {
                        red_count = innerData.optInt("red_count");
                        VideoPlayDataCur videoPlayDataCur = GsonUtils.getGson().fromJson(s, VideoPlayDataCur.class);
                        videoPlayData.setUnlock_list(videoPlayDataCur.getData().getRes_data().getUnlock_list());
                        // For each episode i the inner loop writes 0 until it meets i in the
                        // unlock list and then stops at 1; for example, with list [1, 2, 5],
                        // episode 5 ends at 1 and episode 3 at 0. An empty list leaves every
                        // status unchanged.
                        for (int i = 1; i < tempVideoAdList.size() + 1; i++) {
                            tempVideoAdList.get(i - 1).setUnlock_list(videoPlayDataCur.getData().getRes_data().getUnlock_list());
                            for (int j = 0; j < videoPlayData.getUnlock_list().size(); j++) {
                                if (i == videoPlayData.getUnlock_list().get(j)) {
                                    tempVideoAdList.get(i - 1).setStatus(1);
                                    break;
                                } else {
                                    tempVideoAdList.get(i - 1).setStatus(0);
                                }
                            }
                        }
                        if (!isUpdateAdapter) {
                            DialogHelper.showTvEpisodeListDialog(PlayVideoActivity.this, tempVideoAdList, current_order, red_count);
                        } else {
                            mVideoAdapter.setData(tempVideoAdList);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Takes a 0-based index and sends count index + 1, pausing playback first. Code 1 refreshes
     * the account and the unlock states, then shows a circle dialog when big-reward info with an
     * only-level cash value is present, or otherwise resumes current_order - 1.
     */
    public void getRed(int position) {
        if (!PrivacyUtils.isNetworkConnected(BaseApplication.getInstance())) {
            return;
        }
        Jzvd.goOnPlayOnPause();
        HashMap<String, Object> map = new HashMap<>();
        map.put("skit_id", "" + videoPlayData.getTv_id());
        map.put("count", position + 1);
        String requestData;
        if (AppConfig.encryptEnabled) {
            requestData = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            requestData = new Gson().toJson(map);
        }
        RetrofitHttpManager.post("http://api.videoapp.example/video/win_reward")
                .params("business_data", requestData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Logger.debug("task", "task rewardCoin=" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        UserAccountManager.getInstance().updateUserInfo(null);
                        CircleData circleData = GsonUtils.getGson().fromJson(s, CircleData.class);
                        getCurrentVideo(true, videoPlayData.getTv_id());
                        // A dialog is shown only when the data, the big-reward info and its
                        // only-level cash value are all present.
                        if (circleData != null && circleData.getData().getShow_big_red_info() != null && circleData.getData().getShow_big_red_info().getOnly_level_cash() != null) {
                            // 1阶段弹框
                            if (circleData.getData().getShow_big_red_info().getCircle_count() == 1) {
                                // The round-one dialog's primary action claims the reward through
                                // getRedOnly unless the server requires a forced video.
                                DialogHelper.showCircleRedDialog(PlayVideoActivity.this, circleData.getData().getShow_big_red_info().getCircle_count(), circleData.getData().getShow_big_red_info().getVideo_level_cash(), circleData.getData().getShow_big_red_info().getOnly_level_cash(), new DialogHelper.RewardActionListener() {
                                    @Override
                                    public void onRewardPrimary() {
                                        if (circleData == null || !circleData.getData().isShow_force_video()) {
                                            getRedOnly(circleData);
                                        }
                                    }

                                    @Override
                                    public void onRewardSecondary() {
                                    }
                                });
                            } else {
                                // For later rounds the primary action either plays the forced ad
                                // or claims through getRedOnly, while the secondary action plays
                                // the "big_red" rewarded ad.
                                Jzvd.goOnPlayOnPause();
                                DialogHelper.showCircleRoundDialog(PlayVideoActivity.this, circleData, 100, new DialogHelper.RewardActionListener() {
                                    @Override
                                    public void onRewardPrimary() {
                                        if (circleData != null && circleData.getData().isShow_force_video()) {
                                            lookAd("force_round");
                                        } else {
                                            getRedOnly(circleData);
                                        }
                                    }

                                    @Override
                                    public void onRewardSecondary() {
                                        lookAd("big_red");
                                    }
                                });
                            }
                        } else {
                            // With no reward dialog to show, the current episode restarts from its
                            // beginning.
                            if (tempVideoAdList.size() > 0) {
                                Logger.debug(TAG, "onPageSelected playVideo current_order " + current_order);
                                Jzvd.SAVE_PROGRESS = false;
                                playVideo(current_order - 1);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Takes a 1-based episode number: it records a b_play_report analytics event, then posts the
     * series id and count to the server, whose reply is ignored apart from error logging.
     */
    private void reportPlayVideo(String tv_id, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("video_id", "" + tv_id);
        map.put("video_name", "" + videoPlayData.getTitle());
        map.put("play_count", "" + position);
        EventReporter.report("b_play_report", map);

        HashMap<String, Object> upMap = new HashMap<>();
        upMap.put("skit_id", "" + tv_id);
        upMap.put("count", position);
        String requestData;
        if (AppConfig.encryptEnabled) {
            requestData = AesUtils.encrypt(new Gson().toJson(upMap));
        } else {
            requestData = new Gson().toJson(upMap);
        }
        RetrofitHttpManager.post("http://api.videoapp.example/video/play_video")
                .params("business_data", requestData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.debug(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String s) {

            }
        });
    }

    /**
     * Shows the swipe guide only while its view is hidden. The animation runs once plus two
     * repeats, and at its end the guide hides and the third step starts, so the steps appear in
     * order.
     */
    private void scrollGuide() {
        if (binding.scrollGuideView == null) {
            return;
        }
        if (binding.scrollGuideView.getVisibility() == View.GONE) {
            HashMap<String, String> map = new HashMap<>();
            map.put("index", "4");
            // Reports guide index 4 at the moment the swipe guide appears.
            EventReporter.report("u_show_new_guid", map);
            binding.scrollGuideView.setVisibility(View.VISIBLE);
            binding.lottieScrollGuide.setRepeatCount(2);
            binding.lottieScrollGuide.playAnimation();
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
     * Posts the series id; on success it sets isCollect to 1 and shows the filled icon, and on
     * error it only logs.
     */
    private void setCollect() {
        HashMap<String, String> map = new HashMap<>();
        map.put("skit_id", "" + videoPlayData.getTv_id());
        String requestData;
        if (AppConfig.encryptEnabled) {
            requestData = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            requestData = new Gson().toJson(map);
        }
        RetrofitHttpManager.post("http://api.videoapp.example/video/collect")
                .params("business_data", requestData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.debug(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                isCollect = 1;
                Logger.debug(TAG, "setCollect ");
                binding.collectImg.setBackgroundResource(R.mipmap.shoucang_img_y);
                Toast.makeText(PlayVideoActivity.this, "已加入收藏", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Claims a reward with no body parameters. With code 1 it refreshes the account, posts GUIDE
     * when the response asks for it, then plays the forced ad when required or otherwise restarts
     * current_order - 1; errors and parse failures are ignored.
     */
    public void getRedOnly(CircleData circleData) {
        RetrofitHttpManager.post("http://api.videoapp.example/video/win_submit").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException ex) {
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    if (code == 1) {
                        boolean guide = jsonData.optBoolean("guide");
                        double cash_balance = jsonData.optDouble("cash_balance");
                        double cash_reward = jsonData.optDouble("cash_reward");
                        UserAccountManager.getInstance().updateUserInfo(null);
                        if (guide) {
                            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.GUIDE));
                        }
                        if (circleData != null && circleData.getData().isShow_force_video()) {
                            lookAd("force_round");
                        } else {
                            if (tempVideoAdList.size() > 0) {
                                Logger.debug(TAG, "onPageSelected playVideo current_order " + current_order);
                                Jzvd.SAVE_PROGRESS = false;
                                playVideo(current_order - 1);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Needs videoView, since it highlights that player's cover image. Posting to the cover image
     * defers the guide until the view has been laid out, and any exception while building it is
     * swallowed.
     */
    private void showThreeStep() {
        if (videoView == null) {
            return;
        }
        videoView.coverImage.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int[] location = new int[2];
                    HighlightOptions guidePage = new HighlightOptions.Builder().
                            setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("index", "5");
                                    EventReporter.report("u_show_new_guid", map);
                                    if (guideController != null) {
                                        guideController.remove();
                                    }
                                }
                            }).build();
                    GuidePage guideItem = GuidePage.newInstance()
                            .addHighLight(videoView.coverImage, HighLight.Shape.CIRCLE, DensityUtil.dpToPx(PlayVideoActivity.this, 8), 0, guidePage);
                    guideItem.setEverywhereCancelable(true);
                    guideItem.setLayoutRes(R.layout.guide_third_step_layout);
                    guideItem.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View guideLayout, Controller guideController) {
                            ImageView imageView = guideLayout.findViewById(R.id.arrowIc);
                            // location keeps its initial zeros, so the guide layout is placed 120
                            // dp from the top.
                            guideLayout.setY(location[1] + DensityUtil.dpToPx(PlayVideoActivity.this, 120));
                            GuideHelper.setGuideVisible(imageView, false);
                        }
                    });
                    // The "grid_view_guide_3" label with alwaysShow(false) lets the guide library
                    // skip this step once it has been shown under that label.
                    guideController = NewbieGuide.with(PlayVideoActivity.this)
                            .setLabel("grid_view_guide_3")
                            .alwaysShow(false)
                            .addGuidePage(guideItem)
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onRemoved(Controller guideController) {
                                    // Removing the third step chains to the fourth.
                                    showForeStep();
                                }

                                @Override
                                public void onShowed(Controller guideController) {
                                }
                            }).show();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Shows a rewarded ad of the given type. Its show is reported, and its reward is sent to the
     * unlock request; a successful unlock stores the new cash and bubble balances and restarts
     * current_order - 1, while a failure code shows the server's message when it is not empty.
     */
    public void lookAd(String videoType) {
        AdManager.getInstance().showRewardAd(new AdManager.AdListener() {
            @Override
            public void onAdShow(String slotId) {
                //上报
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", videoType);
                EventReporter.report("b_ad_show", map);
                // When the ad shows, a pre-ad dialog and an image toast are displayed alongside
                // it.
                AdDialogManager.getInstance().showDialog(PlayVideoActivity.this, R.raw.ad_before);
                DialogHelper.showImgToast();
            }

            @Override
            public void onAdClose(String slotId) {

            }

            @Override
            public void onReward(String requestId, boolean verified, String adSource, String cpm, String duration, boolean exactPrice, boolean skipped) {
                // Ad details from the callback go into the request map built by UnlockAdApi, and
                // the ad type and no_end flag are added to it.
                HashMap<String, Object> upMap = UnlockAdApi.buildParams(adSource, skipped, cpm, duration, exactPrice, true);
                int noEnd = verified ? 0 : 1; // verified=true -> no_end=0
                upMap.put("video_type", videoType);
                upMap.put("no_end", noEnd);

                HashMap<String, String> rewardEvent = new HashMap<>();
                rewardEvent.put("ad_type", videoType);
                rewardEvent.put("no_end", String.valueOf(noEnd));
                // The reward is reported with the same ad type and no_end flag that the unlock
                // request carries.
                EventReporter.report("b_ad_reward", rewardEvent);

                UnlockAdApi.requestUnlock(upMap, new UnlockAdApi.UnlockCallback() {
                    @Override
                    public void onResult(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                JSONObject innerData = jsonObject.getJSONObject("data");
                                double cashBalance = innerData.optDouble("cash_balance");
                                double cashReward = innerData.optDouble("cash_reward");
                                UserAccountManager.getInstance().setCashBalance(cashBalance);
                                UserAccountManager.getInstance().updateUserInfo(null);
                                // An absent bubble balance is saved as an empty string.
                                BubbleBalanceStore.save(innerData.optString("bubble_balance", ""));
                                if (tempVideoAdList.size() > 0) {
                                    Logger.debug(TAG, "onPageSelected playVideo current_order " + current_order);
                                    Jzvd.SAVE_PROGRESS = false;
                                    playVideo(current_order - 1);
                                }
                            } else {
                                String message = jsonObject.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils2.show(AppContext.getContext(), message, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (Exception e) {
                            Logger.debug(TAG, "Exception " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }

            @Override
            public void onError(String slotType) {

            }
        }, AdManager.getRewardAdId(), true, null);
    }

    /**
     * Highlights the title bar's left area as a rounded rectangle. Tapping the highlight reports
     * guide index 6, removes the step, closes this screen and asks for the "key_withdraw_page"
     * tab, and dismissing the guide any other way closes the screen and asks for the same tab.
     */
    private void showForeStep() {
        binding.titleViewTop.binding.titleLeftRl.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int[] location = new int[2];
                    HighlightOptions guidePage = new HighlightOptions.Builder().
                            setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("index", "6");
                                    EventReporter.report("u_show_new_guid", map);
                                    if (guideController2 != null) {
                                        guideController2.remove();
                                    }
                                    finish();
                                    EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));
                                }
                            }).build();
                    GuidePage guideItem = GuidePage.newInstance()
                            .addHighLight(binding.titleViewTop.binding.titleLeftRl, HighLight.Shape.ROUND_RECTANGLE, DensityUtil.dpToPx(PlayVideoActivity.this, 0), 0, guidePage);
                    guideItem.setEverywhereCancelable(true);
                    guideItem.setLayoutRes(R.layout.guide_fouth_step_layout);
                    guideItem.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View guideLayout, Controller guideController) {
                            TextView textView = guideLayout.findViewById(R.id.tv_guide);
                            // The guide text is built from HTML so that two phrases appear in red.
                            textView.setText(Html.fromHtml("点击<font color = '#FF2E16'>提现按钮</font>，即可<font color = '#FF2E16'>提现</font>哦"));
                            ImageView imageView = guideLayout.findViewById(R.id.arrowIc);
                            // With location left at zeros the layout is placed 80 dp from the top.
                            guideLayout.setY(location[1] + DensityUtil.dpToPx(PlayVideoActivity.this, 80));
                            GuideHelper.setGuideVisible(imageView, false);
                        }
                    });
                    guideController2 = NewbieGuide.with(PlayVideoActivity.this)
                            .setLabel("grid_view_guide_4")
                            .alwaysShow(false)
                            .addGuidePage(guideItem)
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onRemoved(Controller guideController) {
                                    finish();
                                    EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));
                                }

                                @Override
                                public void onShowed(Controller guideController) {
                                }
                            }).show();
                } catch (Exception e) {
                }
            }
        });
    }

    // 按总集数生成每一集的数据
    private void setData() {
        // Clearing first keeps the list at exactly getTotal() entries, numbered 1 to total through
        // setPosition; every entry carries the current current_order as its play count.
        tempVideoAdList.clear();
        for (int i = 1; i < videoPlayData.getTotal() + 1; i++) {
            VideoPlayData data = new VideoPlayData();
            data.setPlay_count(current_order);
            data.setCover_image(videoPlayData.getCover_image());
            data.setIs_collect(videoPlayData.getIs_collect());
            data.setTitle(videoPlayData.getTitle());
            data.setRed_count(videoPlayData.getRed_count());
            data.setTv_id(videoPlayData.getTv_id());
            data.setTv_type(videoPlayData.getTv_type());
            data.setTotal(videoPlayData.getTotal());
            data.setPosition(i);
            data.setUnlock_list(videoPlayData.getUnlock_list());

            // The URL prefix's "%%" placeholder becomes a two-digit episode number below 10 and
            // the plain number from 10 on; for example, episode 7 gives "07" and episode 12 gives
            // "12".
            if (i < 10) {
                data.setUrl_prefix(videoPlayData.getUrl_prefix().replace("%%", "0" + i));
            } else {
                data.setUrl_prefix(videoPlayData.getUrl_prefix().replace("%%", "" + i));
            }
            // The status is set as in getCurrentVideo: 1 when the episode number is in the unlock
            // list, 0 otherwise; with an empty list the loop does not run and the entry keeps its
            // default status.
            for (int j = 0; j < videoPlayData.getUnlock_list().size(); j++) {
                if (i == videoPlayData.getUnlock_list().get(j)) {
                    data.setStatus(1);
                    break;
                } else {
                    data.setStatus(0);
                }
            }
            tempVideoAdList.add(data);
        }
    }
}
