/*
 * Shows a centered draw popup whose title image and background depend on lotsType, and whose draw
 * button only becomes active after the draw info has loaded. initData styles the variant, wires
 * the cancel button and calls requestDrawInfo; a successful info reply fills the poetry text and
 * attaches the click listener that calls requestDraw. A successful draw reply sets progressing,
 * opens the separate draw through LotsRewardHandler, reports a stats event and closes the popup,
 * while failed replies show a toast and leave it open. onDismiss posts the recommend event, plus
 * the play-video event inside the video player activity, only when no draw was opened.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.bean.LotsBean;
import com.dalnora.pack.fragment.dphome.DPPlayVideoKS2Activity;
import com.dalnora.pack.message.MessageEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.CenterPopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopLots2LayoutBinding;

import java.util.HashMap;

import com.dalnora.pack.FeatureSwitch;

import popup.LotsRewardHandler;

import guard.LoginGuard;

import common.Logger;

import eventbus.EventBusHelper;

import stats.EventReporter;

import popup.PopupSizeHelper;

public class PopLots2View extends CenterPopupView {

    public Lots2Listener onViewInterface;
    private PopLots2LayoutBinding mBinding;
    private Context mContext;
    private String TAG = "PopLots2View";
    /**
     * Once true, onDismiss skips posting the recommend and play events, because the separate draw
     * has been opened.
     */
    private boolean progressing=false;
    /**
     * Values 1 to 7 each pick their own title image; any other value falls to the default branch.
     */
    private int lotsType=1;

    public PopLots2View(@NonNull Context context, int lotsType, Lots2Listener listener) {
        super(context);
        this.onViewInterface = listener;
        this.lotsType=lotsType;

        // Kept so onDismiss can check whether the host is DPPlayVideoKS2Activity.
        this.mContext=context;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    private void initData(){
        // Hidden first so that only type 2 ends up showing the Lottie background.
        mBinding.lottieBg.setVisibility(View.GONE);
        switch (lotsType){
            case 1:
                mBinding.viewTitle.setImageResource(R.drawable.goldlots_tip1);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_50effdf3_4px));
                break;
            // Type 2 is the one variant showing the Lottie layer on the bg_80fbc95e_4px
            // background; the default shares that background but keeps the layer hidden, so
            // lotsType 9 shows goldlots_tip1 on bg_80fbc95e_4px with no animation.
            case 2:
                mBinding.viewTitle.setImageResource(R.drawable.goldlots_tip2);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_80fbc95e_4px));
                mBinding.lottieBg.setVisibility(View.VISIBLE);
                break;
            case 3:
                mBinding.viewTitle.setImageResource(R.drawable.goldlots_tip3);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_50effdf3_4px));
                break;
            case 4:
                mBinding.viewTitle.setImageResource(R.drawable.goldlots_tip4);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_50effdf3_4px));
                break;
            case 5:
                mBinding.viewTitle.setImageResource(R.drawable.goldlots_tip5);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_50effdf3_4px));
                break;
            case 6:
                mBinding.viewTitle.setImageResource(R.drawable.goldlots_tip6);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_50effdf3_4px));
                break;
            case 7:
                mBinding.viewTitle.setImageResource(R.drawable.goldlots_tip7);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_50effdf3_4px));
                break;
            default:
                mBinding.viewTitle.setImageResource(R.drawable.goldlots_tip1);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_80fbc95e_4px));
                break;
        }

        // Cancel only dismisses, so it still goes through onDismiss and posts the recommend and
        // play events.
        mBinding.buttonLotsCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        // Runs at the end of initData, after the variant has been styled and the cancel button
        // wired.
        requestDrawInfo();
    }

    @Override
    public void onDismiss() {
        // Without an opened draw, closing posts the recommend event, and inside
        // DPPlayVideoKS2Activity also the play-video event.
        if(!progressing){
            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.EVENT_POP_RECOMMEND));
            if(mContext instanceof DPPlayVideoKS2Activity){
                EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.EVENT_PLAY_VIDEO));
            }
        }
        super.onDismiss();
    }

    /**
     * Sends {"draw_type":"separate"} as JSON in the business_data parameter, AES-encrypted when
     * FeatureSwitch.encryptEnabled is on. Unlike the shaking popup, the callback acts on the
     * result directly instead of waiting for an animation.
     */
    public void requestDraw(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("draw_type","separate");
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
                        Logger.d(TAG,"URL_DRAW onError e="+e.getMessage());
                        // On a network error the popup stays open, so the user can tap the draw
                        // button again.
                        ToastUtils.showShort("请求失败");
                    }
                    @Override
                    public void onSuccess(String s) {
                        Logger.d(TAG,"URL_DRAW ="+s);
                        try {
                            if(!TextUtils.isEmpty(s)){
                               LotsBean mlotsBean= GsonUtils.fromJson(s,new TypeToken<LotsBean>(){}.getType());
                               // Code 1 is success; any other code toasts the server message and
                               // leaves the popup open, and an empty body does nothing at all.
                               if(mlotsBean.getCode()==1){
                                   // Set before openSeparateDraw so the dismiss below skips the
                                   // recommend and play events.
                                   progressing=true;
                                   LotsRewardHandler.openSeparateDraw(mBinding.buttonLots.getContext(),mlotsBean.getData().getDraw_info().getS_type(),null);
                                   // A reporting failure is discarded so the popup is still
                                   // dismissed after the draw opens.
                                   try{
                                       EventReporter.report("u_lots_answer_draw_success",new HashMap<>());
                                   }catch (Exception e){}
                                   dismiss();
                               }else {
                                   ToastUtils.showShort(""+mlotsBean.getMessage());
                               }
                            }
                        }catch (Exception e){}
                    }
                });
    }

    /**
     * Posts without parameters; on a network error it only logs, so buttonLots never receives a
     * click listener.
     */
    public void requestDrawInfo(){

        RetrofitHttpManager.post("http://api.example/behaviors/draw_info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.d(TAG,"URL_DRAW_INFO onError e="+e.getMessage());
                    }
                    @Override
                    public void onSuccess(String s) {
                        Logger.d(TAG,"URL_DRAW_INFO ="+s);
                        if(!TextUtils.isEmpty(s)){
                            LotsBean mLotsBean= GsonUtils.fromJson(s,new TypeToken<LotsBean>(){}.getType());
                            // Only code 1 fills textLotsDesc with the poetry text and attaches the
                            // buttonLots listener; before the reply, or after a failure, the
                            // button does nothing.
                            if(mLotsBean.getCode()==1){
                                mBinding.textLotsDesc.setText(""+mLotsBean.getData().getDraw_info().getPoetry_text());
                                // drawing is only possible once the draw info has loaded
                                mBinding.buttonLots.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // LoginGuard.allowDrawClick decides for each tap whether a
                                        // draw request is sent.
                                        if(LoginGuard.allowDrawClick()){
                                            requestDraw();
                                        }
                                    }
                                });
                            }else {
                                ToastUtils.showShort(""+mLotsBean.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public int getImplLayoutId() {
        // Sets the maximum width from PopupSizeHelper whenever the layout id is requested.
        popupInfo.maxWidth = PopupSizeHelper.getSize(getContext());
        return R.layout.pop_lots2_layout;
    }

    public interface Lots2Listener{
    }

    public void setOnViewlistener(Lots2Listener listener) {
        this.onViewInterface = listener;
    }
}
