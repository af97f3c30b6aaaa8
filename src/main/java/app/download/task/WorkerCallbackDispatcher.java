/*
 * Relays a worker's events to a wrapped listener on the main looper thread. Data and progress
 * travel as Messages, and the other events as posted Runnables. When each one runs, the worker set
 * through setWorker is checked: for a cancelled worker, data, redirect, connection error, response
 * and finished events are dropped, while IO error and cancel events are still delivered. Dropped
 * data buffers go back to BufferPool. setWorker must be called before events run, because the
 * handlers read that field.
 */
package app.download.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.uc.browser.download.downloader.impl.data.BufferPool;
import com.uc.browser.download.downloader.impl.data.DataBuffer;

import java.util.HashMap;

public class WorkerCallbackDispatcher implements DownloadWorker.WorkerListener {

    public final DownloadWorker.WorkerListener listener;
    /**
     * Bound to the main looper, so every call to the wrapped listener happens on the main thread,
     * in the order the events were sent.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_PROGRESS:
                // Messages carry only numbers and one object, so progress and data are reported
                // for the worker field rather than the worker that raised the event.
                listener.onProgress(worker, msg.arg1);
                break;
            case MSG_DATA:
                if (worker.isCanceled()) {
                    // The listener never sees this buffer, so it is returned to the pool here.
                    BufferPool.release((DataBuffer) msg.obj);
                    return;
                }
                listener.onData(worker, msg.arg1, (DataBuffer) msg.obj);
                break;
            }
        }
    };

    public WorkerCallbackDispatcher(DownloadWorker.WorkerListener listener) {
        super();
        this.listener = listener;
    }

    public DownloadWorker worker;
    private static final int MSG_DATA = 1;
    private static final int MSG_PROGRESS = 2;

    public void setWorker(DownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public void onData(final DownloadWorker worker, int recvLen,
            DataBuffer buffer) {
        // The received length goes in arg1 and the buffer in obj.
        handler.sendMessage(handler.obtainMessage(MSG_DATA, recvLen, 0, buffer));
    }

    @Override
    public void onProgress(DownloadWorker worker, int count) {
        handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, count, 0));
    }

    @Override
    public void onRedirect(final DownloadWorker worker, final String url) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                // The check reads the worker field when the Runnable runs, not when it was posted,
                // so a cancel in between drops the event.
                if (WorkerCallbackDispatcher.this.worker.isCanceled()){
                    return;
                }
                listener.onRedirect(worker, url);
            }
        });
    }

    @Override
    public void onConnectionError(final DownloadWorker worker,
            final int errorCode, final String errorMessage) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (WorkerCallbackDispatcher.this.worker.isCanceled()) {
                    return;
                }
                listener.onConnectionError(worker, errorCode, errorMessage);
            }
        });
    }

    @Override
    public void onIoError(final DownloadWorker worker, final int errorCode,
            final String errorMessage) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                // No cancel check here, so IO errors reach the listener even after a cancel.
                listener.onIoError(worker, errorCode, errorMessage);
            }
        });
    }

    @Override
    public void onResponse(final DownloadWorker worker, final int statusCode,
            final long contentLength, final long contentRangeLength,
            final HashMap<String, String> responseHeaders) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (WorkerCallbackDispatcher.this.worker.isCanceled()) {
                    return;
                }
                listener.onResponse(worker, statusCode, contentLength,
                        contentRangeLength, responseHeaders);
            }
        });
    }

    @Override
    public void onCanceled(final DownloadWorker worker) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                // Always delivered, so the listener learns of a cancel even though other events
                // are being dropped.
                listener.onCanceled(worker);
            }
        });
    }

    @Override
    public void onFinished(final DownloadWorker worker) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (WorkerCallbackDispatcher.this.worker.isCanceled()) {
                    return;
                }
                listener.onFinished(worker);
            }
        });
    }



}
