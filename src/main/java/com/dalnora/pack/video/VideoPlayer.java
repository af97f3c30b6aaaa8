/*
 * A Jzvd subclass that keeps its own layout and turns player moments into MessageEvents on
 * EventBusHelper, leaving other reactions to the receivers. Taps and the retry button post plain
 * codes. The end of an episode is posted at most once per pass, guarded by endPosted, which
 * onProgress clears whenever playback is away from the end. An error posts a jump carrying the
 * row's episode number, found by walking up to the enclosing RecyclerView.
 */
package com.dalnora.pack.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.message.MessageEvent;
import com.lorbeza.akjc.R;

import cn.jzvd.Jzvd;
import eventbus.EventBusHelper;

/**
 * The episode player of a row: JZVD over the app's layout, with the cover and the lock overlay, and
 * the player events the episode screen acts on (MessageEvent 7/8 resume/pause on a tap, 22 the
 * episode reached its end, 17 the seek bar dragged to the end, 15 reload at this episode after an
 * error, 18 play the episode again from the retry button).
 */
public class VideoPlayer extends Jzvd {
    /**
     * Found in init as R.id.poster; shown in the normal state and hidden once playback starts.
     */
    public ImageView coverImage;
    /** The lock overlay the row puts over the player (lock_layout); null when the row has none. */
    public View lockLayout;
    /** MEDIAPLAYER_ONCOMPLETION went out for this pass through the end (ticks and completion post once). */
    private boolean endPosted;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_play_video_layout;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        coverImage = findViewById(R.id.poster);
        findViewById(R.id.retry_btn).setOnClickListener(v -> send(MessageEvent.JUMP_TV_AGAIN));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looked up after inflation, so children declared in XML exist; it stays null when none
        // has this id.
        lockLayout = findViewById(R.id.lock_layout);
    }

    /** How far the episode has played, in ms. */
    public long getPlayDuration() {
        return getCurrentPositionWhenPlaying();
    }

    public void pauseVideo() {
        // Does nothing unless playing. The media is paused first, then onStatePause moves the
        // player into its paused state.
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only taps on the video surface post. The player does not pause or resume itself here,
        // and other states post nothing.
        if (v == textureViewContainer) {
            if (state == STATE_PLAYING) {
                send(MessageEvent.PAUSE_VIDEO);
            } else if (state == STATE_PAUSE) {
                send(MessageEvent.PLAY_VIDEO);
            }
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        coverImage.setVisibility(VISIBLE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        coverImage.setVisibility(GONE);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // The last 300 ms count as the end: duration 60000 and position 59800 post. Any earlier
        // position, or a duration of 0, clears endPosted, so a replay or a seek back can post
        // again.
        if (duration > 0 && duration - position < 300) {
            postEnd(position);
        } else {
            endPosted = false;
        }
    }

    @Override
    public void onStateAutoComplete() {
        // The duration is read before super runs and goes out as the end position. If a progress
        // tick already posted, postEnd drops this one.
        long duration = getDuration();
        super.onStateAutoComplete();
        postEnd(duration);
    }

    private void postEnd(long position) {
        if (!endPosted) {
            endPosted = true;
            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.MEDIAPLAYER_ONCOMPLETION, String.valueOf(position)));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Dragging to the maximum posts its own event, separate from the end event that postEnd
        // sends.
        if (seekBar.getProgress() >= seekBar.getMax()) {
            send(MessageEvent.MEDIAPLAYER_ONCOMPLETION_SEEKBAR);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        int episode = episode();
        // Outside a list, or when the row has no adapter position, episode is 0 and nothing is
        // posted.
        if (episode > 0) {
            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.JUMP_TV, "", episode));
        }
    }

    /** This row's episode number (1-based) in the list holding it, or 0 outside a list. */
    private int episode() {
        // row trails one step behind p, so when p is the RecyclerView, row is its direct child,
        // which getChildAdapterPosition requires. A row at position 4 gives episode 5, and
        // NO_POSITION (-1) gives 0.
        View row = this;
        for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof RecyclerView) {
                return ((RecyclerView) p).getChildAdapterPosition(row) + 1;
            }
            row = (View) p;
        }
        return 0;
    }

    private static void send(int code) {
        EventBusHelper.getInstance().post(new MessageEvent(code));
    }
}
