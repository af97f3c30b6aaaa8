/*
 * Adapts an IjkMediaPlayer to the JZMediaInterface contract so a Jzvd view can play video through
 * it. prepare hands off any previous player, starts a fresh background HandlerThread, and builds,
 * configures and begins loading the player on that thread. A second Handler, created on the thread
 * that called prepare, forwards each player callback back to the Jzvd. The surface callback starts
 * preparation when no surface has been saved, and release passes teardown of the player and its
 * thread to the background thread. Control calls such as start, pause and seekTo act on the player
 * field directly from the caller's thread.
 */
package com.dalnora.pack.utils;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.dalnora.pack.BaseApplication;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

public class JZIjkMediaPlayer extends JZMediaInterface implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnTimedTextListener {
    private static final String TAG = "JZIjkMediaPlayer";
    IjkMediaPlayer ijkMediaPlayer;
    private static int mType = 1;

    public JZIjkMediaPlayer(Jzvd jzvd) {
        super(jzvd);
    }

    public static void setType(int type) {
        mType = type;
    }

    @Override
    public void start() {
        // start and pause do nothing until the background thread has created the player.
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.start();
    }

    @Override
    public void pause() {
        if (ijkMediaPlayer != null)
            ijkMediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return ijkMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        ijkMediaPlayer.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 both before the player exists and when the player throws while reporting its
        // position.
        try {
            if (ijkMediaPlayer != null)
                return ijkMediaPlayer.getCurrentPosition();
            else
                return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        if (ijkMediaPlayer == null)
            return 0;
        else
            return ijkMediaPlayer.getDuration();
    }

    @Override
    public void release() {
        // Nothing is torn down unless all three exist, so calling release before any prepare does
        // nothing.
        if (mMediaHandler != null && mMediaHandlerThread != null && ijkMediaPlayer != null) {
            // Local copies are taken because the field is set to null right after posting. The
            // posted task still releases the old player and then stops its own thread, after any
            // task already queued there.
            HandlerThread tmpHandlerThread = mMediaHandlerThread;
            IjkMediaPlayer tmpMediaPlayer = ijkMediaPlayer;
            // Clearing the shared saved surface makes the next onSurfaceTextureAvailable treat its
            // surface as new and prepare again.
            JZMediaInterface.SAVED_SURFACE = null;
            mMediaHandler.post(() -> {
                tmpMediaPlayer.setSurface(null);
                tmpMediaPlayer.release();
                tmpHandlerThread.quit();
            });
            ijkMediaPlayer = null;
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        ijkMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        ijkMediaPlayer.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        ijkMediaPlayer.setSurface(surface);
    }

    @Override
    public void prepare() {
        // Releasing first passes any existing player and its thread to teardown before these
        // fields are replaced.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        // player setup runs on this background thread
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // This Handler binds to the looper of the thread calling prepare, so the callbacks below
        // deliver Jzvd updates on that thread and not on the media thread.
        handler = new Handler();

        mMediaHandler.post(() -> {
            try {
                ijkMediaPlayer = new IjkMediaPlayer();
                if (jzvd != null && jzvd.jzDataSource != null) {
                    ijkMediaPlayer.setLooping(jzvd.jzDataSource.looping);
                }
                if (ijkMediaPlayer == null)
                    return;

                ijkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // start-on-prepared 0 keeps playback from starting by itself, so it waits for an
                // explicit start call. max-buffer-size is 1 * 1024 * 1024 = 1048576 bytes, and
                // probesize is 1024 * 10 = 10240 bytes.
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 60);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);

                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);

                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 1 * 1024 * 1024);

                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);

                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek");
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 1024*10);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1);


                ijkMediaPlayer.setOnPreparedListener(this);
                ijkMediaPlayer.setOnVideoSizeChangedListener(this);
                ijkMediaPlayer.setOnCompletionListener(this);
                ijkMediaPlayer.setOnErrorListener(this);
                ijkMediaPlayer.setOnInfoListener(this);
                ijkMediaPlayer.setOnBufferingUpdateListener(this);
                ijkMediaPlayer.setOnSeekCompleteListener(this);
                ijkMediaPlayer.setOnTimedTextListener(this);
                if (ijkMediaPlayer == null)
                    return;
                // The URL is read from the Jzvd's data source at this point, so that source must
                // be set before prepare runs. Any exception during this setup is printed and the
                // task ends.
                ijkMediaPlayer.setDataSource(jzvd.jzDataSource.getCurrentUrl().toString());
                ijkMediaPlayer.setScreenOnWhilePlaying(true);
                ijkMediaPlayer.prepareAsync();
                // A surface is attached here only if the TextureView already holds a
                // SurfaceTexture.
                if (ijkMediaPlayer != null && jzvd.textureView.getSurfaceTexture() != null)
                    ijkMediaPlayer.setSurface(new Surface(jzvd.textureView.getSurfaceTexture()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells the TextureView not to release the SurfaceTexture itself, which
        // lets the saved texture be put back later.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, int width, int height) {
        // The first available surface is saved and starts preparation. Later calls put the saved
        // texture back onto the TextureView instead of preparing again.
        if (JZMediaInterface.SAVED_SURFACE == null) {
            JZMediaInterface.SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(JZMediaInterface.SAVED_SURFACE);
        }
    }

    @Override
    public void onPrepared(final IMediaPlayer mediaPlayer) {
        // This and the callbacks below each repost to the handler made in prepare, so the Jzvd is
        // updated on that thread and never from inside the player callback.
        handler.post(() -> {
            jzvd.onPrepared();
        });
    }

    @Override
    public void onTimedText(IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {

    }

    @Override
    public void onVideoSizeChanged(final IMediaPlayer mp, final int width, final int height, int sar_num, int sar_den) {
        // Reports the screen width as the width and scales the height by the video's own aspect
        // ratio, ignoring the width and height passed in. For example, 1080 * 720 / 1280 = 607.
        // Nothing is reported while the video width is 0.
        final int videoWidth = mp.getVideoWidth();
        final int videoHeight = mp.getVideoHeight();
        if (videoWidth == 0)
            return;
        handler.post(() -> jzvd.onVideoSizeChanged(RemoteConfig.getScreenWidth(BaseApplication.getInstance()),
                RemoteConfig.getScreenWidth(BaseApplication.getInstance()) * videoHeight / videoWidth));
    }

    @Override
    public void onCompletion(final IMediaPlayer mp) {
        handler.post(() -> jzvd.onCompletion());
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        handler.post(() -> jzvd.setBufferProgress(percent));
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public boolean onError(IMediaPlayer mp, final int what, final int extra) {
        handler.post(() -> jzvd.onError(what, extra));
        // Returning true marks the error as handled, so IjkMediaPlayer does not also raise
        // onCompletion for it.
        return true;
    }


    @Override
    public boolean onInfo(IMediaPlayer mp, final int what, final int extra) {
        handler.post(() -> jzvd.onInfo(what, extra));
        // Returning false reports the info as not consumed, and the Jzvd still receives it through
        // the post.
        return false;
    }


}
