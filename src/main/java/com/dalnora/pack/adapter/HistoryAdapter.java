/*
 * Shows history entries as cards with a cover image, a title, an episode-total line and a
 * red-count label. The five red-count views are hidden or shown together according to the global
 * FeatureSwitch.AppConfig.hideRed flag. A tap anywhere on a card's root passes the whole entry
 * object to the HistoryClickListener set through setOnClickListener.
 */
package com.dalnora.pack.adapter;

import android.view.View;

import com.dalnora.pack.FeatureSwitch;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.ItemTheaterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import common.ImageLoader;

public class HistoryAdapter extends DataBoundAdapter<ItemTheaterLayoutBinding> {

    /**
     * The initial empty list is replaced by the constructor argument. A null argument therefore
     * leaves mList null, and getItemCount reports zero.
     */
    public List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList = new ArrayList<>();
    HistoryClickListener iClickService;


    public HistoryAdapter(List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList) {
        super(R.layout.item_theater_layout);
        this.mList = mList;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemTheaterLayoutBinding> holder, int position) {

        ImageLoader.ImageLoadHelper.loadImage(holder.binding.imageTehater.getContext(), mList.get(position).getCover_image(), holder.binding.imageTehater, -1, -1);
        holder.binding.getRoot().setOnClickListener(v -> iClickService.onItemClick(mList.get(position)));

        holder.binding.textTitle.setText(mList.get(position).getTitle());
        // Concatenates the total into a fixed template, so a total of 80 gives "已完结 | 共80集".
        holder.binding.textTotal.setText("已完结 | 共" + mList.get(position).getTotal() + "集");
        // Concatenating with an empty string turns the count into text, so setText receives a
        // CharSequence.
        holder.binding.textRedPac2.setText("" + mList.get(position).getRed_count());

        // Only a value of exactly 1 hides the views. Any other value, including 0, shows them. The
        // else branch also restores visibility on a holder that was hidden on an earlier bind.
        if (FeatureSwitch.AppConfig.hideRed == 1) {
            holder.binding.viewBottom.setVisibility(View.GONE);
            holder.binding.viewHongbao.setVisibility(View.GONE);
            holder.binding.textRedPac1.setVisibility(View.GONE);
            holder.binding.textRedPac2.setVisibility(View.GONE);
            holder.binding.textRedPac3.setVisibility(View.GONE);
        }else{
            holder.binding.viewBottom.setVisibility(View.VISIBLE);
            holder.binding.viewHongbao.setVisibility(View.VISIBLE);
            holder.binding.textRedPac1.setVisibility(View.VISIBLE);
            holder.binding.textRedPac2.setVisibility(View.VISIBLE);
            holder.binding.textRedPac3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnClickListener(HistoryClickListener iClickService) {
        this.iClickService = iClickService;
    }

    public interface HistoryClickListener {
        void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO skitsDTO);
    }
}
