/*
 * Runs the app's main tab screen: a ViewPager of fragments driven by a bottom navigation bar, plus
 * overlays for a pending-reward banner, a draw-lots card and a withdrawal-success notice. onCreate
 * builds the pager, registers on the event bus, starts ad and account setup, and schedules a
 * delayed config load whose result goes to handleConfigResult. Later changes arrive as event-bus
 * messages in onMessageEvent and as account callbacks such as updateAccountInfo. The tab count and
 * the fragment class at each position both depend on the review status copied into reviewing and
 * on the build channel, so getCount and getItem have to branch the same way. The event-bus
 * registration, account listener, sensor listener and pending handler callbacks are released in
 * onDestroy.
 */
package com.dalnora.pack;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appbox.retrofithttp.CookieUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.LotsBean;
import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.fragment.withdraw.AutoCashDetailActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.StatusBarUtils;
import com.dalnora.pack.utils.RemoteConfig;
import com.dalnora.pack.utils.SdkFlags;
import com.dalnora.pack.utils.ViewAnimUtil;
import com.dalnora.pack.video.entity.VideoConfig;
import com.dalnora.pack.view.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.ActivityMainBinding;
import com.lorbeza.akjc.databinding.IncludeCashSuccessBinding;
import com.tencent.ysdk.api.YSDKApi;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.dialog.DialogHelper;

import common.AppContext;
import common.ChannelUtils;
import common.ClickGuard;
import common.ConfigLoader;
import common.ImageLoader;
import common.Logger;
import common.SpUtils;
import common.ToastUtils2;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import stats.EventReporter;

import app.account.UserAccountManager;

import com.dalnora.pack.FeatureSwitch.AppConfig;

import ad.AdManager;

import sensor.DeviceFingerprint;

import permission.PermissionResultHandler;
import permission.PermissionUtils;

import annotation.PermissionDenied;
import annotation.PermissionGranted;
import annotation.PermissionNeverAskAgain;

import popup.LotsRewardHandler;

import feature.MoneyPopSwitch;

import addialog.AdDialogManager;

import tab.TabClassProvider;

import anim.LuckyBagHelper;

/**
 * Bottom-bar taps arrive through OnItemClickListener.onClick(int), and UserAccountManager reaches
 * this activity through the AccountListener callbacks registered in onCreate.
 */
public class HomeActivity extends AppBaseActivity implements BottomNavigationView.OnItemClickListener,
        UserAccountManager.AccountListener {
    private static final String TAG = "HomeActivityTag";

    /**
     * The request code that onRequestPermissionsResult forwards, and the value the three annotated
     * permission callbacks are bound to.
     */
    public static final int BASIC_PERMISSION_REQUEST_CODE = 110;
    public ActivityMainBinding binding;
    private Context mContext;
    private long lastClickBackTime = 0;
    /**
     * Main-looper handler for the delayed config load and the delayed banner hide; onDestroy
     * clears it so queued work cannot touch views after the activity is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Mirrors the pager position; onPageSelected, onClick, changeTabByKey and setCurrentTab all
     * write it.
     */
    private int currentTab = 0;
    private Bitmap bitmap;
    /**
     * Static, so the value outlives this instance; in this class it is written only in
     * onNewIntent.
     */
    public static boolean isShowWdGuide = false;
    /**
     * Loaded in initWxAutoWithDraw and used by the WITHDRAW event and the banner's touch listener.
     */
    private Animation showAnimation, hideAnimation;

    /**
     * The list passed to PermissionUtils.handleDenied when the user refuses the basic permissions.
     */
    private final String[] permissionList = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Empty list used instead of permissionList under review status 1 on one channel, so
     * handleDenied receives no permissions there.
     */
    private final String[] permissionListMarket = {};

    /**
     * Copy of AppConfig.reviewStatus taken in initViewPager before the adapter is attached; the
     * adapter reads this copy, so its page count stays fixed even if AppConfig changes later.
     */
    private int reviewing = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before the init calls below, since every one of them touches its
        // views.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserAccountManager.getInstance().addAccountListener(this);
        // Order matters: initViewPager fixes reviewing and picks the first tab, initData registers
        // on the event bus and schedules the config load, and initSdk applies the cached config
        // right away.
        initViewPager();
        initData();
        initSdk();
        initWxAutoWithDraw();
        updatePublicMsg();
        showNewUserGuideDialog();

        // The reward banner shows when achieveAmount is positive, or when signInReward is positive
        // and the money-pop switch is on. With the switch on, the text shows the sum of both
        // values; with it off, only achieveAmount. For example achieveAmount 0, signInReward 2 and
        // the switch off leaves the banner hidden. onResume, onClick and updateAccountInfo repeat
        // this same rule.
        if (UserAccountManager.getInstance().achieveAmount > 0 || (UserAccountManager.getInstance().signInReward > 0 && MoneyPopSwitch.isMoneyPopEnabled())) {
            binding.layoutMoenyPop.setVisibility(View.VISIBLE);
            if (MoneyPopSwitch.isMoneyPopEnabled()) {
                binding.textTabMsg.setText(Html.fromHtml("有<font color = '#DF3D32'>" + (UserAccountManager.getInstance().signInReward + UserAccountManager.getInstance().achieveAmount) + "</font>红包待领取"));
            } else {
                binding.textTabMsg.setText(Html.fromHtml("有<font color = '#DF3D32'>" + UserAccountManager.getInstance().achieveAmount + "</font>红包待领取"));
            }

            ViewAnimUtil.slideIn(this, binding.layoutMoenyPop, 800, true);
        } else {
            // Stops a running slide-in so it cannot bring the view back after it is hidden.
            binding.layoutMoenyPop.clearAnimation();
            binding.layoutMoenyPop.setVisibility(View.GONE);

        }

        // Draw rule "s1" turns on the lots feature; when the server also asks for the window to
        // pop, the lots dialog opens at start and the reqeustRebo recommendation is skipped.
        boolean flag = "s1".equals(UserAccountManager.getInstance().getDrawRuleFlag());
        if (flag && UserAccountManager.getInstance().isEjectDrawWindow()) {
            LotsRewardHandler.openLots(HomeActivity.this, null);
        } else {

            reqeustRebo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        UserAccountManager.getInstance().removeAccountListener(this);
        DeviceFingerprint.removeEventListener(this);
        // Passing null removes every queued runnable, including the 5 s config load and the 3 s
        // banner hide.
        handler.removeCallbacksAndMessages(null);
    }


    private void initViewPager() {
        // Must be set before the adapter is attached, because getCount and getItem read it.
        reviewing = AppConfig.reviewStatus;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.taskPopTv.getLayoutParams();
        // Puts the task pop's left edge at mid-screen; for a 1080 px wide screen the margin is
        // 540.
        layoutParams.leftMargin = RemoteConfig.getScreenWidth(mContext) / 2;
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        // The adapter returns at most four pages, so with a limit of 4 every page stays within
        // range of any other and is kept alive rather than destroyed and restored on swipes.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener());
        binding.bottomNavigation.setOnItemClickListener(this);
        binding.viewPager.setAdapter(homePagerAdapter);
        binding.taskPopTv.setOnClickListener(v -> {
            changeTabByKey("key_book_city_page");
            EventReporter.report("u_click_task_pop_bt", null);
        });
        // Under review status 1 on one channel the pager has only two pages and starts at position
        // 0; in every other case it starts at position 1. Going through onClick also refreshes the
        // reward banner.
        if (AppConfig.reviewStatus == 1 && ChannelUtils.getChannel(AppContext.get()).equals("huawei")) {
            onClick(0);
        } else {
            onClick(1);
        }
        updateAccountInfo();
    }

    /**
     * Keeps the bottom bar and currentTab in step when the user swipes.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            binding.bottomNavigation.setSelectedTab(position);
            currentTab = position;
            // Position 3 exists only when getCount returns 4, so this dialog never shows in the
            // reduced page sets.
            if (position == 3) {
                AdDialogManager.getInstance().showDialog(mContext, R.raw.come_in_page);
            }
            // With the "s1" draw rule the lots layout shows on positions 1 and 2 and hides
            // elsewhere; without it the layout's visibility is left as it is.
            boolean flag = "s1".equals(UserAccountManager.getInstance().getDrawRuleFlag());
            if (flag) {
                if (position == 1 || position == 2) {
                    binding.layoutLots.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutLots.setVisibility(View.GONE);
                }
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Builds each page from a class name chosen by review status and channel; the same branches in
     * getCount and getItem must stay aligned.
     */
    public class HomePagerAdapter extends FragmentStatePagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Not in review gives 4 pages; in review, the three-channel group gives 3, the single
            // channel checked next gives 2, and any other channel falls back to 4.
            if (reviewing == 0 ) {
                return 4;
            } else if (ChannelUtils.getChannel(AppContext.get()).equals("oppo")
                    || ChannelUtils.getChannel(AppContext.get()).equals("xiaomi")
                    || ChannelUtils.getChannel(AppContext.get()).equals(
                    "vivo")) {

                return 3;
            } else if (ChannelUtils.getChannel(AppContext.get()).equals(
                    "huawei")) {
                return 2;
            }
            return 4;
        }

        @Override
        public Fragment getItem(int position) {
            String className = "";
            // Mirrors getCount: for example reviewing 1 on one of the three-channel group at
            // position 2 asks getReviewTabClass(2).
            if (reviewing == 0) {
                className = TabClassProvider.getTabClass(position);
            } else if (ChannelUtils.getChannel(AppContext.get()).equals("oppo")
                    || ChannelUtils.getChannel(AppContext.get()).equals("xiaomi")
                    || ChannelUtils.getChannel(AppContext.get())
                    .equals("vivo")) {

                className = TabClassProvider.getReviewTabClass(position);
            } else if (ChannelUtils.getChannel(AppContext.get())
                    .equals("huawei")) {
                className = TabClassProvider.getHuaweiTabClass(position);
            } else {
                className = TabClassProvider.getTabClass(position);
            }

            // Fragment.instantiate creates the fragment by reflection from its class name, so each
            // listed class needs a public no-argument constructor.
            return Fragment.instantiate(HomeActivity.this, className);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    private void initData() {
        // Registered here and unregistered in onDestroy; the @Subscribe methods below receive
        // events only while this registration holds.
        EventBusHelper.getInstance().register(this);

        // Waits 5000 ms, then checks isDestroyed because the activity may have finished before the
        // load starts.
        handler.postDelayed(() -> {
            if (!isDestroyed()) {
                ConfigLoader.getInstance().loadConfig(HomeActivity.this, ChannelUtils.getChannel(AppContext.get()), this::handleConfigResult);
            }
        }, 5000);
    }

    /**
     * Runs once with the cached config from initSdk and again when the delayed load returns. Empty
     * input uses defaults (request true, location false, delay 7200); otherwise the raw text is
     * reported, parsed into ConfigBean, and its three fields drive the permission request. A
     * notice dialog follows only when notice_content is non-empty. Any exception, such as
     * malformed JSON, ends handling without further action.
     */
    private void handleConfigResult(String config) {
        try {
            if (TextUtils.isEmpty(config)) {
                requestBasicPermission(true, false, 7200);
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("config_result", config);
                EventReporter.report("config_values", map);
                Gson gson = new Gson();
                ConfigBean configBean = gson.fromJson(config, ConfigBean.class);
                requestBasicPermission(configBean.req_perm_flag, configBean.location_flag, configBean.per_dialog_delay);
                if (!TextUtils.isEmpty(configBean.notice_content)) {
                    DialogHelper.showNoticeDialog(mContext, configBean.notice_content, configBean.notice_delay);
                }
            }

        } catch (Exception e) {

        }
    }


    private void requestBasicPermission(boolean reqPermFlag, boolean locationFlag, long perDialogDelay) {
    }



    /**
     * Static, so ad init and the user-info report happen once per process even if the activity is
     * recreated.
     */
    public static boolean isAdInit = false;

    public void initSdk() {
        Logger.d("MainActivity", "initSdk  " + isAdInit);
        if (!isAdInit) {
            AdManager.getInstance().init();
            UserAccountManager.getInstance().reportUserInfo();
            isAdInit = true;
        }
        // Applies the config already cached by the application at once, before the delayed load in
        // initData finishes.
        handleConfigResult(BaseApplication.cachedConfig);
        // Forwards each sensor event map to the reporter; onDestroy removes this listener.
        DeviceFingerprint.addEventListener(this, map -> EventReporter.report("u_sensor_event", map));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results reach the SDK only when its flag is on.
        if (SdkFlags.ysdkEnabled) {
            YSDKApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.d("bobge", "onRequestPermissionsResult requestCode:" + requestCode);
        // Only the basic request code is handed to PermissionResultHandler, which calls the
        // matching annotated method below.
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            PermissionResultHandler.onResult(this, requestCode, permissions, grantResults);
        }
    }

    /**
     * Granted, denied and never-ask-again all init cookies and hide the tip, so the tip disappears
     * whatever the user answers; the denied paths also call handleDenied.
     */
    @PermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionGranted() {
        Logger.d("bobge", "requestLocationFailed OnMPermissionNeverAskAgain");
        CookieUtils.init();
        if (binding != null) {
            binding.rlTip.setVisibility(View.GONE);
        }
    }

    @PermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionDenied() {
        Logger.d("bobge", "OnMPermissionDenied");
        // false marks an ordinary refusal, while OnMPermissionNeverAskAgain passes true; both pick
        // the same permission list.
        PermissionUtils.handleDenied(false, AppConfig.reviewStatus == 1 && ChannelUtils.getChannel(AppContext.get()).equals(
                "vivo") ? permissionListMarket : permissionList);
        CookieUtils.init();
        if (binding != null) {
            binding.rlTip.setVisibility(View.GONE);
        }
    }

    @PermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionNeverAskAgain() {
        Logger.d("bobge", "OnMPermissionNeverAskAgain");
        PermissionUtils.handleDenied(true, AppConfig.reviewStatus == 1 && ChannelUtils.getChannel(AppContext.get()).equals(
                "vivo") ? permissionListMarket : permissionList);
        CookieUtils.init();
        if (binding != null) {
            binding.rlTip.setVisibility(View.GONE);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Inits the log helper on the first resume where it is not yet initialized.
        if (!com.dalnora.pack.utils.AppLog.initialized) {
            com.dalnora.pack.utils.AppLog.getInstance().init(BaseApplication.getAppContext());
        }
        // Reapplies the banner rule so amounts changed while the activity was away are shown on
        // return.
        if (UserAccountManager.getInstance().achieveAmount > 0 || (UserAccountManager.getInstance().signInReward > 0 && MoneyPopSwitch.isMoneyPopEnabled())) {
            binding.layoutMoenyPop.setVisibility(View.VISIBLE);
            if (MoneyPopSwitch.isMoneyPopEnabled()) {
                binding.textTabMsg.setText(Html.fromHtml("有<font color = '#DF3D32'>" + (UserAccountManager.getInstance().signInReward + UserAccountManager.getInstance().achieveAmount) + "</font>红包待领取"));
            } else {
                binding.textTabMsg.setText(Html.fromHtml("有<font color = '#DF3D32'>" + UserAccountManager.getInstance().achieveAmount + "</font>红包待领取"));
            }

            ViewAnimUtil.slideIn(this, binding.layoutMoenyPop, 800, true);
        } else {
            binding.layoutMoenyPop.clearAnimation();
            binding.layoutMoenyPop.setVisibility(View.GONE);

        }
        // Re-requests draw info each resume, so the lots card tracks the server state.
        showLots();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Overwritten on every new intent; an intent without the extra resets it to false.
        isShowWdGuide = intent.getBooleanExtra("is_show_guide", false);
        // A non-empty "page" extra is treated as a navigation key and switches tabs.
        if (!TextUtils.isEmpty(intent.getStringExtra("page"))) {
            changeTabByKey(intent.getStringExtra("page"));
        }
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Draw info is fetched only under the "s1" draw rule.
     */
    private void showLots() {
        boolean flag = "s1".equals(UserAccountManager.getInstance().getDrawRuleFlag());
        if (flag) {
            requestDrawInfo();
        }
    }

    /**
     * Posts a request and updates the lots card on the main-thread callback. Code 1 shows the card
     * docked to the right; any other code shows the server message and hides it. The click
     * listener holds the LotsBean from this response, and the next successful call replaces it.
     */
    public void requestDrawInfo() {
        RetrofitHttpManager.post("http://api.example/behaviors/draw_info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        Logger.d(TAG, "URL_DRAW_INFO =" + t);
                        if (!TextUtils.isEmpty(t)) {
                            try {
                                Type type = new TypeToken<LotsBean>() {
                                }.getType();
                                final LotsBean lotsBean = GsonUtils.fromJson(t, type);
                                // Appending "" turns a null message into the text "null" instead
                                // of passing null to the toast.
                                if (lotsBean.getCode() == 1) {
                                    binding.includeLots.cardDrag.setVisibility(View.VISIBLE);
                                    binding.includeLots.cardDrag.initSide("right");
                                    binding.includeLots.cardDrag.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // After a draw the click opens the draw view for the
                                            // drawn type, split or combined as the server says;
                                            // before a draw it opens the lots dialog.
                                            if (lotsBean.getData().isIs_draw()) {
                                                if (lotsBean.getData().isIs_separate_draw()) {
                                                    LotsRewardHandler.openSeparateDraw(HomeActivity.this, lotsBean.getData().getDraw_info().getS_type(), null);
                                                } else {
                                                    LotsRewardHandler.openDraw(HomeActivity.this, lotsBean.getData().getDraw_info().getS_type(), null);
                                                }
                                            } else {
                                                LotsRewardHandler.openLots(HomeActivity.this, null);
                                            }
                                            try {
                                                HashMap<String, String> map = new HashMap<>(8);
                                                EventReporter.report("u_lots_icon_click", map);
                                            } catch (Exception e) {
                                            }
                                        }
                                    });
                                    // Not yet drawn: the card bounces and shows the daily-draw
                                    // label on the red background.
                                    if (!lotsBean.getData().isIs_draw()) {
                                        LuckyBagHelper.getInstance().startBounce(binding.includeLots.layoutMain, 0.7f, .9f, 5f, -1, 2000);
                                        binding.includeLots.textNum.setText("每日求签");
                                        binding.includeLots.textNum.setTextColor(Color.parseColor("#FFFBEA"));
                                        binding.includeLots.textNum.setBackground(binding.includeLots.textNum.getResources().getDrawable(R.drawable.bg_red_frame_gradient));
                                        binding.includeLots.imageLots.setImageResource(R.drawable.ic_red_lots);
                                    } else {
                                        try {
                                            // Wrapped on its own so a failure to stop the bounce
                                            // does not skip the label update below.
                                            LuckyBagHelper.getInstance().stopBounce(binding.includeLots.layoutMain, 0);
                                        } catch (Exception e) {
                                        }
                                        try {
                                            // With more than one draw chance used, the card takes
                                            // its default size and shows the icon for the drawn type.
                                            // Otherwise the label shows a redraw or the remaining
                                            // episodes. For example, need 5 and watched 2 shows
                                            // 还剩3集.
                                            if (lotsBean.getData().getAlready_draw_chance() >1 ) {
                                                binding.includeLots.cardDrag.setDefaultSize();
                                                setLotsIcon(lotsBean.getData().getDraw_info().getS_type());
                                            } else {
                                                if (lotsBean.getData().getVideo_count() >= lotsBean.getData().getNeed_video_count()) {
                                                    LuckyBagHelper.getInstance().startBounce(binding.includeLots.layoutMain, 0.7f, .9f, 5f, -1, 2000);
                                                    binding.includeLots.textNum.setText("重抽");
                                                } else {
                                                    binding.includeLots.textNum.setText("还剩" + (lotsBean.getData().getNeed_video_count() - lotsBean.getData().getVideo_count()) + "集");
                                                }
                                                binding.includeLots.textNum.setTextColor(Color.parseColor("#FFFBEA"));
                                                binding.includeLots.textNum.setBackground(binding.includeLots.textNum.getResources().getDrawable(R.drawable.bg_red_frame_gradient));
                                                binding.includeLots.imageLots.setImageResource(R.drawable.ic_red_lots);
                                            }
                                        } catch (Exception e) {
                                        }

                                    }

                                } else {
                                    // The card is hidden whenever the server code is not 1.
                                    ToastUtils.showShort(lotsBean.getMessage() + "");
                                    binding.includeLots.cardDrag.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are only logged; the card keeps its previous state.
                        Logger.d(TAG, "URL_DRAW_INFO onError e=" + e.getMessage());
                    }
                });
    }

    /**
     * Swaps the text label for an icon. Types 1 to 7 each map to a drawable; any other value,
     * including 0 or a negative number, gets the same icon as type 1.
     */
    public void setLotsIcon(int type) {
        try {
            binding.includeLots.textNum.setVisibility(View.GONE);
            binding.includeLots.imageLots.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        switch (type) {
            case 1:
                binding.includeLots.imageLots.setImageResource(R.drawable.ic_drak_tiger);
                break;
            case 2:
                binding.includeLots.imageLots.setImageResource(R.drawable.ic_drak_dragon);
                break;
            case 3:
                binding.includeLots.imageLots.setImageResource(R.drawable.ic_drak_fenghuang);
                break;
            case 4:
                binding.includeLots.imageLots.setImageResource(R.drawable.ic_drak_wolf);
                break;
            case 5:
                binding.includeLots.imageLots.setImageResource(R.drawable.ic_drak_qilin);
                break;
            case 6:
                binding.includeLots.imageLots.setImageResource(R.drawable.ic_drak_bixie);
                break;
            case 7:
                binding.includeLots.imageLots.setImageResource(R.drawable.ic_drak_baihu);
                break;
            default:
                binding.includeLots.imageLots.setImageResource(R.drawable.ic_drak_tiger);
                break;
        }
    }

    /**
     * Resolves a key to a position through the bottom bar and jumps without scrolling. The bar is
     * set here as well because ViewPager does not call onPageSelected when the position does not
     * change.
     */
    private void changeTabByKey(String key) {
        int position = binding.bottomNavigation.getPositionByKey(key);
        binding.viewPager.setCurrentItem(position, false);
        currentTab = position;
        binding.bottomNavigation.setSelectedTab(position);
    }



    /**
     * Hands the recommendation list to LotsRewardHandler for display.
     */
    public void checkPopRecommend(List<RecommendBean.DataDTO.RecommendSkitsDTO> list) {
        LotsRewardHandler.showRecommend(HomeActivity.this, list, null);


    }

    /**
     * Returns while "key_is_first" is unset or true; this class never writes that key. Otherwise
     * shows the day recommendation when it and its tv_id are non-null, and swallows any exception.
     */
    public void reqeustRebo() {
        if (SpUtils.getBoolean("key_is_first", true)) {
            return;
        }
        try {
            VideoConfig.DataBeans.DayRecommendBeans dayRecommendBeans = AppConfig.dayRecommend;
            if (dayRecommendBeans != null && dayRecommendBeans.getTv_id() != null) {
                LotsRewardHandler.showRebo(HomeActivity.this, dayRecommendBeans, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * MAIN thread mode lets the handler touch UI state; only the new-user guide money code
     * triggers a user-info refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLottieRedMessageEvent(LottieRedMessageEvent messageEvent) {
        if (messageEvent.messageCode == LottieRedMessageEvent.LOTTIE_NEW_USER_GUIDE_MONEY) {
            try {
                UserAccountManager.getInstance().updateUserInfo(null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Delivered on the main thread, so each case may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageCode) {
            // Fills the success overlay from the event and the account, shows the top banner with
            // showAnimation and hides it again 3000 ms later. The amount is kept in autoCashMoney
            // for the banner's touch listener.
            case MessageEvent.WITHDRAW:
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.VISIBLE);
                EventReporter.report("b_videos_notify", null);
                ImageView imageView = binding.includeWxAutoCash.getRoot().findViewById(R.id.iv_user_head);
                TextView tvUserName = binding.includeWxAutoCash.getRoot().findViewById(R.id.tv_user_name);
                TextView textTip = binding.includeWxAutoCash.getRoot().findViewById(R.id.text_tip);
                ImageLoader.load(imageView, UserAccountManager.getInstance().getHeadImgUrl(), R.drawable.bg_default_user_head);
                tvUserName.setText(UserAccountManager.getInstance().getUserName());
                textTip.setText(Html.fromHtml("刚刚提现了<font color = '#F5282E'>" + messageEvent.value + "元</font>，微信打款已到账"));
                EventReporter.report("u_show_withdraw_success", null);
                IncludeCashSuccessBinding successBinding = binding.includeWxAutoCash;
                successBinding.getRoot().setVisibility(View.VISIBLE);

                // fromType 1 picks the fixed promotional text; any other value builds the text
                // around the event amount.
                if (messageEvent.fromType == 1) {
                    successBinding.cashSuccessBottomTv.setText(Html.fromHtml("爱看剧场<br>每集有红包，<font color = '#F5282E'>无门槛提现</font>"));
                } else {
                    successBinding.cashSuccessBottomTv.setText(Html.fromHtml("恭喜观看<font color = '#F5282E'>幸运广告</font>，奖励" + messageEvent.value + "元<br>观看越多，提现越多，<font color = '#F5282E'>自动提现</font>到微信"));
                }
                autoCashMoney = messageEvent.value;
                successBinding.gradeSuccessMoney.setText("￥" + messageEvent.value);
                AdDialogManager.getInstance().showDialog(mContext, R.raw.all_withdraw_success);
                binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(showAnimation);
                handler.postDelayed(() -> binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(hideAnimation), 3000);
                ViewAnimUtil.slideIn(this, binding.layoutMoenyPop, 800, true);
                break;
            case MessageEvent.POP_MOENY:

                try {
                    // The value must parse as a double; non-numeric text throws, is caught, and
                    // leaves the banner unchanged. For example value "1.5" with signInReward 2 and
                    // the switch on shows 3.5, while value "0" with signInReward 0 slides the
                    // banner out.
                    if (Double.parseDouble(messageEvent.value) > 0 || (UserAccountManager.getInstance().signInReward > 0 && MoneyPopSwitch.isMoneyPopEnabled())) {
                        binding.layoutMoenyPop.setVisibility(View.VISIBLE);
                        if (MoneyPopSwitch.isMoneyPopEnabled()) {
                            binding.textTabMsg.setText(Html.fromHtml("有<font color = '#DF3D32'>" + (UserAccountManager.getInstance().signInReward + Double.parseDouble(messageEvent.value)) + "</font>红包待领取"));
                        } else {
                            binding.textTabMsg.setText(Html.fromHtml("有<font color = '#DF3D32'>" + messageEvent.value + "</font>红包待领取"));
                        }
                        ViewAnimUtil.slideIn(this, binding.layoutMoenyPop, 800, true);
                    } else {

                        ViewAnimUtil.slideOut(binding.layoutMoenyPop);
                        binding.layoutMoenyPop.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                break;
            case MessageEvent.HOME_JUMP_INDEX:
                // The value is read as a decimal integer page index; ViewPager clamps an
                // out-of-range index to the first or last page.
                if (!TextUtils.isEmpty(messageEvent.value)) {
                    setCurrentTab(Integer.parseInt(messageEvent.value));
                }

                break;
            // Re-runs both the day recommendation and the draw card check.
            case MessageEvent.EVENT_POP_RECOMMEND:
                reqeustRebo();
                showLots();
                break;
            case MessageEvent.CHANGE_TAB_CODE:
                changeTabByKey(messageEvent.value);
                break;
            default:
                break;
        }
    }

    /**
     * The hide animation only moves the banner; setting GONE when it ends is what removes it from
     * the layout.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private void initWxAutoWithDraw() {
        // Pushes the banner below the status bar; a height of 0 keeps the layout's own margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.includeWxAutoCash.wxAutoCashTopRl.getLayoutParams();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        if (statusBarHeight != 0) {
            layoutParams.topMargin = statusBarHeight;
        }
        // Close and continue behave the same: dismiss the overlay, jump to the video tab, show the
        // success dialog.
        binding.includeWxAutoCash.closeIv.setOnClickListener(v -> {
            clearWithDrawAnimation();
        });

        binding.includeWxAutoCash.continueIv.setOnClickListener(v -> {
            clearWithDrawAnimation();
        });
        showAnimation = AnimationUtils.loadAnimation(mContext, R.anim.guide_view_show);
        // The show animation leaves the banner VISIBLE once it ends.
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        hideAnimation = AnimationUtils.loadAnimation(mContext, R.anim.guide_view_hide);
        hideAnimation.setAnimationListener(animationListener);
        // Fires for every touch event, not just a tap; ClickGuard drops rapid repeats for this
        // view id. Returning true consumes the events, so no click listener on the banner runs.
        binding.includeWxAutoCash.wxAutoCashTopRl.setOnTouchListener((v, event) -> {
            if (!ClickGuard.isFastClick(v.getId())) {
                binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(hideAnimation);
                AutoCashDetailActivity.startActivity(HomeActivity.this, autoCashMoney);
            }
            return true;
        });

        // Swallow clicks so they do not reach the views underneath the overlay
        binding.includeWxAutoCash.getRoot().setOnClickListener(v -> {
        });
    }

    /**
     * Hides the overlay, banner and close icon, moves to the video tab and opens the withdraw
     * success dialog.
     */
    private void clearWithDrawAnimation() {
        IncludeCashSuccessBinding successBinding = binding.includeWxAutoCash;
        successBinding.getRoot().setVisibility(View.GONE);
        successBinding.wxAutoCashTopRl.setVisibility(View.GONE);
        successBinding.closeIv.setVisibility(View.GONE);
        changeTabByKey("key_video_page");
        DialogHelper.showWithdrawSuccessDialog(mContext);
    }


    @Override
    public void accountStateChange() {

    }

    @Override
    public void addMoneyListener() {

    }

    /**
     * Uses a smooth scroll; onPageSelected then syncs the bottom bar.
     */
    public void setCurrentTab(int index) {
        currentTab = index;
        binding.viewPager.setCurrentItem(currentTab);
    }

    // A second back press within 1.5 s sends the app to the home screen
    public void onBack() {
        // The first press always shows the toast, since lastClickBackTime starts at 0. Presses at
        // 0 ms and 1200 ms leave the app; at 0 ms and 2000 ms the toast shows again and the timer
        // restarts.
        if (System.currentTimeMillis() - lastClickBackTime > 1500) {
            ToastUtils2.show(HomeActivity.this, "再按一次退出", Toast.LENGTH_SHORT);
            lastClickBackTime = System.currentTimeMillis();
        } else {
            EventReporter.report("u_back_pressed", null);
            try {
                // A HOME intent moves the task to the background without finishing this activity;
                // only if starting it throws does the activity finish and the process exit.
                Intent intent2 = new Intent();
                intent2.addCategory(Intent.CATEGORY_HOME);
                intent2.setAction(Intent.ACTION_MAIN);
                startActivity(intent2);
            } catch (Exception e) {
                finish();
                System.exit(0);
            }
        }
    }

    /**
     * Routes the system back key through onBack, so back never finishes this activity directly.
     */
    @Override
    public void onBackPressed() {
        Logger.d(TAG, "onBackPressed");
        onBack();
    }

    /**
     * Bottom-bar tap: jumps without animation, lets onPageSelected sync the bar, and reapplies the
     * banner rule.
     */
    @Override
    public void onClick(int index) {

        if (binding == null) return;
        currentTab = index;
        binding.viewPager.setCurrentItem(index, false);

        if (UserAccountManager.getInstance().achieveAmount > 0 || (UserAccountManager.getInstance().signInReward > 0 && MoneyPopSwitch.isMoneyPopEnabled())) {
            binding.layoutMoenyPop.setVisibility(View.VISIBLE);
            if (MoneyPopSwitch.isMoneyPopEnabled()) {
                binding.textTabMsg.setText(Html.fromHtml("有<font color = '#DF3D32'>" + (UserAccountManager.getInstance().signInReward + UserAccountManager.getInstance().achieveAmount) + "</font>红包待领取"));
            } else {
                binding.textTabMsg.setText(Html.fromHtml("有<font color = '#DF3D32'>" + UserAccountManager.getInstance().achieveAmount + "</font>红包待领取"));
            }

            ViewAnimUtil.slideIn(this, binding.layoutMoenyPop, 800, true);
        } else {
            binding.layoutMoenyPop.clearAnimation();
            binding.layoutMoenyPop.setVisibility(View.GONE);

        }

    }

    /**
     * Account callback that reapplies the same banner rule used in onCreate.
     */
    @Override
    public void updateAccountInfo() {

        if (UserAccountManager.getInstance().achieveAmount > 0 || (UserAccountManager.getInstance().signInReward > 0 && MoneyPopSwitch.isMoneyPopEnabled())) {
            binding.layoutMoenyPop.setVisibility(View.VISIBLE);
            if (MoneyPopSwitch.isMoneyPopEnabled()) {
                binding.textTabMsg.setText(Html.fromHtml("有<font color = '#DF3D32'>" + (UserAccountManager.getInstance().signInReward + UserAccountManager.getInstance().achieveAmount) + "</font>红包待领取"));
            } else {
                binding.textTabMsg.setText(Html.fromHtml("有<font color = '#DF3D32'>" + UserAccountManager.getInstance().achieveAmount + "</font>红包待领取"));
            }

            ViewAnimUtil.slideIn(this, binding.layoutMoenyPop, 800, true);
        } else {
            binding.layoutMoenyPop.clearAnimation();
            binding.layoutMoenyPop.setVisibility(View.GONE);

        }
    }

    /**
     * Asks the bottom bar to redraw its public message; skipped until the binding exists.
     */
    @Override
    public void updatePublicMsg() {
        if (binding == null) return;
        binding.bottomNavigation.refreshPublicMsg();
    }

    /**
     * Last withdrawal amount from a WITHDRAW event, passed to the detail screen; empty until the
     * first one arrives.
     */
    private String autoCashMoney = "";

    /**
     * Skipped under review status 1. The flag is stored as false before the dialog opens, so the
     * guide shows once while the stored preferences are kept.
     */
    private void showNewUserGuideDialog() {
        if (AppConfig.reviewStatus == 1) {
            return;
        }
        if (SpUtils.getBoolean("is_first_enter_home", true)) {
            SpUtils.putBoolean("is_first_enter_home", false);
            DialogHelper.showGuideNewUserDialog(mContext);
        }
    }
}
