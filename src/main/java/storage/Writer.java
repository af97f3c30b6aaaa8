/*
 * Writes a worker's downloaded buffers into one file from a start offset, moving all disk work
 * onto a single thread that every Writer instance shares. open creates the sink and seeks. write
 * registers this writer as the buffer's callback and queues the buffer, and onBufferReady copies
 * the buffer's unread bytes into the sink and returns the buffer to the pool. cancel queues a
 * close-and-report task behind the buffers already queued. Errors do not throw to callers: open
 * reports through its return code and getMessage, writes through onFileIoError, and a close
 * failure only through getMessage.
 */
package storage;

import com.uc.browser.download.downloader.impl.data.BufferPool;
import com.uc.browser.download.downloader.impl.data.DataBuffer;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.DownloadHelper;
import app.storage.SeekableWriter;

/**
 * A worker's file writer. Buffers are written in order on one writer thread, from the offset given
 * to open, and go back to the pool; cancel flushes, closes and reports onWriteCanceled once, after
 * every buffer queued before it.
 */
public class Writer implements DataBuffer.BufferCallback {

    public interface Callback {
        void onWriteProgress(int len);

        void onFileIoError(int errorCode, String errorMessage);

        void onWriteCanceled();
    }

    /**
     * One thread shared by all writers runs tasks first-in first-out, so writes from different
     * workers are serialized and a cancel always runs after the buffers queued before it.
     */
    private static final ExecutorService WRITER_THREAD = Executors.newSingleThreadExecutor();

    private final DownloadHelper.FileWriterFactory factory;
    private SeekableWriter sink;
    private Callback callback;
    /**
     * Holds the last failure text, prefixed "open:" or "close:", and stays empty until one occurs.
     */
    private String message = "";
    /**
     * Set by the first failed write; later buffers are skipped but still released, so each writer
     * reports at most one onFileIoError.
     */
    private boolean failed;

    public Writer(DownloadHelper.FileWriterFactory factory) {
        this.factory = factory;
    }

    /**
     * 0 when the file is open at seek, 704 otherwise (see getMessage).
     */
    public int open(File file, long seek, Callback callback) {
        // The callback is stored before anything can fail, so a cancel after a failed open still
        // has somewhere to report onWriteCanceled.
        this.callback = callback;
        try {
            sink = factory.createWriter(file);
            // Seeking here makes the first queued buffer land at the worker's offset; with seek
            // 4096, its first byte goes to file position 4096.
            sink.seek(seek);
            return 0;
        } catch (IOException | IllegalAccessException e) {
            message = "open:" + e.getMessage();
            // If createWriter succeeded but seek threw, sink stays set, so cancel still flushes
            // and closes it.
            return 704;
        }
    }

    public String getMessage() {
        return message;
    }

    public void write(DataBuffer buffer) {
        // The callback must be in place before the buffer is queued, because the buffer may run on
        // the writer thread at once.
        buffer.setCallback(this);
        WRITER_THREAD.execute(buffer);
    }

    @Override
    public void onBufferReady(DataBuffer buffer) {
        // Only the unread span is written; readOffset 0 and writeOffset 8192 give 8192 bytes.
        int len = buffer.writeOffset - buffer.readOffset;
        try {
            if (!failed) {
                sink.write(buffer.data, buffer.readOffset, len);
                // Progress is reported only after the bytes reach the sink, never for a skipped or
                // failed buffer.
                callback.onWriteProgress(len);
            }
        } catch (IOException e) {
            failed = true;
            callback.onFileIoError(705, "write:" + e.getMessage());
        } finally {
            // Every buffer goes back to the pool, whether written, skipped or failed, so the
            // caller must not touch it after write.
            BufferPool.release(buffer);
        }
    }

    public void cancel() {
        WRITER_THREAD.execute(() -> {
            // sink is null only when createWriter itself failed, so there is nothing to close.
            if (sink != null) {
                try {
                    sink.flushAndSync();
                    sink.close();
                } catch (IOException e) {
                    message = "close:" + e.getMessage();
                }
            }
            // Reported even after a close failure, on the writer thread.
            callback.onWriteCanceled();
        });
    }
}
