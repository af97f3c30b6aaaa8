/*
 * Callback contract for a download task: it reads and sets an integer state, reads progress,
 * resets, and signals completion.
 */
package app.download.task;

public interface Controller {
    public interface Callback {
        public void onComplete();
    }

    public void setCallback(Callback callback);

    public int getTaskState();

    public int getProgress();

    public void setTaskState(int state);

    public void reset();

}
