/*
 * Renders channel entries as title tabs. The selected entry gets a bottom drawable and 16sp text,
 * and the others get no drawable and 14sp text. A tap on a row reports only its adapter position
 * to the listener set through setOnClickListenerL.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.dalnora.pack.bean.ChannelBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.ItemChannelLayoutBinding;

import java.util.List;

public class ChannelAdapter extends DataBoundAdapter<ItemChannelLayoutBinding> {

    /**
     * Held by reference, not copied. A null list yields zero items in getItemCount.
     */
    private List<ChannelBean.DataDTO.DataChannel> mList;
    ChannelClickListener iOnClickListener;


    public ChannelAdapter(List<ChannelBean.DataDTO.DataChannel> mList) {
        super(R.layout.item_channel_layout);
        this.mList = mList;
    }


    @Override
    public void bindItem(DataBoundViewHolder<ItemChannelLayoutBinding> holder, int position) {
        holder.binding.textTitle.setText(mList.get(position).getName());
        if (mList.get(position).isSelect()) {
            holder.binding.textTitle.setTextColor(Color.parseColor("#000000"));

            Drawable drawable = holder.binding.textTitle.getResources().getDrawable(R.drawable.tab_bottom);
            holder.binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);

            holder.binding.textTitle.setTextSize(16);
        } else {
            holder.binding.textTitle.setTextColor(Color.parseColor("#000000"));

            // Clearing the drawable matters because a holder bound earlier to a selected row would
            // otherwise keep its underline.
            holder.binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.binding.textTitle.setTextSize(14);
        }

        // The lambda captures the position at bind time, so the listener receives an index rather
        // than a channel object. A listener must be set before the first tap.
        holder.binding.layoutRoot.setOnClickListener(v -> iOnClickListener.onClick(position));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setOnClickListenerL(ChannelClickListener iOnClickListener) {
        this.iOnClickListener = iOnClickListener;
    }

    public interface ChannelClickListener {
        void onClick(int position);
    }

}
