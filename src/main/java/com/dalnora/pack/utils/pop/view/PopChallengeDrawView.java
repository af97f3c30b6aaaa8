/*
 * Centered popup telling the user that a challenge was completed and offering to claim the red
 * envelope. On setup it binds the layout, wires the confirm button, hides the guide image and
 * reports a show event. The confirm button calls ChallengeDrawListener.onConfirm and reports a
 * click, but it does not close the popup. Dismissal notifies onDismiss and hides the guide again.
 * The popup's width is capped with PopupSizeHelper.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.utils.GuideHelper;
import com.lxj.xpopup.core.CenterPopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopChallengeDrawLayoutBinding;

import java.util.HashMap;

import popup.PopupSizeHelper;

import stats.EventReporter;

/**
 * 任务挑战红包领取弹窗
 */
public class PopChallengeDrawView extends CenterPopupView {

    private PopChallengeDrawLayoutBinding mBinding;
    private String TAG = "PopChallengeView";
    public ChallengeDrawListener onViewInterface;
    private int showType = 1;// 1 接受挑战  2 挑战成功立即领取

    public PopChallengeDrawView(@NonNull Context context, ChallengeDrawListener listener) {

        super(context);
        this.onViewInterface = listener;

    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
        try {
            // The guide image starts hidden, and any exception from GuideHelper is ignored.
            GuideHelper.setGuideVisible(mBinding.ivGuide, false);
        } catch (Exception e) {

        }
        try {
            EventReporter.report("u_challenge_success_go_draw_show", new HashMap<>());
        } catch (Exception e) {

        }
    }

    @Override
    public void onDismiss() {
        // The listener hears onDismiss before the guide is hidden and before the base dismissal,
        // and an exception in either of the first two steps does not stop super.onDismiss.
        try {
            if (onViewInterface != null) {
                onViewInterface.onDismiss();
            }
            GuideHelper.hideGuide(mBinding.ivGuide);
        } catch (Exception e) {

        }
        super.onDismiss();
    }

    private void initData() {

        mBinding.buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open after confirming; closing it is left to the listener or the
                // user.
                if (onViewInterface != null) {
                    onViewInterface.onConfirm();
                }

                try {
                    EventReporter.report("u_challenge_success_go_draw_click", new HashMap<>());
                } catch (Exception e) {

                }
            }
        });

    }


    @Override
    public int getImplLayoutId() {
        // Sets the maximum width as a side effect, here inside the call that supplies the layout
        // id.
        popupInfo.maxWidth = PopupSizeHelper.getMaxWidth(getContext());
        return R.layout.pop_challenge_draw_layout;
    }

    public void setOnViewlistener(ChallengeDrawListener listener) {
        this.onViewInterface = listener;
    }

    public interface ChallengeDrawListener {
        /**
         * 弹窗消失
         */
        void onDismiss();

        /**
         * 领取红包
         */
        void onConfirm();
    }
}
