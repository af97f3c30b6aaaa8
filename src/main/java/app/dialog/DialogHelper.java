package app.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.dialog.BaseDialog;
import com.dalnora.pack.fragment.dphome.entry.VideoPlayDataDP;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawFragment;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.GridSpacingItemDecoration;
import com.dalnora.pack.utils.WeChatApiHolder;
import com.dalnora.pack.utils.UnlockAdApi;
import com.dalnora.pack.utils.GuideHelper;
import com.dalnora.pack.utils.AppConfig;
import com.dalnora.pack.video.adapter.TvBottomAdapter;
import com.dalnora.pack.video.entity.CircleData;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.web.WebViewActivity;
import com.liquid.union.sdk.UnionBannerAd;
import com.lorbeza.akjc.databinding.CenterToastBinding;
import com.lorbeza.akjc.databinding.DialogBanBinding;
import com.lorbeza.akjc.databinding.DialogBaseCenterHbBinding;
import com.lorbeza.akjc.databinding.DialogCircleRedBinding;
import com.lorbeza.akjc.databinding.DialogCircleRedRewardBinding;
import com.lorbeza.akjc.databinding.DialogNewer1Binding;
import com.lorbeza.akjc.databinding.DialogNewer2Binding;
import com.lorbeza.akjc.databinding.DialogNewerRewardBinding;
import com.lorbeza.akjc.databinding.DialogNoNetBinding;
import com.lorbeza.akjc.databinding.DialogNoticeContentDialogBinding;
import com.lorbeza.akjc.databinding.DialogOpenInfoProtectedLayoutBinding;
import com.lorbeza.akjc.databinding.DialogRoundRewardBinding;
import com.lorbeza.akjc.databinding.DialogShowLeftAndRightBtnBinding;
import com.lorbeza.akjc.databinding.DialogVideoReward1Binding;
import com.lorbeza.akjc.databinding.DialogVideoReward2Binding;
import com.lorbeza.akjc.databinding.DialogWdSuccessBinding;
import com.lorbeza.akjc.databinding.GuideNewUserDialogBinding;
import com.lorbeza.akjc.databinding.ImgToastBinding;
import com.lorbeza.akjc.databinding.WxLoginCheckDialogBinding;
import com.lorbeza.akjc.databinding.WxLoginDialogBinding;
import com.lorbeza.akjc.databinding.WxLoginDialogBottomBinding;
import com.lorbeza.akjc.databinding.WxLoginDialogFullBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.ysdkshell.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.dalnora.pack.FeatureSwitch;
import com.dalnora.pack.FeatureSwitch.LoginState;

import common.ActivityTracker;
import common.Logger;
import common.SpUtils;
import common.ToastUtils2;
import common.ClickGuard;
import common.AppContext;

import stats.EventReporter;

import app.account.UserAccountManager;

import ad.AdManager;
import addialog.AdDialogManager;
import eventbus.EventBusHelper;

// 对话框管理类：登录、提现成功、红包等弹框
public class DialogHelper {

    // 底部微信登录弹框
    public static BaseDialog bottomDialog;

    /** 红包领取动作回调 */
    public interface RewardActionListener {
        /**
         * Fired by the "only claim" style controls: onStreamOnlyClick, onCircleOnlyClick,
         * onRewardOnlyBarrageClick, onNowAdClick and onOnlyReceiveClick.
         */
        void onRewardPrimary();    // 只领取
        /**
         * Fired by the main receive controls: onReceiveClick, onRoundReceiveClick,
         * onReceiveIvClick, onNewerReceiveClick and onFreeAdReceiveClick.
         */
        void onRewardSecondary();  // 领取更多
    }

    /** 取消回调 */
    public interface CancelListener {
        /**
         * Called by the consent dialog's cancel button through onCancelClick; that handler does
         * not dismiss, so the listener decides whether the dialog stays.
         */
        void onCancel();
    }

    /** 视频奖励弹框回调 */
    public interface BackDialogListener {
        /**
         * Called from onVideoContinueClick and onVideoPlayContinueClick just before the reward
         * dialog is dismissed.
         */
        void onContinueWatch(); // 继续观看
        /**
         * Called from onVideoNextClick and onVideoFinishClick after the hosting activity has
         * already been told to finish.
         */
        void onLeave();   // 下一个
    }

    /** 退出应用 */
    public static void exitApp(Context context, View view) {
        // Finishes the activity only when it is not already destroyed; the view argument is never
        // read and any exception is swallowed.
        try {
            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                ((Activity) context).finish();
            }
            // Runs whether or not context is an Activity, so every call that gets this far ends
            // the whole process.
            System.exit(0);
        } catch (Exception ignored) {}
    }

    // 居中 Toast，需在 Activity 可用时调用
    public static void showCenterToast(String title, String content, int contentSize) {
        try {
            // The layout is inflated from the top activity, so with no live, unfinished top
            // activity the method returns and no toast appears.
            if (ActivityTracker.getInstance().getTopActivity() == null
                    || ActivityTracker.getInstance().getTopActivity().isDestroyed()
                    || ActivityTracker.getInstance().getTopActivity().isFinishing()) {
                return;
            }

            // Cancelling the previous custom toast, whether it came from here or from
            // showImgToast, makes toasts replace each other instead of queueing.
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            // The Toast is bound to the application context while its view below comes from the
            // top activity's inflater.
            toast = new Toast(BaseApplication.getAppContext());

            CenterToastBinding binding = CenterToastBinding.inflate(
                    LayoutInflater.from(ActivityTracker.getInstance().getTopActivity()));

            // The title always goes through Html.fromHtml so tags render; a null or empty title
            // hides its view instead.
            if (!TextUtils.isEmpty(title)) {
                binding.tvTitle.setText(android.text.Html.fromHtml(title)); // 「富文本处理」
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(content)) {
                // Content is parsed as HTML only when it contains the text "font"; other strings
                // are set verbatim, so a plain "<" stays literal.
                if (content.contains("font")) {
                    binding.tvDesc.setText(android.text.Html.fromHtml(content)); // 「富文本处理」
                } else {
                    binding.tvDesc.setText(content);
                }
            } else {
                binding.tvDesc.setVisibility(View.GONE);
            }

            // setTextSize(float) works in scaled pixels, so 14 gives 14sp; zero or a negative
            // value keeps the size from the layout.
            if (contentSize > 0) {
                binding.tvDesc.setTextSize(contentSize);
            }

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(binding.getRoot());
            toast.setDuration(Toast.LENGTH_SHORT);
            // showMode 为 1 时不展示含红包内容的 Toast
            if (FeatureSwitch.showMode == 1 && !content.contains("红包")) {
                toast.show();
            } else if (FeatureSwitch.showMode == 0) {
                toast.show();
            }
        } catch (Exception e) {
        }
    }

    // 个人信息保护弹窗
    public static BaseDialog showOpenInfoProtectedDialog(Context context, final CancelListener cancelListener) {
        // The consent dialog is built but not shown here; the caller must call show() on the
        // returned dialog.
        final BaseDialog dialog = new com.dalnora.pack.dialog.BaseDialog(context, R.style.BaseDialog);
        DialogOpenInfoProtectedLayoutBinding binding = DialogOpenInfoProtectedLayoutBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Clearing the decor view padding lets the MATCH_PARENT width set below reach the window
        // edges.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // FLAG_DIM_BEHIND together with dimAmount 0.8 darkens whatever sits behind the dialog.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = (float) 0.8;
        dialog.getWindow().setAttributes(layoutParams);
        // OK reports and dismisses; cancel reports and calls cancelListener but leaves the dialog
        // on screen.
        binding.dialogOk.setOnClickListener(v -> onEnterClick(dialog, v));
        binding.dialogCancel.setOnClickListener(v -> onCancelClick(cancelListener, v));

        // Four text pieces are appended later in the order intro, privacy, and, agreement; only
        // the privacy and agreement pieces get ClickableSpans.
        SpannableString proTip1 = new SpannableString(context.getResources().getString(R.string.info_protected_desc11));
        SpannableString proTip2 = new SpannableString(context.getResources().getString(R.string.and_1));
        SpannableString proTip3 = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        SpannableString proTip4 = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));

        proTip3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The built privacy URL is stored in FeatureSwitch.privacyUrl before the page
                // opens; both buildFallbackUrl calls in this span pass true.
                FeatureSwitch.privacyUrl = AppConfig.buildFallbackUrl(true);
                Map<String, String> params = new HashMap<String, String>();
                params.put("rule_type", "privacy");
                EventReporter.report("u_watch_rule", params);
                Logger.logDebug("bobge", "close openPop");

                // StartPreCall receives the Intent before the web activity starts, which is where
                // the title and black title colour extras are attached.
                WebViewActivity.startWebViewActivity(context, AppConfig.buildFallbackUrl(true),
                        new WebViewActivity.StartPreCall() {
                            @Override
                            public void callIntent(Intent intent) {
                                EventReporter.report("u_click_show_privacy", null);
                                intent.putExtra("from", "p_user");
                                intent.putExtra("title", "隐私政策");
                                intent.putExtra("key_title_color_black", true);
                            }
                        });
            }

            // super.updateDrawState applies the default link styling first, then the colour is
            // overridden to red and fake bold is added; the underline from the default stays.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF3F3F"));
                ds.setFakeBoldText(true);
            }
        }, 0, proTip3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        proTip4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Mirrors the privacy span, but stores buildUrl(true) in
                // FeatureSwitch.agreementUrl and reports rule_type agreement.
                FeatureSwitch.agreementUrl = AppConfig.buildUrl(true);
                Map<String, String> params = new HashMap<String, String>();
                params.put("rule_type", "agreement");
                EventReporter.report("u_watch_rule", params);
                Logger.logDebug("bobge", "close openPop");
                WebViewActivity.startWebViewActivity(context, AppConfig.buildUrl(true),
                        new WebViewActivity.StartPreCall() {
                            @Override
                            public void callIntent(Intent intent) {
                                EventReporter.report("u_click_show_agreement", null);

                                intent.putExtra("from", "p_user");
                                intent.putExtra("title", "用户协议");
                                intent.putExtra("key_title_color_black", true);
                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF3F3F"));
                ds.setFakeBoldText(true);
            }
        }, 0, proTip4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // append keeps any text already in the view ahead of these pieces, so the intro appears
        // after it.
        binding.dialogDescription9.append(proTip1);
        binding.dialogDescription9.append(proTip3);
        binding.dialogDescription9.append(proTip2);
        binding.dialogDescription9.append(proTip4);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links are
        // drawn but never fire.
        binding.dialogDescription9.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true from the long-click listener marks long presses on the link text as
        // handled.
        binding.dialogDescription9.setOnLongClickListener(v -> onLongClickBlock(v));
        // Only touches outside are blocked here; the cancelable flag is left as BaseDialog sets
        // it.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /** 新人弹框广告回调 */
    public interface NewerAdListener {
        /**
         * Called from onNewerAdClick, only when a listener was supplied, before the reward ad is
         * requested.
         */
        void onAdAction();
    }

    /** 左右按钮回调 */
    public interface ConfirmListener {
        /**
         * Called after dismissal by onLeftButtonClick, onCloseClick and onCenterCloseClick.
         */
        void onLeftAction();
        /**
         * Called after dismissal by onPositiveClick, onPrimaryClick and onBottomRightClick.
         */
        void onRightAction();
    }

    /**
     * Shared banner ad handle; the dismiss handlers of the round, circle, withdraw and newer
     * reward dialogs release it when non-null.
     */
    public static UnionBannerAd bannerAd;

    // 转盘红包领取结果弹框
    public static void showCircleRedRewardDialog(Context context,
                                                  Double cashValue, final DialogInterface.OnDismissListener listener) {
        final BaseDialog dialog = new com.dalnora.pack.dialog.BaseDialog(context, R.style.BaseDialog);
        DialogCircleRedRewardBinding binding = DialogCircleRedRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // String concatenation formats the Double, so 1.5 shows "1.5" and 2.0 shows "2.0"; a null
        // value prints "null".
        binding.cashTv.setText("" + cashValue);

        // The button calls the caller's OnDismissListener by hand before dismissing; that listener
        // is not registered on the dialog, so back or outside taps close it without the callback.
        binding.freeAdBtn.setOnClickListener(v -> onFreeAdClick(listener, dialog, v));

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount((float) 0.8);
        dialog.show();
    }

    // 左右双按钮弹框
    public static BaseDialog showLeftRightButtonDialog(Context context, String text1, String text2,
                                                        String leftText, String rightText, int iconRes,
                                                        final DialogInterface.OnDismissListener listener,
                                                        final ConfirmListener confirmListener) {
        final BaseDialog dialog = new com.dalnora.pack.dialog.BaseDialog(context, R.style.BaseDialog);
        DialogShowLeftAndRightBtnBinding binding = DialogShowLeftAndRightBtnBinding.inflate(
                dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        // Each optional text hides its view when null or empty, so a dialog built with only button
        // labels shows just the buttons.
        if (TextUtils.isEmpty(text1)) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentText.setText(text1);
        }

        binding.btnLeft.setText(leftText);
        binding.btnRight.setText(rightText);

        if (TextUtils.isEmpty(text2)) {
            binding.desc.setVisibility(View.GONE);
        } else {
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(text2);
        }

        // Both 0 and -1 mean no icon; any other value is passed to setImageResource and must be a
        // drawable id.
        if (iconRes == -1 || iconRes == 0) {
            binding.icon.setVisibility(View.GONE);
        } else {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(iconRes);
        }

        // The dismiss listener also fires when a button closes the dialog, because both button
        // handlers dismiss before their callback.
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }

        // Left runs onLeftAction and right runs onRightAction, each after dismissing; neither
        // handler filters fast repeat taps.
        binding.btnLeft.setOnClickListener(v -> onLeftButtonClick(dialog, confirmListener, v));
        binding.btnRight.setOnClickListener(v -> onPositiveClick(dialog, confirmListener, v));
        dialog.show();
        return dialog;
    }

    /**
     * Single shared toast slot; showCenterToast and showImgToast cancel whatever is stored here
     * before storing their new toast.
     */
    public static Toast toast;

    // 视频分集列表
    public static Dialog showTvEpisodeListDialogDP(final Context context,
            List<VideoPlayDataDP> tvListData, int episodeNum, int unpickedCount) {
        // Builds the bottom episode picker for VideoPlayDataDP items: a tab per block of 50
        // episodes over a five-column grid, with the tab holding the current episode preselected.
        Logger.logInfo("DialogHelper", "showTvListBotttom" +
                tvListData.size() + " current_order " + episodeNum);

        // Episode 0 is treated as episode 1 so the page range test below has a 1-based value to
        // match.
        if (episodeNum == 0) {
            episodeNum = 1;
        }

        final Dialog mDialog = new com.dalnora.pack.dialog.BaseDialog(context, R.style.BaseDialog);
        mDialog.setContentView(R.layout.dialog_tv_list_bottom);

        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.BaseDialog);
        window.setContentView(R.layout.dialog_tv_list_bottom);
        window.setBackgroundDrawable(new BitmapDrawable());
        // The context must be an Activity, because its window manager supplies the display size;
        // any other context fails the cast here.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Translucent status lets the full-height window extend under the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        lp.height = display.getHeight();
        lp.width = display.getWidth();
        mDialog.getWindow().setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);

        mDialog.getWindow().setDimAmount((float) 0.5);
        mDialog.setCancelable(true);

        // These attributes replace the display-size values set above with MATCH_PARENT and anchor
        // the window at the bottom with the menu slide animation.
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
        lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp1.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setAttributes(lp1);

        // Five episodes per grid row; the spacing decoration is given the same span count and a
        // 4dp gap.
        final int spanCount = 5;
        final TvBottomAdapter tvBottomAdapter = new TvBottomAdapter(context, episodeNum);
        RecyclerView mRvTvNumber = (RecyclerView) mDialog.findViewById(R.id.recycler_view);
        mRvTvNumber.setAdapter(tvBottomAdapter);
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvTvNumber.setLayoutManager(gridLayoutManager);

        mRvTvNumber.addItemDecoration(new GridSpacingItemDecoration(spanCount,
            context.getResources().getDimensionPixelSize(R.dimen.diemn_4dp), true));

        // showMode 1 hides the unclaimed red-packet tip; every other value shows it.
        if (FeatureSwitch.showMode == 1) {
            mDialog.findViewById(R.id.tip_layout).setVisibility(View.GONE);
        } else {
            mDialog.findViewById(R.id.tip_layout).setVisibility(View.VISIBLE);
        }

        TextView tip_content = (TextView) mDialog.findViewById(R.id.tip_content);
        // unpickedCount sits inside the red font tag, so 3 renders a red "3个红包" followed by plain
        // "待领取".
        tip_content.setText(android.text.Html.fromHtml("<font color = '#FF2E16'>" +
                unpickedCount + "个红包</font>待领取")); // 「富文本处理」

        final Dialog dialogHolder = mDialog;
        // A click that reaches the root view, rather than a child that handles its own clicks,
        // closes the picker.
        mDialog.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHolder.dismiss();
            }
        });
        tvBottomAdapter.setOnItemClickListener(new TvBottomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VideoPlayDataDP videoPlayData, int position) {
                // The adapter position is sent as a string in a JUMP_TV_NUM event, then the picker
                // closes; the subscriber on the event bus performs the jump.
                EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.JUMP_TV_NUM,
                        position + ""));
                dialogHolder.dismiss();
            }
        });

        LinearLayout pagerLayout = mDialog.findViewById(R.id.pagerlayout);

        // Tabs hold 50 episodes each. Example: 120 episodes give 120 / 50 = 2 full pages with
        // remainder 20, so pageCount ends at 3, matching the page list from splitIntoPages.
        final int everyPageCount = 50;
        int pageCount = tvListData.size() / everyPageCount;
        int pageRows = pageCount / 3;

        int pageNumOver = tvListData.size() % everyPageCount;
        if (pageNumOver > 0) {
            pageCount++;
        }
        final int totalPages = pageCount;
        final List<List<VideoPlayDataDP>> tvList = splitIntoPages(tvListData, everyPageCount);
        // Clearing pagerLayout first means each build starts with no tabs, and tab index j below
        // equals child index j.
        pagerLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            LayoutInflater inflater = LayoutInflater.from(context);
            final View pagerView = inflater.inflate(R.layout.tab_text_item_layout, null);
            final TextView titleView = pagerView.findViewById(R.id.text_num);
            final int finalIndex = i;
            final int finalCurrent_order = episodeNum;
            // With 50 or more episodes each tab gets a range label: 120 episodes give 1-50集,
            // 51-100集 and 101-120集, while 101 episodes make the last tab read just 101.
            if (tvListData.size() >= everyPageCount) {
                if (tvListData.size() < (i * everyPageCount + everyPageCount)) {
                    if (tvListData.size() == (i * everyPageCount + 1)) {
                        titleView.setText(tvListData.size() + "");
                    } else {
                        titleView.setText((i * everyPageCount + 1) + "-" + tvListData.size() + "集");
                    }
                } else {
                    titleView.setText((i * everyPageCount + 1) + "-"
                            + (i * everyPageCount + everyPageCount) + "集");
                }

                // The tab whose range contains the current episode loads its page, turns selected,
                // and scrolls to the item whose play_count equals that episode. Example: episode
                // 73 lies in 51..100, so page 1 loads and the scan stops at play_count 73; if no
                // tab matches, the adapter gets no data here.
                if (finalCurrent_order >= finalIndex * everyPageCount + 1 &&
                        finalCurrent_order <= finalIndex * everyPageCount + everyPageCount) {
                    tvBottomAdapter.setDataDP(tvList.get(finalIndex));
                    titleView.setSelected(true);
                    for (int k = 0; k < tvList.get(finalIndex).size(); k++) {
                        if (finalCurrent_order == tvList.get(finalIndex).get(k).getPlay_count()) {
                            mRvTvNumber.scrollToPosition(k);
                            gridLayoutManager.scrollToPositionWithOffset(k, 0);
                            break;
                        }
                    }
                }
            } else {
                // Under 50 episodes one tab holds the whole list; episodeNum is used directly as
                // the scroll position, so episode 1 scrolls to index 1.
                titleView.setText("1-" + tvListData.size());
                titleView.setSelected(true);
                tvBottomAdapter.setDataDP(tvListData);
                mRvTvNumber.scrollToPosition(episodeNum);
                gridLayoutManager.scrollToPositionWithOffset(episodeNum, 0);
            }

            // Each tab is 28dp high with a 4dp left margin, sized to its label width.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    context.getResources().getDimensionPixelSize(R.dimen.diemn_28dp));
            layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.diemn_4dp);
            pagerView.setLayoutParams(layoutParams);
            pagerLayout.addView(pagerView);
            final LinearLayout mLlTvIndex = pagerLayout;
            pagerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every tab is deselected before this one is selected, so only one stays
                    // highlighted while its page replaces the adapter data.
                    for (int j = 0; j < totalPages; j++) {
                        mLlTvIndex.getChildAt(j).setSelected(false);
                    }
                    tvBottomAdapter.setDataDP(tvList.get(finalIndex));
                    titleView.setSelected(true);
                }
            });
        }

        ((TextView) mDialog.findViewById(com.kwad.sdk.R.id.title)).setText("共" + tvListData.size() + "集");
        mDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        Logger.logVerbose("showTvListBotttom bottomDialog " + mDialog);

        // A newly built dialog is not showing yet, so each call reports b_play_video_list and
        // shows it.
        if (!mDialog.isShowing()) {
            EventReporter.report("b_play_video_list", null);
            mDialog.show();
        }
        return mDialog;
    }

    // 提现成功弹框关闭
    public static void onWithdrawSuccessClose(BaseDialog dialog, View v) {
        // Close icon of showWithdrawSuccessDialog; differs from onWithdrawSuccessContinue only in
        // the event name it reports.
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        EventReporter.report("u_show_withdraw_success_dialog_close", null);
        dialog.dismiss();
    }

    /**
     * Most recent dialog from showNewerDialog2; its close button and onNewerAdClick dismiss
     * whatever this field holds at click time.
     */
    public static BaseDialog newerDialog;

    // 提现成功弹框继续
    public static void onWithdrawSuccessContinue(BaseDialog dialog, View v) {
        // Continue button of showWithdrawSuccessDialog; it only reports and closes, unlike
        // onWithdrawContinueClick which also navigates.
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        EventReporter.report("u_show_withdraw_success_dialog_continue", null);
        dialog.dismiss();
    }

    // 新人弹框一
    public static BaseDialog showNewerDialog1(Context context) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogNewer1Binding binding = DialogNewer1Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // TYPE_BASE_APPLICATION makes the dialog an ordinary application window of the hosting
        // activity.
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // The background image is the only wired control, and tapping it simply dismisses.
        binding.newerBg.setOnClickListener(v -> onNewerBgClick(dialog, v));

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount((float) 0.8);

        EventReporter.report("b_newer_dialog1", null);
        dialog.show();
        return dialog;
    }

    /**
     * 按集数展示的大红包弹框
     */
    public static Dialog showRoundRewardDialog(final Context context, RedData redData, int episodeNum,
            final RewardActionListener listener) {
        // Shows the per-episode big red packet; the layout is shared with showCircleRoundDialog
        // and showBigRedRewardDialog, which differ in their data source and handlers.
        Logger.logDebug("DialogHelper", "requestConfig=bbbbb mContext " + context);

        final BaseDialog dialog = new com.dalnora.pack.dialog.BaseDialog(context, R.style.BaseDialog);
        DialogRoundRewardBinding binding = DialogRoundRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        binding.titleViewTop.setOnClickListener(null);
        // The top bar shows the cash balance as String.valueOf of the number from
        // UserAccountManager.
        binding.titleViewTop.binding.tvCash.setText(String.valueOf(
                UserAccountManager.getInstance().getCashBalance()));
        // The big figure shows the episode number passed in, not a cash amount.
        binding.hbBalance.setText("" + episodeNum);
        // The "only claim" amount is read through data and show_big_red_info, so redData must
        // carry both or this line throws.
        binding.rewaredOnlyTv.setText("只领取" + redData.getData().getShow_big_red_info().getOnly_level_cash() + "元");

        binding.titleViewTop.setOnClickListener(
            (View v) -> openWithdrawPageFromRound(context, v));
        // Receive calls onRewardSecondary; the "only" text calls onRewardPrimary and also stops
        // the barrage before dismissing.
        binding.receiveIv.setOnClickListener(
            (View v) -> onReceiveIvClick(listener, dialog, v));
        binding.rewaredOnlyTv.setOnClickListener(
            (View v) -> onRewardOnlyBarrageClick(listener, binding, dialog, v));

        // The barrage starts when BARRAGE_SWITCH is stored true or was never stored, since the
        // default is true.
        if (SpUtils.getBoolean("BARRAGE_SWITCH", true)) {
            binding.barrageView.setVisibility(View.VISIBLE);
            binding.barrageView.startBarrage();
        }

        // Any way of closing releases bannerAd if one is set.
        dialog.setOnDismissListener((DialogInterface dialog1) ->
            onWithdrawDismiss(dialog1));

        Logger.logDebug("DialogHelper", "requestConfig=bbbbb dialog " + dialog);

        // Cancel flags and dim are applied right after show(); they take effect on the live
        // window, so neither back nor outside taps close it.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount((float) 0.8);
        return dialog;
    }

    /**
     * Confirm button of showNoNetDialog: dismisses, then calls the listener by hand, since it is
     * not registered on the dialog.
     */
    public static void onNoNetConfirmClick(BaseDialog dialog, DialogInterface.OnDismissListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    /**
     * Close icon of showWithdrawSuccessWithAmount; same steps as onWithdrawSuccessClose.
     */
    public static void onWithdrawSuccessCloseClick(BaseDialog dialog, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        EventReporter.report("u_show_withdraw_success_dialog_close", null);
        dialog.dismiss();
    }

    /**
     * Close icon of the ad-free dialog: dismisses, then onLeftAction.
     */
    public static void onCenterCloseClick(BaseDialog dialog, ConfirmListener listener, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        dialog.dismiss();
        if (listener != null) listener.onLeftAction();
    }

    /** 居中红包弹框 */
    public static Dialog showCenterHbDialog(Context context, String title, String content,
                                             ConfirmListener listener) {
        BaseDialog dialog = new com.dalnora.pack.dialog.BaseDialog(context, R.style.BaseDialog);
        DialogBaseCenterHbBinding binding = DialogBaseCenterHbBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // content is shown as "+" plus content plus 元, so "0.3" becomes +0.3元.
        binding.centerTitle.setText(title);
        binding.hbBalance.setText("+" + content + "元");
        // Hiding the video, max and receive extras leaves only the title, amount, one claim button
        // and the close icon.
        binding.hbBalanceBottomVideo.setVisibility(View.GONE);
        binding.hbBalanceBottomTv.setText("立即领取");
        binding.hbBalanceMax.setVisibility(View.GONE);
        binding.hbReceiveTv.setVisibility(View.GONE);

        // The claim button runs onRightAction and the close icon onLeftAction, each after
        // dismissing and after the fast-click filter.
        binding.hbBalanceBottom.setOnClickListener(
            (View v) -> onPrimaryClick(dialog, listener, v));
        binding.closeIv.setOnClickListener(
            (View v) -> onCloseClick(dialog, listener, v));

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount((float) 0.8);
        return dialog;
    }

    /** 跳转提现页 */
    public static void openWithdrawPageFromRound(Context context, View v) {
        // Same body as openWithdrawPageFromCircle, openWithdrawPageFromNewer and
        // openWithdrawPageFromBigRed: opens HomeActivity with page set to key_withdraw_page,
        // ignoring fast repeat taps on the same view id.
        if (ClickGuard.isFastClick(v.getId())) return;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }

    /**
     * Right button of the two-button dialog: dismisses first, then onRightAction when a listener
     * exists.
     */
    public static void onPositiveClick(BaseDialog dialog, ConfirmListener listener, View v) {
        dialog.dismiss();
        if (listener != null) listener.onRightAction();
    }

    /**
     * The context must be an Activity; it is finished first, then the event is reported and
     * onLeave runs before the dialog is dismissed.
     */
    public static void onVideoNextClick(Context context, BackDialogListener listener, BaseDialog dialog, View v) {
        ((Activity) context).finish();
        EventReporter.report("b_next_view", null);
        if (listener != null) listener.onLeave();
        dialog.dismiss();
    }

    /**
     * Reports, lets the listener resume playback, then dismisses; the hosting activity stays open.
     */
    public static void onVideoContinueClick(BackDialogListener listener, BaseDialog dialog, View v) {
        EventReporter.report("b_video_continue", null);
        if (listener != null) listener.onContinueWatch();
        dialog.dismiss();
    }

    /**
     * Same steps as onVideoNextClick, used by the second video reward dialog.
     */
    public static void onVideoFinishClick(Context context, BackDialogListener listener, BaseDialog dialog, View v) {
        ((Activity) context).finish();
        EventReporter.report("b_next_view", null);
        if (listener != null) listener.onLeave();
        dialog.dismiss();
    }

    /**
     * Same steps as onVideoContinueClick, used by the second video reward dialog.
     */
    public static void onVideoPlayContinueClick(BackDialogListener listener, BaseDialog dialog, View v) {
        EventReporter.report("b_video_continue", null);
        if (listener != null) listener.onContinueWatch();
        dialog.dismiss();
    }

    /**
     * "Only" text of showCircleRoundDialog: calls onRewardPrimary, then dismisses.
     */
    public static void onStreamOnlyClick(RewardActionListener listener, BaseDialog dialog, View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onRewardPrimary();
        }
        dialog.dismiss();
    }

    /**
     * Consent accepted: reports with an empty map and dismisses; no callback runs, so acceptance
     * shows up only as the event.
     */
    public static void onEnterClick(BaseDialog dialog, View v) {
        EventReporter.report("b_click_enter", new HashMap<String, String>());
        dialog.dismiss();
    }

    /**
     * Reports and calls the listener; the consent dialog itself is not dismissed here.
     */
    public static void onCancelClick(CancelListener cancelListener, View v) {
        EventReporter.report("b_click_cancel", new HashMap<String, String>());
        if (cancelListener != null) cancelListener.onCancel();
    }

    /**
     * Bottom button of the ad-free dialog: dismisses, then onRightAction.
     */
    public static void onBottomRightClick(BaseDialog dialog, ConfirmListener listener, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        dialog.dismiss();
        if (listener != null) listener.onRightAction();
    }

    /**
     * "Only" text of showBigRedRewardDialog: calls onRewardPrimary, then dismisses.
     */
    public static void onCircleOnlyClick(RewardActionListener listener, BaseDialog dialog, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        if (listener != null) listener.onRewardPrimary();
        dialog.dismiss();
    }

    /**
     * agreed is a one-element array so the lambdas can share and flip one flag; the checkbox image
     * follows the new value.
     */
    public static void onBottomAgreeToggled(boolean[] agreed, WxLoginDialogBottomBinding binding, View v) {
        agreed[0] = !agreed[0];
        binding.checkBox.setImageResource(agreed[0]
                ? R.drawable.login_check_select
                : R.drawable.login_check_normal);
    }

    /**
     * Same toggle as onBottomAgreeToggled, for the centered login dialog's binding.
     */
    public static void onLoginAgreeToggled(boolean[] agreed, WxLoginDialogBinding binding, View v) {
        agreed[0] = !agreed[0];
        binding.checkBox.setImageResource(agreed[0]
                ? R.drawable.login_check_select
                : R.drawable.login_check_normal);
    }

    /**
     * Same toggle as onBottomAgreeToggled, for the full-screen login dialog's binding.
     */
    public static void onAgreeCheckToggled(boolean[] agreed, WxLoginDialogFullBinding binding, View v) {
        agreed[0] = !agreed[0];
        binding.checkBox.setImageResource(agreed[0]
                ? R.drawable.login_check_select
                : R.drawable.login_check_normal);
    }

    /**
     * Receive button of the newer reward dialog: calls onRewardSecondary, stops the barrage, then
     * dismisses.
     */
    public static void onNewerReceiveClick(RewardActionListener listener, DialogNewerRewardBinding binding, BaseDialog dialog, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        if (listener != null) listener.onRewardSecondary();
        binding.barrageView.stopBarrage();
        dialog.dismiss();
    }

    /**
     * Returning true marks the long click as handled.
     */
    public static boolean onLongClickBlock(View v) { return true; }

    /**
     * With showFallback true the full-screen login dialog opens, cancelable, before this check
     * dialog closes; otherwise it only closes.
     */
    public static void onLoginCancelClick(boolean showFallback, Context context, BaseDialog dialog, View v) {
        if (showFallback) {
            showWxLoginFullDialog(context, true);
        }
        dialog.dismiss();
    }

    /**
     * Dismisses in every case. An unticked agreement opens the check dialog with fallback off, so
     * cancelling that dialog reopens nothing.
     */
    public static void onLoginWxClick(BaseDialog dialog, boolean[] agreed, Context context, View v) {
        dialog.dismiss();
        if (!agreed[0]) {
            showWxLoginCheckDialog(context, true, false);
            return;
        }
        EventReporter.report("login_dialog_wx_click", null);
        Logger.logDebug("WXTest", "dialog show");
        // The login type is recorded as WeChat before the request goes out.
        LoginState.loginType = "login_weChat";
        // The auth request asks for scope snsapi_userinfo, and the state is "state" followed by
        // the current time in milliseconds.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        // sendReq returns false when the request could not be handed to WeChat; the toast then
        // asks the user to check that it is installed.
        boolean isSend = new WeChatApiHolder(context).getWxApi().sendReq(req);
        if (!isSend) {
            ToastUtils2.show(AppContext.get(),
                    "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Receive button of showBigRedRewardDialog: calls onRewardSecondary, then dismisses.
     */
    public static void onReceiveClick(RewardActionListener listener, BaseDialog dialog, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        if (listener != null) listener.onRewardSecondary();
        dialog.dismiss();
    }

    /**
     * Listener first, then dismiss, so the callback runs while the dialog is still showing.
     */
    public static void onFreeAdClick(DialogInterface.OnDismissListener listener, BaseDialog dialog, View v) {
        if (listener != null) listener.onDismiss(dialog);
        dialog.dismiss();
    }

    /**
     * Single claim button of the circle red dialog when type is 1: dismisses, then
     * onRewardPrimary.
     */
    public static void onNowAdClick(BaseDialog dialog, RewardActionListener listener, View v) {
        dialog.dismiss();
        if (listener != null) listener.onRewardPrimary();
    }

    /**
     * Left button of the two-button dialog: dismisses first, then onLeftAction when a listener
     * exists.
     */
    public static void onLeftButtonClick(BaseDialog dialog, ConfirmListener listener, View v) {
        dialog.dismiss();
        if (listener != null) listener.onLeftAction();
    }

    /**
     * After reporting and dismissing, redStatus 1, 2 or 3 finishes the hosting activity when
     * context is one; any other value posts CHANGE_TAB_CODE with key_video_page. Example: 2
     * finishes the activity, 0 switches tab.
     */
    public static void onWithdrawContinueClick(BaseDialog dialog, int redStatus, Context context, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        EventReporter.report("u_show_withdraw_success_dialog_continue", null);
        dialog.dismiss();
        if (redStatus == 1 || 2 == redStatus || 3 == redStatus) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } else {
            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE,
                "key_video_page"));
        }
    }

    /**
     * Only the report and the callback depend on the listener; the reward ad always plays and the
     * static newerDialog is always dismissed.
     */
    public static void onNewerAdClick(NewerAdListener listener, String adType, Context context, View v) {
        if (listener != null) {
            EventReporter.report("b_newer_click_ad", null);
            listener.onAdAction();
        }
        showRewardAd(adType, context);
        newerDialog.dismiss();
    }

    /**
     * Swaps the first guide animation for the second and hides the centre view and guide image;
     * onGuideImageClick does the same for the guide image.
     */
    public static void onCenterViewClick(GuideNewUserDialogBinding binding, View v) {
        binding.lotteryView1.setVisibility(View.GONE);
        binding.lotteryView2.setVisibility(View.VISIBLE);
        binding.centerView.setVisibility(View.GONE);
        binding.ivGuide.setVisibility(View.GONE);
        GuideHelper.hideGuide(binding.ivGuide);
    }

    /**
     * Marks guide step 2 with the report and setMiscFlag(2), closes, then posts the current
     * balance in a LottieRedMessageEvent.
     */
    public static void onNewGuideReceiveClick(BaseDialog dialog, View v) {
        HashMap<String, String> params = new HashMap<>();
        params.put("index", "2");
        EventReporter.report("u_show_new_guid", params);
        UserAccountManager.getInstance().setMiscFlag(2);
        dialog.dismiss();
        EventBusHelper.getInstance().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_NEW_USER_GUIDE_MONEY,
            UserAccountManager.getInstance().getCashBalance()));
    }

    /**
     * Same body as onCenterViewClick.
     */
    public static void onGuideImageClick(GuideNewUserDialogBinding binding, View v) {
        binding.lotteryView1.setVisibility(View.GONE);
        binding.lotteryView2.setVisibility(View.VISIBLE);
        binding.centerView.setVisibility(View.GONE);
        binding.ivGuide.setVisibility(View.GONE);
        GuideHelper.hideGuide(binding.ivGuide);
    }

    /**
     * Sends the auth request with no agreement check; this handler is wired to the check dialog's
     * confirm button.
     */
    public static void onWxLoginClick(BaseDialog dialog, Context context, View v) {
        dialog.dismiss();
        EventReporter.report("login_dialog_wx_click", null);
        Logger.logDebug("WXTest", "dialog show");
        LoginState.loginType = "login_weChat";
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        boolean isSend = new WeChatApiHolder(context).getWxApi().sendReq(req);
        if (!isSend) {
            ToastUtils2.show(AppContext.get(),
                    "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Dismiss handler of showCircleRoundDialog; same body as onWithdrawDismiss,
     * onCircleRewardDismiss and onNewerRewardDismiss.
     */
    public static void onRoundRewardDismiss(DialogInterface dialog) {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }
    /**
     * Dismiss handler of showRoundRewardDialog; releases bannerAd when set.
     */
    public static void onWithdrawDismiss(DialogInterface dialog) {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }
    /**
     * Dismiss handler of showBigRedRewardDialog; releases bannerAd when set.
     */
    public static void onCircleRewardDismiss(DialogInterface dialog) {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }
    /**
     * Empty dismiss hook of showWxLoginDialog.
     */
    public static void onLoginDismiss(DialogInterface dialog) {
    }

    /**
     * Acts on the shared bottomDialog; its dismissal sets the field back to null. An unticked
     * agreement opens the check dialog and stops.
     */
    public static void onBottomWxLoginClick(boolean[] agreed, Context context, View v) {
        bottomDialog.dismiss();
        if (!agreed[0]) {
            showWxLoginCheckDialog(context, true, false);
            return;
        }
        // A separate event name lets bottom-sheet logins be counted apart from the other login
        // dialogs.
        EventReporter.report("login_dialog_wx_click_tx_bottom", null);
        Logger.logDebug("WXTest", "dialog show");
        LoginState.loginType = "login_weChat";
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        boolean isSend = new WeChatApiHolder(context).getWxApi().sendReq(req);
        if (!isSend) {
            ToastUtils2.show(AppContext.get(),
                    "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Empty dismiss hook, set on the bottom sheet before its final dismiss listener.
     */
    public static void onBottomLoginDismiss(DialogInterface dialog) {
    }

    /**
     * Dismisses the shared bottom sheet, whose dismiss listener then sets bottomDialog to null.
     */
    public static void onBottomCloseClick(View v) {
        bottomDialog.dismiss();
    }

    /**
     * Close icon of showWxLoginDialog when it is cancelable.
     */
    public static void onCloseDialogClick(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Close icon of the centred red-packet dialog: dismisses, then onLeftAction, after the
     * fast-click filter.
     */
    public static void onCloseClick(BaseDialog dialog, ConfirmListener listener, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        dialog.dismiss();
        if (listener != null) listener.onLeftAction();
    }

    /**
     * Returning true consumes every key event, back included, so the notice dialog ignores
     * hardware keys.
     */
    public static boolean onKeyBlocked(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }

    /**
     * Top bar tap in showCircleRoundDialog opens the withdraw page.
     */
    public static void openWithdrawPageFromCircle(Context context, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }

    /**
     * Dismiss handler of showNewerRewardDialog; releases bannerAd when set.
     */
    public static void onNewerRewardDismiss(DialogInterface dialog) {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }

    // 视频奖励弹框一
    public static void showExitCashDialog(Context context, String money, BackDialogListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogVideoReward1Binding binding = DialogVideoReward1Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // money is shown exactly as passed in.
        binding.money.setText("" + money);
        // The headline is fixed HTML with the top amount inside a red font tag.
        binding.tv1.setText(Html.fromHtml("即将领取本集红包，最高<font color = '#FF0000'>100元</font>"));
        // btn1 finishes the hosting activity and calls onLeave; btn2 calls onContinueWatch; both
        // dismiss afterwards.
        binding.btn1.setOnClickListener(v -> onVideoNextClick(context, listener, dialog, v));
        binding.btn2.setOnClickListener(v -> onVideoContinueClick(listener, dialog, v));
        // Unlike the reward dialogs, this one closes on back or an outside tap without calling the
        // listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount((float) 0.8);
        dialog.show();
    }

    // 视频分集列表
    public static Dialog showTvEpisodeListDialog(final Context context,
            List<VideoPlayData> tvListData, int episodeNum, int unpickedCount) {
        // Same layout, sizing and paging as showTvEpisodeListDialogDP, but for VideoPlayData: it
        // calls setData instead of setDataDP and reports no b_play_video_list event.
        Logger.logInfo("DialogHelper", "showTvListBotttom" +
                tvListData.size() + " current_order " + episodeNum);

        if (episodeNum == 0) {
            episodeNum = 1;
        }

        final Dialog mDialog = new BaseDialog(context, R.style.BaseDialog);
        mDialog.setContentView(R.layout.dialog_tv_list_bottom);

        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.BaseDialog);
        window.setContentView(R.layout.dialog_tv_list_bottom);
        window.setBackgroundDrawable(new BitmapDrawable());
        // As in the DP variant, the context must be an Activity for the display size lookup.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        lp.height = display.getHeight();
        lp.width = display.getWidth();
        mDialog.getWindow().setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);

        mDialog.getWindow().setDimAmount((float) 0.5);
        mDialog.setCancelable(true);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
        lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp1.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setAttributes(lp1);

        final int spanCount = 5;
        final TvBottomAdapter tvBottomAdapter = new TvBottomAdapter(context, episodeNum);
        RecyclerView mRvTvNumber = (RecyclerView) mDialog.findViewById(R.id.recycler_view);
        mRvTvNumber.setAdapter(tvBottomAdapter);
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvTvNumber.setLayoutManager(gridLayoutManager);

        mRvTvNumber.addItemDecoration(new GridSpacingItemDecoration(spanCount,
            context.getResources().getDimensionPixelSize(R.dimen.diemn_4dp), true));

        if (FeatureSwitch.showMode == 1) {
            mDialog.findViewById(R.id.tip_layout).setVisibility(View.GONE);
        } else {
            mDialog.findViewById(R.id.tip_layout).setVisibility(View.VISIBLE);
        }

        TextView tip_content = (TextView) mDialog.findViewById(R.id.tip_content);
        tip_content.setText(Html.fromHtml("<font color = '#FF2E16'>" +
                unpickedCount + "个红包</font>待领取"));

        final Dialog dialogHolder = mDialog;
        mDialog.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHolder.dismiss();
            }
        });

        // A tap jumps to that episode (its number, 1-based) and closes the list.
        tvBottomAdapter.setOnItemClickListener((item, position) -> {
            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.JUMP_TV_NUM, position + ""));
            dialogHolder.dismiss();
        });

        LinearLayout pagerLayout = mDialog.findViewById(R.id.pagerlayout);

        final int everyPageCount = 50;
        // Page count is the number of full 50-item pages plus one for any remainder, e.g. 75
        // episodes give 1 + 1 = 2 tabs.
        int pageCount = tvListData.size() / everyPageCount;
        int pageRows = pageCount / 3;

        int pageNumOver = tvListData.size() % everyPageCount;
        if (pageNumOver > 0) {
            pageCount++;
        }
        final int totalPages = pageCount;
        final List<List<VideoPlayData>> tvList = splitIntoPages(tvListData, everyPageCount);
        pagerLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            LayoutInflater inflater = LayoutInflater.from(context);
            final View pagerView = inflater.inflate(R.layout.tab_text_item_layout, null);
            final TextView titleView = pagerView.findViewById(R.id.text_num);
            final int finalIndex = i;
            final int finalCurrent_order = episodeNum;
            if (tvListData.size() >= everyPageCount) {
                if (tvListData.size() < (i * everyPageCount + everyPageCount)) {
                    if (tvListData.size() == (i * everyPageCount + 1)) {
                        titleView.setText(tvListData.size() + "");
                    } else {
                        titleView.setText((i * everyPageCount + 1) + "-" + tvListData.size() + "集");
                    }
                } else {
                    titleView.setText((i * everyPageCount + 1) + "-"
                            + (i * everyPageCount + everyPageCount) + "集");
                }

                // The tab covering the current episode loads its page and scrolls to the item
                // whose play_count matches, as in the DP variant.
                if (finalCurrent_order >= finalIndex * everyPageCount + 1 &&
                        finalCurrent_order <= finalIndex * everyPageCount + everyPageCount) {
                    tvBottomAdapter.setData(tvList.get(finalIndex));
                    titleView.setSelected(true);
                    for (int k = 0; k < tvList.get(finalIndex).size(); k++) {
                        if (finalCurrent_order == tvList.get(finalIndex).get(k).getPlay_count()) {
                            mRvTvNumber.scrollToPosition(k);
                            gridLayoutManager.scrollToPositionWithOffset(k, 0);
                            break;
                        }
                    }
                }
            } else {
                // Under 50 episodes a single tab holds everything and episodeNum is used directly
                // as the scroll position.
                titleView.setText("1-" + tvListData.size());
                titleView.setSelected(true);
                tvBottomAdapter.setData(tvListData);
                mRvTvNumber.scrollToPosition(episodeNum);
                gridLayoutManager.scrollToPositionWithOffset(episodeNum, 0);
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    context.getResources().getDimensionPixelSize(R.dimen.diemn_28dp));
            layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.diemn_4dp);
            pagerView.setLayoutParams(layoutParams);
            pagerLayout.addView(pagerView);
            final LinearLayout mLlTvIndex = pagerLayout;
            pagerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < totalPages; j++) {
                        mLlTvIndex.getChildAt(j).setSelected(false);
                    }
                    tvBottomAdapter.setData(tvList.get(finalIndex));
                    titleView.setSelected(true);
                }
            });
        }

        ((TextView) mDialog.findViewById(com.kwad.sdk.R.id.title)).setText("共" + tvListData.size() + "集");
        mDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        Logger.logVerbose("showTvListBotttom bottomDialog " + mDialog);

        // A new dialog is never showing yet, so this always shows it.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return mDialog;
    }

    // 公告倒计时结束后关闭
    public static void dismissNoticeDialog(Context context, BaseDialog dialog) {
        // Runs from the notice's delayed runnable; it dismisses only while the activity is not
        // destroyed and swallows any exception.
        try {
            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                dialog.dismiss();
            }
        } catch (Exception e) {}
    }

    // 新人奖励弹框
    public static Dialog showNewerRewardDialog(Context context, RewardActionListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogNewerRewardBinding binding = DialogNewerRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.titleViewTop.setOnClickListener(null);
        binding.titleViewTop.binding.tvCash.setText(String.valueOf(
                UserAccountManager.getInstance().getCashBalance()));
        // The big figure is rewardCount from UserAccountManager.
        binding.hbBalance.setText("" + UserAccountManager.getInstance().rewardCount);
        binding.titleViewTop.setOnClickListener(
            (View v) -> openWithdrawPageFromNewer(context, v));
        // Receive is the only claim control; it calls onRewardSecondary, stops the barrage and
        // dismisses.
        binding.receiveIv.setOnClickListener(
            (View v) -> onNewerReceiveClick(listener, binding, dialog, v));
        // The barrage starts when BARRAGE_SWITCH is true or unset.
        if (SpUtils.getBoolean("BARRAGE_SWITCH", true)) {
            binding.barrageView.setVisibility(View.VISIBLE);
            binding.barrageView.startBarrage();
        }
        // Closing releases bannerAd if one is set.
        dialog.setOnDismissListener((DialogInterface dialog1) -> onNewerRewardDismiss(dialog1));
        Logger.logDebug("DialogHelper", "requestConfig=bbbbb dialog " + dialog);
        // Cancel flags are applied after show(), leaving back and outside taps without effect.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount((float) 0.8);
        return dialog;
    }

    public static void openWithdrawPageFromNewer(Context context, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }

    // 未勾选协议时的确认弹框
    public static void showWxLoginCheckDialog(Context context, boolean cancelable, boolean showFullOnCancel) {
        // Shown when a login button is tapped without the agreement ticked; cancelable and
        // showFullOnCancel both come from the caller.
        EventReporter.report("login_dialog_check_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        WxLoginCheckDialogBinding binding = WxLoginCheckDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Outside taps and back both follow cancelable.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        SpannableString andTip = new SpannableString(context.getResources().getString(R.string.and));
        SpannableString privacyTip = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        // The privacy link uses buildFallbackUrl(false) and the agreement link buildUrl(false);
        // unlike the consent dialog, neither URL is stored in FeatureSwitch and no event is
        // reported.
        privacyTip.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger.logDebug("bobge", "close openPop");
                WebViewActivity.startWebViewActivity(context, AppConfig.buildFallbackUrl(false),
                        new WebViewActivity.StartPreCall() {
                            @Override
                            public void callIntent(Intent intent) {
                                intent.putExtra("from", "p_user");
                                intent.putExtra("title", "隐私政策");
                                intent.putExtra("key_title_color_black", true);
                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn in a lighter red with the default underline removed.
                ds.setColor(Color.parseColor("#FF6A6A"));
                ds.setUnderlineText(false);
            }
        }, 0, privacyTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString agreementTip = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));
        agreementTip.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger.logDebug("bobge", "close openPop");
                WebViewActivity.startWebViewActivity(context, AppConfig.buildUrl(false),
                        new WebViewActivity.StartPreCall() {
                            @Override
                            public void callIntent(Intent intent) {
                                intent.putExtra("from", "p_user");
                                intent.putExtra("title", "用户协议");
                                intent.putExtra("key_title_color_black", true);
                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF6A6A"));
                ds.setUnderlineText(false);
            }
        }, 0, agreementTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The title view receives privacy, and, agreement in that order, after any text it already
        // holds.
        binding.tvTitle.append(privacyTip);
        binding.tvTitle.append(andTip);
        binding.tvTitle.append(agreementTip);
        // LinkMovementMethod lets the two spans receive taps.
        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Cancel may reopen the full login dialog depending on showFullOnCancel; confirm goes
        // straight to the WeChat request.
        binding.layCancel.setOnClickListener(v -> onLoginCancelClick(showFullOnCancel, context, dialog, v));
        binding.layOk.setOnClickListener(v -> onWxLoginClick(dialog, context, v));
        dialog.show();
    }

    // 按固定大小分页
    public static <T> List<List<T>> splitIntoPages(List<T> list, int pageSize) {
        // A null list or a page size of 0 returns null rather than an empty list; an empty list
        // returns an empty list of pages.
        if (list == null) {
            return null;
        }
        if (pageSize == 0) {
            return null;
        }
        List<List<T>> pages = new ArrayList<>();
        int size = list.size();
        // Example: 120 items with pageSize 50 give remainder 20 and quotient 2.
        int remainder = size % pageSize;
        System.out.println("余数:" + remainder);
        int quotient = size / pageSize;
        System.out.println("商:" + quotient);
        int index = 0;
        // Adds one full page per quotient step: for 120 and 50 these are [0, 50) and [50, 100).
        while (index < quotient) {
            int start = index * pageSize;
            index++;
            // subList returns views backed by list, so structural changes to list afterwards
            // invalidate these pages.
            pages.add(list.subList(start, index * pageSize));
        }
        // The remainder becomes a shorter last page, [100, 120) in the example; with no remainder
        // nothing is added.
        if (remainder > 0) {
            pages.add(list.subList(size - remainder, size));
        }
        return pages;
    }

    // 新用户引导弹框
    public static Dialog showGuideNewUserDialog(Context context) {
        // Marks guide step 1 and passes raw resource guide_1 to AdDialogManager before the dialog
        // is built.
        UserAccountManager.getInstance().setMiscFlag(1);
        AdDialogManager.getInstance().showDialog(context, R.raw.guide_1);
        HashMap<String, String> params = new HashMap<>();
        params.put("index", "1");
        EventReporter.report("u_show_new_guid", params);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        GuideNewUserDialogBinding binding = GuideNewUserDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // A positive balance is shown as is, e.g. "+3.5"; otherwise abGroup "s1" shows +9.9 and
        // any other group +12.8.
        if (UserAccountManager.getInstance().getCashBalance() > 0.0) {
            binding.moneyTv.setText("+" + UserAccountManager.getInstance().getCashBalance());
        } else if (FeatureSwitch.abGroup.equals("s1")) {
            binding.moneyTv.setText("+9.9");
        } else {
            binding.moneyTv.setText("+12.8");
        }
        // The guide image starts hidden; onAnimationEnd below hides it again while wiring its
        // finish click.
        GuideHelper.setGuideVisible(binding.ivGuide, false);
        // Tapping the centre view or the guide image moves from the first animation to the second.
        binding.centerView.setOnClickListener(v -> onCenterViewClick(binding, v));
        binding.ivGuide.setOnClickListener(v -> onGuideImageClick(binding, v));
        binding.clickReceive.setOnClickListener(v -> onNewGuideReceiveClick(dialog, v));
        // When the second animation ends, the third animation, money row and receive button appear
        // and the guide image click is rewired to finish the guide.
        binding.lotteryView2.addAnimatorListener(new Animator.AnimatorListener() {
            // Same steps as onNewGuideReceiveClick, kept inside the listener so the guide image
            // can finish the guide.
            private void onGuideFinishClick(BaseDialog guideDialog, View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("index", "2");
                EventReporter.report("u_show_new_guid", params);
                UserAccountManager.getInstance().setMiscFlag(2);
                guideDialog.dismiss();
                EventBusHelper.getInstance().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_NEW_USER_GUIDE_MONEY,
                    UserAccountManager.getInstance().getCashBalance()));
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                binding.lotteryView2.setVisibility(View.GONE);
                binding.lotteryView3.setVisibility(View.VISIBLE);
                binding.moneyRl.setVisibility(View.VISIBLE);
                binding.clickReceive.setVisibility(View.VISIBLE);
                // Passes raw resource guide_2 to AdDialogManager at the moment the money row
                // appears.
                AdDialogManager.getInstance().showDialog(context, R.raw.guide_2);
                GuideHelper.setGuideVisible(binding.ivGuide, false);
                binding.ivGuide.setOnClickListener(v -> onGuideFinishClick(dialog, v));
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {}

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {}

            @Override
            public void onAnimationStart(@NonNull Animator animator) {}
        });
        // Any dismissal hides the guide image through GuideHelper.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                GuideHelper.hideGuide(binding.ivGuide);
            }
        });
        // Cancel flags are applied after show(), so only the guide controls can close the dialog.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount((float) 0.8);
        return dialog;
    }

    /**
     * "Only" text of the circle red dialog: dismisses, then onRewardPrimary.
     */
    public static void onOnlyReceiveClick(BaseDialog dialog, RewardActionListener listener, View v) {
        dialog.dismiss();
        if (listener != null) listener.onRewardPrimary();
    }

    // 全屏微信登录弹框
    public static BaseDialog showWxLoginFullDialog(Context context, boolean cancelable) {
        // Reports the same login_dialog_show event as showWxLoginDialog, so the two layouts are
        // not told apart by that event.
        EventReporter.report("login_dialog_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        WxLoginDialogFullBinding binding = WxLoginDialogFullBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        ((Activity) context).getWindowManager().getDefaultDisplay();
        dialog.getWindow().getAttributes();
        // Translucent status lets the full-screen window extend under the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setDimAmount((float) 0.8);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        // The dismiss hook is empty, so closing the dialog has no side effects.
        dialog.setOnDismissListener(d -> onFullLoginDismiss(d));
        // One-element array shared by the checkbox and login button lambdas; it always starts
        // unticked.
        final boolean[] agreed = {false};
        binding.checkBox.setVisibility(View.VISIBLE);
        agreed[0] = false;
        binding.checkBox.setOnClickListener(v -> onAgreeCheckToggled(agreed, binding, v));
        // An unticked agreement opens the check dialog with fallback on, so cancelling it brings
        // this full-screen dialog back.
        binding.ibWxLoginBtn.setOnClickListener(v -> onFullLoginWxClick(dialog, agreed, context, v));
        // Appends the intro, privacy and agreement links to the rules text view.
        setUserRulesText(context, binding.tvUserRules);
        // A new dialog is not showing yet, so the first test is true and the dialog is always
        // shown.
        if (!dialog.isShowing() || !UserAccountManager.getInstance().isLoggedIn()) {
            dialog.show();
        }
        return dialog;
    }

    // 提现成功弹框
    public static Dialog showWithdrawSuccessDialog(Context context) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogWdSuccessBinding binding = DialogWdSuccessBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // withdrawAmount is concatenated as is, e.g. 0.3 becomes +0.3元.
        binding.hbBalance.setText("+" + UserAccountManager.getInstance().withdrawAmount + "元");
        HashMap<String, String> params = new HashMap<>();
        params.put("money", "" + UserAccountManager.getInstance().withdrawAmount);
        EventReporter.report("u_show_withdraw_success_dialog", params);
        // Continue and close both report an event and dismiss; neither navigates.
        binding.hbBalanceBottom.setOnClickListener(v -> onWithdrawSuccessContinue(dialog, v));
        binding.closeIv.setOnClickListener(v -> onWithdrawSuccessClose(dialog, v));
        // A non-empty remainEpisodes shows "预计再看N集可提现" with N in red; otherwise the line is
        // hidden.
        if (!TextUtils.isEmpty(UserAccountManager.getInstance().remainEpisodes)) {
            binding.hbReceiveTv.setVisibility(View.VISIBLE);
            binding.hbReceiveTv.setText(Html.fromHtml("预计再看<font color = '#FF6A6A'>"
                    + UserAccountManager.getInstance().remainEpisodes + "集</font>可提现"));
        } else {
            binding.hbReceiveTv.setVisibility(View.GONE);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount((float) 0.8);
        return dialog;
    }

    // 转盘大红包弹框
    public static Dialog showCircleRoundDialog(Context context, CircleData circleData, int episodeNum,
            RewardActionListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogRoundRewardBinding binding = DialogRoundRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.titleViewTop.setOnClickListener(null);
        binding.titleViewTop.binding.tvCash.setText(String.valueOf(
                UserAccountManager.getInstance().getCashBalance()));
        // The big figure is the episode number passed in.
        binding.hbBalance.setText("" + episodeNum);
        // circleData must carry data and show_big_red_info, otherwise this line throws.
        binding.rewaredOnlyTv.setText("只领取" + circleData.getData().getShow_big_red_info().getOnly_level_cash() + "元");
        binding.titleViewTop.setOnClickListener(
            (View v) -> openWithdrawPageFromCircle(context, v));
        // Receive calls onRewardSecondary and the "only" text calls onRewardPrimary; neither stops
        // the barrage.
        binding.receiveIv.setOnClickListener(
            (View v) -> onRoundReceiveClick(listener, dialog, v));
        binding.rewaredOnlyTv.setOnClickListener(
            (View v) -> onStreamOnlyClick(listener, dialog, v));
        if (SpUtils.getBoolean("BARRAGE_SWITCH", true)) {
            binding.barrageView.setVisibility(View.VISIBLE);
            binding.barrageView.startBarrage();
        }
        // Closing releases bannerAd if one is set.
        dialog.setOnDismissListener((DialogInterface dialog1) -> onRoundRewardDismiss(dialog1));
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount((float) 0.8);
        return dialog;
    }

    // 无网络
    public static void showNoNetDialog(Context context, DialogInterface.OnDismissListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogNoNetBinding binding = DialogNoNetBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Only the confirm button calls the listener; back or an outside tap closes the dialog
        // without it.
        binding.hbBalanceBottom.setOnClickListener(v -> onNoNetConfirmClick(dialog, listener, v));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount((float) 0.8);
        dialog.show();
    }

    // 提现成功弹框，按来源决定继续后的去向
    public static Dialog showWithdrawSuccessWithAmount(Context context, int from) {
        // Same content as showWithdrawSuccessDialog, but continue runs onWithdrawContinueClick,
        // where from decides whether to finish the activity or switch tabs.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogWdSuccessBinding binding = DialogWdSuccessBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.hbBalance.setText("+" + UserAccountManager.getInstance().withdrawAmount + "元");
        HashMap<String, String> params = new HashMap<>();
        params.put("money", "" + UserAccountManager.getInstance().withdrawAmount);
        EventReporter.report("u_show_withdraw_success_dialog", params);
        // from is passed as redStatus to onWithdrawContinueClick.
        binding.hbBalanceBottom.setOnClickListener(v -> onWithdrawContinueClick(dialog, from, context, v));
        binding.closeIv.setOnClickListener(v -> onWithdrawSuccessCloseClick(dialog, v));
        if (!TextUtils.isEmpty(UserAccountManager.getInstance().remainEpisodes)) {
            binding.hbReceiveTv.setVisibility(View.VISIBLE);
            binding.hbReceiveTv.setText(Html.fromHtml("预计再看<font color = '#FF6A6A'>"
                    + UserAccountManager.getInstance().remainEpisodes + "集</font>可提现"));
        } else {
            binding.hbReceiveTv.setVisibility(View.GONE);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount((float) 0.8);
        return dialog;
    }

    // 视频奖励弹框二
    public static Dialog showExitRedDialog(Context context, int redCount, BackDialogListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogVideoReward2Binding binding = DialogVideoReward2Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // redCount sits inside a red font tag, so 4 renders a red "4个红包" followed by plain "待领取".
        binding.tv1.setText(Html.fromHtml("还有<font color = '#FF0000'>" + redCount
                + "个红包</font>待领取"));
        // btn1 finishes the hosting activity and calls onLeave; btn2 calls onContinueWatch.
        binding.btn1.setOnClickListener(v -> onVideoFinishClick(context, listener, dialog, v));
        binding.btn2.setOnClickListener(v -> onVideoPlayContinueClick(listener, dialog, v));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount((float) 0.8);
        dialog.show();
        return dialog;
    }

    // 免广告特权弹框，type 为 1 时免底部广告，否则免插屏广告
    public static Dialog showAdFreeDialog(Context context, String title, int type, String minutes,
            ConfirmListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogBaseCenterHbBinding binding = DialogBaseCenterHbBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.centerTitle.setText(title);
        // type 1 shows the banner-ad text and image; any other value shows the interstitial text
        // and image. Example: type 1 with minutes "30" reads 免底部广告30分钟特权.
        if (type == 1) {
            binding.hbBalance.setText("免底部广告" + minutes + "分钟特权");
            binding.hbIv.setImageResource(R.drawable.lo_banner);
        } else {
            binding.hbBalance.setText("免插屏广告" + minutes + "分钟特权");
            binding.hbIv.setImageResource(R.drawable.lo_insert);
        }
        // 20sp keeps the longer privilege text smaller than the default amount size.
        binding.hbBalance.setTextSize(20.0F);
        binding.hbBalanceBottomTv.setText("去无广告阅读");
        binding.hbBalanceBottomVideo.setVisibility(View.GONE);
        binding.hbBalanceMax.setVisibility(View.GONE);
        binding.hbReceiveTv.setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) binding.hbBalanceBottom.getLayoutParams())
                .setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.x25), 0,
                context.getResources().getDimensionPixelSize(R.dimen.x20));
        // The bottom button runs onRightAction and the close icon onLeftAction, each after
        // dismissing and the fast-click filter.
        binding.hbBalanceBottom.setOnClickListener(v -> onBottomRightClick(dialog, listener, v));
        binding.closeIv.setOnClickListener(v -> onCenterCloseClick(dialog, listener, v));
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount((float) 0.8);
        return dialog;
    }

    // 播放激励视频广告，领取奖励成功后跳转提现页
    public static void showRewardAd(String adType, Context context) {
        // Requests a reward ad; when the ad shows and then rewards, an unlock request is sent and
        // a success reply opens the withdraw page.
        AdManager.getInstance().showRewardAd(new AdManager.AdListener() {
            @Override
            public void onAdShow(String slotId) {
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", adType);
                EventReporter.report("b_ad_show", params);
                // Passes raw resource ad_before to AdDialogManager and shows the image toast when
                // the ad appears.
                AdDialogManager.getInstance().showDialog(context, R.raw.ad_before);
                DialogHelper.showImgToast();
            }

            @Override
            public void onReward(String requestId, boolean verified, String adSource, String cpm, String duration, boolean exactPrice, boolean skipped) {
                HashMap<String, Object> rewardParams = UnlockAdApi.buildParams(adSource, skipped, cpm,
                        duration, exactPrice, true);
                // no_end is 1 when the reward was not verified and 0 when it was; it goes both
                // into the unlock parameters and the report.
                int noEnd = !verified ? 1 : 0;
                rewardParams.put("video_type", adType);
                rewardParams.put("no_end", noEnd);
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", adType);
                params.put("no_end", String.valueOf(noEnd));
                params.put("page_id", "p_video");
                EventReporter.report("b_ad_reward", params);
                // Sends the reward parameters to UnlockAdApi; only a JSON reply with code 1 opens
                // WithDrawActivity from the newer dialog entry.
                UnlockAdApi.requestUnlock(rewardParams, new UnlockAdApi.UnlockCallback() {
                    @Override
                    public void onResult(String response) {
                        Logger.logDebug("广告", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // Any other code shows the server message when non-empty; a reply that
                            // is not valid JSON is only logged.
                            if (object.optInt("code") == 1) {
                                WithDrawActivity.startAction(context, WithDrawFragment.FROM_PAGE_NEWER_DIALOG);
                            } else {
                                String message = object.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils2.show(AppContext.get(), message, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (Exception e) {
                            Logger.logDebug("DialogHelper", "Exception " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {}
                });
            }

            @Override
            public void onError(String error) {
                Logger.logDebug("DialogHelper", "onError " + error);
            }

            @Override
            public void onAdClose(String slotId) {}
        }, AdManager.getRewardAdId(), true, null);
    }

    // 图片 Toast，仅 showMode 为 0 时展示
    public static void showImgToast() {
        // Needs a live top activity to inflate the image view; otherwise nothing changes, not even
        // the stored toast.
        try {
            if (ActivityTracker.getInstance().getTopActivity() != null
                    && !ActivityTracker.getInstance().getTopActivity().isDestroyed()
                    && !ActivityTracker.getInstance().getTopActivity().isFinishing()) {
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
                toast = new Toast(BaseApplication.getAppContext());
                ImgToastBinding binding = ImgToastBinding.inflate(
                        LayoutInflater.from(ActivityTracker.getInstance().getTopActivity()));
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(binding.getRoot());
                toast.setDuration(Toast.LENGTH_SHORT);
                // The previous toast is still cancelled and replaced for every showMode, but only
                // showMode 0 displays the new one.
                if (FeatureSwitch.showMode == 0) {
                    toast.show();
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Claim button of the centred red-packet dialog: dismisses, then onRightAction, after the
     * fast-click filter.
     */
    public static void onPrimaryClick(BaseDialog dialog, ConfirmListener listener, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        dialog.dismiss();
        if (listener != null) listener.onRightAction();
    }

    // 设置隐私政策与用户协议链接文案
    public static void setUserRulesText(Context context, TextView view) {
        // Shared by the three login dialogs; each call appends to the view, so calling it twice on
        // one view repeats the text.
        SpannableString readTip = new SpannableString(context.getResources().getString(R.string.login_protected_desc));
        SpannableString andTip = new SpannableString(context.getResources().getString(R.string.and));
        SpannableString privacyTip = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        privacyTip.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger.logDebug("bobge", "close openPop");
                WebViewActivity.startWebViewActivity(context, AppConfig.buildFallbackUrl(false),
                        new WebViewActivity.StartPreCall() {
                            @Override
                            public void callIntent(Intent intent) {
                                intent.putExtra("from", "p_user");
                                intent.putExtra("title", "隐私政策");
                                intent.putExtra("key_title_color_black", true);
                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF6A6A"));
                ds.setUnderlineText(false);
            }
        }, 0, privacyTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString agreementTip = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));
        agreementTip.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger.logDebug("bobge", "close openPop");
                WebViewActivity.startWebViewActivity(context, AppConfig.buildUrl(false),
                        new WebViewActivity.StartPreCall() {
                            @Override
                            public void callIntent(Intent intent) {
                                intent.putExtra("from", "p_user");
                                intent.putExtra("title", "用户协议");
                                intent.putExtra("key_title_color_black", true);
                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF6A6A"));
                ds.setUnderlineText(false);
            }
        }, 0, agreementTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Order is intro, privacy link, and, agreement link.
        view.append(readTip);
        view.append(privacyTip);
        view.append(andTip);
        view.append(agreementTip);
        // LinkMovementMethod is needed for the spans to receive taps, and consuming long clicks
        // marks long presses as handled.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    // 微信登录弹框
    public static BaseDialog showWxLoginDialog(Context context, boolean cancelable) {
        // Centred login dialog; reports login_dialog_show each time it is built.
        EventReporter.report("login_dialog_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        WxLoginDialogBinding binding = WxLoginDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(d -> onLoginDismiss(d));
        // The close icon exists only when the dialog is cancelable, matching the back and
        // outside-tap rules set above.
        if (cancelable) {
            binding.closeIv.setVisibility(View.VISIBLE);
            binding.closeIv.setOnClickListener(v -> onCloseDialogClick(dialog, v));
        } else {
            binding.closeIv.setVisibility(View.GONE);
        }
        // The agreement flag starts unticked for every new dialog; the login button reads it when
        // tapped.
        final boolean[] agreed = {false};
        binding.checkBox.setVisibility(View.VISIBLE);
        agreed[0] = false;
        binding.checkBox.setOnClickListener(v -> onLoginAgreeToggled(agreed, binding, v));
        binding.ibWxLoginBtn.setOnClickListener(v -> onLoginWxClick(dialog, agreed, context, v));
        setUserRulesText(context, binding.tvUserRules);
        // A new dialog is not showing yet, so this always shows it.
        if (!dialog.isShowing() || !UserAccountManager.getInstance().isLoggedIn()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Receive button of showCircleRoundDialog: calls onRewardSecondary, then dismisses.
     */
    public static void onRoundReceiveClick(RewardActionListener listener, BaseDialog dialog, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        if (listener != null) listener.onRewardSecondary();
        dialog.dismiss();
    }

    // 公告弹框，delaySeconds 大于 0 时到时自动关闭，否则显示退出按钮
    public static void showNoticeDialog(Context context, String notice, long delaySeconds) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogNoticeContentDialogBinding binding = DialogNoticeContentDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Not cancelable, and the key listener swallows back, so only the timer or the exit button
        // ends the notice.
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> onKeyBlocked(d, keyCode, event));
        binding.tvNotice.setText(notice);
        // A positive delay hides the exit button and dismisses after delaySeconds times 1000 ms,
        // e.g. 5 gives 5000 ms; zero or less shows the exit button instead.
        if (delaySeconds > 0L) {
            binding.dialogExist.setVisibility(View.GONE);
            // The runnable is posted on the button view, and dismissNoticeDialog skips dismissal
            // if the activity has been destroyed by then.
            binding.dialogExist.postDelayed(() -> dismissNoticeDialog(context, dialog), delaySeconds * 1000L);
        } else {
            binding.dialogExist.setVisibility(View.VISIBLE);
            // The exit button finishes the activity and ends the process through exitApp.
            binding.dialogExist.setOnClickListener(v -> exitApp(context, v));
        }
        dialog.show();
    }

    // 大红包弹框
    public static Dialog showBigRedRewardDialog(Context context, CircleData circleData, RewardActionListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogRoundRewardBinding binding = DialogRoundRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.titleViewTop.binding.tvCash.setText(String.valueOf(
                UserAccountManager.getInstance().getCashBalance()));
        // Shows "+" and the video-level cash, while the "only" text shows the only-level cash from
        // the same object.
        binding.hbBalance.setText("+" + circleData.getData().getShow_big_red_info().getVideo_level_cash());
        binding.rewaredOnlyTv.setText("只领取" + circleData.getData().getShow_big_red_info().getOnly_level_cash() + "元");
        binding.titleViewTop.setOnClickListener(
            (View v) -> openWithdrawPageFromBigRed(context, v));
        // Receive calls onRewardSecondary and the "only" text calls onRewardPrimary, each before
        // dismissing.
        binding.receiveIv.setOnClickListener(
            (View v) -> onReceiveClick(listener, dialog, v));
        binding.rewaredOnlyTv.setOnClickListener(
            (View v) -> onCircleOnlyClick(listener, dialog, v));
        if (SpUtils.getBoolean("BARRAGE_SWITCH", true)) {
            binding.barrageView.setVisibility(View.VISIBLE);
            binding.barrageView.startBarrage();
        }
        // Closing releases bannerAd if one is set.
        dialog.setOnDismissListener((DialogInterface dialog1) -> onCircleRewardDismiss(dialog1));
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount((float) 0.8);
        return dialog;
    }

    /**
     * Login button of the full-screen dialog; it dismisses first in every case.
     */
    public static void onFullLoginWxClick(BaseDialog dialog, boolean[] agreed, Context context, View v) {
        dialog.dismiss();
        // An unticked agreement opens the check dialog with fallback on, so cancelling it reopens
        // the full-screen dialog.
        if (!agreed[0]) {
            showWxLoginCheckDialog(context, true, true);
            return;
        }
        EventReporter.report("login_dialog_wx_click", null);
        Logger.logDebug("WXTest", "dialog show");
        LoginState.loginType = "login_weChat";
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        boolean isSend = new WeChatApiHolder(context).getWxApi().sendReq(req);
        if (!isSend) {
            ToastUtils2.show(AppContext.get(),
                    "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
        }
    }

    // 转盘红包弹框，type 为 1 时只显示立即领取
    public static void showCircleRedDialog(Context context, int type, String maxCash, String onlyCash,
            RewardActionListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogCircleRedBinding binding = DialogCircleRedBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // type 1 shows the only-claim cash with just the claim-now button; any other type shows
        // the max cash with the free-ad button, the high label and the "only" text.
        if (type == 1) {
            binding.cashTv.setText(onlyCash);
            binding.hightTv.setVisibility(View.GONE);
            binding.freeAdBtn.setVisibility(View.GONE);
            binding.nowAdBtn.setVisibility(View.VISIBLE);
            binding.onlyTv.setVisibility(View.GONE);
        } else {
            binding.cashTv.setText(maxCash);
            binding.freeAdBtn.setVisibility(View.VISIBLE);
            binding.hightTv.setVisibility(View.VISIBLE);
            binding.nowAdBtn.setVisibility(View.GONE);
            binding.onlyTv.setVisibility(View.VISIBLE);
        }
        // The "only" text is filled in both branches, though it is hidden when type is 1.
        binding.onlyTv.setText("只领取" + onlyCash + "元");
        // Free-ad calls onRewardSecondary; the "only" text and claim-now call onRewardPrimary;
        // each dismisses before its callback.
        binding.freeAdBtn.setOnClickListener(v -> onFreeAdReceiveClick(dialog, listener, v));
        binding.onlyTv.setOnClickListener(v -> onOnlyReceiveClick(dialog, listener, v));
        binding.nowAdBtn.setOnClickListener(v -> onNowAdClick(dialog, listener, v));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount((float) 0.8);
        dialog.show();
    }

    /**
     * Free-ad button of the circle red dialog: dismisses, then onRewardSecondary.
     */
    public static void onFreeAdReceiveClick(BaseDialog dialog, RewardActionListener listener, View v) {
        dialog.dismiss();
        if (listener != null) listener.onRewardSecondary();
    }

    // 封禁提示弹框
    public static Dialog showBanDialog(Context context) {
        // Reports the event, then shows a full-screen notice with no click handlers.
        EventReporter.report("b_ban_dialog_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        dialog.setContentView(DialogBanBinding.inflate(dialog.getLayoutInflater()).getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Neither back nor an outside tap closes it, and this method wires no control that
        // dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Top bar tap in showBigRedRewardDialog opens the withdraw page.
     */
    public static void openWithdrawPageFromBigRed(Context context, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }

    /**
     * Receive button of showRoundRewardDialog: calls onRewardSecondary, then dismisses.
     */
    public static void onReceiveIvClick(RewardActionListener listener, BaseDialog dialog, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        if (listener != null) listener.onRewardSecondary();
        dialog.dismiss();
    }

    /**
     * "Only" text of showRoundRewardDialog: calls onRewardPrimary, stops the barrage, then
     * dismisses.
     */
    public static void onRewardOnlyBarrageClick(RewardActionListener listener, DialogRoundRewardBinding binding,
            BaseDialog dialog, View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        if (listener != null) listener.onRewardPrimary();
        binding.barrageView.stopBarrage();
        dialog.dismiss();
    }

    // 底部微信登录弹框，已在显示时直接返回
    public static BaseDialog showBottomWxLoginDialog(Context context, boolean cancelable, String from) {
        // While bottomDialog is non-null the existing sheet is returned unchanged with no report;
        // a new one is built only after dismissal has cleared the field.
        if (bottomDialog == null) {
            Map<String, String> params = new HashMap<>();
            params.put("from", from);
            EventReporter.report("login_dialog_show_bottom", params);
            // Stored in the static field, so the click handlers act on it through bottomDialog
            // rather than a local.
            bottomDialog = new BaseDialog(context, R.style.BaseDialog);
            WxLoginDialogBottomBinding binding = WxLoginDialogBottomBinding.inflate(bottomDialog.getLayoutInflater());
            bottomDialog.setContentView(binding.getRoot());
            Window window = bottomDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Anchored at the bottom with the menu slide animation, unlike the centred and
            // full-screen login dialogs.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.main_menu_animStyle);
            window.setAttributes(layoutParams);
            bottomDialog.setCanceledOnTouchOutside(cancelable);
            bottomDialog.setCancelable(cancelable);
            bottomDialog.setOnDismissListener(d -> onBottomLoginDismiss(d));
            if (cancelable) {
                binding.closeIv.setVisibility(View.VISIBLE);
                binding.closeIv.setOnClickListener(v -> onBottomCloseClick(v));
            } else {
                binding.closeIv.setVisibility(View.GONE);
            }
            // The agreement flag starts unticked; the checkbox flips it and the login button reads
            // it.
            final boolean[] agreed = {false};
            binding.checkBox.setVisibility(View.VISIBLE);
            agreed[0] = false;
            binding.checkBox.setOnClickListener(v -> onBottomAgreeToggled(agreed, binding, v));
            // Clearing the shared field on dismiss is what allows showBottomWxLoginDialog to
            // create and show the dialog again later.
            bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    DialogHelper.setBottomDialog(null);
                }
            });
            // Login runs onBottomWxLoginClick, which dismisses the shared sheet before checking
            // the agreement.
            binding.ibWxLoginBtn.setOnClickListener(v -> onBottomWxLoginClick(agreed, context, v));
            setUserRulesText(context, binding.tvUserRules);
            // The sheet was just created and is not showing, so it is always shown.
            if (!bottomDialog.isShowing() || !UserAccountManager.getInstance().isLoggedIn()) {
                bottomDialog.show();
            }
        }
        return bottomDialog;
    }

    // 新人弹框二
    public static Dialog showNewerDialog2(Context context, String adType, NewerAdListener listener) {
        // A null context returns null with no dialog created and newerDialog unchanged.
        if (context == null) {
            return null;
        }
        // Overwrites the shared field, so the handlers below act on this newest dialog.
        newerDialog = new BaseDialog(context, R.style.BaseDialog);
        DialogNewer2Binding binding = DialogNewer2Binding.inflate(newerDialog.getLayoutInflater());
        newerDialog.setContentView(binding.getRoot());
        Window window = newerDialog.getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Close reads the field at click time, so it dismisses whichever dialog newerDialog holds
        // then.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.getNewerDialog().dismiss();
            }
        });
        // The background tap starts the reward ad through onNewerAdClick and dismisses the shared
        // dialog.
        binding.newerBg.setOnClickListener(v -> onNewerAdClick(listener, adType, context, v));
        newerDialog.setCanceledOnTouchOutside(true);
        newerDialog.setCancelable(true);
        newerDialog.getWindow().setDimAmount((float) 0.8);
        // A new dialog is never showing yet, so the event is reported and the dialog shown on each
        // call.
        if (!newerDialog.isShowing()) {
            EventReporter.report("b_newer_dialog2", null);
            newerDialog.show();
        }
        return newerDialog;
    }

    /**
     * Returns the dialog last stored by showNewerDialog2, or null if none was built.
     */
    public static BaseDialog getNewerDialog() {
        return newerDialog;
    }

    /**
     * Empty dismiss hook of showWxLoginFullDialog.
     */
    public static void onFullLoginDismiss(DialogInterface dialog) {}

    /**
     * Called with null by the bottom sheet's dismiss listener, which allows
     * showBottomWxLoginDialog to build a new sheet.
     */
    public static BaseDialog setBottomDialog(BaseDialog dialog) {
        bottomDialog = dialog;
        return dialog;
    }

    /**
     * Background tap of showNewerDialog1: just dismisses.
     */
    public static void onNewerBgClick(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

}
