/*
 * Lists episodes as numbered cells. Each row shows its episode position, a lock cover chosen from
 * its status and lockMode, and a highlight when that position equals the current_order given at
 * construction. Rows always come from tvEntitiesDp, filled either directly by setDataDP or by
 * converting VideoPlayData in setData. A tap reports the row's item and its episode position to
 * the registered OnItemClickListener.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.FeatureSwitch;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.dphome.entry.VideoPlayDataDP;
import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import common.Logger;

/**
 * Bottom episode picker; rows come from the VideoPlayDataDP list, which setData also fills from a
 * VideoPlayData list.
 */
public class TvBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TvBottomAdapter";
    /**
     * Keeps a copy of the last setData input; binding and the item count never read it, and
     * setDataDP leaves it unchanged.
     */
    private List<VideoPlayData> tvEntities = new ArrayList<>();
    private List<VideoPlayDataDP> tvEntitiesDp = new ArrayList<>();
    private Context context;
    /**
     * Set only in the constructor, so the highlighted cell stays the same for this adapter.
     */
    private int current_order;

    public TvBottomAdapter(Context context, int current_order) {
        this.context = context;
        this.current_order = current_order;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        handleType(holder, position);
    }

    private void handleType(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final VideoPlayDataDP item = this.tvEntitiesDp.get(position);
        viewHolder.tv_episode_num.setText("" + item.getPosition());
        // Status 0 shows the lock unless lockMode is 1; every other status hides it.
        if (item.getStatus() == 0) {
            if (FeatureSwitch.AppConfig.lockMode == 1) {
                viewHolder.rl_lock.setVisibility(View.GONE);
            } else {
                viewHolder.rl_lock.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.rl_lock.setVisibility(View.GONE);
        }
        Logger.e(TAG,"current_order "+current_order +" position "+position);
        // Compares the episode position, not the adapter index: with current_order 3, only the row
        // whose item position is 3 turns orange and shows select_view, even if it sits at index 2.
        if (item.getPosition()==current_order){
            viewHolder.select_view.setVisibility(View.VISIBLE);
            viewHolder.tv_episode_num.setTextColor(Color.parseColor("#FF4B00"));
        }else {
            viewHolder.select_view.setVisibility(View.GONE);
            viewHolder.tv_episode_num.setTextColor(Color.parseColor("#ffffff"));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    // The listener is read when tapped, so one set after binding still receives
                    // clicks.
                    onItemClickListener.onItemClick(item,item.getPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.tv_bottom_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Shows these episodes: each one's position and status become a row of the bound list.
     */
    public void setData(List<VideoPlayData> tvEntities) {
        // An empty list changes nothing and sends no refresh; the same holds in setDataDP.
        if (tvEntities.size() > 0) {
            Logger.e(TAG, "objects " + tvEntities.size());
            this.tvEntities.clear();
            this.tvEntities.addAll(tvEntities);
            this.tvEntitiesDp.clear();
            for (VideoPlayData data : tvEntities) {
                // For input positions 1 and 2 with statuses 1 and 0, this yields two rows: "1"
                // unlocked, and "2" locked unless lockMode is 1.
                VideoPlayDataDP row = new VideoPlayDataDP();
                row.setPosition(data.getPosition());
                row.setStatus(data.getStatus());
                this.tvEntitiesDp.add(row);
            }
            notifyDataSetChanged();
        }
    }

    public void setDataDP(List<VideoPlayDataDP> tvEntities) {
        if (tvEntities.size() > 0) {
            Logger.e(TAG, "objects " + tvEntities.size());
            this.tvEntitiesDp.clear();
            // Adds the caller's objects themselves, so later changes to them show on the next
            // bind.
            this.tvEntitiesDp.addAll(tvEntities);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.tvEntitiesDp == null ? 0 : this.tvEntitiesDp.size();
    }

    public interface OnItemClickListener {
        void onItemClick(VideoPlayDataDP data, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_episode_num;
        RelativeLayout rl_lock;
        View select_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_episode_num = itemView.findViewById(R.id.tv_num);
            rl_lock = itemView.findViewById(R.id.rl_lock);
            select_view = itemView.findViewById(R.id.select_view);
        }

    }
}
