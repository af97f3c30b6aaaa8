// Stands in for the Kuaishou SDK's tube (drama) page (com.kwad.sdk.api): plays a drama of the backend's catalogue in
// sdkplayer.EpisodePlayerFragment and reports to the page and video listeners.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import sdkplayer.EpisodePlayerFragment;

public class KsTubePage {
    /** What an unlock ad reports back to the page. */
    public interface RewardCallback {
    }

    public interface InteractListener {
        void showAdIfNeeded(android.app.Activity activity, KsContentPage.ContentItem item, RewardCallback callback);

        boolean isNeedBlock(KsContentPage.ContentItem item);

        void onTubeChannelClick(KSTubeChannelData data);
    }

    private final EpisodePlayerFragment player = new EpisodePlayerFragment();
    private KsContentPage.PageListener pageListener;
    private KsContentPage.VideoListener videoListener;
    private KsContentPage.ContentItem shown;

    KsTubePage() {
        player.setListener(new EpisodePlayerFragment.Listener() {
            @Override
            public void onPageChange(int position, Map<String, Object> item) {
                if (pageListener != null && shown != null) pageListener.onPageLeave(shown);
                shown = content(item);
                if (pageListener != null) pageListener.onPageEnter(shown);
            }

            @Override
            public void onPlay(Map<String, Object> item) {
                if (videoListener != null) videoListener.onVideoPlayStart(content(item));
            }

            @Override
            public void onPause(Map<String, Object> item) {
                if (videoListener != null) videoListener.onVideoPlayPaused(content(item));
            }

            @Override
            public void onContinue(Map<String, Object> item) {
                if (videoListener != null) videoListener.onVideoPlayResume(content(item));
            }

            @Override
            public void onComplete(Map<String, Object> item) {
                if (videoListener != null) videoListener.onVideoPlayCompleted(content(item));
            }
        });
    }

    private static KsContentPage.ContentItem content(Map<String, Object> item) {
        KsContentPage.ContentItem c = new KsContentPage.ContentItem();
        c.tubeData = new KsContentPage.TubeData((Long) item.get("drama_id"), (String) item.get("title"), (Integer) item.get("index"));
        c.videoDuration = (Long) item.get("video_duration") * 1000;
        return c;
    }

    /** The content page of one drama, from the episode the channel data names. */
    public KsContentPage loadTubeContentPage(KSTubeChannelData data) {
        KsAdSDK.current = player;
        player.loadDrama(data.tubeId, data.watchEpisodeNum);
        return new KsContentPage(player);
    }

    /** The catalogue's Kuaishou dramas, a page at a time. */
    public void requestTube(int page, int size, KSTubeLoadListener listener) {
        // Only the backend's catalogue is asked, and onError is never called, so a failed request
        // leaves the listener without a reply; the SDK lists Kuaishou's dramas and reports
        // failures through onError.
        EpisodePlayerFragment.fetch("/video/choice_skits", "{\"page\":" + (page - 1) + "}", data -> {
            KSTubeResult result = new KSTubeResult();
            JSONArray skits = data.optJSONArray("choice_skits");
            for (int i = 0; skits != null && i < skits.length(); i++) {
                JSONObject s = skits.optJSONObject(i);
                if ("ks".equals(s.optString("channel_type"))) result.tubeList.add(KSTubeChannelData.obtain().setTubeId(s.optLong("tv_id")));
            }
            result.hasMore = page - 1 < data.optInt("total_page");
            listener.onSuccess(result);
        });
    }

    public void playSelectPage(int episode) {
        player.select(episode - 1);
    }

    public void destroy() {
        player.pausePlay();
        if (KsAdSDK.current == player) KsAdSDK.current = null;
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
    }

    /**
     * The listener is dropped, so no episode is ever blocked or sent to an unlock ad here; the SDK
     * consults it through isNeedBlock and showAdIfNeeded.
     */
    public void setPageInteractListener(InteractListener listener) {
    }
}
