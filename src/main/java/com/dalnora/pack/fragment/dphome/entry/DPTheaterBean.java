/*
 * Holds one page of a theater listing: an envelope with code, message and ecp wraps a DataDTO
 * giving the total page count and a list of ChoiceSkitsDTO entries. Each entry describes one item
 * by title, id, total, type, cover image, play count and an unlock list. All three classes
 * implement Serializable and expose plain getters and setters with no validation.
 */
package com.dalnora.pack.fragment.dphome.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Describe：  DP  剧场实体
 */
public class DPTheaterBean implements Serializable {

    private Integer code;
    private String message;
    private DataDTO data;
    private Integer ecp;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public Integer getEcp() {
        return ecp;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setEcp(Integer ecp) {
        this.ecp = ecp;
    }

    public static class DataDTO implements Serializable{

        /**
         * total_page is a nullable Integer, and unboxing it while null throws
         * NullPointerException; nothing here relates it to the number of entries in choice_skits.
         */
        private Integer total_page;
        private List<ChoiceSkitsDTO> choice_skits;

        public Integer getTotal_page() {
            return total_page;
        }

        public List<ChoiceSkitsDTO> getChoice_skits() {
            return choice_skits;
        }

        public void setTotal_page(Integer total_page) {
            this.total_page = total_page;
        }

        public void setChoice_skits(List<ChoiceSkitsDTO> choice_skits) {
            this.choice_skits = choice_skits;
        }

        public static class ChoiceSkitsDTO implements Serializable{

            private String title;
            private String tv_id;
            /**
             * total and play_count are Integer wrappers, so either may be null, whereas Video_type
             * and tab_msg are primitive ints that read 0 when unset.
             */
            private Integer total;
            private String tv_type;
            private String cover_image;
            private Integer play_count;
            /**
             * The capitalised field Video_type is reached through getVideo_type and setVideo_type;
             * its own name is kept as it stands.
             */
            private int Video_type;
            /**
             * tab_msg is an int here, while SignBean.DataDTO has a tab_msg String, so values of
             * the two are not interchangeable.
             */
            private int tab_msg;
            /**
             * unlock_list holds Integer values and is returned by reference, so changes made
             * through the getter alter this entry; an unset list is null, not empty.
             */
            private List<Integer> unlock_list;

            public String getTitle() {
                return title;
            }

            public String getTv_id() {
                return tv_id;
            }

            public Integer getTotal() {
                return total;
            }

            public String getTv_type() {
                return tv_type;
            }

            public String getCover_image() {
                return cover_image;
            }

            public Integer getPlay_count() {
                return play_count;
            }

            public int getVideo_type() {
                return Video_type;
            }

            public int getTab_msg() {
                return tab_msg;
            }

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }

            public void setTv_type(String tv_type) {
                this.tv_type = tv_type;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public void setPlay_count(Integer play_count) {
                this.play_count = play_count;
            }

            public void setVideo_type(int Video_type) {
                this.Video_type = Video_type;
            }

            public void setTab_msg(int tab_msg) {
                this.tab_msg = tab_msg;
            }

            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }
        }
    }
}
