// Stands in for the player view of the DP (com.bytedance.sdk.dp) and Kuaishou (com.kwad.sdk) drama SDKs, shared by
// both stand-ins: it shows the drama and episode as plain text and "plays" each item for EPISODE_SECONDS of
// main-looper time, reporting page change, play, pause, continue and completion, then moves on to the next item.
package sdkplayer;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class EpisodePlayerFragment extends Fragment {
    /** How long every episode plays, in seconds. */
    public static final long EPISODE_SECONDS = 15;

    /** What the player reports; every item is the map the SDK callbacks carry. */
    public interface Listener {
        void onPageChange(int position, Map<String, Object> item);

        void onPlay(Map<String, Object> item);

        void onPause(Map<String, Object> item);

        void onContinue(Map<String, Object> item);

        void onComplete(Map<String, Object> item);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Map<String, Object>> items = new ArrayList<>();
    private final Runnable end = this::complete;
    private Listener listener;
    private TextView screen;
    private int start;
    private int position = -1;
    private boolean playing;
    private long playedMs;
    private long resumedAt;

    /** One item: the keys the DP callbacks carry (drama_id as Long, index as Integer, duration in seconds). */
    public static Map<String, Object> item(long dramaId, int index, String title, String desc) {
        Map<String, Object> m = new HashMap<>();
        m.put("drama_id", dramaId);
        m.put("index", index);
        m.put("title", title);
        m.put("desc", desc);
        // Every item claims EPISODE_SECONDS whatever the episode, where the SDKs report each
        // video's own length.
        m.put("video_duration", EPISODE_SECONDS);
        return m;
    }

    /** Asks the backend (through the app's HTTP stand-in) and hands over the data of a successful answer. */
    public static void fetch(String path, String json, Consumer<JSONObject> data) {
        RetrofitHttpManager.post("http://sdk.drama.example" + path).params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        try {
                            JSONObject answer = new JSONObject(body);
                            if (answer.optInt("code") == 1) data.accept(answer.getJSONObject("data"));
                        } catch (JSONException ignored) {
                        }
                    }
                });
    }

    /** Plays the episodes of one drama of the catalogue, from episode index on. */
    public void loadDrama(long id, int index) {
        fetch("/video/video", "{\"skit_id\":\"" + id + "\"}", data -> {
            JSONObject d = data.optJSONObject("res_data");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; d != null && i <= d.optInt("total"); i++) list.add(item(id, i, d.optString("title"), d.optString("tv_type")));
            setItems(list, index - 1);
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The items to play, from start on; playback begins when the fragment is shown. */
    public void setItems(List<Map<String, Object>> list, int start) {
        items.clear();
        items.addAll(list);
        this.start = Math.max(0, Math.min(start, list.size() - 1));
        if (isResumed() && getUserVisibleHint()) resumePlay();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        screen = new TextView(inflater.getContext());
        screen.setGravity(Gravity.CENTER);
        screen.setTextColor(Color.WHITE);
        screen.setBackgroundColor(Color.BLACK);
        show();
        return screen;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) resumePlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (!visible) pausePlay();
        else if (isResumed()) resumePlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /** Plays the item at this position from its beginning. */
    public void select(int p) {
        if (p < 0 || p >= items.size()) return;
        handler.removeCallbacks(end);
        position = p;
        playedMs = 0;
        playing = true;
        resumedAt = SystemClock.uptimeMillis();
        Map<String, Object> item = items.get(p);
        report(() -> listener.onPageChange(p, item));
        report(() -> listener.onPlay(item));
        handler.postDelayed(end, EPISODE_SECONDS * 1000);
        show();
    }

    public void resumePlay() {
        if (items.isEmpty() || playing) return;
        if (position < 0) {
            select(start);
            return;
        }
        if (playedMs >= EPISODE_SECONDS * 1000) return;
        playing = true;
        resumedAt = SystemClock.uptimeMillis();
        handler.postDelayed(end, EPISODE_SECONDS * 1000 - playedMs);
        Map<String, Object> item = items.get(position);
        report(() -> listener.onContinue(item));
        show();
    }

    public void pausePlay() {
        if (!playing) return;
        playing = false;
        playedMs += SystemClock.uptimeMillis() - resumedAt;
        handler.removeCallbacks(end);
        Map<String, Object> item = items.get(position);
        report(() -> listener.onPause(item));
        show();
    }

    /** Moves the current item to this position in milliseconds. */
    public void seekTo(long ms) {
        if (position < 0) return;
        playedMs = Math.max(0, Math.min(ms, EPISODE_SECONDS * 1000));
        if (playing) {
            resumedAt = SystemClock.uptimeMillis();
            handler.removeCallbacks(end);
            handler.postDelayed(end, EPISODE_SECONDS * 1000 - playedMs);
        }
    }

    private void complete() {
        playing = false;
        playedMs = EPISODE_SECONDS * 1000;
        Map<String, Object> item = items.get(position);
        report(() -> listener.onComplete(item));
        show();
        if (position + 1 < items.size()) select(position + 1);
    }

    private void report(Runnable call) {
        if (listener != null) handler.post(call);
    }

    private void show() {
        if (screen == null) return;
        if (position < 0) {
            screen.setText(items.isEmpty() ? "加载中" : "");
            return;
        }
        Map<String, Object> item = items.get(position);
        screen.setText(item.get("title") + "\n第" + item.get("index") + "集\n" + (playing ? "播放中" : "已暂停"));
    }
}
