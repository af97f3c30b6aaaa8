/*
 * Shows search results as a RecyclerView list of VideoPlayData rows. setDataList copies the
 * results into mHotSkitsBean and refreshes the list. onCreateViewHolder always builds a
 * HotTextHolder, and onBindViewHolder fills it through hotTextView with the title, episode count,
 * count line and cover. A tap on a row's button goes, with that row's data, to the listener set
 * through setOnItemClickListener.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import common.ImageLoader;
import common.Logger;

public class SearchResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SearchResultListAdapter";
    private Context mContext;
    private List<VideoPlayData> mHotSkitsBean = new ArrayList<>();

    public SearchResultListAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // When the constructor got a null context, the parent's context is used, because the
        // inflater needs one.
        if (mContext == null) {
            mContext = viewGroup.getContext();
        }
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView attaches it later.
        View view= LayoutInflater.from(mContext).inflate(R.layout.layout_recycler_addone_video_item, viewGroup, false);
        HotTextHolder textHolder = new HotTextHolder(view);
        return textHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if(mHotSkitsBean==null){
            return;
        }
        // Any binding error is logged and swallowed, so a failing row stays partly bound instead
        // of crashing the list.
        try {
            hotTextView(viewHolder, i);
        }catch (Exception e){
            Logger.d(TAG, "TreeTaskAdapter error="+e.getMessage());
        }
    }

    private void hotTextView(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates HotTextHolder.
        HotTextHolder textHolder = (HotTextHolder) viewHolder;
        final VideoPlayData videoData = mHotSkitsBean.get(i);
        Logger.d(TAG, "videoData.getTitle()= "+videoData.getTitle());
        textHolder.video_title.setText(videoData.getTitle());
        textHolder.video_tips.setText("已完结 共"+videoData.getTotal()+"集");
        textHolder.red_tv.setText(Html.fromHtml("<font color = '#FF2E16'>" + videoData.getRed_count() + "个红包</font>待领取"));
        ImageLoader.load(textHolder.video_img, videoData.getCover_image(), 20, 0);
        // A new listener is set at each bind, so a recycled button reports its current row's data;
        // the listener field is read at click time, so it may be set after binding.
        textHolder.btn_video_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(v,videoData);
                }
            }
        });
    }

    /**
     * Paints the text with a horizontal gradient as wide as the text size times the character
     * count. For 40px text with 5 characters it spans 200px and keeps the first color up to 0.7
     * (140px), since the first two colors match. It then blends to the end color, and CLAMP keeps
     * the end color past 200px.
     */
    private void setTextViewStyles(TextView textView) {
        //线性渐变
        int startColor = Color.parseColor("#FF0B7F");
        int centerColor = Color.parseColor("#FF0B7F");
        int endColor = Color.parseColor("#FF8028");
        int[] colors = new int[]{startColor,centerColor, endColor};
        float[] positions = new float[]{0f, 0.7f,1f};
        float[] measures = new float[]{textView.getPaint().getTextSize(), textView.getPaint().getTextSize()};
        LinearGradient lg = new LinearGradient(0, 0,measures[0]*textView.getText().length(),0, colors, positions, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(lg);
        textView.invalidate();
    }

    @Override
    public int getItemCount() {
        return mHotSkitsBean.size();
    }

    public void setDataList(List<VideoPlayData> hotSkitsBean) {
        // A null list throws here; an empty list keeps the old rows but still triggers a refresh.
        Logger.d("HomeFragment", "hotSkitsBean.size()= "+hotSkitsBean.size());
        if (hotSkitsBean.size() > 0) {
            mHotSkitsBean.clear();
            mHotSkitsBean.addAll(hotSkitsBean);
        }
        notifyDataSetChanged();
    }

    public final class HotTextHolder extends RecyclerView.ViewHolder{
        public TextView video_title;
        public TextView video_tips;
        public ImageView video_img;
        public Button btn_video_now;
        public TextView red_tv;

        public HotTextHolder(@NonNull View itemView) {
            super(itemView);
            video_title = itemView.findViewById(R.id.video_title);
            video_tips = itemView.findViewById(R.id.video_tips);
            video_img = itemView.findViewById(R.id.video_img);
            btn_video_now = itemView.findViewById(R.id.btn_video_now);

            red_tv = itemView.findViewById(R.id.red_tv);
        }
    }

    /**
     * Uses the click interface declared by HotTextListAdapter; while it is null, taps are ignored.
     */
    private HotTextListAdapter.HotTextItemClickListener listener;

    public void setOnItemClickListener(HotTextListAdapter.HotTextItemClickListener hotSkitsBeanHotTextItemClickListener){
        this.listener = hotSkitsBeanHotTextItemClickListener;
    }
}
