// Stands in for the Kuaishou SDK's drama reference (com.kwad.sdk.api.tube): which drama, from which episode.
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    public long tubeId;
    public int watchEpisodeNum = 1;
    public String innerDataStr;

    public static KSTubeChannelData obtain() {
        return new KSTubeChannelData();
    }

    public KSTubeChannelData setTubeId(long tubeId) {
        this.tubeId = tubeId;
        return this;
    }

    public KSTubeChannelData setWatchEpisodeNum(int episode) {
        this.watchEpisodeNum = episode;
        return this;
    }

    public KSTubeChannelData setInnerDataStr(String innerDataStr) {
        this.innerDataStr = innerDataStr;
        return this;
    }
}
