// Stands in for the DP drama SDK's entry point (com.bytedance.sdk.dp): its widgets are sdkplayer.EpisodePlayerFragment
// playing the backend's catalogue, and report to the caller's listener as the real player would.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sdkplayer.EpisodePlayerFragment;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        /** The recommend feed: one page per drama of the catalogue, at the episode the user is on. */
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            Widget w = new Widget(params.listener);
            EpisodePlayerFragment.fetch("/video/choice_skits", "{\"page\":0}", data -> {
                JSONArray skits = data.optJSONArray("choice_skits");
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; skits != null && i < skits.length(); i++) {
                    JSONObject s = skits.optJSONObject(i);
                    list.add(EpisodePlayerFragment.item(s.optLong("tv_id"), Math.max(1, s.optInt("play_count")),
                            s.optString("title"), s.optString("tv_type")));
                }
                w.player.setItems(list, 0);
            });
            return w;
        }

        /** One drama's episodes, from the episode asked for. */
        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            Widget w = new Widget(params.config == null ? null : params.config.listener);
            w.player.loadDrama(params.id, params.index);
            return w;
        }
    };

    private DPSdk() {
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final class Widget implements IDPWidget {
        final EpisodePlayerFragment player = new EpisodePlayerFragment();

        Widget(IDPWidgetListener l) {
            if (l == null) return;
            player.setListener(new EpisodePlayerFragment.Listener() {
                @Override
                public void onPageChange(int position, Map<String, Object> item) {
                    l.onDPPageChange(position, item);
                }

                @Override
                public void onPlay(Map<String, Object> item) {
                    l.onDPVideoPlay(item);
                }

                @Override
                public void onPause(Map<String, Object> item) {
                    l.onDPVideoPause(item);
                }

                @Override
                public void onContinue(Map<String, Object> item) {
                    l.onDPVideoContinue(item);
                }

                @Override
                public void onComplete(Map<String, Object> item) {
                    l.onDPVideoCompletion(item);
                    l.onDPVideoOver(item);
                }
            });
        }

        @Override
        public Fragment getFragment() {
            return player;
        }

        @Override
        public void destroy() {
            // Here this only pauses playback, whereas the real widget's destroy releases it.
            player.pausePlay();
        }

        @Override
        public void seekTo(int position) {
            player.seekTo(position);
        }

        @Override
        public void setCurrentDramaIndex(int index) {
            player.select(index - 1);
        }

        /** Nothing to do here: the player already plays whenever its fragment is shown. */
        @Override
        public void resumeForWatchTogether() {
        }
    }
}
