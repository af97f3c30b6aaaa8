/*
 * Builds one banner page per VideoPlayData entry: setVideoList fills the shared list, and the
 * banner library then calls createView with a position that indexes that list. Each page shows the
 * cover, title and a count line, and a tap opens PlayVideoActivity with that entry as an extra.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnora.pack.FeatureSwitch;
import com.dalnora.pack.R;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import banner.BannerViewFactory;
import common.ImageLoader;
import common.Logger;

public class BannerCreator implements BannerViewFactory {

    /**
     * setVideoList replaces its contents in place, and any position passed to createView must be
     * below its size; an empty input leaves the previous entries in place.
     */
    public List<VideoPlayData> videoList = new ArrayList<>();

    public void setVideoList(List<VideoPlayData> videoList) {
        if (videoList.size() > 0) {
            this.videoList.clear();
            this.videoList.addAll(videoList);
        }
    }

    @Override
    public View createView(final Context context, int position, Object adapter) {
        Logger.d("BannerCreator", "createView ");
        final View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null, false);
        view.setTag(position);
        ImageView iv_cover = view.findViewById(R.id.banner_img);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView red_tv = view.findViewById(R.id.red_tv);
        final VideoPlayData videoData = videoList.get(position);
        // Only the count sits inside the colored font span; the trailing text keeps the view's own
        // color.
        red_tv.setText(Html.fromHtml("<font color = '#FF2E16'>" + videoData.getRed_count() + "个红包</font>待领取"));
        tv_title.setText("" + videoData.getTitle());
        ImageLoader.load(iv_cover, videoData.getCover_image(), 20, 0);
        //点击跳转
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                // putExtra accepts this object only because VideoPlayData is Serializable or
                // Parcelable; the receiving side must use the same "videoData" key.
                intent.putExtra("videoData", videoData);
                context.startActivity(intent);
            }
        });
        // The count line is hidden when lockMode is 1 and shown for any other value.
        if (FeatureSwitch.AppConfig.lockMode == 1) {
            red_tv.setVisibility(View.GONE);
        } else {
            red_tv.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
