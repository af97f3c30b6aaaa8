/*
 * Binds each drama of a shared list into a data-bound card: cover through the image loader, title,
 * an episode-total label and the red packet count. The five red packet views are hidden together
 * when hideRed is 1. Clicks go to an optional listener along with the item. The first card's cover
 * view is remembered during binding, and getView and getDrama expose it and the first list item.
 */
package com.dalnora.pack.adapter;

import android.view.View;

import com.dalnora.pack.FeatureSwitch;
import com.dalnora.pack.bean.TheaterBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.ItemTheaterLayoutBinding;

import java.util.List;

import common.ImageLoader;

/**
 * The theater's drama grid: cover, title, episode total and red packets left; a tap reports the
 * drama. The first card is what the newbie guide points at.
 */
public class TheaterAdapter extends DataBoundAdapter<ItemTheaterLayoutBinding> {

    /**
     * The caller's list is kept, not copied, so changes to it show up once the adapter is
     * notified.
     */
    private final List<TheaterBean.DataDTO.ChoiceSkitsDTO> mList;
    private TheaterClickListener listener;
    /**
     * Null until position 0 is bound; it is overwritten each time position 0 is bound again.
     */
    private View firstCover;

    public TheaterAdapter(List<TheaterBean.DataDTO.ChoiceSkitsDTO> mList) {
        super(R.layout.item_theater_layout);
        this.mList = mList;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemTheaterLayoutBinding> holder, int position) {
        TheaterBean.DataDTO.ChoiceSkitsDTO item = mList.get(position);
        if (position == 0) firstCover = holder.binding.imageTehater;
        ImageLoader.ImageLoadHelper.loadImage(holder.binding.imageTehater.getContext(), item.getCover_image(), holder.binding.imageTehater, -1, -1);
        holder.binding.textTitle.setText(item.getTitle());
        // For example, a total of 80 puts 80 between the fixed prefix and suffix of the label.
        holder.binding.textTotal.setText("已完结 | 共" + item.getTotal() + "集");
        holder.binding.textRedPac2.setText("" + item.getRed_count());
        // One visibility value is used for all five red packet views, so they appear or vanish
        // together.
        int red = FeatureSwitch.AppConfig.hideRed == 1 ? View.GONE : View.VISIBLE;
        holder.binding.viewBottom.setVisibility(red);
        holder.binding.viewHongbao.setVisibility(red);
        holder.binding.textRedPac1.setVisibility(red);
        holder.binding.textRedPac2.setVisibility(red);
        holder.binding.textRedPac3.setVisibility(red);
        // listener is read at click time, so a listener set after binding still gets clicks; with
        // none set, the tap does nothing.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /** The cover of the first card, once it has been bound. */
    public View getView() {
        return firstCover;
    }

    /** The first drama of the grid, or null while it is empty. */
    public TheaterBean.DataDTO.ChoiceSkitsDTO getDrama() {
        // Reads the list rather than the bound views, so it works before any card has been bound.
        return mList == null || mList.isEmpty() ? null : mList.get(0);
    }

    public void setOnClickListener(TheaterClickListener listener) {
        this.listener = listener;
    }

    public interface TheaterClickListener {
        void onItemClick(TheaterBean.DataDTO.ChoiceSkitsDTO item);
    }
}
