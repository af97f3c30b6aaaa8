/*
 * Declares only the callback type; implementers receive the tapped row's view and the drama it
 * shows.
 */
package com.dalnora.pack.video.adapter;

import android.view.View;

import com.dalnora.pack.video.entity.VideoPlayData;

/**
 * Holds the tap listener that the hot and search result lists report a drama to.
 */
public class HotTextListAdapter {

    public interface HotTextItemClickListener {
        void onItemClick(View view, VideoPlayData data);
    }
}
