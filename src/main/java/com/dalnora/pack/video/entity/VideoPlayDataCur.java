/*
 * Reads only data.res_data.unlock_list from the answer and drops every other key. Each level is
 * null when absent, so the chain must be checked step by step.
 */
package com.dalnora.pack.video.entity;

import java.util.List;

/**
 * The answer of /video/video as the player reads it: the episodes the user has open.
 */
public class VideoPlayDataCur {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResDataBean res_data;

        public ResDataBean getRes_data() {
            return res_data;
        }
    }

    public static class ResDataBean {
        private List<Integer> unlock_list;

        public List<Integer> getUnlock_list() {
            return unlock_list;
        }
    }
}
