/*
 * Shows a bottom popup that recommends one short drama to a new user, with the same title, cover
 * and red-count display as PopReboView. It adds guide-specific click and close events and its own
 * close-button handler. Each time the content is built, it writes 1 to
 * UserAccountManager.spareCount. Closing only reports an event, and hotSkitDTO stays set after the
 * popup closes.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.fragment.dphome.DPPlayVideoKS2Activity;
import com.dalnora.pack.video.entity.VideoConfig;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopReboNewerLayoutBinding;

import java.util.HashMap;

import textstyle.SpanStyleHelper;

import richtext.SpanBuilder;
import richtext.TextStyleSpan;

import common.ImageLoader.ImageLoadHelper;

import stats.EventReporter;

import app.account.UserAccountManager;

public class PopReboViewNewer extends BottomPopupView {

    private PopReboNewerLayoutBinding mBinding;
    public NewerViewListener onViewInterface;
    private long mTime;
    /**
     * Supplies every displayed value and the startAction arguments; it must be non-null when
     * initData runs.
     */
    private VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO;

    public PopReboViewNewer(@NonNull Context context, VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO, NewerViewListener viewListener) {
        super(context);
        this.hotSkitDTO = hotSkitDTO;
        this.onViewInterface = viewListener;

    }


    /**
     * Called from initPopupContent once mBinding is bound; it fills the views, binds both buttons,
     * and reports the show event.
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
                // The guide click event is sent with a null parameter map, before the play event
                // that carries tv_id and tv_name.
                EventReporter.report("u_show_new_guid_rebo_click", null);
                HashMap<String, String> arrayMap = new HashMap<>();
                arrayMap.put("tv_id", hotSkitDTO.getTv_id());
                arrayMap.put("tv_name", hotSkitDTO.getTitle());
                EventReporter.report("pop_rebo_show_play", arrayMap);
                extracted(hotSkitDTO.getTv_id(), hotSkitDTO.getChannel_type(), hotSkitDTO.getInnerDataStr());
            }
        });


        // Reports the guide close event and then dismisses. onDismiss then reports
        // pop_rebo_show_close as well, so one click on close yields two events.
        mBinding.buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.report("u_show_new_guid_rebo_close", null);
                dismiss();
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

        // Written after initData, so an exception during setup leaves spareCount unchanged.
        UserAccountManager.getInstance().spareCount = 1;
    }

    @Override
    public void onDismiss() {
        // Unlike PopReboView's close handling, this clears neither the item nor
        // BaseApplication.cachedConfig.
        super.onDismiss();
        try {
            EventReporter.report("pop_rebo_show_close", new HashMap<String, String>());
        } catch (Exception e) {
        }
    }


    public interface NewerViewListener {
    }

    public void setOnViewlistener(NewerViewListener viewListener) {
        this.onViewInterface = viewListener;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_rebo_newer_layout;
    }

    /**
     * Lets outside code close the popup.
     */
    public void checkDismiss() {
        dismiss();
    }

    /**
     * Opens the player with the item's id, channel type and inner data, then closes the popup.
     */
    private void extracted(String tv_id, String channel_type, String remakes) {

        DPPlayVideoKS2Activity.startAction(mBinding.textTitle.getContext(), tv_id, channel_type, remakes);
        dismiss();


    }


}
