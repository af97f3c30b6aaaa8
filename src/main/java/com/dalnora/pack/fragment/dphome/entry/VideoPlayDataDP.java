/*
 * A mutable holder for one episode row, filled field by field through its setters. Several fields
 * (cover_image, is_collect, red_count, tv_type, total, unlock_list) can be set but have no getter.
 * Only the title, tv_id, position, play_count and status are read back.
 */
package com.dalnora.pack.fragment.dphome.entry;

import java.util.List;

/**
 * One episode of a drama in the players' episode list: built from the /video/video answer, with status 0 while the
 * episode's red packet is still to be claimed and 1 once it is.
 */
public class VideoPlayDataDP {
    private int play_count;
    private String cover_image;
    private int is_collect;
    private String title;
    /**
     * Boxed, so it can stay null when no count is set; the same holds for total.
     */
    private Integer red_count;
    private String tv_id;
    private String tv_type;
    private Integer total;
    private int position;
    /**
     * The setter stores the caller's list reference as it is, not a copy.
     */
    private List<Integer> unlock_list;
    /**
     * Starts at 0 like every int field, which the class comment reads as still to be claimed,
     * until setStatus changes it.
     */
    private int status;

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRed_count(Integer red_count) {
        this.red_count = red_count;
    }

    public String getTv_id() {
        return tv_id;
    }

    public void setTv_id(String tv_id) {
        this.tv_id = tv_id;
    }

    public void setTv_type(String tv_type) {
        this.tv_type = tv_type;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUnlock_list(List<Integer> unlock_list) {
        this.unlock_list = unlock_list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
