/*
 * Keeps its own position in whole seconds: setDuration resets it and starts a one-second tick on
 * the main thread, each tick advances and reports through report(), and a finished run calls
 * onFinish and stops until start or resume.
 */
package progress;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

/**
 * Drives a 0-100 seek bar for a player that reports no position of its own: counts the seconds
 * while playing, and turns the user's drags into seeks.
 */
public class ProgressController {

    private final SeekBar seekBar;
    private final ProgressListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long duration;
    private long position;
    private boolean running;

    /**
     * With duration 0 the first tick reports 0% and finishes at once.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (position < duration) {
                position++;
            }
            report();
            if (position >= duration) {
                running = false;
                listener.onFinish();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public ProgressController(SeekBar seekBar, ProgressListener listener) {
        this.seekBar = seekBar;
        this.listener = listener;
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                listener.onSeekStart();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Example: duration 120 s with the bar at 50 gives position 60 and onSeek(60000).
                position = duration * bar.getProgress() / 100;
                listener.onStopTracking();
                listener.onSeek((int) (position * 1000));
            }
        });
    }

    /** Sets the video's length in seconds and runs; a new length (or an ended video) starts at 0. */
    public void setDuration(long seconds) {
        // The same length on a video that has not ended keeps the position, so sending the
        // duration again after a pause does not rewind.
        if (seconds != duration || position >= duration) {
            position = 0;
        }
        duration = seconds;
        listener.onDuration(seconds);
        listener.onDurationChanged(seconds);
        report();
        start();
    }

    /** Moves to a position the player reports, in milliseconds. */
    public void seekTo(long millis) {
        // Whole seconds, truncated and capped: 61999 ms with duration 60 gives 60.
        position = Math.min(millis / 1000, duration);
        report();
    }

    public void start() {
        // Removing first keeps at most one pending tick, so a second start does not double the
        // speed.
        handler.removeCallbacks(tick);
        running = true;
        handler.postDelayed(tick, 1000);
    }

    public void resume() {
        // After onFinish, running is false, so resume restarts ticking and the next tick finishes
        // again at once.
        if (!running) {
            start();
        }
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void report() {
        // Example: 30 s of 120 gives 25; duration 0 gives 0 instead of dividing by zero.
        int percent = duration > 0 ? (int) (position * 100 / duration) : 0;
        seekBar.setProgress(percent);
        listener.onProgress(percent, position, duration);
        listener.onProgressUpdate(percent, position, duration);
    }
}
