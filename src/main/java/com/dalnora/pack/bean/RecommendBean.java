/*
 * Response holder with a code, a message and a data object carrying the recommended dramas. Each
 * drama has an id, title, channel type, innerDataStr, cover and red packet count.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of video/show_recommend: the dramas offered by the recommend popup.
 */
public class RecommendBean implements Serializable {

    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        private List<RecommendSkitsDTO> recommend_skits;

        public List<RecommendSkitsDTO> getRecommend_skits() {
            return recommend_skits;
        }

        public static class RecommendSkitsDTO implements Serializable {

            private String tv_id;
            private String title;
            private String channel_type;
            private String innerDataStr;
            private String cover_image;
            /**
             * An int here, while TheaterBean holds the same count as a String, so code moving it
             * between beans must convert it.
             */
            private int red_count;

            public String getTv_id() {
                return tv_id;
            }

            public String getTitle() {
                return title;
            }

            public String getChannel_type() {
                return channel_type;
            }

            public String getInnerDataStr() {
                return innerDataStr;
            }

            public String getCover_image() {
                return cover_image;
            }

            public int getRed_count() {
                return red_count;
            }
        }
    }
}
