// Stands in for the Kuaishou SDK's content page (com.kwad.sdk.api): its fragment and the callback types.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public class KsContentPage {
    private final Fragment fragment;

    KsContentPage(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** The drama an episode belongs to. */
    public static class TubeData {
        private final long tubeId;
        private final String tubeName;
        private final int episodeNumber;

        TubeData(long tubeId, String tubeName, int episodeNumber) {
            this.tubeId = tubeId;
            this.tubeName = tubeName;
            this.episodeNumber = episodeNumber;
        }

        public long getTubeId() {
            return tubeId;
        }

        public String getTubeName() {
            return tubeName;
        }

        public int getEpisodeNumber() {
            return episodeNumber;
        }
    }

    /** The episode on screen; videoDuration in milliseconds. */
    public static class ContentItem {
        public TubeData tubeData;
        public long videoDuration;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
