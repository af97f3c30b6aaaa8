// Stands in for the Aliyun SLS log producer SDK (com.aliyun.sls.android.producer): sends nothing, keeps every log it is given.
package com.aliyun.sls.android.producer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private final List<Log> logs = Collections.synchronizedList(new ArrayList<>());

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        this.config = config;
        this.callback = callback;
    }

    public LogProducerResult addLog(Log log) {
        return addLog(log, 0);
    }

    /**
     * Here flush is ignored and onCall never fires, unlike the real SDK, which reports each send
     * through the callback.
     */
    public LogProducerResult addLog(Log log, int flush) {
        logs.add(log);
        return LogProducerResult.LOG_PRODUCER_OK;
    }

    /** The logs given so far, oldest first. */
    public List<Log> getLogs() {
        return new ArrayList<>(logs);
    }
}
