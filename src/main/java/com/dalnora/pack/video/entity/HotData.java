/*
 * Wraps the banner's list. getData() or getHot_skit() is null when the answer lacks that key, so
 * check before use.
 */
package com.dalnora.pack.video.entity;

import java.util.List;

/**
 * The answer of /video/hot_skit: the hot dramas.
 */
public class HotData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoPlayData> hot_skit;

        public List<VideoPlayData> getHot_skit() {
            return hot_skit;
        }
    }
}
