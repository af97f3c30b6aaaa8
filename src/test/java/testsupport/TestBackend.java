/*
 * Wraps the shared Backend for app tests: start delegates to Backend.start, and settle alternates
 * idling the main looper with polling the OkHttp dispatcher of the app's shared Retrofit client
 * until both are quiet.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appbox.retrofithttp.RetrofitHttpManager;

import okhttp3.Dispatcher;
import server.Backend;

/** The backend replacement for tests: started once per JVM; settle() waits for the app's requests. */
public final class TestBackend {
    private TestBackend() {
    }

    /**
     * Returns the backend's base URL.
     */
    public static String start() {
        return Backend.start();
    }

    /**
     * Idles the main looper until no request is running and every callback has run (callbacks may
     * send further requests), at most 10 s. OkHttp's own count is used: callbacks posted to a
     * looper of an earlier test never run, so the stand-in's IN_FLIGHT can stay above 0.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        Dispatcher calls = RetrofitHttpManager.client().dispatcher();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // An empty count is trusted only after a second idle, because the first idle can run
            // callbacks that enqueue new calls.
            if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) {
                    return;
                }
            }
            // The timeout returns quietly rather than failing, so a request still hanging after 10
            // s leaves the caller to go on.
            if (System.currentTimeMillis() > end) {
                return;
            }
            try {
                // The short sleep lets OkHttp's worker threads finish calls before the next poll.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, the same way the timeout does.
                return;
            }
        }
    }
}
