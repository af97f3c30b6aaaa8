/*
 * Holds the parsed config tree: data leads to the unlock settings, circle_ttl_ts and the day's
 * recommended drama. Every class in it implements Serializable, so the whole object can go into an
 * Intent or Bundle; a nested field of a non-serializable type would make that fail. A key missing
 * from the answer leaves its object null and its numbers 0, so each level needs a null check.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of /video/config: unlock settings, the circle interval and the day's recommended drama.
 */
public class VideoConfig implements Serializable {
    private DataBeans data;

    public DataBeans getData() {
        return data;
    }

    public static class DataBeans implements Serializable {
        private UnlockSkitCfgBeans unlock_skit_cfg;
        /**
         * Kept as the answer gives it; it reads 0 when the key is missing.
         */
        private int circle_ttl_ts;
        private DayRecommendBeans day_recommend;

        public UnlockSkitCfgBeans getUnlock_skit_cfg() {
            return unlock_skit_cfg;
        }

        public int getCircle_ttl_ts() {
            return circle_ttl_ts;
        }

        public DayRecommendBeans getDay_recommend() {
            return day_recommend;
        }

        /**
         * Both settings are whole numbers and read 0 when absent. max_video_level_cash is an int
         * here, while other cash fields in these answers are strings or doubles.
         */
        public static class UnlockSkitCfgBeans implements Serializable {
            private int video_unlock_count;
            private int max_video_level_cash;

            public int getVideo_unlock_count() {
                return video_unlock_count;
            }

            public int getMax_video_level_cash() {
                return max_video_level_cash;
            }
        }

        /**
         * Mirrors VideoPlayData's fields (tv_id, title, cover_image, channel_type, innerDataStr,
         * tv_type, play_count, total, red_count, unlock_list) and adds video_level_cash. It has a
         * setter for each, so code can fill the recommendation as well as parsing it.
         */
        public static class DayRecommendBeans implements Serializable {
            private String tv_id;
            private String title;
            private String cover_image;
            private String channel_type;
            private String innerDataStr;
            private String tv_type;
            private int play_count;
            private int total;
            private int red_count;
            /**
             * A double here, unlike the int max_video_level_cash above.
             */
            private double video_level_cash;
            /**
             * Boxed Integers; an absent key leaves it null rather than empty.
             */
            private List<Integer> unlock_list;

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

            public String getCover_image() {
                return cover_image;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public String getChannel_type() {
                return channel_type;
            }

            public void setChannel_type(String channel_type) {
                this.channel_type = channel_type;
            }

            public String getInnerDataStr() {
                return innerDataStr;
            }

            public void setInnerDataStr(String innerDataStr) {
                this.innerDataStr = innerDataStr;
            }

            public void setTv_type(String tv_type) {
                this.tv_type = tv_type;
            }

            public void setPlay_count(int play_count) {
                this.play_count = play_count;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getRed_count() {
                return red_count;
            }

            public void setRed_count(int red_count) {
                this.red_count = red_count;
            }

            public void setVideo_level_cash(double video_level_cash) {
                this.video_level_cash = video_level_cash;
            }

            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }
        }
    }
}
