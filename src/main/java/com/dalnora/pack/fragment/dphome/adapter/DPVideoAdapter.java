/*
 * Feeds a RecyclerView with VideoPlayData rows, each shown by a DPTVItemHolder inflated from one
 * layout. setData replaces the adapter's own list and redraws. Binding hands the row's item and
 * the adapter's Context to the holder, which builds and attaches its widget, and then fills the
 * two title views. The constructor's Context therefore has to be a FragmentActivity for rows to
 * show a widget.
 */
package com.dalnora.pack.fragment.dphome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import common.AppContext;
import util.LogUtils;
import util.SystemUtils;

import com.dalnora.pack.FeatureSwitch.AppConfig;
import com.lorbeza.akjc.R;

public class DPVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VideoPlayData> mVideoItemEntity = new ArrayList<>();
    private final static String TAG = "TVVideoAdapter";
    private Context mContext;
    private int unLockCur = 0;

    public DPVideoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding, including a failed widget setup in the holder, is only
        // logged and leaves the row partly filled.
        try {

            LogUtils.logDebug(TAG, " onBindViewHolder:" + position + " mVideoItemEntity.size() " + mVideoItemEntity.size());
            if (mVideoItemEntity == null || mVideoItemEntity.size() == 0) {
                return;
            }
            if (holder instanceof  DPTVItemHolder) {
                tVItemHolder = ((DPTVItemHolder) holder);
                LogUtils.logDebug(TAG, " onBindViewHolder: mVideoItemEntity.get(position).getStatus()" + mVideoItemEntity.get(position).getStatus());
                tVItemHolder.setData(mVideoItemEntity.get(position), mContext, position,mVideoItemEntity);

                // the ROM check result is not used
                if (AppConfig.channelType == 1) {
                    SystemUtils.getRomName(AppContext.getContext()).equals("vivo");
                }

                if (mVideoItemEntity.get(position).getStatus() != 1 && AppConfig.channelType == 1) {
                    SystemUtils.getRomName(AppContext.getContext()).equals("vivo");
                }
                tVItemHolder.tv_title.setText(mVideoItemEntity.get(position).getTitle());
                // A total of 30 gives the second title （已完结 共30集）.
                tVItemHolder.tv_title2.setText("（已完结 共"+mVideoItemEntity.get(position).getTotal()+"集）");

            }
        } catch (Exception e) {
            LogUtils.log(TAG, "AnswerVideoAdapter error:" + e.getMessage());
        }
    }


    /**
     * The holder bound most recently; each bind overwrites it.
     */
    private DPTVItemHolder tVItemHolder;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.clip_dp_tv_item, parent, false);
        return new DPTVItemHolder(itemView);
    }

    public void setData(List<VideoPlayData> mVideoItemEntityList) {
        // An empty list is ignored and keeps the current rows; a null list throws
        // NullPointerException. Entries are copied into the adapter's own list, so later changes
        // to the caller's list do not show.
        if (mVideoItemEntityList.size() > 0) {
            mVideoItemEntity.clear();
            mVideoItemEntity.addAll(mVideoItemEntityList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live internal list. Editing it changes what the rows show, with no notify call.
     */
    public List<VideoPlayData> getData(){
        return mVideoItemEntity;
    }

    @Override
    public int getItemCount() {
        return mVideoItemEntity == null ? 0 : mVideoItemEntity.size();
    }


    public void setUnLockCur(int index) {
        this.unLockCur = index;
    }


}
