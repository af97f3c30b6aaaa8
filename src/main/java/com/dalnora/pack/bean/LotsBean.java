/*
 * Carries the result of a draw as a three-level tree of mutable holders. The outer envelope has
 * code, message and ecp; its DataDTO has the draw flag and the video and chance counters; and its
 * DrawInfoDTO has the drawn item's text and image fields. Every level implements Serializable with
 * no declared serialVersionUID, so the JVM derives the stream identifier from the class shape, and
 * adding, removing or renaming a field makes earlier serialized copies unreadable. Code, ecp and
 * the counters are primitives that read 0 when unset, while the strings and is_draw read null.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;

/**
 * Describe： 抽签详情
 */
public class LotsBean implements Serializable {

    /**
     * Primitive int, unlike the Integer code of the other beans here, so a missing value cannot be
     * told apart from a real 0.
     */
    private int code;
    private String message;
    private DataDTO data;
    private int ecp;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public static class DataDTO implements Serializable{

        /**
         * Boolean wrapper beside the primitive is_separate_draw below: is_draw can be null, and
         * auto-unboxing the result of isIs_draw() into a boolean throws NullPointerException in
         * that case.
         */
        private Boolean is_draw;
        private DrawInfoDTO draw_info;
        /**
         * need_video_count, video_count and already_draw_chance are stored independently; nothing
         * here checks that video_count stays within need_video_count or that any of them is
         * non-negative.
         */
        private int need_video_count;
        private int video_count;
        private int already_draw_chance;
        private boolean is_separate_draw;

        public Boolean isIs_draw() {
            return is_draw;
        }

        public DrawInfoDTO getDraw_info() {
            return draw_info;
        }

        public int getNeed_video_count() {
            return need_video_count;
        }

        public int getVideo_count() {
            return video_count;
        }

        public int getAlready_draw_chance() {
            return already_draw_chance;
        }

        public boolean isIs_separate_draw() {
            return is_separate_draw;
        }

        public void setIs_draw(Boolean is_draw) {
            this.is_draw = is_draw;
        }

        public void setDraw_info(DrawInfoDTO draw_info) {
            this.draw_info = draw_info;
        }

        public void setNeed_video_count(int need_video_count) {
            this.need_video_count = need_video_count;
        }

        public void setVideo_count(int video_count) {
            this.video_count = video_count;
        }

        public void setAlready_draw_chance(int already_draw_chance) {
            this.already_draw_chance = already_draw_chance;
        }

        public void setIs_separate_draw(boolean is_separate_draw) {
            this.is_separate_draw = is_separate_draw;
        }

        public static class DrawInfoDTO implements Serializable{

            /**
             * Field names, including the leading underscore of _id and the capitalised Divination,
             * are kept as they stand, and their accessors follow them, giving get_id and
             * getDivination.
             */
            private String _id;
            private String draw_type;
            private String image_addr;
            private String describe;
            private String Divination;
            private String poetry_text;
            private int s_type;

            public String get_id() {
                return _id;
            }

            public String getDraw_type() {
                return draw_type;
            }

            public String getImage_addr() {
                return image_addr;
            }

            public String getDescribe() {
                return describe;
            }

            public String getDivination() {
                return Divination;
            }

            public String getPoetry_text() {
                return poetry_text;
            }

            public int getS_type() {
                return s_type;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public void setDraw_type(String draw_type) {
                this.draw_type = draw_type;
            }

            public void setImage_addr(String image_addr) {
                this.image_addr = image_addr;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setDivination(String Divination) {
                this.Divination = Divination;
            }

            public void setPoetry_text(String poetry_text) {
                this.poetry_text = poetry_text;
            }

            public void setS_type(int s_type) {
                this.s_type = s_type;
            }
        }
    }
}
