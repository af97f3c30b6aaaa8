/*
 * Tests DownloadTask against a real HttpServer on a free local port. The server streams a fixed 1
 * MiB of random bytes in 8 KiB chunks with short pauses, and it honours Range only when asked, so
 * transfers last long enough to split or pause. Each test starts a task into a TemporaryFolder and
 * pumps the Robolectric main looper until the listener counters change. It then compares the file
 * with DATA, checks the .cfg record, and checks the Range headers the server logged. The
 * honourRange and unknownTotal flags are volatile because the server reads them on its own
 * threads.
 */
package app.download.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.uc.browser.download.downloader.DownloadRequest;
import com.uc.browser.download.downloader.impl.DownloadState;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import util.DownloadErrorCodes;

/** The download engine against a throttled HTTP server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest implements DownloadTask.Listener {
    /**
     * 1 << 20 = 1,048,576 bytes.
     */
    static final int LEN = 1 << 20;
    static final byte[] DATA = new byte[LEN];

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    HttpServer server;
    final List<String> ranges = new CopyOnWriteArrayList<>();
    volatile boolean honourRange = true;
    volatile boolean unknownTotal;
    int succeeded, failed, paused, retries;

    @Before
    public void setUp() throws IOException {
        // Seed 7 makes DATA identical in every test.
        new Random(7).nextBytes(DATA);
        // Port 0 lets the system pick a free port, read back through getAddress when building the
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A pool lets parallel segment requests be served together rather than one after another.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/file", this::serve);
        // The handler throws before any response, so the client sees the connection dropped, which
        // maps to CONNECTION_LOST.
        server.createContext("/lost", ex -> { throw new IOException("connection dropped"); });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    void serve(HttpExchange ex) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        // String.valueOf records "null" for a request without Range, so every request is counted.
        ranges.add(String.valueOf(range));
        int start = 0, end = LEN - 1;
        if (honourRange && range != null) {
            // substring(6) drops "bytes="; the -1 limit keeps the empty end, so "bytes=500-"
            // splits into "500" and "" and end becomes LEN - 1.
            String[] parts = range.substring(6).split("-", -1);
            start = Integer.parseInt(parts[0]);
            end = parts[1].isEmpty() ? LEN - 1 : Integer.parseInt(parts[1]);
            // unknownTotal sends "*" as the total, a length the client must accept without knowing
            // the size.
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + (unknownTotal ? "*" : LEN));
        }
        // 206 only for an honoured range; the length is end - start + 1, so "bytes=1000-" sends
        // 1,047,576 bytes.
        ex.sendResponseHeaders(range != null && honourRange ? 206 : 200, end - start + 1);
        try (OutputStream out = ex.getResponseBody()) {
            // At 8192 bytes per chunk and 5 ms between chunks, the whole file takes 128 chunks and
            // at least about 640 ms.
            for (int pos = start; pos <= end; pos += 8192) {
                out.write(DATA, pos, Math.min(8192, end + 1 - pos));
                out.flush();
                Thread.sleep(5);
            }
        } catch (IOException | InterruptedException e) {
            // the client went away
        }
    }

    DownloadTask start(String path, String name, int strategyType) {
        DownloadRequest request = new DownloadRequest(
                "http://127.0.0.1:" + server.getAddress().getPort() + path, tmp.getRoot().getPath(), name);
        request.retryIndex = strategyType;
        request.maxSpeed = 1; // worker retries
        DownloadTask task = new DownloadTask(request, this);
        // One retry allowed, so the failing tests expect exactly one onDownloadTaskRetry.
        task.setRetryLimit(1);
        assertTrue(task.start());
        return task;
    }

    /** Runs the main looper (its clock moving on, so retry delays pass) until done. */
    void runUntil(BooleanSupplier done) throws InterruptedException {
        // A 30-second real-time limit; each round advances the looper 100 ms of simulated time and
        // sleeps 5 ms of real time so the network threads move on.
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    void assertDownloaded(String name) throws IOException {
        assertArrayEquals(DATA, Files.readAllBytes(new File(tmp.getRoot(), name).toPath()));
        // A finished download leaves no .cfg record behind.
        assertFalse(new File(tmp.getRoot(), name + ".cfg").exists());
    }

    @Test
    public void rangedServerGivesSeveralSegments() throws Exception {
        DownloadTask task = start("/file", "a.bin", 1);
        runUntil(() -> succeeded == 1);
        assertDownloaded("a.bin");
        // More than one completed segment and more than one request show the file was split.
        assertTrue(task.segments.completed.size() > 1);
        assertTrue(ranges.size() > 1);
    }

    @Test
    public void serverWithoutRangesGivesOneSegment() throws Exception {
        honourRange = false;
        DownloadTask task = start("/file", "b.bin", 1);
        runUntil(() -> succeeded == 1);
        assertDownloaded("b.bin");
        // Without ranges the server answers 200 with the whole body, so only one segment can
        // exist.
        assertEquals(1, task.segments.completed.size());
    }

    @Test
    public void unknownTotalInContentRangeIsAccepted() throws Exception {
        unknownTotal = true;
        start("/file", "g.bin", 0);
        // Waiting for either outcome makes a failure end in the assertion below instead of the
        // timeout.
        runUntil(() -> succeeded + failed == 1);
        assertEquals(1, succeeded);
        assertDownloaded("g.bin");
    }

    DownloadTask startAndPause(String name) throws InterruptedException {
        DownloadTask task = start("/file", name, 0);
        // Waiting for some bytes makes the pause land mid-transfer, which is what leaves the .cfg
        // record.
        runUntil(() -> task.getDownloadedLength() > 0);
        assertTrue(task.pause());
        runUntil(() -> paused == 1);
        assertTrue(new File(tmp.getRoot(), name + ".cfg").exists());
        return task;
    }

    @Test
    public void pauseThenStartResumesFromRecord() throws Exception {
        DownloadTask task = startAndPause("c.bin");
        long done = task.getDownloadedLength();
        assertTrue(done > 0 && done < LEN);
        ranges.clear();
        // The task is moved back to PENDING before start is called again on it.
        task.transferToState(DownloadState.PENDING);
        assertTrue(task.start());
        runUntil(() -> succeeded == 1);
        // The first request after resuming starts at the saved length: with 262144 done it asks
        // "bytes=262144-1048575".
        assertEquals("bytes=" + done + "-" + (LEN - 1), ranges.get(0));
        assertDownloaded("c.bin");
    }

    @Test
    public void notFoundFailsAfterRetries() throws Exception {
        DownloadTask task = start("/missing", "d.bin", 0);
        runUntil(() -> failed == 1);
        // The HTTP status 404 itself becomes the task's error code.
        assertEquals(404, task.getErrorCode());
        assertEquals(1, retries);
    }

    @Test
    public void lostConnectionFailsAfterRetries() throws Exception {
        DownloadTask task = start("/lost", "e.bin", 0);
        runUntil(() -> failed == 1);
        assertEquals(DownloadErrorCodes.CONNECTION_LOST, task.getErrorCode());
        assertEquals(1, retries);
    }

    @Test
    public void deleteTaskFilesRemovesFileAndRecord() throws Exception {
        startAndPause("f.bin");
        // Deleting by folder and name removes both the partial file and its record.
        DownloadTask.deleteTaskFiles(tmp.getRoot().getPath(), "f.bin");
        assertFalse(new File(tmp.getRoot(), "f.bin").exists());
        assertFalse(new File(tmp.getRoot(), "f.bin.cfg").exists());
    }

    /**
     * The listener counters are bumped by these callbacks and read by the runUntil conditions.
     */
    @Override public void onDownloadTaskSuccess(DownloadTask task) { succeeded++; }
    @Override public void onDownloadTaskFailed(DownloadTask task) { failed++; }
    @Override public void onDownloadTaskPause(DownloadTask task) { paused++; }
    @Override public void onDownloadTaskRetry(DownloadTask task, int retryCount) { retries++; }
    @Override public void onTargetFileExist(DownloadRequest info) { }
    @Override public void onDownloadTaskStarted(DownloadTask task) { }
    @Override public void onDownloadTaskResponse(DownloadTask task, boolean used, int statusCode,
            HashMap<String, String> headers) { }
    @Override public void onDownloadTaskRedirect(DownloadTask task, String referer) { }
    @Override public void onDownloadTaskResume(DownloadTask task) { }
    @Override public void onDownloadTaskSpeedChanged(DownloadTask task, int speed) { }
    @Override public void onDownloadTaskUpdateSegmentType(DownloadTask task, int type) { }
    @Override public boolean onInterceptDownloadWorkerRetry(DownloadTask task, DownloadWorker worker,
            int errorCode) { return false; }
}
