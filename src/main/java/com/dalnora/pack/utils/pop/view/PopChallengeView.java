/*
 * Centered challenge popup with two modes. A showType of CHALLENGE_TYPE_1 invites the user to
 * accept a challenge; any other value offers to claim the reward, with a video icon on the button.
 * checkChallenge acts only for a logged-in user. In the first mode it posts the accept request. On
 * code 1 it copies the challenge counters into UserAccountManager, opens the in-progress popup,
 * posts an event, calls onConfirm and then dismisses. In the other mode it calls onAccept straight
 * away. Each mode reports its own show and click events, and dismissal notifies onDismiss.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.bean.ChallengeBean;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.GuideHelper;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.CenterPopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopChallengeLayoutBinding;

import java.util.HashMap;

import guard.LoginGuard;

import popup.PopupSizeHelper;

import app.account.UserAccountManager;

import eventbus.EventBusHelper;

import common.Logger;

import stats.EventReporter;

import popup.LotsRewardHandler;

/**
 * 任务挑战开启弹窗
 */
public class PopChallengeView extends CenterPopupView {

    /**
     * Only CHALLENGE_TYPE_1 is ever compared, so any showType other than 1 behaves as the claim
     * mode.
     */
    public static int CHALLENGE_TYPE_1 = 1;
    public static int CHALLENGE_TYPE_2 = 2;
    private PopChallengeLayoutBinding mBinding;
    private String TAG = "PopChallengeView";
    public ChallengeListener onViewInterface;
    /**
     * Also pushed into the layout binding, so layout expressions can depend on the mode.
     */
    private int showType;// 1 接受挑战  2 挑战成功立即领取

    public PopChallengeView(@NonNull Context context, int showType, ChallengeListener listener) {

        super(context);
        this.showType = showType;
        this.onViewInterface = listener;

    }

    private void initData() {
        if (CHALLENGE_TYPE_1 == showType) {
            mBinding.buttonOk.setText("接受挑战");
            // Clears any compound drawable so the accept mode shows text only, with no video icon.
            mBinding.buttonOk.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            try {
                EventReporter.report("u_challenge_1", new HashMap<>());
            } catch (Exception e) {

            }

        } else {
            mBinding.buttonOk.setText("立即领取");

            Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_video2);
            // The video icon goes on the left of the button text in the claim mode.
            mBinding.buttonOk.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);


            try {
                EventReporter.report("u_challenge_success_show", new HashMap<>());
            } catch (Exception e) {

            }
        }


    }

    public void checkChallenge() {
        // When the user is not logged in, nothing happens and nothing is reported.
        if (LoginGuard.isLoggedIn()) {

            if (CHALLENGE_TYPE_1 == showType) {
                requestChallenge();
            } else {
                if (onViewInterface != null) {
                    onViewInterface.onAccept();
                }

                try {
                    EventReporter.report("u_challenge_success_click", new HashMap<>());
                } catch (Exception e) {

                }
            }
        }

    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        // The mode is set on the binding before initData configures the button text and icon.
        mBinding.setShowType(showType);
        initData();
        try {
            GuideHelper.setGuideVisible(mBinding.ivGuide, false);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDismiss() {
        try {
            if (onViewInterface != null) {
                onViewInterface.onDismiss();
            }
            GuideHelper.hideGuide(mBinding.ivGuide);
        } catch (Exception e) {

        }
        super.onDismiss();
    }

    public void requestChallenge() {
        RetrofitHttpManager.post("https://api.app.example/behaviors/accpet_challenge").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A failed request is only logged; the popup stays open and no listener method is
                // called.
                Logger.log(TAG, "URL_ACCPET_CHALLENGE onError e=" + e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                Logger.log(TAG, "URL_ACCPET_CHALLENGE =" + s);
                // An empty reply is ignored, leaving the popup unchanged.
                if (!TextUtils.isEmpty(s)) {
                    ChallengeBean bean = GsonUtils.fromJson(s, new TypeToken<ChallengeBean>() {
                    }.getType());
                    if (bean.getCode() == 1) {

                        // The account's challenge target, accepted flag and reached-video count
                        // are updated before the follow-up popup and the event are triggered.
                        UserAccountManager.getInstance().challengeTargetCount = bean.getData().getChallenge_target_count();
                        UserAccountManager.getInstance().acceptChallenge = bean.getData().isIs_accpet_challenge();
                        UserAccountManager.getInstance().reachVideoCount = bean.getData().getReach_video_count();


                        // Opens the in-progress challenge popup with the context taken from the
                        // binding, passing no listener.
                        LotsRewardHandler.showChallengeing(mBinding.getPop().getContext(), PopChallengeingView.CHALLENGEING_TYPE_1, null);

                        EventBusHelper.getBus().post(new MessageEvent(MessageEvent.EVENT_NEW_USER_CHALLENGE_ING));

                        if (onViewInterface != null) {
                            onViewInterface.onConfirm();
                        }
                        // dismiss() comes after onConfirm, so the listener sees onConfirm before
                        // the onDismiss that dismissal triggers.
                        dismiss();


                    } else {

                        // Appending "" shows the text "null" when the reply has no message.
                        ToastUtils.showShort(bean.getMessage() + "");
                    }
                }

            }
        });
    }


    @Override
    public int getImplLayoutId() {
        // The width cap is set as a side effect of supplying the layout id, as in the claim popup.
        popupInfo.maxWidth = PopupSizeHelper.getMaxWidth(getContext());
        return R.layout.pop_challenge_layout;
    }

    public void setOnViewlistener(ChallengeListener listener) {
        this.onViewInterface = listener;
    }

    public interface ChallengeListener {
        /**
         * 弹窗消失
         */
        void onDismiss();

        /**
         * 挑战成功后点击领取
         */
        void onAccept();

        /**
         * 接受挑战请求成功
         */
        void onConfirm();
    }
}
