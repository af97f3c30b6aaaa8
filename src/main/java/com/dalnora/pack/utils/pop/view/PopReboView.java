/*
 * Shows a bottom popup recommending one short drama: its title, cover image and remaining red-pack
 * count. A show event is reported when the content is built. Go look reports a play event, opens
 * DPPlayVideoKS2Activity with the drama's id, channel type and inner data, then closes the popup.
 * Closing reports a close event.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.dalnora.pack.BaseApplication;

import com.dalnora.pack.fragment.dphome.DPPlayVideoKS2Activity;
import com.dalnora.pack.video.entity.VideoConfig;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopReboLayoutBinding;

import java.util.HashMap;

import textstyle.SpanStyleHelper;

import richtext.SpanBuilder;
import richtext.TextStyleSpan;

import common.ImageLoader.ImageLoadHelper;


import stats.EventReporter;

public class PopReboView extends BottomPopupView {

    private PopReboLayoutBinding mBinding;
    public ReboViewListener onViewInterface;
    private long mTime;
    /**
     * Supplies every displayed value and the startAction arguments; it must be non-null when
     * initData runs.
     */
    private VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO;

    public PopReboView(@NonNull Context context, VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO, ReboViewListener viewListener) {
        super(context);
        this.hotSkitDTO = hotSkitDTO;
        this.onViewInterface = viewListener;

    }


    /**
     * Called from initPopupContent once mBinding is bound.
     */
    public void initData() {
        mBinding.textTitle.setText(hotSkitDTO.getTitle());

        new SpanStyleHelper();
        SpanBuilder spanBuilder = new SpanBuilder();


        // The red count is passed as a span built in color_ff0000 and bold for the %1$s slot; for
        // example, a count of 3 fills the text as "还有3个红包待领取".
        mBinding.textRedPac.setFormatTextBean("还有%1$s个红包待领取",
                new TextStyleSpan[]{
                        spanBuilder.setColor(R.color.color_ff0000).setBold(true).appendText("" + hotSkitDTO.getRed_count())
                });

        ImageLoadHelper.loadImage(mBinding.buttonClose.getContext(), hotSkitDTO.getCover_image(), mBinding.imageShow1, -1, -1);


        mBinding.buttonGoLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The play event carries tv_id and tv_name, the same keys as the show event below.
                HashMap<String, String> arrayMap = new HashMap<>();
                arrayMap.put("tv_id", hotSkitDTO.getTv_id());
                arrayMap.put("tv_name", hotSkitDTO.getTitle());
                EventReporter.report("pop_rebo_show_play", arrayMap);
                extracted(hotSkitDTO.getTv_id(), hotSkitDTO.getChannel_type(), hotSkitDTO.getInnerDataStr());
            }
        });
        // Reporting is wrapped so that an error there cannot break the popup's setup.
        try {
            HashMap<String, String> arrayMap = new HashMap<>();
            arrayMap.put("tv_id", hotSkitDTO.getTv_id());
            arrayMap.put("tv_name", hotSkitDTO.getTitle());
            EventReporter.report("pop_rebo_show", arrayMap);
        } catch (Exception e) {
        }
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    @Override
    public void onDismiss() {
        // Runs after the library's own dismiss handling.
        super.onDismiss();
        // The item and BaseApplication.cachedConfig are cleared on close, so the cached config is gone
        // once this popup closes.
        try {
            EventReporter.report("pop_rebo_show_close", new HashMap<String, String>());
            hotSkitDTO = null;
            BaseApplication.cachedConfig = null;
        } catch (Exception e) {
        }
    }


    public interface ReboViewListener {
    }

    public void setOnViewlistener(ReboViewListener viewListener) {
        this.onViewInterface = viewListener;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_rebo_layout;
    }

    /**
     * Lets outside code close the popup.
     */
    public void checkDismiss() {
        dismiss();
    }

    /**
     * Passes the strings to the player launch first and dismisses afterwards; onDismiss then
     * clears hotSkitDTO, so its fields must be read before this call.
     */
    private void extracted(String tv_id, String channel_type, String remakes) {

        DPPlayVideoKS2Activity.startAction(mBinding.textTitle.getContext(), tv_id, channel_type, remakes);
        dismiss();


    }


}
