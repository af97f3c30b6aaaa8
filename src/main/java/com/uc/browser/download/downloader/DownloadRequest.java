/*
 * A mutable set of settings for one download: the target URL, where to save the file, the request
 * method, headers and body, retry and speed limits, and the segment and listener hooks that
 * callers fill in. Callers read most fields directly, and only the retry count goes through an
 * accessor that repairs bad values.
 */
package com.uc.browser.download.downloader;

import app.download.task.RetryHandler;
import app.download.task.Transformer;
import com.uc.browser.download.downloader.impl.connection.HttpMethod;
import com.uc.browser.download.downloader.impl.segment.SegmentRecordFile;

import java.util.HashMap;

public class DownloadRequest {
    public String url; //url
    public String savePath; // 保存路径
    public String fileName; // 保存文件名
    public String referer;
    public long contentLength;// 文件大小
    public int threadCount; // 线程数
    public HashMap<String, String> headers = new HashMap<>(); // 请求时的http头部参数
    public ExistPolicy existPolicy = ExistPolicy.REUSE; // 目标文件已经存在时的处理策略
    public HttpMethod method = HttpMethod.GET;
    public int retryCount = 3;// 重试次数
    public int maxSpeed = -1; // 限速
    public String tag;

    public byte[] postData; // post 请求数据

    public DownloadRequest(String url, String fileName, String savePath) {
        this.url = url;
        this.fileName = fileName;
        this.savePath = savePath;
    }


    /**
     * A zero or negative count is reset to 3 and stored back, so a request set to 0 still reports
     * three retries.
     */
    public int getRetryCount() {
        if (retryCount <= 0) {
            retryCount = 3;
        }
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public enum ExistPolicy {
        REUSE,
        STOP_CREATE,
        RECREATE,
        RENAME
    }


    public SegmentRecordFile.RecordSource segment;
    public RetryHandler listener;
    public Transformer taskListener;
    public int retryIndex = 0;
    public int segmentCount;
    public int bufferSize;
}
