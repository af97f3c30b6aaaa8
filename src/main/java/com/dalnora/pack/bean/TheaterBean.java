/*
 * Response holder for one grid page: code and message, then the page's dramas and total_page. Each
 * drama carries an id, title, channel and tv types, innerDataStr, cover, play count, episode
 * total, the unlock list as integers and the red packet count.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of video/choice_skits: one page of the drama grid and the index of the last page.
 */
public class TheaterBean implements Serializable {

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

        private List<ChoiceSkitsDTO> choice_skits;
        private int total_page;

        public List<ChoiceSkitsDTO> getChoice_skits() {
            return choice_skits;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ChoiceSkitsDTO implements Serializable {

            private String tv_id;
            private String title;
            private String channel_type;
            private String innerDataStr;
            private String cover_image;
            private String tv_type;
            private int play_count;
            /**
             * The episode total that TheaterAdapter puts into the card's label.
             */
            private int total;
            private List<Integer> unlock_list;
            /**
             * A String here, unlike the int red_count of RecommendBean and TheaterTopHistoryBean;
             * TheaterAdapter shows it as text without converting it.
             */
            private String red_count;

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

            public String getTv_type() {
                return tv_type;
            }

            public int getPlay_count() {
                return play_count;
            }

            public int getTotal() {
                return total;
            }

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            public String getRed_count() {
                return red_count;
            }

            /**
             * The only setter in the bean, so red_count is the one field callers can change.
             */
            public void setRed_count(String red_count) {
                this.red_count = red_count;
            }
        }
    }
}
