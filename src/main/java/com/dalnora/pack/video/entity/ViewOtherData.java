/*
 * Reads the other drama through the wrapper chain data.skit_info; each level is null when missing,
 * and all levels are Serializable, so the tree can be passed in an Intent.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;

/**
 * The answer of video/view_others: another drama to open (skit_info).
 */
public class ViewOtherData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private SkitInfoBean skit_info;

        public SkitInfoBean getSkit_info() {
            return skit_info;
        }

        /**
         * Carries exactly the three values SearchActivity hands to
         * DPPlayVideoKS2Activity.startAction: tv_id, channel_type and innerDataStr.
         */
        public static class SkitInfoBean implements Serializable {

            private String tv_id;
            private String channel_type;
            private String innerDataStr;

            public String getTv_id() {
                return tv_id;
            }

            public String getChannel_type() {
                return channel_type;
            }

            public String getInnerDataStr() {
                return innerDataStr;
            }
        }
    }
}
