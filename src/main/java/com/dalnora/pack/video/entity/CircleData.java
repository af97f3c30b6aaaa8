/*
 * Reads the reward answer with the force-video flag and the big red packet's details. Beyond
 * only_level_cash, it keeps circle_count and video_level_cash, which RedData drops.
 */
package com.dalnora.pack.video.entity;

/**
 * The answer of /video/win_reward: the red packet offered after an episode, and whether it needs a
 * reward video.
 */
public class CircleData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * show_force_video reads false and show_big_red_info null when their keys are absent.
     */
    public static class DataBean {
        private boolean show_force_video;
        private ShowBigRedInfoBean show_big_red_info;

        public boolean isShow_force_video() {
            return show_force_video;
        }

        public ShowBigRedInfoBean getShow_big_red_info() {
            return show_big_red_info;
        }
    }

    public static class ShowBigRedInfoBean {
        private int circle_count;
        /**
         * Cash amounts arrive as strings, so they must be parsed before comparing or adding.
         */
        private String video_level_cash;
        private String only_level_cash;

        public int getCircle_count() {
            return circle_count;
        }

        public String getVideo_level_cash() {
            return video_level_cash;
        }

        public String getOnly_level_cash() {
            return only_level_cash;
        }
    }
}
