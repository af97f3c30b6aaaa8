/*
 * The contract for one HTTP connection. Callers set the method, headers, body, timeouts, proxy and
 * expected length, then call reconnect. Results come back through Listener callbacks for the
 * response, data chunks, completion, errors, cancellation and redirected URLs.
 */
package com.uc.browser.download.downloader.impl.connection;

import com.uc.browser.download.downloader.impl.data.DataBuffer;

import java.util.HashMap;

public interface Connection {
    enum ConnState {
        PENDING,
        RECEIVING,
        FINISHED, // 正常完成
        CANCEL, // 任务被取消
        FAILED //异常结束
    }

    interface Listener {
        boolean onResponse();

        /**
         * BaseConnection does not release a buffer after passing it here, so the receiver is in
         * charge of returning it to the pool.
         */
        void onData(DataBuffer data);

        void onFinished(Connection connection);

        void onError(int code, String msg);

        void onCanceled(Connection connection);

        void onUrlChange(String url); // 重定向时，新的请求创建时调用
    }

    void setTimeout(int connectTimeout, int readTimeout);

    void setExpectRecvLen(long len);

    void setProxy(String proxyAddress);

    void setHeader(String key, String value);

    void setPostData(byte[] data);

    int getResponseCode();

    void setUrl(String url);

    HashMap<String, String> getResponseHeaders();

    long getContentLength();

    long getContentRangeLength();

    void cancel(); // 任务被取消

    void reconnect();

    void setMethod(HttpMethod method);
}
