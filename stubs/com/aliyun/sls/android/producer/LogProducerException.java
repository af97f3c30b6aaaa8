// Stands in for the Aliyun SLS log producer SDK (com.aliyun.sls.android.producer): its checked error.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
