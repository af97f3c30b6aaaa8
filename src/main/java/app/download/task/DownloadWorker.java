/*
 * Downloads one segment of a request. start opens a Writer at the segment's current offset, builds
 * a Connection with headers, Range, method and URL, then reconnects. The worker is both the
 * connection's and the writer's listener: it checks responses (status, file size, Content-Range),
 * records errors, and forwards events to its WorkerListener. errorCode and errorMessage hold the
 * first error unless a write is forced. cancel and start share the object lock, so a cancel either
 * stops start before it begins or waits and then cancels the connection start created.
 */
package app.download.task;

import android.text.TextUtils;

import com.uc.browser.download.downloader.DownloadRequest;
import com.uc.browser.download.downloader.impl.connection.Connection;
import com.uc.browser.download.downloader.impl.connection.HttpMethod;
import com.uc.browser.download.downloader.impl.data.DataBuffer;
import com.uc.browser.download.downloader.impl.segment.Segment;
import app.download.task.DownloadLog;
import core.Strategy;
import core.StrategyProvider;
import app.download.task.HttpUtils;
import storage.Writer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DownloadWorker implements Connection.Listener, Writer.Callback {

    public Segment segment;
    public Connection connection;
    public Writer writer;
    /**
     * Replaced on every onResponse with the connection's headers, before the response is
     * validated.
     */
    public HashMap<String, String> responseHeaders;
    /**
     * Set only through setRedirectUrl, and only to a URL that HttpUtils.isValidUrl accepts; getUrl
     * prefers it while redirectUsed is false.
     */
    public String redirectUrl;
    public String originalUrl;
    public int maxRetry;
    public int errorCode = 0;
    public WorkerListener listener;
    public String errorMessage = "";
    /**
     * onData resets this to 0, so the count covers only retries made since data last arrived.
     */
    public int retryCount;
    public int statusCode;
    public boolean canceled;
    public DownloadRequest task;
    public File file;
    /**
     * Compared with the server's reported size in isFileReplaced; a value of 0 or less turns that
     * check off.
     */
    public long expectedLength;
    public boolean redirectUsed;
    public boolean useProxy;
    /**
     * Added to a non-negative segment end when the Range header is built.
     */
    public int rangeOffset = 0;
    /**
     * When false, openConnection drops any Referer header taken from the request.
     */
    public boolean keepReferer;

    public HashMap<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public Segment getSegment() {
        return segment;
    }

    public void setRangeOffset(int rangeOffset) {
        this.rangeOffset = rangeOffset;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Sends the length to the current connection only and leaves the expectedLength field
     * unchanged; before openConnection has run there is no connection, so the call does nothing.
     */
    public void setExpectedLength(long expectedLength) {
        if (connection != null) {
            DownloadLog.i("SetExpectRecvLen: " + segment + expectedLength);
            connection.setExpectRecvLen(expectedLength);
        }
    }

    public DownloadWorker(String url, Segment segment, DownloadRequest task,
            int maxRetry, File file, long expectedLength,
            WorkerListener listen) {
        this.originalUrl = url;
        this.task = task;
        this.segment = segment;
        this.maxRetry = maxRetry;
        this.listener = listen;
        this.file = file;
        this.expectedLength = expectedLength;
        // The request's referer is offered as the first redirect URL; if it passes validation,
        // getUrl returns it instead of url until it has been used.
        setRedirectUrl(task.referer);
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * retry does not check this itself, so callers must test it before they call retry.
     */
    public boolean isRetryExhausted() {
        return retryCount >= maxRetry;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setUseProxy(boolean useProxy) {
        this.useProxy = useProxy;
    }

    /**
     * start runs before the counter is incremented, and the result is true whatever start returns;
     * failures reach the listener instead.
     */
    public boolean retry() {
        log("retry", "currentCount:" + retryCount + " max:" + maxRetry
                + " mIsCanceled:" + canceled);
        start();
        retryCount++;
        return true;
    }

    public void cancel() {
        // This check runs without the lock and returns at once on a repeated cancel; the flag is
        // then set under the same lock that start holds.
        if (canceled) {
            return;
        }
        synchronized (this) {
            canceled = true;
        }
        log("cancel", " Worker:" + this + " mConnection:" + connection
                + " mWriter:" + writer);
        // If start holds the lock, the synchronized block above waits for it, so a connection
        // created by that start is seen and cancelled here.
        if (connection != null) {
            connection.cancel();
        }
        if (writer != null) {
            writer.cancel();
        }
    }

    public void setRedirectUsed(boolean isRedirectUsed) {
        this.redirectUsed = isRedirectUsed;
    }

    public final long getRangeEnd() {
        // A negative end means an open-ended segment and is returned unchanged; for example, end
        // 999 with rangeOffset 1 gives 1000.
        long end = segment.getEnd();
        return end >= 0 ? end + rangeOffset : end;
    }

    public final String buildRangeHeader(Segment segment) {
        // For example, offset 500 and end 999 give "bytes=500-999", and end -1 gives "bytes=500-".
        // A negative start leaves only "bytes=-" followed by the end.
        StringBuilder buffer = new StringBuilder();
        buffer.append("bytes=");
        long start = segment.getCurrentOffset();
        long end = segment.getEnd();
        if (start >= 0) {
            buffer.append(start);
        }
        buffer.append("-");
        // The upper bound is written only when the end is known and not before the start. The
        // bound itself comes from the worker's own segment through getRangeEnd.
        if (end >= 0 && end >= start) {
            buffer.append(getRangeEnd());
        }
        return buffer.toString();
    }

    public boolean start() {
        log("start", " isCanceled:" + canceled);
        boolean ioSuccess;
        synchronized (this) {
            // A cancelled worker reports onCanceled and opens neither the writer nor the
            // connection.
            if (canceled) {
                listener.onCanceled(this);
                return false;
            }
            // A forced clear, because setError otherwise keeps the first code; without it an error
            // from the last attempt would hide new ones.
            setError(0, "", true);
            ioSuccess = initWriter();
            if (ioSuccess) {
                openConnection();
            }
        }
        if (!ioSuccess) {
            log("start", "init failed:" + errorCode);
            // When the writer fails to open, no connection is made and the open's result code goes
            // to the listener as an IO error.
            notifyIoError();
            return false;
        }
        // Reconnect runs after the lock is released, so a concurrent cancel does not wait for the
        // network.
        connection.reconnect();
        return true;
    }

    public final boolean initWriter() {
        // The writer is made only once and reused on every retry; a later start does not reopen
        // it.
        if (writer == null) {
            writer = StrategyProvider.get().getWriterFactory().create(task);
            long seek = segment.getCurrentOffset();
            log("initWriter", "create new writer, seek:" + seek);
            // A negative offset (no progress yet) is clamped so the file is opened at position 0.
            if (seek < 0) {
                seek = 0;
            }
            int ret = writer.open(file, seek, this);
            // Forced, so the open result always replaces the error state; 0 means success and
            // clears it.
            setError(ret, writer.getMessage(), true);
            return ret == 0;
        }
        return true;
    }

    public final void openConnection() {
        Strategy strategy = StrategyProvider.get();

        // Every start builds a fresh connection, so headers, Range and URL reflect the segment's
        // offset at that moment.
        connection = strategy.getConnectionFactory().create(this, task);
        connection.setTimeout(task.segmentCount, task.bufferSize);

        // The proxy is handed to the connection only when the config allows it.
        final String proxy = strategy.getProxy();
        if (useProxy && !TextUtils.isEmpty(proxy)) {
            connection.setProxy(proxy);
        }

        Map<String, String> headers = task.headers;
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                // The match ignores case, so "referer" and "REFERER" are dropped as well.
                if (!keepReferer && "Referer".equalsIgnoreCase(key)) {
                    continue;
                }
                connection.setHeader(key, entry.getValue());
            }
        }

        // Only active segments send Range; otherwise the whole resource is requested, and
        // checkHttpResponse then accepts a response without Content-Range only if the offset is 0
        // or less.
        if (segment.isActive()) {
            String rangeHeader = buildRangeHeader(segment);
            connection.setHeader("Range", rangeHeader);
        }
        connection.setMethod(task.method);
        if (task.method == HttpMethod.POST) {
            connection.setPostData(task.postData);
        }
        connection.setUrl(getUrl());

        // Lengths of 0 or less are not passed, so the connection gets no expected length for
        // unknown sizes.
        if (segment.getLength() > 0) {
            setExpectedLength(segment.getLength());
        }
    }

    public String getUrl() {
        // Once the original URL has been returned, redirectUsed stays true, so later calls return
        // originalUrl until setRedirectUrl takes a new valid URL.
        if (redirectUsed || redirectUrl == null) {
            redirectUsed = true;
            return originalUrl;
        }
        log("getUrl", "redirect url:" + redirectUrl);
        return redirectUrl;
    }

    // The returned range must start where this segment (or the file) starts and end within the total size.
    public final boolean checkRangeResponse(HttpUtils.ContentRange contentRange) {
        boolean valid = true;
        // An unknown total (negative) is accepted without checking start or end.
        if (contentRange.total < 0)
            valid = true;
        else if (segment.isActive()) {
            // With offset 500, "500-999/2000" passes, while "0-999/2000" or "500-2000/2000" fails
            // with 609.
            if (contentRange.start != segment.getCurrentOffset()
                    || contentRange.end >= contentRange.total) {
                valid = false;
            }
        } else {
            // For an inactive segment, a start of -1 passes; any other start must be 0, with the
            // end below the total.
            if (contentRange.start != -1
                    && (contentRange.start != 0 || contentRange.end >= contentRange.total)) {
                valid = false;
            }
        }
        if (valid) {
            setError(0, "", false);
        } else {
            // Not forced, so an error recorded earlier is kept instead of this one.
            setError(609, "range exp:"
                    + contentRange, false);
        }
        return valid;
    }

    public final boolean checkHttpResponse(int statusCode, Segment segment,
            HashMap<String, String> headers) {
        // The checks run in order: status code, then file size, then Content-Range; the first
        // failure returns false with its error recorded.
        if (!HttpUtils.isValidStatus(statusCode)) {
            log("checkHttpResp", "status code invalid: " + statusCode);
            setError(statusCode, "", false);
            return false;
        }
        if (isFileReplaced()) {
            return false;
        }
        HttpUtils.ContentRange contentRange = null;
        // A malformed Content-Range is logged and treated as missing, since contentRange stays
        // null.
        try {
            String rangeAttr = HttpUtils.getHeader("Content-Range",
                    connection.getResponseHeaders());
            contentRange = HttpUtils.parseContentRange(rangeAttr);
        } catch (Exception e) {
            log("checkHttpResp", "invalid content-range format: " + e);
        }
        if (contentRange == null) {
            // A response without a range while the segment is already part done would write the
            // body at the wrong place, so it is rejected with 608.
            if (segment.getCurrentOffset() > 0) {
                log("checkHttpResp",
                        "Worker onConnectionResponse unexpected 200");
                setError(608,
                        "st:" + statusCode, false);
                return false;
            }
        } else {
            if (!checkRangeResponse(contentRange)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isFileReplaced() {
        // If the server gives a Content-Range total, that total wins over Content-Length.
        long size = connection.getContentLength();
        long total = connection.getContentRangeLength();
        // the total size from the server's Content-Range takes precedence over the content length
        size = total >= 0 ? total : size;
        // For example, expected 2000 with a Content-Range total of 3000 gives error 610; a
        // negative size from the server skips the check.
        if (expectedLength > 0 && size >= 0 && expectedLength != size) {
            log("isFileReplaceBySvr", "expect:" + expectedLength + " returned:" + size);
            setError(610,
                    "repfile expec:" + expectedLength + " actu:" + size, false);
            return true;
        }
        return false;
    }

    // Only the first error is kept unless forceReplace is set.
    public final void setError(int errorCode, String errorMessage,
            boolean forceReplace) {
        // Because 0 means "no error", a forced call with code 0 clears the state, and a non-forced
        // call with code 0 cannot overwrite a real error.
        if (forceReplace || this.errorCode == 0) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }
    }

    public void setKeepReferer(boolean keepReferer) {
        this.keepReferer = keepReferer;
    }

    public void log(String tag, String msg) {
        // Every line is tagged with the task's savePath and the segment, which lets you tell
        // workers apart in the logs.
        String url = task != null ? task.savePath : "";
        StringBuilder buffer = new StringBuilder();
        buffer.append("[Worker]");
        buffer.append("[").append(tag).append("]");
        buffer.append("[").append(url).append("]");
        buffer.append("[").append(segment).append("]");
        if(!TextUtils.isEmpty(msg)){
            buffer.append(msg);
        }
        DownloadLog.d(buffer.toString());
    }
    
    public void setRedirectUrl(String redirectUrl) {
        // Invalid values are ignored. A valid one resets redirectUsed so that the next getUrl, and
        // so the next retry, uses it.
        if (HttpUtils.isValidUrl(redirectUrl)) {
            this.redirectUrl = redirectUrl;
            this.redirectUsed = false;
        }
    }

    @Override
    public void onCanceled(Connection connection) {
        log("onConnectionCanceled", null);
    }

    @Override
    public void onData(DataBuffer buffer) {
        // Each data chunk counts as progress, so the retry count starts again from zero. The
        // buffer and its writeOffset go to the listener as they are.
        retryCount = 0;
        listener.onData(this, buffer.writeOffset, buffer);
    }

    @Override
    public void onUrlChange(String url) {
        log("onConnectionRedirect", " url:" + url + " isCanceled:" + canceled);
        // The new URL is stored so that a later retry connects to it directly.
        setRedirectUrl(url);
        listener.onRedirect(this, url);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        log("onConnectionErr", "code:" + errorCode + " msg:" + errorMessage
                + " isCanceled:" + canceled);
        // Not forced, so a status or range error recorded while checking the response stays the
        // reported code.
        setError(errorCode, errorMessage, false);
        notifyConnectionError();
    }

    /**
     * Handles the connection's response: it validates status and range, and returns false after
     * reporting a connection error.
     */
    @Override
    public boolean onResponse() {
        statusCode = connection.getResponseCode();
        long contentLength = connection.getContentLength();
        log("onConnectionResp", "statusCode:" + statusCode + " contentLength:"
                + contentLength);

        responseHeaders = connection.getResponseHeaders();
        long contentRangeLength = connection.getContentRangeLength();
        // listener.onResponse is called only when validation passes; on failure the listener gets
        // a connection error with the recorded code instead.
        if (!checkHttpResponse(statusCode, segment, responseHeaders)) {
            notifyConnectionError();
            return false;
        }
        listener.onResponse(this, statusCode, contentLength, contentRangeLength,
                responseHeaders);

        return true;
    }

    @Override
    public void onWriteProgress(int len) {
        // Forwards the byte count that the writer reports as written.
        listener.onProgress(this, len);
    }

    @Override
    public void onFinished(Connection connection) {
        log("onConnectionRecvFinished", " isCanceled" + canceled);
        notifyFinished();
    }

    @Override
    public void onFileIoError(int errorCode, String errorMessage) {
        log("onFileIoError", "code:" + errorCode + " msg:" + errorMessage);
        // Forced, so a file IO error replaces any connection error already recorded.
        setError(errorCode, errorMessage, true);
        notifyIoError();
    }

    @Override
    public void onWriteCanceled() {
        // A writer cancellation is reported through the same onCanceled that start uses for a
        // cancelled worker.
        listener.onCanceled(this);
    }

    public final void notifyFinished() {
        listener.onFinished(this);
    }

    public final void notifyIoError() {
        listener.onIoError(this, errorCode, errorMessage);
    }

    public final void notifyConnectionError() {
        listener.onConnectionError(this, errorCode, errorMessage);
    }

    @Override
    public String toString() {
        return segment + "";
    }

    public Writer getWriter() {
        return writer;
    }

    public void setMaxRetry(int start) {
        maxRetry = start;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Receives every worker event. Errors come with the worker's recorded code and message, and
     * onData hands over the buffer.
     */
    public interface WorkerListener {
        void onData(DownloadWorker worker, int recvLen, DataBuffer buffer);

        void onProgress(DownloadWorker worker, int count);

        void onRedirect(DownloadWorker worker, String url);

        void onConnectionError(DownloadWorker worker, int errorCode,
                String errorMessage);

        void onIoError(DownloadWorker worker, int errorCode, String errorMessage);

        void onResponse(DownloadWorker worker, int statusCode,
                long contentLength, long contentRangeLength,
                HashMap<String, String> responseHeaders);

        void onCanceled(DownloadWorker worker);

        void onFinished(DownloadWorker worker);
    }
}
