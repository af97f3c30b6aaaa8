/*
 * Every method has an empty default, so a listener overrides only what it uses.
 */
package progress;

/**
 * What a ProgressController reports. Each player overrides the ones it needs, under its own names:
 * onProgress or onProgressUpdate, onDuration or onDurationChanged.
 */
public interface ProgressListener {

    /** Each second while running: percent played, position and duration in seconds. */
    default void onProgress(int progress, long currentSecond, long duration) {
    }

    /**
     * Called right after onProgress with the same values, so overriding both handles each report
     * twice.
     */
    default void onProgressUpdate(int progress, long currentSecond, long duration) {
    }

    default void onDuration(long duration) {
    }

    /**
     * Called right after onDuration, each time setDuration runs.
     */
    default void onDurationChanged(long duration) {
    }

    /** The user started dragging the seek bar. */
    default void onSeekStart() {
    }

    /** The user let go of the seek bar. */
    default void onStopTracking() {
    }

    /** The position the user dragged to, in milliseconds. */
    default void onSeek(int position) {
    }

    /** The position reached the duration. */
    default void onFinish() {
    }
}
