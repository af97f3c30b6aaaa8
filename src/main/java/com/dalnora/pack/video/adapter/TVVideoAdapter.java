/*
 * Binds a list of VideoPlayData to TVItemHolder pages in a RecyclerView. setData copies the list
 * in and refreshes. onBindViewHolder hands each item, its index and the whole list to the holder.
 * It then sets the side panel and lock overlay visibility from lockMode, the app channel and the
 * item status, and writes the title lines. getData exposes the same list the adapter binds.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.FeatureSwitch;
import com.dalnora.pack.R;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.itemholder.TVItemHolder;

import java.util.ArrayList;
import java.util.List;

import common.AppContext;
import common.ChannelUtils;
import common.Logger;

public class TVVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TVVideoAdapter";
    private List<VideoPlayData> mVideoItemEntity = new ArrayList<>();
    private int unLockCur = 0;

    public TVVideoAdapter(Context context) {
        this.mContext = context;
    }

    private Context mContext;
    /**
     * Holds the most recently bound holder; each bind overwrites it.
     */
    private TVItemHolder tVItemHolder;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Any exception during binding is logged and dropped, leaving the page as far as it got.
        try {
            Logger.d(TAG, " onBindViewHolder:" + i + " mVideoItemEntity.size() " + mVideoItemEntity.size());
            if (mVideoItemEntity == null || mVideoItemEntity.size() == 0) {
                return;
            }
            // Always true for holders from onCreateViewHolder; any other holder is left untouched.
            if (viewHolder instanceof TVItemHolder) {
                tVItemHolder = (TVItemHolder) viewHolder;
                Logger.d(TAG, " onBindViewHolder: mVideoItemEntity.get(position).getStatus()"+mVideoItemEntity.get(i).getStatus());
                tVItemHolder.setData(mVideoItemEntity.get(i), mContext, i, mVideoItemEntity);
                // The side panel is hidden only when lockMode is 1 and the channel is not "vivo";
                // in every other case it is shown.
                if (FeatureSwitch.AppConfig.lockMode == 1 &&
                        !ChannelUtils.getChannel(AppContext.get()).equals("vivo")) {
                    tVItemHolder.left_rl2.setVisibility(View.GONE);
                } else {
                    tVItemHolder.left_rl2.setVisibility(View.VISIBLE);
                }
                // Status 1 always hides the lock overlay, and any other status reuses the
                // side-panel rule. For example, status 0 with lockMode 1 shows the overlay on
                // channel "vivo" and hides it on any other channel.
                if (mVideoItemEntity.get(i).getStatus() == 1) {
                    tVItemHolder.videoLayout.lockLayout.setVisibility(View.GONE);
                } else {
                    if (FeatureSwitch.AppConfig.lockMode == 1 &&
                            !ChannelUtils.getChannel(AppContext.get()).equals("vivo")) {
                        tVItemHolder.videoLayout.lockLayout.setVisibility(View.GONE);
                    } else {
                        tVItemHolder.videoLayout.lockLayout.setVisibility(View.VISIBLE);
                    }
                }
                tVItemHolder.tv_title.setText(mVideoItemEntity.get(i).getTitle());
                tVItemHolder.tv_title2.setText("（已完结 共" + mVideoItemEntity.get(i).getTotal()+"集）");

            }
        } catch (Exception e) {
            Logger.e(TAG, "AnswerVideoAdapter error:" + e.getMessage());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_pager, viewGroup, false);
        TVItemHolder tVItemHolder = new TVItemHolder(view);
        return tVItemHolder;
    }

    public void setData(List<VideoPlayData> mVideoItemEntity) {
        // An empty input leaves the current list and sends no refresh.
        if (mVideoItemEntity.size() > 0) {
            this.mVideoItemEntity.clear();
            this.mVideoItemEntity.addAll(mVideoItemEntity);
            notifyDataSetChanged();
        }
    }

    /**
     * 获取信息流集合
     *
     * @return 集合
     */
    public List<VideoPlayData> getData() {
        // Returns the live list, not a copy, so changes made through it are not announced to the
        // RecyclerView.
        return mVideoItemEntity;
    }

    @Override
    public int getItemCount() {
        return mVideoItemEntity == null ? 0 : mVideoItemEntity.size();
    }

    public void setUnLockCur(int mUnLockCur) {
        this.unLockCur = mUnLockCur;
    }
}
