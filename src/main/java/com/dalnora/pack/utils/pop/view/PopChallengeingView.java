/*
 * Shows a centered challenge-progress popup whose counts are read from the UserAccountManager
 * singleton when the content is initialised, not when the popup is built. XPopup asks
 * getImplLayoutId for the layout and width, then initPopupContent binds that layout, hands the
 * popup and showType to the binding, and runs initData. initData fills the progress text and bar,
 * switches on the type-2 variant, reports a stats event and wires the three buttons to the
 * listener. Closing the popup by any path ends in onDismiss, which forwards to the listener's
 * onDismiss.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopChallengeingLayoutBinding;

import java.util.HashMap;

import richtext.SpanBuilder;

import richtext.TextStyleSpan;

import stats.EventReporter;

import app.account.UserAccountManager;

import popup.PopupSizeHelper;

public class PopChallengeingView extends CenterPopupView {

    /**
     * Receives the confirm, cancel and dismiss callbacks; set by either constructor or replaced
     * later through setOnViewlistener.
     */
    public ChallengeListener onViewInterface;
    private PopChallengeingLayoutBinding mBinding;
    private String TAG = "PopChallengeingView";

    public static int CHALLENGEING_TYPE_1=1;
    public static int CHALLENGEING_TYPE_2=2;

    /**
     * Defaults to 1 with the two-argument constructor; only CHALLENGEING_TYPE_2 changes behaviour,
     * and every other value takes the type-1 path.
     */
    private int showType=1;

    public PopChallengeingView(@NonNull Context context, ChallengeListener listener) {
        super(context);
        this.onViewInterface = listener;
    }

    public PopChallengeingView(@NonNull Context context, int type, ChallengeListener listener) {
        super(context);
        this.onViewInterface = listener;
        this.showType=type;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // The impl view exists only after super.initPopupContent, and every later step reads
        // mBinding, so this order has to stay.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        mBinding.setShowType(showType);
        initData();
    }

    private void initData(){

        // With 3 videos reached and a target of 10, the label reads 挑战进度（3/10） and the number
        // label reads 3/10.
        mBinding.textProgress.setText("挑战进度（"+ UserAccountManager.getInstance().reachVideoCount+"/"+ UserAccountManager.getInstance().challengeTargetCount+"）");
        mBinding.textProgressNum.setText(UserAccountManager.getInstance().reachVideoCount+"/"+ UserAccountManager.getInstance().challengeTargetCount);
        // ProgressBar clamps progress to its max, so the target is set first; with a target of 10,
        // progress 3 fills three tenths of the bar.
        mBinding.progressbar.setMax(UserAccountManager.getInstance().challengeTargetCount);
        mBinding.progressbar.setProgress(UserAccountManager.getInstance().reachVideoCount);
        // Type 2 shows the second layout and hides the single OK button, leaving buttonOk2 and
        // buttonCancel for the user.
        if(CHALLENGEING_TYPE_2==showType){
            mBinding.layout2.setVisibility(View.VISIBLE);
            mBinding.buttonOk.setVisibility(View.GONE);
            // The remaining count is target minus reached, e.g. 10 - 3 = 7, inserted in red bold
            // where %1$s stands.
            SpanBuilder builder=new SpanBuilder();
            // remaining episode count is shown highlighted inside the format text
            mBinding.textDes.setFormatTextBean("距离完成挑战仅需%1$s集",
                    new TextStyleSpan[]{builder.color(R.color.red)
                            .bold(true)
                            .build(""+(UserAccountManager.getInstance().challengeTargetCount -
                                    UserAccountManager.getInstance().reachVideoCount))});
            // Each variant reports its own event; a reporting failure is discarded so the button
            // wiring below still runs.
            try {
                EventReporter.report("u_challengeing",new HashMap<>());
            }catch (Exception e){
            }
        }else {
            try {
                EventReporter.report("u_challenge_2",new HashMap<>());
            }catch (Exception e){
            }
        }
        mBinding.buttonOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onViewInterface!=null){
                    onViewInterface.onConfirm();
                }
                dismiss();
            }
        });
        mBinding.buttonCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewInterface.onCancel();
            }
        });
        // Unlike buttonOk, buttonOk2 only calls onConfirm and leaves the popup open.
        mBinding.buttonOk2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewInterface.onConfirm();
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs after super.onDismiss; any exception thrown by the listener is discarded.
        try {
            onViewInterface.onDismiss();
        }catch (Exception e){
        }
    }

    /**
     * Public way to close the popup, which then reaches onDismiss and the listener's onDismiss.
     */
    public void checkLook(){
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        // Sets the maximum width from PopupSizeHelper as a side effect each time the layout id is
        // requested.
        popupInfo.maxWidth = PopupSizeHelper.getSize(getContext());
        return R.layout.pop_challengeing_layout;
    }

    public interface ChallengeListener{
        void onCancel();
        void onConfirm();
        void onDismiss();
    }

    public void setOnViewlistener(ChallengeListener listener) {
        this.onViewInterface = listener;
    }
}
