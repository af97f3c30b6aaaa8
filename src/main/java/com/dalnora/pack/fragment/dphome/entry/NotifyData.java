/*
 * Three nested Serializable holders mirror the answer: NotifyData wraps data, DataBean wraps
 * novice_info, and NoviceInfoBean carries need, current and video_type. Only getters exist and no
 * field has an initializer, so each one stays null or zero until something fills it.
 */
package com.dalnora.pack.fragment.dphome.entry;

import java.io.Serializable;

/**
 * The answer of video/start_video: the newbie red-box task (novice_info).
 */
public class NotifyData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private NoviceInfoBean novice_info;

        public NoviceInfoBean getNovice_info() {
            return novice_info;
        }

        public static class NoviceInfoBean implements Serializable {

            private int need;
            private int current;
            private String video_type;

            public int getNeed() {
                return need;
            }

            public int getCurrent() {
                return current;
            }

            public String getVideo_type() {
                return video_type;
            }
        }
    }
}
