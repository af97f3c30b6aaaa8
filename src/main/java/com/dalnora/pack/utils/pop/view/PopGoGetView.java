/*
 * Shows a bottom sheet offering a reward in two forms, a full amount and a smaller claim-only
 * amount, with a header image picked by a type string. Clicking either choice only calls the
 * matching listener method; the sheet does not close itself, so callers close it through
 * checkDismiss. Closing then reaches onDismiss, which forwards to the listener.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopSignInGoGetLayoutBinding;

public class PopGoGetView extends BottomPopupView {

    public GoGetListener onViewInterface;
    private PopSignInGoGetLayoutBinding mBinding;
    /**
     * Both amounts are shown verbatim with no number formatting, so "0.5" becomes +0.5元 and
     * 只领取0.5元.
     */
    public String moeny,onlyMoeny;
    /**
     * Selects the header image in initData; it must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    private String type="";

    public PopGoGetView(@NonNull Context context,String type,String moneny,String onlyMoeny, GoGetListener listener) {
        super(context);
        this.onViewInterface = listener;
        this.type=type;
        this.moeny=moneny;
        this.onlyMoeny=onlyMoeny;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }
    public void initData(){
        // An unknown type, including the default empty string, leaves whatever image the layout
        // itself declares.
        switch (type){
            case "breakfast":
                mBinding.image7day1.setImageResource(R.drawable.img_daytip1);
                break;
            case "lunch":
                mBinding.image7day1.setImageResource(R.drawable.img_daytip2);
                break;
            case "dinner":
                mBinding.image7day1.setImageResource(R.drawable.img_daytip3);
                break;
            case "sleep":
                mBinding.image7day1.setImageResource(R.drawable.img_daytip4);
                break;
            case "day_task":
                mBinding.image7day1.setImageResource(R.drawable.img_daytip5);
                break;
        }
        // Underlines the claim-only text, which is the second clickable choice wired below.
        mBinding.textOnlyReward.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The main button only reports onClaim; it does not dismiss the sheet.
        mBinding.buttonLq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onViewInterface!=null){
                    onViewInterface.onClaim();
                }
            }
        });
        mBinding.textAddMoeny.setText("+"+moeny+"元");
        mBinding.textOnlyReward.setText("只领取"+onlyMoeny+"元");
        // The claim-only text reports onClaimOnly and, like the main button, leaves the sheet
        // open.
        mBinding.textOnlyReward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onViewInterface!=null){
                    onViewInterface.onClaimOnly();
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Called after the base class has done its own dismissal work; skipped when no listener is
        // set.
        if(onViewInterface!=null){
            onViewInterface.onDismiss();
        }
    }

    /**
     * Public close used by callers after a claim; it triggers onDismiss and so the listener's
     * onDismiss.
     */
    public void checkDismiss(){
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sign_in_go_get_layout;
    }

    public interface GoGetListener{
        void onClaim();
        void onClaimOnly();
        void onDismiss();
    }

    public void setOnViewlistener(GoGetListener listener) {
        this.onViewInterface = listener;
    }
}
