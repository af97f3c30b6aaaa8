/*
 * Shows the user's cash-out page: a red-packet balance, a three-column grid of withdrawal tiers
 * with progress bars and tips, and a scrolling list of others' withdrawals. refreshData posts to
 * the cash-info endpoint, copies the reply into cData and cashList, then calls setWithDraw, which
 * renders the tier at selectIndex. Tapping the cash button checks login and the tier's click_desc
 * before withDraw calls WithdrawUtils. A success either opens the in-page banner through
 * drawSuccess or is posted on the event bus, depending on fromPage, and then the page is
 * refreshed. onCreateView registers the bus and account listeners, and onDestroyView unregisters
 * them and clears binding.
 */
package com.dalnora.pack.fragment.withdraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.fragment.withdraw.adapter.CashingInfoAdapter;
import com.dalnora.pack.fragment.withdraw.adapter.WithdrawRecordDelegate;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.dalnora.pack.fragment.withdraw.setting.PersonalSettingsActivity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.utils.GridSpacingItemDecoration;
import com.dalnora.pack.utils.ScreenUtils;
import com.dalnora.pack.utils.WithdrawUtils;
import com.dalnora.pack.utils.GuideHelper;
import com.dalnora.pack.utils.RedRequestUtil;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.FragmentWithdrawBinding;
import com.lorbeza.akjc.databinding.IncludeCashSuccessBinding;
import com.xj.marqueeview.MarqueeView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import privacy.PrivacyUtils;

import app.dialog.DialogHelper;

import com.dalnora.pack.FeatureSwitch.AppConfig;

import common.Logger;
import common.ChannelUtils;
import common.ClickGuard;
import common.AppContext;
import common.ImageLoader;
import common.SpUtils;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import stats.EventReporter;

import app.account.UserAccountManager;

import marquee.MarqueeAdapter;

import addialog.AdDialogManager;

public class WithDrawFragment extends BaseFragment implements View.OnClickListener, UserAccountManager.AccountListener {

    private static final String TAG = "WithDrawFragment";
    /**
     * Entry points that get a back button and the in-page success banner; any other value,
     * including the default 0, means the page sits inside a host and reports withdrawals through
     * the event bus.
     */
    public final static int FROM_PAGE_VIDEO = 1;
    public final static int FROM_PAGE_TASK_ACTIVITY = 2;
    public final static int FROM_PAGE_NEWER_DIALOG = 3;
    private Context mContext;

    private FragmentWithdrawBinding binding;

    private final DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Last data block from a reply with code 1. It is assigned before cashList is filled, so a
     * non-empty cashList implies cData is non-null.
     */
    private ExtraCashEntity.DataDTO cData;

    private ExtraCashEntity cashEntity;

    private CashingInfoAdapter cashingInfoAdapter;

    /**
     * Backing list shared with cashingInfoAdapter. It is cleared and refilled in place so the
     * adapter keeps the same reference.
     */
    private ArrayList<ExtraCashEntity.DataDTO.InfoDTO> cashList = new ArrayList<>();

    /**
     * Created only in initWxAutoWithDraw, so they stay null unless fromPage is one of the three
     * banner pages.
     */
    private Animation showAnimation, hideAnimation;

    private final android.os.Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Amount from the last drawSuccess, passed to AutoCashDetailActivity when the top banner is
     * tapped.
     */
    private String autoCashMoney = "";

    private int fromPage;
    /**
     * Read from SpUtils in onCreateView; once true, the next visible hint resets the stored flag
     * and the guide.
     */
    private boolean showHand;

    public WithDrawFragment() {

    }

    /**
     * The system recreates fragments through the empty constructor, so after recreation fromPage
     * is 0 and the page takes the event-bus path.
     */
    public WithDrawFragment(int fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * Keeps the adapter highlight and selectIndex in step, then re-renders the amount, progress
     * and tips for that tier.
     */
    private void choiceIndex(int index) {
        cashingInfoAdapter.setSelectedIdx(index);
        selectIndex = index;
        setWithDraw();
    }

    /**
     * Selects the first tier whose cash equals the account's extract_ratio, compared as doubles
     * with ==. If none matches, selectIndex and the current render are left as they are.
     */
    private void choiceIndexFromList() {

        for (int i = 0; i <= cashList.size() - 1; i++) {
            ExtraCashEntity.DataDTO.InfoDTO info = cashList.get(i);
            if (cData.getExtract_ratio() == info.getCash()) {
                choiceIndex(i);
                break;
            }
        }
    }

    /**
     * Hides the whole success overlay, including the top strip and close icon, then opens the
     * amount dialog for the entry page. Both the close and continue icons lead here.
     */
    private void clearWithDrawAnimation() {
        IncludeCashSuccessBinding successBinding = binding.includeWxAutoCash;
        successBinding.getRoot().setVisibility(View.GONE);
        successBinding.wxAutoCashTopRl.setVisibility(View.GONE);
        successBinding.closeIv.setVisibility(View.GONE);

        DialogHelper.showWithdrawSuccessWithAmount(getActivity(), fromPage);
    }

    /**
     * Wires the settings, record and cash buttons to onClick and fills the avatar, name and ID. It
     * binds the tier grid at three columns with spacing taken from padding_15 on every edge.
     */
    private void initViews() {
        binding.withdrawSet.setOnClickListener(this);
        updateAccount();

        binding.withdrawRecord.setOnClickListener(this);
        binding.tvCashing.setOnClickListener(this);
        cashingInfoAdapter = new CashingInfoAdapter(mContext, cashList);
        cashingInfoAdapter.setOnItemClickListener(position -> choiceIndex(position));
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        binding.gridCashing.setLayoutManager(manager);
        binding.gridCashing.setAdapter(cashingInfoAdapter);
        binding.gridCashing.addItemDecoration(new GridSpacingItemDecoration(3, mContext.getResources()
                .getDimensionPixelSize(R.dimen.padding_15), true));
    }

    /**
     * Prepares the success overlay used only on the video, task and new-user pages. The top strip
     * is pushed below the status bar, and slide-in and slide-out animations are attached that set
     * its visibility when they end.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initWxAutoWithDraw() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.includeWxAutoCash.wxAutoCashTopRl.getLayoutParams();
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
        // A height of 0 leaves the layout's own top margin in place.
        if (statusBarHeight != 0) {
            params.topMargin = statusBarHeight;
        }
        binding.includeWxAutoCash.closeIv.setOnClickListener((view) -> {
            clearWithDrawAnimation();
        });
        binding.includeWxAutoCash.continueIv.setOnClickListener((view) -> {
            clearWithDrawAnimation();
        });

        showAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_top);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        hideAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_to_top);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // The listener runs for every touch event and returns true, so the strip consumes them
        // all. The ClickGuard check keyed on the view id decides when it slides out and opens the
        // detail page.
        binding.includeWxAutoCash.wxAutoCashTopRl.setOnTouchListener((v, event) -> {
            if (!ClickGuard.isFastClick(v.getId())) {
                binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(hideAnimation);
                AutoCashDetailActivity.startActivity(getActivity(), autoCashMoney);
            }
            return true;
        });
        // 拦截点击，避免穿透到下层页面
        binding.includeWxAutoCash.getRoot().setOnClickListener((view) -> {
            return;
        });
    }

    /**
     * Skipped while the page is not the visible one or after onDestroyView has nulled binding.
     * Without network it returns before touching the server.
     */
    private void refreshData() {
        if (getUserVisibleHint() == false || binding == null) {
            return;
        }
        if (!PrivacyUtils.isNetworkConnected(getContext())) {
            //No Network
            set404Visibility(true);
            return;
        }
        // Account header is refreshed before the request so it updates even when the request
        // fails.
        updateAccount();
        RetrofitHttpManager.post("https://cash-api.example/behaviors/extract_cash_info").execute(
                new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        //数据加载失败
                        set404Visibility(true);
                        Logger.log(TAG, "refreshData onError e=" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(final String result) {
                        super.onSuccess(result);
                        Logger.log(TAG, "refreshData onSuccess result=" + result);
                        try {
                            set404Visibility(false);
                            JSONObject object = new JSONObject(result);
                            int code = object.optInt("code");
                            // Only code 1 updates anything; any other code leaves the previous
                            // tiers and balance on screen.
                            if (code == 1) {
                                cashEntity = GsonUtils.getGson().fromJson(result, ExtraCashEntity.class);
                                ExtraCashEntity.DataDTO data = cashEntity.getData();
                                if (data != null) {
                                    cData = data;
                                    binding.withdrawBalanceTv.setText("我的红包：" + String.valueOf(data.getCash_balance()) + "元");

                                    String ratio = String.valueOf(data.getExtract_ratio() * 100);
                                    String showRatio = ratio;
                                    if (ratio.lastIndexOf(".0") != -1) {
                                        showRatio = ratio.substring(0, ratio.length() - 2);
                                    }

                                    binding.withdrawBalanceTopTv.setText(Html.fromHtml("当前追剧等级" +
                                            "<font color = '#D10000'>" + data.getGame_level() + "级" +
                                            "</font>，再看<font color = '#D10000'>" + data.getNeed_game_count() + "</font>" +
                                            "集可升至" + (data.getGame_level() + 1) + "级"));

                                    cashList.clear();

                                    // A null info list throws here inside the try and ends in the
                                    // catch, leaving cashList already cleared.
                                    cashList.addAll(data.getInfo());

                                    // setWithDraw runs now for the current selectIndex, and again
                                    // through choiceIndexFromList when a tier matches the ratio.
                                    cashingInfoAdapter.notifyDataSetChanged();
                                    setWithDraw();

                                    if (!TextUtils.isEmpty(cData.getNotes())) {
                                        binding.noticeDesc.setText(Html.fromHtml(cData.getNotes()));

                                        // The full rate table is shown only when the market flag
                                        // is 1 and the channel reads "vivo".
                                        if (AppConfig.marketFlag == 1 && "vivo".equals(ChannelUtils.getChannel(AppContext.getAppContext()))) {
                                            binding.noticeDescMarket.setText(Html.fromHtml("您可满足对应提现比例要求后进行提现，具体规则如下" +
                                                    "<br>(1)1%提现：红包的兑换比例为100:1，即100元红包=1元人民币；" +
                                                    "<br>(2)1.2%提现：红包的兑换比例为100:1.2，即100元红包=1.2元人民币，用户需要满足观看等级达到5级；" +
                                                    "<br>(3)1.5%提现：红包的兑换比例为100:1.5，即100元红包=1.5元人民币，用户需要满足观看等级达到15级；" +
                                                    "<br>(4)30%提现：红包的兑换比例为100:30，即100元红包=30元人民币，用户需要依次满足观看等级达到25级，累计登录10天且每天阅读80章，用户等级达到31级；" +
                                                    "<br>(5)100%提现：红包的兑换比例为100:100，即100元红包=100元人民币，用户需要依次满足观看等级达到30级，累计登录20天且每天观看80集，用户等级达到32级；" +
                                                    "<br>(6)200%提现：红包的兑换比例为100:200，即100元红包=200元人民币，用户需要依次满足观看等级达到35级，累计登录30天且每天观看80集，用户等级达到33级"));
                                        }
                                    }

                                    choiceIndexFromList();
                                }
                            }
                        } catch (Exception e) {
                            Logger.log(TAG, "Exception " + e.getMessage());
                            set404Visibility(true);
                        }
                    }
                });
    }

    private void set404Visibility(boolean no404) {
    }

    private int selectIndex = 0;

    /**
     * An index outside cashList, such as 0 on an empty list, renders nothing. Otherwise the amount
     * shown is balance × tier cash, multiplied by 10000/1000 = 10.00 and divided by 10 at scale 2
     * with RoundingMode.DOWN. That is the product truncated to cents: balance 3.33 and cash 0.3
     * give 0.999, then 9.990, then 0.99.
     */
    private void setWithDraw() {
        if (selectIndex >= 0 && selectIndex < cashList.size()) {
            ExtraCashEntity.DataDTO.InfoDTO info = cashList.get(selectIndex);
            double realMoney = BigDecimal.valueOf(cData.getCash_balance()).
                    multiply(BigDecimal.valueOf(info.getCash()))
                    .multiply(BigDecimal.valueOf(10000).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP))
                    .divide(BigDecimal.valueOf(10), 2, RoundingMode.DOWN).doubleValue();
            binding.withdrawWxTv.setText(String.valueOf(realMoney));

            // Hidden on every render so the user-level block only shows for the tier whose desc2
            // qualifies below.
            binding.layoutUserLevel.setVisibility(View.GONE);
            try {
                // A tier at progress "100" with more than 0.1 shows the hand guide; any other
                // progress hides it. At "100" with 0.1 or less, the guide is left as it was. A
                // null progress throws and is swallowed, leaving the guide unchanged.
                if ("100".equals(info.getProgress().getProgress1())) {
                    if (realMoney > 0.1) {

                        GuideHelper.setGuideVisible(binding.handGuide, false);
                        binding.handGuide.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.handGuide.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
            ExtraCashEntity.DataDTO.InfoDTO.ProgressDTO progress = info.getProgress();
            if (progress != null) {
                if (!TextUtils.isEmpty(progress.getProgress1())) {
                    binding.withdrawProgress.setMax(100);
                    // Progress strings may carry decimals; "87.5" sets the bar to 87 but the label
                    // still reads "87.5%".
                    double dProgress = Double.parseDouble(progress.getProgress1());
                    binding.withdrawProgress.setProgress((int) dProgress);
                    binding.tvProgress.setText(progress.getProgress1() + "%");
                }
                // The second bar appears only when progress2 is present, and is hidden for tiers
                // without it.
                if (!TextUtils.isEmpty(progress.getProgress2())) {
                    binding.withdrawProgress2.setVisibility(View.VISIBLE);
                    binding.tvProgress2.setVisibility(View.VISIBLE);
                    binding.withdrawProgress2.setMax(100);
                    double dProgress = Double.parseDouble(progress.getProgress2());
                    binding.withdrawProgress2.setProgress((int) dProgress);
                    binding.tvProgress2.setText(progress.getProgress2() + "%");
                } else {
                    binding.withdrawProgress2.setVisibility(View.GONE);
                    binding.tvProgress2.setVisibility(View.GONE);
                }
            }
            ExtraCashEntity.DataDTO.InfoDTO.DescDtO desc = info.getDesc();
            if (desc != null) {
                if (!TextUtils.isEmpty(desc.getDesc1())) {
                    StringBuilder stringBuilder = new StringBuilder(desc.getDesc1());
                    if (!TextUtils.isEmpty(desc.getDesc2())) {
                        // When desc2 mentions the user level with "30级" and not "29级", desc2 is
                        // not added to the tip text. Instead progress1 moves to the user-level bar
                        // and progress3, if present, takes over the main bar and label. Any other
                        // desc2 is appended after a line break.
                        if (desc.getDesc2().contains("用户等级")) {
                            if (desc.getDesc2().contains("30级") && !desc.getDesc2().contains("29级")) {

                                binding.layoutUserLevel.setVisibility(View.VISIBLE);
                                binding.tvUserLevelProgress.setText(info.getProgress().getProgress1() + "%");
                                binding.userLevelProgress.setMax(100);
                                double dProgress1 = Double.parseDouble(info.getProgress().getProgress1());
                                binding.userLevelProgress.setProgress((int) dProgress1);

                                if (!TextUtils.isEmpty(info.getProgress().getProgress3())) {
                                    binding.withdrawProgress.setMax(100);
                                    double dProgress = Double.parseDouble(info.getProgress().getProgress3());
                                    binding.withdrawProgress.setProgress((int) dProgress);
                                    binding.tvProgress.setText(info.getProgress().getProgress3() + "%");
                                }
                            } else {
                                stringBuilder.append("<br>");
                                stringBuilder.append(desc.getDesc2());
                            }
                        } else {
                            stringBuilder.append("<br>");
                            stringBuilder.append(desc.getDesc2());
                        }
                    }
                    binding.tipsDesc.setText(Html.fromHtml(stringBuilder.toString()));
                }
                // desc3 has its own line and is hidden when empty so a previous tier's text does
                // not linger.
                if (!TextUtils.isEmpty(desc.getDesc3())) {
                    binding.tipsDesc2.setVisibility(View.VISIBLE);
                    binding.tipsDesc2.setText(Html.fromHtml(desc.getDesc3()));
                } else {
                    binding.tipsDesc2.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Without network or before any data has loaded, no request is sent.
     */
    private void withDraw(String withdrawId) {

        if (!PrivacyUtils.isNetworkConnected(mContext) || cData == null) {
            set404Visibility(true);
            return;
        }

        // The callback receives the amount actually withdrawn. Both branches refresh the page
        // afterwards so the balance and tier progress reflect the payout, and any exception there
        // is only printed.
        WithdrawUtils.withdraw(withdrawId, (price) -> {
            try {
                // These three pages show the in-page banner, and every other page hands the amount
                // to the host through event type 4.
                if (fromPage != FROM_PAGE_VIDEO
                        && FROM_PAGE_TASK_ACTIVITY != fromPage
                        && fromPage != FROM_PAGE_NEWER_DIALOG) {
                    EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.WITHDRAW, String.valueOf(price), 1));
                } else {
                    // drawSuccess uses showAnimation, which initWxAutoWithDraw sets only for these
                    // three pages; onCreateView calls it under the same condition.
                    drawSuccess(String.valueOf(price));
                }
                refreshData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void addMoneyListener() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Repeated taps on the same view within ClickGuard's window are dropped before any branch
        // runs.
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cashing:

                GuideHelper.hideGuide(binding.handGuide);

                // Logged-out users and tourists get a login dialog instead of a withdrawal: a
                // bottom sheet tagged "withdraw_click" on channel "s1", and the standard one
                // elsewhere.
                if (!UserAccountManager.getInstance().isUserLogin() || UserAccountManager.getInstance().isTourist()) {
                    if (AppConfig.channel.equals("s1")) {
                        DialogHelper.showBottomWxLoginDialog(getActivity(), true, "withdraw_click");
                    } else {
                        DialogHelper.showWxLoginDialog(getActivity(), true);
                    }
                    return;
                }
                // Guards a tap before the first successful load or after the list shrank below the
                // selected index.
                if (cData == null || selectIndex >= cashList.size()) {
                    return;
                }
                ExtraCashEntity.DataDTO.InfoDTO info = cashList.get(selectIndex);
                //先判断是否可点击
                if (!TextUtils.isEmpty(info.getClick_desc())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("money", "0");
                    EventReporter.reportEvent("b_click_wx_withdraw", map);
                    DialogHelper.showCenterToast(info.getClick_desc(), "", 0);
                    return;
                }
                withDraw(info.getId());
                break;
            case R.id.withdraw_record:
                CashingRecordActivity.Companion.startActivity(mContext);
                break;
            case R.id.withdraw_set:
                PersonalSettingsActivity.Companion.startActivity(mContext);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must exist before initViews and the account listener, because both write
        // into its views.
        binding = FragmentWithdrawBinding.inflate(getLayoutInflater());

        EventBusHelper.getInstance().register(this);

        initViews();
        UserAccountManager.getInstance().addAccountListener(this);
        // Only the three banner entry pages get the back button, which finishes the host activity,
        // and the success overlay. The new-user dialog page also shows the hand guide straight
        // away.
        if (fromPage == FROM_PAGE_VIDEO || FROM_PAGE_TASK_ACTIVITY == fromPage || FROM_PAGE_NEWER_DIALOG == fromPage) {
            //从视频、任务或新人弹窗进入时展示返回按钮
            if (FROM_PAGE_NEWER_DIALOG == fromPage) {
                GuideHelper.setGuideVisible(binding.handGuide, false);
                binding.handGuide.setVisibility(View.VISIBLE);
            }

            binding.back.setVisibility(View.VISIBLE);
            binding.back.setOnClickListener((view) -> {
                getActivity().finish();
            });
            initWxAutoWithDraw();
        }

        // Read after the views exist; setUserVisibleHint uses it to clear the stored flag.
        showHand = SpUtils.getBoolean("KEY_SHOW_HAND", false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulling binding is what refreshData and accountStateChange check to skip work after the
        // view is gone.
        binding = null;
        EventBusHelper.getInstance().unregister(this);
        UserAccountManager.getInstance().removeAccountListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the page reloads the tiers and replaces the marquee adapter with a fresh
        // list of withdrawal records.
        refreshData();

        RedRequestUtil.requestScrollData(new RedRequestUtil.ScrollDataCallback() {
            @Override
            public void onSuccess(List<ScrollData.DataBeans.MoneyListBeans> list) {

                // 创建适配器
                MarqueeAdapter myAdapter = new MarqueeAdapter<>(mContext, list);
                myAdapter.addItemDelegate(new WithdrawRecordDelegate());
                MarqueeView marqueeView = binding.marqueeView;
                marqueeView.setAdapter(myAdapter);

            }
        });
    }

    /**
     * Delivered on the main thread, so refreshData can write to the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PersonRefreshMessageEvent event) {
        //刷新一下数据
        refreshData();
    }

    /**
     * Becoming visible reloads data and the marquee. If the home screen's static isShowWdGuide or
     * the stored showHand flag is set, both are cleared, "KEY_SHOW_HAND" is saved as false, and
     * the guide is reset. Exceptions here, such as a null binding before onCreateView, are
     * swallowed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshData();

            try {
                if(mContext instanceof  HomeActivity){
                    if(HomeActivity.isShowWdGuide) {
                        HomeActivity.isShowWdGuide = false;

                        SpUtils.putBoolean("KEY_SHOW_HAND", false);
                        GuideHelper.setGuideVisible(binding.handGuide, false);
                    }
                }
                RedRequestUtil.requestScrollData(new RedRequestUtil.ScrollDataCallback() {
                    @Override
                    public void onSuccess(List<ScrollData.DataBeans.MoneyListBeans> list) {

                        // 创建适配器
                        MarqueeAdapter myAdapter = new MarqueeAdapter<>(mContext, list);
                        myAdapter.addItemDelegate(new WithdrawRecordDelegate());
                        MarqueeView marqueeView = binding.marqueeView;
                        marqueeView.setAdapter(myAdapter);

                    }
                });


                if (showHand) {
                    if(mContext instanceof  HomeActivity){
                        HomeActivity.isShowWdGuide = false;
                    }
                    SpUtils.putBoolean("KEY_SHOW_HAND", false);
                    GuideHelper.setGuideVisible(binding.handGuide, false);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void updatePublicMsg() {
    }

    @Override
    public void updateAccountInfo() {
    }

    /**
     * On channel "s1" a name containing "游客" is replaced by "点击登录", and tapping it opens the
     * bottom login sheet tagged "login_click". The listener checks the text again, so once a real
     * name is set the tap does nothing. Other channels show the name as returned.
     */
    private void updateAccount() {
        ImageLoader.load(binding.imgUserAvatar, UserAccountManager.getInstance().getHeadImgUrl(), R.drawable.default_icon);
        if (AppConfig.channel.equals("s1") && UserAccountManager.getInstance().getUserName().contains("游客")) {
            binding.txtUserNickName.setText("点击登录");
            binding.txtUserNickName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.txtUserNickName.getText().equals("点击登录")) {
                        DialogHelper.showBottomWxLoginDialog(getActivity(), true, "login_click");
                    }
                }
            });
        } else {
            binding.txtUserNickName.setText(UserAccountManager.getInstance().getUserName());
        }
        binding.txtUserId.setText("ID:" + UserAccountManager.getInstance().getUserId());
    }

    /**
     * Called by UserAccountManager on login or logout. It reloads only while the view exists.
     */
    @Override
    public void accountStateChange() {
        if (binding != null) {
            refreshData();
        }
    }

    /**
     * Fills the overlay with the avatar, name and amount, stores the amount for the detail page,
     * plays the success sound dialog and slides the top strip in. Any failure, including a null
     * binding or animation, is swallowed.
     */
    public void drawSuccess(String withdraw_money) {
        try {
            binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.VISIBLE);
            EventReporter.reportEvent("b_videos_notify", null);

            ImageView headImg = binding.includeWxAutoCash.getRoot().findViewById(R.id.iv_user_head);
            TextView cashSuccessNickName = binding.includeWxAutoCash.getRoot().findViewById(R.id.tv_user_name);
            TextView cashSuccessTips = binding.includeWxAutoCash.getRoot().findViewById(R.id.text_tip);
            ImageLoader.load(headImg, UserAccountManager.getInstance().getHeadImgUrl(), R.drawable.default_icon);
            cashSuccessNickName.setText(UserAccountManager.getInstance().getUserName());
            cashSuccessTips.setText(Html.fromHtml("刚刚提现了<font color = '#F5282E'>" + withdraw_money + "元</font>，微信打款已到账"));
            EventReporter.reportEvent("b_videos_notify", null);
            EventReporter.reportEvent("u_show_withdraw_success", null);
            IncludeCashSuccessBinding successBinding = binding.includeWxAutoCash;
            successBinding.getRoot().setVisibility(View.VISIBLE);
            TextView cashSuccessBottomTv = successBinding.cashSuccessBottomTv;
            cashSuccessBottomTv.setText(Html.fromHtml("爱看剧场" + "<br>" + "每集有红包，<font color = '#F5282E'>无门槛提现</font>"));
            autoCashMoney = withdraw_money;
            successBinding.gradeSuccessMoney.setText("￥" + withdraw_money);
            AdDialogManager.getInstance().showDialog(mContext, R.raw.all_withdraw_success);
            binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(showAnimation);
        } catch (Exception e) {

        }
    }

    /**
     * Page identifier "p_withdraw" returned to the base fragment.
     */
    @Override
    public String getPageId() {
        return "p_withdraw";
    }
}
