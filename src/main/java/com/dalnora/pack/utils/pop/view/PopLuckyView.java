/*
 * Shows a bottom popup offering a red-pack reward with two choices, go look or receive only. Each
 * click is forwarded to the LuckyViewCallback given at construction, which is also told when the
 * popup closes. The displayed amounts come from UserAccountManager, with defaults when they are
 * empty.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopLuckyLayoutBinding;

import app.account.UserAccountManager;

public class PopLuckyView extends BottomPopupView {

    private PopLuckyLayoutBinding mBinding;
    private long mTime;
    public LuckyViewCallback onViewInterface;

    public PopLuckyView(@NonNull Context context, LuckyViewCallback viewListener) {
        super(context);
        this.onViewInterface = viewListener;
    }

    /**
     * The status-bar margin and the from-page tag are wrapped so that a failure there cannot stop
     * the amount texts and click handlers from being set.
     */
    public void initData() {

        try {
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleView);
            mBinding.titleView.setFromPage("b_click_video");
        } catch (Exception e) {
        }


        // Empty account values fall back to "88" and "0.1", so the receive-only button then reads
        // "只领取0.1元".
        mBinding.textMaxMoney.setText(TextUtils.isEmpty(UserAccountManager.getInstance().bagShowReward) ? "88" : UserAccountManager.getInstance().bagShowReward);
        mBinding.buttonOnly.setText("只领取" + (TextUtils.isEmpty(UserAccountManager.getInstance().onlyBagReward) ? "0.1" : UserAccountManager.getInstance().onlyBagReward) + "元");


        mBinding.buttonOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup does not close itself on either button; the callback owner can close
                // it through checkDismiss.
                onViewInterface.onReceiveOnly();
            }
        });

        mBinding.buttonGoLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewInterface.onGoLook();
            }
        });
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_lucky_layout;
    }

    @Override
    public void onDismiss() {
        // The callback is told only after the library's own dismiss handling, and only if a
        // listener is set.
        super.onDismiss();
        if (onViewInterface != null) {
            onViewInterface.onDismiss();
        }
    }

    public interface LuckyViewCallback {
        void onDismiss();

        void onGoLook();

        void onReceiveOnly();
    }

    public void setOnViewlistener(LuckyViewCallback viewListener) {
        this.onViewInterface = viewListener;
    }

    public void checkDismiss() {
        dismiss();
    }
}
