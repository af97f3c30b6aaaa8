// Stands in for the DP drama SDK's drama-detail request (com.bytedance.sdk.dp): which drama, from which episode.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    public long id;
    public int index = 1;
    DPDramaDetailConfig config;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.config = config;
        return this;
    }
}
