/*
 * Shows short-video entries in a two-column grid, fed by two POST endpoints: a hot list and a
 * paged choice list. Each time the fragment becomes visible, loading restarts at page 0, and
 * settling the scroll on the last item fetches the next page until totalPage is reached.
 * hotSkitsBean keeps a copy of the hot list; its first entry drives the new-user reward flow,
 * which either shows a highlight guide over guideRl or hands that entry to a reward handler,
 * depending on an account flag. The event-bus subscription runs from onCreateView to
 * onDestroyView.
 */
package com.dalnora.pack.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.thrater.HistoryActivity;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.DisplayUtils;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.UnlockAdApi;
import com.dalnora.pack.utils.GuideHelper;
import com.dalnora.pack.video.adapter.ChoiceItemLisrAdapter;
import com.dalnora.pack.video.entity.ChoiceData;
import com.dalnora.pack.video.entity.HotData;
import com.dalnora.pack.video.entity.VideoConfig;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.search.SearchActivity;
import com.google.gson.Gson;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.FragmentThraterBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.account.UserAccountManager;

import addialog.AdDialogManager;

import com.dalnora.pack.FeatureSwitch.AppConfig;

import com.app.hubert.guide.NewbieGuide;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import privacy.PrivacyUtils;

import common.Logger;
import common.ChannelUtils;
import common.AppContext;
import common.SpUtils;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusHelper;

import stats.EventReporter;

import popup.LotsRewardHandler;

public class VideoTheaterFragment extends BaseFragment {
    private final static String TAG = "VideoTheaterFragment";
    private FragmentThraterBinding binding;
    private ChoiceItemLisrAdapter choiceItemLisrAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Zero-based page index sent to choice_skits; it grows only when page is below totalPage, and
     * goes back to 0 when the tab is shown again.
     */
    private int page = 0;
    /**
     * Filled from the response's total_page; while it is still 0, reaching the bottom shows the
     * end toast instead of loading.
     */
    private int totalPage = 0;
    /**
     * Replaced in full on every successful hot response; only its first element is used, by the
     * reward and guide paths.
     */
    private List<VideoPlayData> hotSkitsBean = new ArrayList<>();
    /**
     * Set only when the guide is actually shown, which happens only while the pager is on item 2;
     * stays null otherwise.
     */
    private Controller guideController;

    /**
     * Without a network connection it returns before any request is built. The page value is read
     * again inside the callback, so a reset to 0 before the reply arrives makes the reply replace
     * the list rather than append to it.
     */
    private void getChoiceData() {
        Logger.d(TAG, "loadData getContext()= " + BaseApplication.getAppContext());
        if (!PrivacyUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            set404Visibility(true);
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        String postStr;
        // Both branches serialize the same {"page": n} map; the flag decides only whether the JSON
        // is AES-encrypted before being sent as the business_data form field.
        if (AppConfig.ENCRYPTION_STATE) {
            postStr = new Gson().toJson(paramsMap);
            postStr = AesUtils.encrypt(postStr);
        } else {
            postStr = new Gson().toJson(paramsMap);
        }
        RetrofitHttpManager.post("https://video-api.example/video/choice_skits").params("business_data", postStr).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Any code other than 1 is ignored, leaving the adapter list and totalPage
                    // unchanged.
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        ChoiceData choiceData = GsonUtils.getGson().fromJson(result, ChoiceData.class);
                        // Page 0 replaces the adapter's choice list; a later page is appended to it.
                        if (page == 0) {
                            choiceItemLisrAdapter.setChoiceDataList(choiceData.getData().getChoice_skits());
                        } else {
                            choiceItemLisrAdapter.addChoiceDataList(choiceData.getData().getChoice_skits());
                        }
                        // Example: with total_page 3, scroll loads pass pages 1, 2 and 3, because
                        // the check page < totalPage runs before the increment (2 < 3 requests
                        // page 3); after that, 3 < 3 fails and only the toast appears.
                        totalPage = choiceData.getData().getTotal_page();
                    }
                } catch (Exception e) {
                    Logger.d(TAG, "rException = " + e);
                }


            }

            @Override
            public void onError(ApiException e) {
                Logger.d(TAG, "loadData onError= " + e.getMessage());

            }
        });
    }

    /**
     * Sends no parameters and does not check connectivity first, unlike getChoiceData.
     */
    private void getHotData() {
        RetrofitHttpManager.post("https://video-api.example/video/hot_skit").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        HotData hotData = GsonUtils.getGson().fromJson(result, HotData.class);
                        // Clearing before addAll keeps the copy identical to the latest hot list
                        // instead of accumulating entries across reloads.
                        hotSkitsBean.clear();
                        hotSkitsBean.addAll(hotData.getData().getHot_skit());
                        choiceItemLisrAdapter.setHotDataList(hotData.getData().getHot_skit());

                    }
                } catch (Exception e) {
                    Logger.d(TAG, "rException = " + e);
                }


            }

            @Override
            public void onError(ApiException e) {
                Logger.d(TAG, "loadData onError= " + e.getMessage());

            }
        });
    }

    private void set404Visibility(boolean visibility) {
    }

    private void setReccyclerView() {
        // Two spans per row; GridLayoutManager extends LinearLayoutManager, which is why the cast
        // in the scroll listener succeeds.
        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 2);
        LinearLayoutManager linearLayoutManager = gridManager;
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.videoList.setLayoutManager(gridManager);
        // With no item animator, the notifyDataSetChanged calls below and in the guide redraw rows
        // without change animations.
        binding.videoList.setItemAnimator(null);
        choiceItemLisrAdapter = new ChoiceItemLisrAdapter(getContext());
        binding.videoList.setAdapter(choiceItemLisrAdapter);
        // The flag defaults to true and is written false at once, so autoplay is turned off only
        // on the first creation; the guide's onRemoved turns it back on.
        boolean isFirstEnter = SpUtils.getBoolean("is_first_enter_video", true);
        if (isFirstEnter) {
            SpUtils.putBoolean("is_first_enter_video", false);
            choiceItemLisrAdapter.setAutoPlay(false);
            choiceItemLisrAdapter.notifyDataSetChanged();
        }
        binding.videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //最后一个可见的item位置
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Fires only when scrolling comes to rest with the last item visible, so each
                // settle at the bottom either requests one more page or shows the toast again.
                if (lastVisibleItemPosition == (totalItemCount - 1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.d(TAG, "loadData lastVisibleItemPosition " + BaseApplication.getAppContext());
                    if (page < totalPage) {
                        page++;
                        getChoiceData();
                    } else {
                        Toast.makeText(getContext(), "已滑动至底部了，我们会持续更新", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentThraterBinding.inflate(getLayoutInflater());
        setReccyclerView();
        binding.topVideoIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HistoryActivity.class);
                getContext().startActivity(intent);
                return;
            }
        });
        binding.topSearchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), SearchActivity.class);
                getContext().startActivity(i);
            }
        });

        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBusHelper.getDefault().register(this);
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title posts a tab-change message carrying the withdraw page key.
                EventBusHelper.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));

            }
        });
        // The title is hidden only when titleMode is 1 and the channel is not "vivo"; every other
        // combination shows it.
        if (AppConfig.titleMode == 1 && !ChannelUtils.getChannel(AppContext.getContext()).equals("vivo")) {
            binding.titleView.setVisibility(View.GONE);
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views; events with any other message code are
     * dropped at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent event) {
        if (event.messageCode != LottieRedMessageEvent.LOTTIE_NEW_USER_GUIDE_MONEY) {
            return;
        }
        // Shows the cash toast with the formatted reward amount; the fly animation below then
        // moves it toward the title's cash icon.
        UnlockAdApi.playCashAnim(getContext(), binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);
        binding.rewardCashToast.rewardCashToastTitle.setText("新手奖励");
        binding.rewardCashToast.tvToastCash.setText("+" + NumberFormatUtils.formatAmount(event.cash, true));
        binding.rewardCashRl.setVisibility(View.VISIBLE);
        // The account flag chooses the path: "s0" gets the highlight guide, and any other value
        // goes straight to the reward handler with the first hot item.
        if (UserAccountManager.getInstance().getAbGuideFlag().equals("s0")) {
            showThreeStep();
        } else {
            reqeustReboNewer();
        }
        UnlockAdApi.playCashFly(getContext(), binding.rlCashAnim, null, binding.titleView.binding.cashImg, null, binding.rewardCashToast.getRoot(), binding.titleView.binding.titleLeftRl, 1, 0.0, true, null);
    }

    @Override
    public String getPageId() {
        return "p_video_home";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any ad dialog still open is dismissed when the page leaves the foreground.
        AdDialogManager.getInstance().dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is true only when the fragment is added, not hidden and its view is attached,
        // so a resume behind another tab does not reload.
        if (isVisible()) {
            getHotData();
            // Reset before the request, so the callback sees page 0 and replaces the list rather
            // than appending a stale next page.
            page = 0;
            getChoiceData();
        }

    }

    /**
     * Copies the fields of the first hot item into a DayRecommendBeans, with video_level_cash
     * fixed at 0, reports the show event and passes the bean to LotsRewardHandler.
     */
    public void reqeustReboNewer() {
        try {
            // hotSkitsBean is initialised at declaration, so an empty list reaches get(0) and
            // throws; the empty catch below absorbs that, and nothing is shown.
            if (hotSkitsBean == null || hotSkitsBean.get(0) == null) {
                return;
            }
            VideoConfig.DataBeans.DayRecommendBeans dayRecommendBeans = new VideoConfig.DataBeans.DayRecommendBeans();
            dayRecommendBeans.setChannel_type(hotSkitsBean.get(0).getChannel_type());
            dayRecommendBeans.setCover_image(hotSkitsBean.get(0).getCover_image());
            dayRecommendBeans.setInnerDataStr(hotSkitsBean.get(0).getInnerDataStr());
            dayRecommendBeans.setPlay_count(hotSkitsBean.get(0).getPlay_count());
            dayRecommendBeans.setTitle(hotSkitsBean.get(0).getTitle());
            dayRecommendBeans.setTotal(hotSkitsBean.get(0).getTotal());
            dayRecommendBeans.setTv_id(hotSkitsBean.get(0).getTv_id());
            dayRecommendBeans.setUnlock_list(hotSkitsBean.get(0).getUnlock_list());
            dayRecommendBeans.setTv_type(hotSkitsBean.get(0).getTv_type());
            dayRecommendBeans.setVideo_level_cash(0);
            dayRecommendBeans.setRed_count(hotSkitsBean.get(0).getRed_count());
            EventReporter.report("u_show_new_guid_rebo", null);
            LotsRewardHandler.handle(getContext(), dayRecommendBeans, null);
        } catch (Exception e) {

        }


    }

    /**
     * Called by pager adapters that use visibility hints; becoming visible reloads both lists from
     * page 0 just as onResume does, and becoming hidden dismisses the ad dialog.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Logger.d(TAG, "guideController " + guideController);
            getHotData();
            page = 0;
            getChoiceData();

        } else {
            AdDialogManager.getInstance().dismiss();
        }
    }


    /**
     * Posting to guideRl defers the guide until after layout, so the highlight reads the view's
     * real bounds.
     */
    private void showThreeStep() {
        // Nothing writes into this array, so location[1] stays 0 and the guide layout is placed
        // 120 dp (converted to pixels) from the top.
        final int[] location = new int[2];
        binding.guideRl.post(new Runnable() {
            @Override
            public void run() {
                // This local named page is a HighlightOptions and hides the page field inside run;
                // clicking the highlighted area reports guide step 3 and removes the guide.
                HighlightOptions page = new HighlightOptions.Builder()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap<String, String> extra = new HashMap<>();
                                extra.put("index", "3");
                                EventReporter.report("u_show_new_guid", extra);
                                if (guideController != null) {
                                    guideController.remove();
                                }
                            }
                        })
                        .build();
                GuidePage builder = GuidePage.newInstance()
                        .addHighLight(binding.guideRl, HighLight.Shape.ROUND_RECTANGLE, DisplayUtils.dpToPx(getActivity(), 8.0F), 0, page);
                // A tap anywhere dismisses the guide, which also reaches onRemoved.
                builder.setEverywhereCancelable(true);
                builder.setLayoutRes(R.layout.bottom_text_view);
                builder.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        ImageView iv = view.findViewById(R.id.guide_top);
                        view.setY(location[1] + DisplayUtils.dpToPx(getContext(), 120.0F));
                        GuideHelper.setGuideVisible(iv, false);
                    }

                });

                OnGuideChangedListener guideVisibilityListener = new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        choiceItemLisrAdapter.setAutoPlay(true);
                        choiceItemLisrAdapter.notifyDataSetChanged();
                        Intent intent = new Intent(getContext(), PlayVideoActivity.class);
                        intent.putExtra("videoData", (Serializable) hotSkitsBean.get(0));
                        intent.putExtra("isShowGuide", true);
                        getContext().startActivity(intent);


                    }
                };
                // getActivity is cast to HomeActivity; the guide is built and shown only while its
                // pager sits on item 2, and otherwise guideController is left unset.
                int currentItem = ((HomeActivity) getActivity()).binding.viewPager.getCurrentItem();
                if (currentItem == 2) {
                    // With alwaysShow(false), NewbieGuide keys display under the label, so this
                    // guide is not shown again once it has been seen.
                    guideController = NewbieGuide.with(getActivity())
                            .setLabel("grid_view_guide_2")
                            .alwaysShow(false)
                            .addGuidePage(builder)
                            .setOnGuideChangedListener(guideVisibilityListener)
                            .show();
                }
            }
        });

    }
}
