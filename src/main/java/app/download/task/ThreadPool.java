/*
 * The single shared executor and main-looper handler used by the download tasks.
 */
package app.download.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * post runs blocking transfers on pool threads (one per running worker); postDelayed and remove
 * work on the main looper, where the task's state lives.
 */
public class ThreadPool {
    private static final ThreadPool INSTANCE = new ThreadPool();

    /**
     * A cached pool creates threads as needed and reuses idle ones, with no fixed cap on how many
     * transfers run at once.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        executor.execute(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMs) {
        // The runnable runs on the main thread after delayMs; remove cancels only runnables posted
        // this way, not those handed to post.
        handler.postDelayed(runnable, delayMs);
    }

    public void remove(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
