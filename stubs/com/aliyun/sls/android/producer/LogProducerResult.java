// Stands in for the Aliyun SLS log producer SDK (com.aliyun.sls.android.producer): the result of addLog.
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    /**
     * Only OK exists here; the real enum also has error results.
     */
    LOG_PRODUCER_OK
}
