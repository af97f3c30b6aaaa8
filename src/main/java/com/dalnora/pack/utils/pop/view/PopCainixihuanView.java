/*
 * Bottom sheet recommending two short dramas, taken from the first two entries of the list.
 * initData loads their cover images and titles, shows each entry's red-envelope count in bold red,
 * and reports a show event carrying both ids. Each button reports a tracking event, opens
 * DPPlayVideoKS2Activity for its entry and dismisses the sheet. Tracking is wrapped in try/catch
 * so that a reporting failure cannot block navigation. The listener is stored, but its interface
 * declares no methods.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.fragment.dphome.DPPlayVideoKS2Activity;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopCainixihuanLayoutBinding;

import java.util.HashMap;
import java.util.List;

import helper.SpanHelper;

import common.ImageLoader.ImageLoadHelper;

import richtext.SpanBuilder;
import richtext.TextStyleSpan;

import stats.EventReporter;

/**
 * 你可能喜欢
 */
public class PopCainixihuanView extends BottomPopupView {

    /**
     * Indexes 0 and 1 are read without a size check, so the list must hold at least two entries.
     */
    private List<RecommendBean.DataDTO.RecommendSkitsDTO> mlist;
    private PopCainixihuanLayoutBinding mBinding;
    private CountDownTimer countDownTimer;
    private long mTime;
    public CainixihuanListener onViewInterface;


    public PopCainixihuanView(@NonNull Context context, List<RecommendBean.DataDTO.RecommendSkitsDTO> list, CainixihuanListener onViewInterface) {

        super(context);
        this.mlist = list;
        this.onViewInterface = onViewInterface;

    }

    public void initData() {

        // Both images use the close button's context; the two -1 arguments are passed through to
        // ImageLoadHelper as they are.
        ImageLoadHelper.load(mBinding.buttonClose.getContext(), mlist.get(0).getCover_image(), mBinding.imageShow1, -1, -1);
        ImageLoadHelper.load(mBinding.buttonClose.getContext(), mlist.get(1).getCover_image(), mBinding.imageShow2, -1, -1);

        mBinding.buttonGoLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while reporting is swallowed so that the player still starts
                // below.
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tv_id", mlist.get(0).getTv_id());
                    map.put("tv_name", mlist.get(0).getTitle());
                    EventReporter.report("pop_guess_like_show", map);
                } catch (Exception e) {

                }
                // Opens the player with the first entry's tv id, channel type and inner data
                // string, then closes the sheet.
                DPPlayVideoKS2Activity.startAction(mBinding.textTitle1.getContext(), mlist.get(0).getTv_id(), mlist.get(0).getChannel_type(), mlist.get(0).getInnerDataStr());
                dismiss();
            }
        });
        mBinding.buttonGoLook2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tv_id", mlist.get(1).getTv_id());
                    map.put("tv_name", mlist.get(1).getTitle());
                    EventReporter.report("pop_guess_like_click", map);
                } catch (Exception e) {

                }
                // Same as the first button, but for the second entry.
                DPPlayVideoKS2Activity.startAction(mBinding.textTitle1.getContext(), mlist.get(1).getTv_id(), mlist.get(1).getChannel_type(), mlist.get(1).getInnerDataStr());
                dismiss();
            }
        });

        new SpanHelper();
        SpanBuilder spanBuilder = new SpanBuilder();
        // The %1$s placeholder is filled with the styled count; a red_count of 3 yields
        // "还有3个红包待领取" with the 3 in bold red.
        mBinding.textRedPac1.setFormatTextBean("还有%1$s个红包待领取", new TextStyleSpan[]{spanBuilder.color(R.color.color_FFFF4948).bold(true).text("" + mlist.get(0).getRed_count())});
        mBinding.textRedPac2.setFormatTextBean("还有%1$s个红包待领取", new TextStyleSpan[]{spanBuilder.color(R.color.color_FFFF4948).bold(true).text("" + mlist.get(1).getRed_count())});
        // The "" + concatenation turns a null title into the text "null" rather than throwing.
        mBinding.textTitle1.setText("" + mlist.get(0).getTitle());
        mBinding.textTitle2.setText("" + mlist.get(1).getTitle());

        // Runs once per initData and covers both recommended entries in one event.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("tv_id_1", mlist.get(0).getTv_id());
            map.put("tv_name_1", mlist.get(0).getTitle());
            map.put("tv_id_2", mlist.get(1).getTv_id());
            map.put("tv_name_2", mlist.get(1).getTitle());
            EventReporter.report("pop_guess_like_show", map);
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

    public void checkDismiss() {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_cainixihuan_layout;
    }

    @Override
    public void onDismiss() {
        // Only the base dismissal runs; no listener is notified.
        super.onDismiss();
    }


    public void setOnViewlistener(CainixihuanListener listener) {
        this.onViewInterface = listener;
    }

    public interface CainixihuanListener {


    }
}
