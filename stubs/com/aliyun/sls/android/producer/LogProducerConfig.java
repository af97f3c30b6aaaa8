// Stands in for the Aliyun SLS log producer SDK (com.aliyun.sls.android.producer): the client settings, kept as given.
package com.aliyun.sls.android.producer;

import android.content.Context;

public class LogProducerConfig {
    private final Context context;
    private String endpoint;
    private String project;
    private String logstore;
    private final String accessKeyId;
    private final String accessKeySecret;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret) throws LogProducerException {
        this.context = context;
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setLogstore(String logstore) {
        this.logstore = logstore;
    }

    /**
     * This setter and every setter after it have empty bodies here and keep nothing, whereas the
     * real SDK applies each value to its producer's settings.
     */
    public void setPacketLogBytes(int v) {
    }

    public void setPacketLogCount(int v) {
    }

    public void setPacketTimeout(int v) {
    }

    public void setMaxBufferLimit(int v) {
    }

    public void setSendThreadCount(int v) {
    }

    public void setConnectTimeoutSec(int v) {
    }

    public void setSendTimeoutSec(int v) {
    }

    public void setDestroyFlusherWaitSec(int v) {
    }

    public void setDestroySenderWaitSec(int v) {
    }

    public void setCompressType(int v) {
    }

    public void setNtpTimeOffset(int v) {
    }

    public void setMaxLogDelayTime(int v) {
    }

    public void setDropDelayLog(int v) {
    }

    public void setDropUnauthorizedLog(int v) {
    }

    public void setCallbackFromSenderThread(boolean v) {
    }

    public void setPersistent(int v) {
    }

    public void setPersistentFilePath(String path) {
    }

    public void setPersistentForceFlush(int v) {
    }

    public void setPersistentMaxFileCount(int v) {
    }

    public void setPersistentMaxFileSize(int v) {
    }

    public void setPersistentMaxLogCount(int v) {
    }
}
