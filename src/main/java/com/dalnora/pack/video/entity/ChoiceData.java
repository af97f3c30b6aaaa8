/*
 * Wraps a parsed page. Keys absent from the answer leave the list null and total_page 0, so
 * callers check both before paging.
 */
package com.dalnora.pack.video.entity;

import java.util.List;

/**
 * The answer of /video/choice_skits: one page of dramas and the last page index.
 */
public class ChoiceData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoPlayData> choice_skits;
        private int total_page;

        public List<VideoPlayData> getChoice_skits() {
            return choice_skits;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
