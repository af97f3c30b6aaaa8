// Stands in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player, native, not on a served registry): no decoding;
// it prepares at once, reports a 720x1280 picture, plays a clip of DURATION ms on the clock (SystemClock), loops
// or reports completion, and answers seeks.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

/**
 * Unlike the native ijkplayer, which decodes the source and prepares off the calling thread, this
 * stub decodes nothing: prepareAsync calls the prepared, size and buffering listeners at once. It
 * always reports a 720x1280 picture and a clip of DURATION ms, and it tracks position with the
 * uptime clock.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final long DURATION = 60_000;

    private final Handler clock = new Handler(Looper.getMainLooper());
    private final Runnable complete = this::onEnd;
    private OnPreparedListener onPrepared;
    private OnVideoSizeChangedListener onSize;
    private OnCompletionListener onCompletion;
    private OnInfoListener onInfo;
    private OnBufferingUpdateListener onBuffering;
    private OnSeekCompleteListener onSeek;
    private String source;
    private boolean looping;
    private boolean prepared;
    private boolean playing;
    private boolean rendered;
    private long position;
    private long startedAt;
    private float speed = 1f;

    public void setDataSource(String path) {
        source = path;
    }

    public void prepareAsync() {
        if (source == null) throw new IllegalStateException("no data source");
        prepared = true;
        if (onPrepared != null) onPrepared.onPrepared(this);
        if (onSize != null) onSize.onVideoSizeChanged(this, getVideoWidth(), getVideoHeight(), 1, 1);
        if (onBuffering != null) onBuffering.onBufferingUpdate(this, 100);
    }

    public void start() {
        if (!prepared || playing) return;
        startedAt = SystemClock.uptimeMillis() - (long) (position / speed);
        playing = true;
        schedule();
        if (!rendered && onInfo != null) {
            rendered = true;
            onInfo.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    public void pause() {
        position = getCurrentPosition();
        playing = false;
        clock.removeCallbacks(complete);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        position = Math.max(0, Math.min(msec, DURATION));
        if (playing) {
            startedAt = SystemClock.uptimeMillis() - (long) (position / speed);
            schedule();
        }
        if (onSeek != null) onSeek.onSeekComplete(this);
    }

    public long getCurrentPosition() {
        if (!playing) return position;
        long played = (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return looping ? played % DURATION : Math.min(played, DURATION);
    }

    public long getDuration() {
        return prepared ? DURATION : 0;
    }

    public int getVideoWidth() {
        return prepared ? 720 : 0;
    }

    public int getVideoHeight() {
        return prepared ? 1280 : 0;
    }

    public void setSpeed(float speed) {
        long now = getCurrentPosition();
        this.speed = speed;
        position = now;
        if (playing) {
            startedAt = SystemClock.uptimeMillis() - (long) (now / speed);
            schedule();
        }
    }

    public void release() {
        playing = false;
        prepared = false;
        clock.removeCallbacks(complete);
    }

    private void schedule() {
        clock.removeCallbacks(complete);
        if (!looping) clock.postDelayed(complete, (long) ((DURATION - position) / speed));
    }

    private void onEnd() {
        position = DURATION;
        playing = false;
        if (onCompletion != null) onCompletion.onCompletion(this);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Surface, volume, stream type, screen-on and options are ignored here, so nothing is drawn or
     * heard, unlike the real player.
     */
    public void setSurface(Surface surface) {
    }

    public void setVolume(float left, float right) {
    }

    public void setAudioStreamType(int type) {
    }

    public void setScreenOnWhilePlaying(boolean on) {
    }

    public void setOption(int category, String name, long value) {
    }

    public void setOption(int category, String name, String value) {
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onSize = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    /**
     * The error listener is dropped, so no error is ever reported.
     */
    public void setOnErrorListener(OnErrorListener l) {
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
        onBuffering = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeek = l;
    }

    public void setOnTimedTextListener(OnTimedTextListener l) {
    }
}
