/*
 * After an unlock, unlock_counts lists the open episodes; a missing key leaves it null, not empty.
 */
package com.dalnora.pack.video.entity;

import java.util.List;

/**
 * The answer of an episode unlock: the episodes now open.
 */
public class VideoEntry {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Integer> unlock_counts;

        public List<Integer> getUnlock_counts() {
            return unlock_counts;
        }
    }
}
