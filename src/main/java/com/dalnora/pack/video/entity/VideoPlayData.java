/*
 * Serves as one holder for both the lists and the player. SearchActivity parses it with Gson by
 * field name, so each field name must match its key. Being Serializable, it can ride in an Intent
 * extra, as the grid does with "videoData". Fields the answer lacks stay null or 0.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One drama as the lists answer it, and one episode row of the player (position, status, url_prefix
 * with the episode filled in, and the watch times the player records).
 */
public class VideoPlayData implements Serializable {
    private String tv_id;
    private String title;
    /**
     * The grid prints total as the episode count of each choice cell and red_count in its
     * red-packet line.
     */
    private int total;
    private String cover_image;
    /**
     * An int from the answer rather than a boolean, so compare it as a number.
     */
    private int is_collect;
    private int red_count;
    private String tv_type;
    private String url_prefix;
    /**
     * Boxed Integers; null when the answer omits the key.
     */
    private List<Integer> unlock_list;
    private int play_count;
    private int position;
    private int status;
    /**
     * channel_type and innerDataStr have getters only, so only parsing fills them. SearchActivity
     * passes both, with tv_id, to start the player.
     */
    private String channel_type;
    private String innerDataStr;
    /**
     * Three watch times kept as longs; their unit is whatever the caller writes through the
     * setters.
     */
    private long videoDuration;
    private long videoPageDuration;
    private long videoPlayDuration;

    public String getTv_id() {
        return tv_id;
    }

    public void setTv_id(String tv_id) {
        this.tv_id = tv_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getRed_count() {
        return red_count;
    }

    public void setRed_count(int red_count) {
        this.red_count = red_count;
    }

    public String getTv_type() {
        return tv_type;
    }

    public void setTv_type(String tv_type) {
        this.tv_type = tv_type;
    }

    public String getUrl_prefix() {
        return url_prefix;
    }

    public void setUrl_prefix(String url_prefix) {
        this.url_prefix = url_prefix;
    }

    public List<Integer> getUnlock_list() {
        return unlock_list;
    }

    public void setUnlock_list(List<Integer> unlock_list) {
        this.unlock_list = unlock_list;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public String getInnerDataStr() {
        return innerDataStr;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public long getVideoPageDuration() {
        return videoPageDuration;
    }

    public void setVideoPageDuration(long videoPageDuration) {
        this.videoPageDuration = videoPageDuration;
    }

    public long getVideoPlayDuration() {
        return videoPlayDuration;
    }

    public void setVideoPlayDuration(long videoPlayDuration) {
        this.videoPlayDuration = videoPlayDuration;
    }
}
