/*
 * Shows a centered fortune-draw popup whose title and background depend on the lots type, loads
 * today's draw info as soon as its content is built, and wires the main button to start a redraw.
 * startLots fires the draw request and loops a Lottie animation at the same time. The request
 * callbacks write requestOkType, and each animation repeat polls that field to either close on
 * failure or pass the drawn result to LotsRewardHandler and close. The progressing flag, set only
 * on success, decides whether onDismiss posts the follow-up recommendation events.
 */
package com.dalnora.pack.utils.pop.view;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieDrawable;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.bean.LotsBean;
import com.dalnora.pack.fragment.dphome.DPPlayVideoKS2Activity;
import com.dalnora.pack.message.MessageEvent;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.CenterPopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopLots3LayoutBinding;

import java.util.HashMap;

import guard.LoginGuard;

import popup.PopupSizeHelper;

import eventbus.EventBusHelper;

import stats.EventReporter;

import common.Logger;

import popup.LotsRewardHandler;

public class PopLots3View extends CenterPopupView {

    private String TAG = "PopLots3View";
    private PopLots3LayoutBinding mBinding;
    public ViewListener onViewInterface;
    /**
     * Chooses the title image and card background in initData; values outside 1 to 7 get the type
     * 1 look.
     */
    private int lotsType = 1;
    //-1  失败  1 成功
    public int requestOkType = 0;

    /**
     * Starts as an empty bean and is replaced by each successful draw response; the animation
     * listener reads the drawn s_type from it once requestOkType is 1.
     */
    private LotsBean lotsBean = new LotsBean();

    /**
     * Becomes true only when a successful draw is being handed to LotsRewardHandler, so the
     * dismiss that follows skips the recommend and play events.
     */
    private boolean progressing = false;
    /**
     * Kept so onDismiss can tell whether the popup is shown over DPPlayVideoKS2Activity.
     */
    private Context mContext;

    public PopLots3View(@NonNull Context context, int lotsType, ViewListener viewListener) {
        super(context);
        this.lotsType = lotsType;
        this.mContext = context;
        this.onViewInterface = viewListener;
    }

    /**
     * Runs once from initPopupContent after binding. It picks visuals by lotsType, starts the
     * draw-info request whose callback later fills the texts and the main button, and binds cancel
     * to a plain dismiss. lottieBg is hidden first so that only type 2 shows it.
     */
    private void initData() {
        mBinding.lottieBg.setVisibility(View.GONE);
        switch (lotsType) {
            case 1:
                mBinding.viewTitle.setImageResource(R.drawable.icon_lots_b_1);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_lots_ce_2));
                break;
            case 2:
                mBinding.viewTitle.setImageResource(R.drawable.icon_lots_b_2);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_lots_up_2));
                mBinding.lottieBg.setVisibility(View.VISIBLE);
                break;
            case 3: {
                mBinding.viewTitle.setImageResource(R.drawable.icon_lots_b_3);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_lots_ce_2));
            }
            break;
            case 4: {
                mBinding.viewTitle.setImageResource(R.drawable.icon_lots_b_4);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_lots_ce_2));
            }
            break;
            case 5: {
                mBinding.viewTitle.setImageResource(R.drawable.icon_lots_b_5);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_lots_ce_2));
            }
            break;
            case 6: {
                mBinding.viewTitle.setImageResource(R.drawable.icon_lots_b_6);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_lots_ce_2));
            }
            break;
            case 7: {
                mBinding.viewTitle.setImageResource(R.drawable.icon_lots_b_7);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_lots_ce_2));
            }
            break;
            default: {
                mBinding.viewTitle.setImageResource(R.drawable.icon_lots_b_1);
                mBinding.layoutLots.setBackground(mBinding.layoutLots.getResources().getDrawable(R.drawable.bg_lots_ce_2));
            }
            break;
        }
        //判断可抽签次数
        requestDrawInfo();

        mBinding.buttonLotsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // The binding must exist before initData, because initData and both request callbacks
        // write through mBinding.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    @Override
    public int getImplLayoutId() {
        // Caps the popup width using PopupSizeHelper before handing back the layout id.
        popupInfo.maxWidth = PopupSizeHelper.calculateWidth(getContext());
        return R.layout.pop_lots3_layout;
    }

    @Override
    public void onDismiss() {
        // Closing normally posts EVENT_POP_RECOMMEND, plus EVENT_PLAY_VIDEO when the host is
        // DPPlayVideoKS2Activity; both are suppressed while a draw result is being opened.
        if (!progressing) {
            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.EVENT_POP_RECOMMEND));
            if (mContext instanceof DPPlayVideoKS2Activity) {
                EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.EVENT_PLAY_VIDEO));
            }
        }
        super.onDismiss();
    }

    public interface ViewListener {

    }

    public void setOnViewlistener(ViewListener listener) {
        this.onViewInterface = listener;
    }


    /**
     * Resets requestOkType to 0 (pending), then posts the draw. The callback sets 1 when the code
     * is 1, and -1 on a network error, an empty body or any other code, in which case the server
     * message is toasted.
     */
    public void requestDraw() {
        requestOkType = 0;
        RetrofitHttpManager.post("http://api.example/behaviors/draw")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.d(TAG, "URL_DRAW onError e=" + e.getMessage());
                        requestOkType = -1;
                    }

                    @Override
                    public void onSuccess(String result) {
                        Logger.d(TAG, "URL_DRAW =" + result);
                        if (TextUtils.isEmpty(result)) {
                            requestOkType = -1;
                            return;
                        }
                        // Stored before the code check so that the animation listener can read the
                        // draw data as soon as it sees success.
                        lotsBean = GsonUtils.fromJson(result,
                                new TypeToken<LotsBean>() {
                                }.getType());

                        if (lotsBean.getCode() == 1) {

                            requestOkType = 1;

                            // requestOkType is already 1 here, so a failing report cannot undo the
                            // success.
                            try {
                                EventReporter.report("u_lots_redraw_success", new HashMap<String, String>());
                            } catch (Exception e) {
                            }

                        } else {
                            requestOkType = -1;
                            ToastUtils.showShort("" + lotsBean.getMessage());
                        }
                    }
                });
    }

    /**
     * On code 1 this fills the poem and divination texts, sets the hint label and button states,
     * and installs the main button's click handler. Network errors are only logged and empty
     * bodies are ignored; in both cases the main button gets no handler.
     */
    public void requestDrawInfo() {
        RetrofitHttpManager.post("http://api.example/behaviors/draw_info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.d(TAG, "URL_DRAW_INFO onError e=" + e.getMessage());

                    }

                    @Override
                    public void onSuccess(String result) {
                        Logger.d(TAG, "URL_DRAW_INFO =" + result);
                        if (TextUtils.isEmpty(result)) {
                            return;
                        }
                        LotsBean drawInfo = GsonUtils.fromJson(result,
                                new TypeToken<LotsBean>() {
                                }.getType());

                        if (drawInfo.getCode() == 1) {
                            // String concatenation means a null field would be shown as the text
                            // "null".
                            mBinding.textLotsDesc.setText("" + drawInfo.getData().getDraw_info().getPoetry_text());
                            mBinding.textLotsUnlock.setText("" + drawInfo.getData().getDraw_info().getDivination());

                            // Once more than one draw has been used, the button reads "明日再来" (come
                            // back tomorrow), and the hint and cancel button are hidden; INVISIBLE
                            // keeps the cancel button's space.
                            if (drawInfo.getData().getAlready_draw_chance() > 1) {
                                mBinding.buttonLots.setText("明日再来");
                                mBinding.labelDes.setVisibility(View.GONE);
                                mBinding.buttonLotsCancel.setVisibility(View.INVISIBLE);
                            }
                            // Runs after the block above, so it can show the hint again. For
                            // example, with need 5 and watched 3 it reads "再看2集"; with watched at
                            // or above need it is hidden.
                            if (drawInfo.getData().getVideo_count() >= drawInfo.getData().getNeed_video_count()) {
                                mBinding.labelDes.setVisibility(View.GONE);
                            } else {
                                mBinding.labelDes.setVisibility(View.VISIBLE);
                                mBinding.labelDes.setText("再看" + (drawInfo.getData().getNeed_video_count() - drawInfo.getData().getVideo_count()) + "集");
                            }

                            mBinding.buttonLots.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // If the user is not logged in, the click stops here;
                                    // LoginGuard decides what the user sees.
                                    if (!LoginGuard.checkLogin()) {
                                        return;
                                    }

                                    // Either the used-chance count or the button text already
                                    // reading "明日再来" makes the click just close the popup.
                                    if (drawInfo.getData().getAlready_draw_chance() > 1 || "明日再来".equals(mBinding.buttonLots.getText().toString().trim())) {
                                        dismiss();
                                        return;
                                    }

                                    // Uses the same threshold as the hint. If too few episodes
                                    // have been watched, the toast names the total needed, for
                                    // example "今日看完5集后可重抽".
                                    if (drawInfo.getData().getVideo_count() >= drawInfo.getData().getNeed_video_count()) {
                                        startLots();
                                    } else {
                                        ToastUtils.showShort("今日看完" + drawInfo.getData().getNeed_video_count() + "集后可重抽");
                                    }
                                }
                            });


                        } else {
                            ToastUtils.showShort("" + drawInfo.getMessage());
                        }

                    }
                });
    }

    /**
     * The request and the animation start together. The lots card is hidden and lottieShow loops
     * without end, so the result is checked at the end of every loop instead of being awaited.
     */
    public void startLots() {
        //开始网络请求
        requestDraw();
        mBinding.lottieShow.setVisibility(View.VISIBLE);
        mBinding.layoutLots.setVisibility(View.GONE);
        mBinding.lottieShow.setRepeatCount(LottieDrawable.INFINITE);
        mBinding.lottieShow.playAnimation();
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

            // While requestOkType is still 0, nothing happens and the animation keeps looping; the
            // popup waits one loop at a time for the response.
            @Override
            public void onAnimationRepeat(Animator animation) {
                //每轮动画结束时检查请求结果
                if (requestOkType == -1) {
                    // A failed draw closes the popup, as in the shaking popup.
                    ToastUtils.showShort("请求失败");
                    dismiss();
                    return;
                }
                if (requestOkType == 1) {
                    //请求成功
                    try {

                        // Set before the dismiss below so that onDismiss does not post the
                        // recommend and play events.
                        progressing = true;
                        //按抽中的类型处理结果
                        LotsRewardHandler.openSeparateDraw(mBinding.buttonLots.getContext(), lotsBean.getData().getDraw_info().getS_type(),
                                null);


                        //关闭自己
                        dismiss();
                    } catch (Exception e) {
                        // If opening the result throws, the popup stays open, and the next repeat
                        // tries again because requestOkType is still 1.
                        return;
                    }
                }
            }
        });


    }
}
