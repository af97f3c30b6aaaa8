/*
 * A narrower reading of the same answer CircleData maps: it keeps only the force-video flag and
 * only_level_cash, and keys it does not declare are dropped on parsing.
 */
package com.dalnora.pack.video.entity;

/**
 * The /video/win_reward answer: the episode's red packet on offer. show_big_red_info is absent when the episode's
 * packet was already taken; show_force_video makes the claim go through a rewarded video.
 */
public class RedData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean show_force_video;
        private BigRedInfo show_big_red_info;

        public boolean isShow_force_video() {
            return show_force_video;
        }

        public BigRedInfo getShow_big_red_info() {
            return show_big_red_info;
        }
    }

    /**
     * Callers test for null here before reading the amount, since null marks a packet already
     * taken.
     */
    public static class BigRedInfo {
        /** The amount taken without a video, in yuan. */
        private String only_level_cash;

        public String getOnly_level_cash() {
            return only_level_cash;
        }
    }
}
