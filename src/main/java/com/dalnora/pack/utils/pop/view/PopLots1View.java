/*
 * Runs a shake-to-draw popup in which the Lottie animation doubles as the wait for the network
 * result. A permitted tap starts the animation on endless repeat and calls requestDraw; the HTTP
 * callback only records the outcome in requestOkType and keeps the parsed LotsBean. Each time the
 * animation loops, the repeat listener reads that state: while pending it does nothing, on failure
 * it shows a toast and closes, on success it sets progressing, opens the reward draw through
 * LotsRewardHandler and closes. onDismiss then posts the recommend event, plus the play-video
 * event inside the video player activity, only when no draw was opened.
 */
package com.dalnora.pack.utils.pop.view;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieDrawable;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.bean.LotsBean;
import com.dalnora.pack.fragment.dphome.DPPlayVideoKS2Activity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.GuideHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.CenterPopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopLots1LayoutBinding;

import java.util.HashMap;

import popup.LotsRewardHandler;

import popup.PopupSizeHelper;

import stats.EventReporter;

import guard.LoginGuard;

import common.Logger;

import com.dalnora.pack.FeatureSwitch;

import eventbus.EventBusHelper;

public class PopLots1View extends CenterPopupView {

    public Lots1Listener onViewInterface;
    private PopLots1LayoutBinding mBinding;
    /**
     * Kept so onDismiss can tell whether the host is DPPlayVideoKS2Activity.
     */
    private Context mContext;
    private String TAG = "PopLots1View";
    /**
     * Once true, onDismiss stops posting the recommend and play events, because the reward draw
     * has been opened instead.
     */
    private boolean progressing=false;

    public PopLots1View(@NonNull Context context, Lots1Listener listener) {
        super(context);
        this.onViewInterface = listener;
        this.mContext=context;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
        // Reported each time the content is initialised.
        EventReporter.report("u_lots_show",new HashMap<>());
        try {
            // The guide image starts hidden; a failure here does not stop the popup from showing.
            GuideHelper.setGuideVisible(mBinding.ivGuide,false);
        }catch (Exception e){}

    }

    /** 0 = pending, 1 = draw succeeded, -1 = draw failed */
    public int requestOkType=0;
    private void initData(){
       mBinding.buttonYao.setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
               // LoginGuard.allowClick decides whether the tap counts; the animation is started
               // before the request because results are only acted on at animation repeats.
               if(LoginGuard.allowClick()){
                   // INFINITE is what makes onAnimationRepeat fire loop after loop until a result
                   // has been stored.
                   mBinding.lottieShow.setRepeatCount(LottieDrawable.INFINITE);
                   mBinding.lottieShow.playAnimation();
                   requestDraw();
               }
           }
       });
       // the result is handled once the shaking animation completes a loop
       mBinding.lottieShow.addAnimatorListener(new Animator.AnimatorListener() {
           @Override
           public void onAnimationStart(Animator animation) {

           }

           @Override
           public void onAnimationEnd(Animator animation) {

           }

           @Override
           public void onAnimationCancel(Animator animation) {

           }

           @Override
           public void onAnimationRepeat(Animator animation) {
               // A pending value of 0 matches neither branch, so the animation simply loops again
               // and the state is checked on the next repeat.
               if(requestOkType==-1){
                   ToastUtils.showShort("请求失败");
                   dismiss();
               }else if(requestOkType==1){
                   try {
                       // Set before openDraw so that the dismiss right after skips the recommend
                       // and play events.
                       progressing=true;
                       // Uses the lotsBean saved by requestDraw's success callback and passes the
                       // server's s_type from draw_info to LotsRewardHandler.
                       LotsRewardHandler.openDraw(mBinding.buttonYao.getContext(),lotsBean.getData().getDraw_info().getS_type(),null);
                       dismiss();
                   }catch (Exception e){
                   }
               }
           }
       });
    }

    @Override
    public void onDismiss() {
        // Without an opened draw, closing the popup posts the recommend event, and inside
        // DPPlayVideoKS2Activity also the play-video event.
        if(!progressing){
            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.EVENT_POP_RECOMMEND));
            if(mContext instanceof DPPlayVideoKS2Activity){
                EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.EVENT_PLAY_VIDEO));
            }
        }

        // The listener call, animation clearing and guide hiding share one try, so a failure in
        // any of them still lets super.onDismiss run last.
        try {
            if (onViewInterface != null) {
                onViewInterface.onDismiss();
            }
            mBinding.lottieShow.clearAnimation();
            GuideHelper.hideGuide(mBinding.ivGuide);
        }catch (Exception e){
        }
        super.onDismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(getParent()!=null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }

    public void checkDraw(){

    }

    /**
     * Starts as an empty bean and is replaced only by a parsed successful reply.
     */
    private LotsBean lotsBean=new LotsBean();
    /**
     * Sends {"draw_type":"draw"} as JSON in the business_data parameter, AES-encrypted when
     * FeatureSwitch.encryptEnabled is on. Apart from toasts the callbacks change no views; the
     * visible reaction waits for the next animation repeat.
     */
    public void requestDraw(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("draw_type","draw");
        String jsonData;
        if (FeatureSwitch.encryptEnabled) {
            jsonData =AesUtils.encrypt(new Gson().toJson(map));
        } else {
            jsonData =new Gson().toJson(map) ;
        }
        RetrofitHttpManager.post("http://api.example/behaviors/draw")
                .params("business_data",jsonData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A network error marks failure, so the next animation repeat shows the
                        // toast and closes the popup.
                        requestOkType=-1;
                        Logger.d(TAG,"URL_DRAW onError e="+e.getMessage());
                    }
                    @Override
                    public void onSuccess(String s) {
                        Logger.d(TAG,"URL_DRAW ="+s);
                        try {
                            if(!TextUtils.isEmpty(s)){
                                lotsBean= GsonUtils.fromJson(s,new TypeToken<LotsBean>(){}.getType());
                                // Code 1 means success; any other code shows the server message
                                // and marks failure, and an empty body also marks failure.
                                if(lotsBean.getCode()==1){
                                    requestOkType=1;
                                    EventReporter.report("u_lots_click_success",new HashMap<>());
                                }else {
                                    requestOkType=-1;
                                    ToastUtils.showShort(""+lotsBean.getMessage());
                                }
                            }else {
                                requestOkType=-1;
                            }
                        }catch (Exception e){}
                    }
                });
    }

    @Override
    public int getImplLayoutId() {
        // Sets the maximum width from PopupSizeHelper whenever the layout id is requested.
        popupInfo.maxWidth = PopupSizeHelper.getSize(getContext());
        return R.layout.pop_lots1_layout;
    }

    public interface Lots1Listener{
       void onDismiss();
    }

    public void setOnViewlistener(Lots1Listener listener) {
        this.onViewInterface = listener;
    }
}
