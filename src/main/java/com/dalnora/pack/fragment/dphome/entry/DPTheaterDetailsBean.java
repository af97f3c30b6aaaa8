/*
 * Holds the detail view of one theater item, nested one level deeper than the listing. The
 * envelope's DataDTO carries a single ResDataDTO with the item's id, title, type, total, cover,
 * play and red counts, a vip id, a play time, an unlock list, a collect status and a time counter.
 * Fields shared with DPTheaterBean's ChoiceSkitsDTO have the same names and types, so a copy
 * between the two can map them field for field.
 */
package com.dalnora.pack.fragment.dphome.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Describe：  DP  剧场详情实体
 */
public class DPTheaterDetailsBean implements Serializable {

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
         * res_data is the only payload field; getData().getRes_data() yields null whenever either
         * level was not set, and throws NullPointerException if data itself is null.
         */
        private ResDataDTO res_data;

        public ResDataDTO getRes_data() {
            return res_data;
        }

        public void setRes_data(ResDataDTO res_data) {
            this.res_data = res_data;
        }

        public static class ResDataDTO implements Serializable{

            /**
             * time_counter is a primitive long and reads 0 when unset; its unit is not fixed by
             * this class, while play_time is kept as a String.
             */
            private long time_counter;
            private String title;
            private String tv_id;
            private Integer total;
            private String tv_type;
            private String play_time;
            private Integer play_count;
            /**
             * red_count, play_count and total are Integer wrappers that may be null, so arithmetic
             * on them needs a null check before unboxing.
             */
            private Integer red_count;
            private String vip_id;
            private String cover_image;
            /**
             * unlock_list is stored and returned by reference with no copying, so a caller that
             * edits the returned list edits this object's state.
             */
            private List<Integer> unlock_list;
            /**
             * collect_skits_status is a primitive int, so an unset status reads 0 and cannot be
             * told apart from a status set to 0.
             */
            private int collect_skits_status;

            public long getTime_counter() {
                return time_counter;
            }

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

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            public Integer getPlay_count() {
                return play_count;
            }

            public String getPlay_time() {
                return play_time;
            }
            public String getCover_image() {
                return cover_image;
            }
            public Integer getRed_count() {
                return red_count;
            }

            public String getVip_id() {
                return vip_id;
            }
            public int getCollect_skits_status() {
                return collect_skits_status;
            }


            public void setTime_counter(long time_counter) {
                this.time_counter = time_counter;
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

            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }

            public void setPlay_count(Integer play_count) {

                this.play_count = play_count;
            }
            public void setCover_image(String cover_image) {

                this.cover_image = cover_image;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
            }

            public void setRed_count(Integer red_count) {
                this.red_count = red_count;
            }

            public void setCollect_skits_status(int collect_skits_status) {
                this.collect_skits_status = collect_skits_status;
            }

            public void setVip_id(String vip_id) {
                this.vip_id = vip_id;
            }

        }
    }
}
