/*
 * Bottom sheet that shows a seven-day sign-in grid and one claim button. The button's text, colour
 * and click action depend on whether the user has signed in today and on the SignInStatus state.
 * The constructor only stores its inputs, because the layout binding exists only after XPopup
 * calls initPopupContent, which binds the view and then runs initData. initData picks one of three
 * button states, and each state reports a b_pop_sign_in event with its own sign_in_type. Only the
 * claimable state passes a click on to SignInListener.onReceive, and dismissal is passed on to
 * onDismiss.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.adapter.Task7dayAdapter;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.task.SpacesItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopSignIn7dayLayoutBinding;

import java.util.HashMap;
import java.util.List;

import signin.SignInStatus;

import stats.EventReporter;

/**
 * 7天签到弹窗
 */
public class Pop7dayView extends BottomPopupView {

    private long mTime;
    private List<SignBean.DataDTO.SignInListDTO> mlist;
    /**
     * Null until initPopupContent binds the layout, so initData must not run before that.
     */
    private PopSignIn7dayLayoutBinding mBinding;
    public int sign_in_days;//已经签到的天数
    public boolean is_sign_in;//今日是否已签到
    /**
     * Set by the constructor or by setOnViewlistener; onDismiss is invoked only when it is
     * non-null.
     */
    public SignInListener onViewInterface;


    /**
     * Only stores its arguments, because no view work is possible before the binding exists.
     */
    public Pop7dayView(@NonNull Context context, List<SignBean.DataDTO.SignInListDTO> list, int lastSignInDays, boolean isSignIn, SignInListener onViewInterface) {

        super(context);
        this.onViewInterface = onViewInterface;
        this.mlist = list;
        sign_in_days = lastSignInDays;
        is_sign_in = isSignIn;

    }

    public void initData() {

        Task7dayAdapter lawAnchorAdapter = new Task7dayAdapter(mlist, sign_in_days, is_sign_in);
        // Four columns combine with the span lookup below to lay out seven items: positions 0 to 3
        // fill the first row, and positions 4 and 5 plus position 6, which spans two columns, fill
        // the second.
        GridLayoutManager layoutManager = new GridLayoutManager(mBinding.getPop().getContext(), 4);
        mBinding.recyclerMain.setLayoutManager(layoutManager);
        mBinding.recyclerMain.setAdapter(lawAnchorAdapter);
        // A value of "0" marks the claimable state, an empty or null value falls back to a default
        // time, and any other value is shown as the time from which claiming is possible.
        String signState = SignInStatus.getSignState();
        // Having signed in today takes priority, so signState is ignored in this branch.
        if (is_sign_in) {
            //签到成功，显示明日再来，灰色不可点击
            mBinding.textDown.setText("明日再来");
            mBinding.textDown.setTextColor(Color.parseColor("#737373"));
            mBinding.buttonLq.setBackground(getContext().getDrawable(R.drawable.protected_gray2));
            // The time description is fully removed here, but only made INVISIBLE in the claimable
            // branch, where it keeps its layout space.
            mBinding.textTimeDes.setVisibility(View.GONE);
            mBinding.buttonLq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ToastUtils.showShort("今日已签到，请明日再来");
                }
            });


            HashMap<String, String> map = new HashMap<>();
            map.put("sign_in_type", "sign_in_ok");
            EventReporter.report("b_pop_sign_in", map);

        } else {
            // Putting the literal first means a null signState falls through to the else branch,
            // where TextUtils.isEmpty also treats null as empty.
            if ("0".equals(signState)) {
                //可签到，显示立即领取，可点击
                mBinding.textDown.setText("立即领取");
                mBinding.buttonLq.setBackground(getContext().getDrawable(R.drawable.new_item_bg));
                mBinding.textDown.setTextColor(Color.parseColor("#ffffff"));
                mBinding.buttonLq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        HashMap<String, String> map = new HashMap<>();
                        map.put("task", "sign");
                        EventReporter.report("b_task_draw", map);
                        onViewInterface.onReceive();
                    }
                });

                // The video icon appears only when at least six days are already counted; for
                // fewer days it keeps whatever visibility the layout gives it.
                if (sign_in_days >= 6) {
                    mBinding.imageVideo.setVisibility(View.VISIBLE);
                }
                mBinding.textTimeDes.setVisibility(View.INVISIBLE);


                HashMap<String, String> map = new HashMap<>();
                map.put("sign_in_type", "can_sign_in");
                EventReporter.report("b_pop_sign_in", map);

            } else {
                if (TextUtils.isEmpty(signState)) {
                    // With the default the button reads "10:00后可领取"; any other state string is
                    // concatenated in the same way.
                    signState = "10:00";//默认时间
                }
                //不可签到，显示可领取时间，灰色不可点击
                mBinding.textTimeDes.setVisibility(View.VISIBLE);
                mBinding.textDown.setText(signState + "后可领取");
                mBinding.buttonLq.setBackground(getContext().getDrawable(R.drawable.protected_gray2));
                mBinding.textDown.setTextColor(Color.parseColor("#737373"));
                mBinding.buttonLq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ToastUtils.showShort("观看视频才可以领取");
                    }
                });


                HashMap<String, String> map = new HashMap<>();
                map.put("sign_in_type", "no_can_sign_in");
                EventReporter.report("b_pop_sign_in", map);
            }
        }


        // Position 6 takes two of the four columns; every other position takes one.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 6) {
                    return 2;
                }
                return 1;
            }
        });
        mBinding.recyclerMain.addItemDecoration(new SpacesItemDecoration(10));

    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // setPop exposes this popup to the layout, and initData later reads the context back
        // through mBinding.getPop().
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();

    }

    @Override
    public void onDismiss() {
        // The base dismissal runs first, then the listener is told.
        super.onDismiss();
        if (onViewInterface != null) {
            onViewInterface.onDismiss();
        }
    }

    public void checkDismiss() {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sign_in_7day_layout;
    }


    /**
     * Replaces the listener given to the constructor; passing null disables only the onDismiss
     * call.
     */
    public void setOnViewlistener(SignInListener listener) {
        this.onViewInterface = listener;
    }

    public interface SignInListener {
        void onDismiss();

        void onReceive();
    }
}
