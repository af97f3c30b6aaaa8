/*
 * A shared base for HTTP connections. It holds the request settings and response metadata, turns
 * RedirectHandler outcomes into a URL change, a reset and a reconnect, and pumps a response body
 * into pooled buffers for the listener. Subclasses supply reconnect and finishRead. readStream
 * fills each buffer from BufferPool and hands it to listener.onData when it is nearly full, when a
 * read took a second or more, or when the expected length is reached. state is volatile, so a
 * cancel() made from another thread is seen by the read loop.
 */
package com.uc.browser.download.downloader.impl.connection;

import android.os.SystemClock;
import android.text.TextUtils;

import com.uc.browser.download.downloader.impl.data.BufferPool;
import com.uc.browser.download.downloader.impl.data.DataBuffer;
import common.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public abstract class BaseConnection implements Connection, RedirectHandler.RedirectCallback {
    /**
     * These are static and mutable, so every connection shares them: the progress gap in
     * milliseconds and the free space, in bytes, below which a buffer is handed over.
     */
    public static int PROGRESS_INTERVAL_MS = 1000;
    public static int MIN_CHUNK_SIZE = 1024;

    /* 连接信息 */
    public String proxyAddress;
    public String url;
    public String shortUrl;

    public int connectTimeout;
    public int readTimeout;

    /**
     * A value of -1 means the value is not known yet. resetState puts these back before a
     * redirected reconnect.
     */
    public int responseCode = -1;
    public long contentLength = -1;
    public long contentRangeLength = -1;
    public HashMap<String, String> requestHeaders = new HashMap<>();
    public HashMap<String, String> responseHeaders = new HashMap<>();
    public byte[] postData;

    public HttpMethod method = HttpMethod.GET;
    public RedirectHandler redirectHandler = new RedirectHandler();
    public Listener listener;

    // 下载信息
    public volatile ConnState state = ConnState.PENDING;
    /**
     * Zero means there is no limit. setExpectRecvLen ignores non-positive values, so once a limit
     * is set it cannot be cleared through that method.
     */
    public volatile long expectRecvLen = 0;
    public long receivedLen = 0;

    public long startTime;

    public BaseConnection(Listener listener) {
        this.listener = listener;
    }

    public abstract void finishRead();

    @Override
    public void setProxy(String proxyAddress) {
        this.proxyAddress = proxyAddress;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        updateShortUrl();
    }


    @Override
    public long getContentLength() {
        return contentLength;
    }

    @Override
    public long getContentRangeLength() {
        return contentRangeLength;
    }


    /**
     * This class reports redirect failures to the listener with codes 601 (too many hops), 602
     * (loop) and 612 (bad location).
     */
    @Override
    public void onRedirectMax() {
        log("onRedirectMax", null);
        listener.onError(601, "redi url max");
    }

    @Override
    public void onRedirectLoop() {
        log("onRedirectLoop", null);
        listener.onError(602, "redi loop");
    }


    /**
     * Reads until the connection is cancelled, the stream ends, or expectRecvLen bytes have
     * arrived. A buffer passed to onData belongs to the listener from then on. On every other exit
     * the buffer in hand goes back to the pool.
     */
    public final void readStream(InputStream inputStream) throws IOException {
        // 读取HTTP数据
        int readCallCount = 0;
        int toRead;
        startTime = SystemClock.uptimeMillis();
        DataBuffer buffer = null;

        boolean finished = false; // 写入的chunk是否最后一批数据

        while (!isCancelled()) {
            // 从内存池中获取buffer
            if (buffer == null) {
                try {
                    // obtain can block. If the thread is interrupted, the method returns without
                    // calling finishRead and without changing state.
                    buffer = BufferPool.obtain();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }

            // This is checked again after the possibly blocking obtain, so a cancel that arrives
            // during the wait hands the buffer back right away.
            if (isCancelled()) {
                BufferPool.release(buffer);
                finishRead();
                return;
            }

            toRead = buffer.data.length - buffer.writeOffset;

            // 当前线程需要读取的长度，防止范围越界
            if (expectRecvLen > 0) {
                // The read is capped at the bytes this range still needs. With expectRecvLen 5000
                // and receivedLen 4800, at most 200 bytes are read, even into an empty buffer. A
                // negative remainder becomes 0.
                long expectLen = expectRecvLen - receivedLen;
                if (expectLen < toRead) {
                    toRead = (int) expectLen;
                    if (toRead < 0) {
                        toRead = 0;
                    }
                }
            }

            int readLen;
            try {
                // Only the first five reads are timed and logged; later loops skip the clock call.
                long readCallStartTime = readCallCount < 5 ? SystemClock.uptimeMillis() : 0;

                readLen = inputStream.read(buffer.data, buffer.writeOffset, toRead);
                if (readCallCount < 5) {
                    readCallCount++;
                    log("readContentStream", "read call:" + readCallCount + " cost:" + (SystemClock.uptimeMillis() - readCallStartTime) + " len:" + readLen + " url:" + url);
                }
            } catch (IOException e) {
                BufferPool.release(buffer);
                throw e;
            }


            // 读满数据 or 数据尾部
            if (readLen <= 0) {
                if (buffer.writeOffset == 0) {
                    // 缓冲区中没有数据，直接结束
                    BufferPool.release(buffer);
                    state = ConnState.FINISHED;
                    return;
                }
                finished = true;
            } else {
                buffer.writeOffset += readLen;
                receivedLen += readLen;
            }

            // 当前线程读取完毕
            if (expectRecvLen > 0 && (receivedLen == expectRecvLen)) {
                finished = true;
            }

            long now = SystemClock.uptimeMillis();
            boolean shouldNotify = false;
            // startTime is reset after every read, so this measures the time since the previous
            // read, not since the last delivery. A read that takes a second or more forces
            // delivery of whatever is buffered.
            if (now - startTime >= PROGRESS_INTERVAL_MS) {
                shouldNotify = true;
            }

            startTime = now;

            if (shouldNotify
                    || finished
                    || (buffer.data.length - buffer.writeOffset) < MIN_CHUNK_SIZE) {
                if (!isCancelled()) {
                    listener.onData(buffer);
                } else {
                    BufferPool.release(buffer);
                }

                // Normal completion returns without calling finishRead. Only the paths where the
                // connection was cancelled call finishRead.
                if (finished) {
                    state = ConnState.FINISHED;
                    return;
                }

                // The listener now owns the delivered buffer, so the next loop obtains a new one.
                buffer = null; // 在while循环中重新获取buffer
            }
        }

        finishRead();

        if (buffer != null) {
            BufferPool.release(buffer);
        }
    }


    // 日志中只显示url的末尾部分
    public final void updateShortUrl() {
        // Keeps the last ten characters: a URL of 10 characters or fewer is logged whole, and a
        // longer one is logged as its final ten.
        if (url.length() <= 10) {
            shortUrl = url;
        } else {
            shortUrl = url.substring(url.length() - 10);
        }
    }

    public void resetState() {
        responseCode = -1;
        responseHeaders.clear();
        contentLength = -1;
        contentRangeLength = -1;
    }



    /* 日志辅助函数 */
    public void log(String event, String msg) {
        final StringBuilder sb = new StringBuilder();
        sb.append("[Connection]")
                .append("[").append(event).append("]")
                .append("[").append(shortUrl).append("]");
        if (!TextUtils.isEmpty(msg)) {
            sb.append(msg);
        }

        Logger.debug(sb.toString());
    }

    @Override
    public void setTimeout(int connectTimeout, int readTimeout) {
        log("setTimeout", "connectTimeout:" + connectTimeout + " readTimeout:" + readTimeout);
        // A timeout of zero or less is ignored, and the previous value (0 on a new object) is
        // kept.
        if (connectTimeout > 0) {
            this.connectTimeout = connectTimeout;
        }
        if (readTimeout > 0) {
            this.readTimeout = readTimeout;
        }
    }

    @Override
    public void onRedirect(String newUrl) {
        // The URL is updated and the listener told before resetState and reconnect, so the new
        // request goes to the new address with its response metadata cleared. requestHeaders and
        // receivedLen are kept.
        this.url = newUrl;
        updateShortUrl();
        log("onRedirect", "url:" + newUrl);
        listener.onUrlChange(newUrl);
        resetState();
        reconnect();
    }

    @Override
    public void onRedirectUrlError(String location) {
        log("onRedirectUrlError", "url:" + location);
        listener.onError(612, "redi url err:" + location);
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public void setHeader(String key, String value) {
        requestHeaders.put(key, value);
    }

    @Override
    public void setPostData(byte[] postData) {
        this.postData = postData;
    }

    @Override
    public void setExpectRecvLen(long expectRecvLen) {
        log("setExpectRecvLen", " len:" + expectRecvLen + " Range:" + requestHeaders.get("Range"));
        if (expectRecvLen <= 0) {
            return;
        }
        this.expectRecvLen = expectRecvLen;
    }

    @Override
    public HashMap<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * Cancelling only sets a flag. The read loop checks it between reads, not while a read is
     * blocked.
     */
    public boolean isCancelled() {
        return state == ConnState.CANCEL;
    }

    @Override
    public void cancel() {
        state = ConnState.CANCEL;
    }

    @Override
    public void setMethod(HttpMethod method) {
        this.method = method;
    }
}
