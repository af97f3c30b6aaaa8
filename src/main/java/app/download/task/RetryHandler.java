/*
 * Decides whether a failed download should be retried and how long to wait. shouldRetry returns a
 * delay in milliseconds, or -1 for no retry. The checks run in order: network state, a fixed set
 * of error codes, the 700 to 799 range, then the retry count, so a refused call never uses up a
 * retry. retryCount persists across calls until resetRetries.
 */
package app.download.task;

import app.download.task.DownloadLog;
import core.StrategyProvider;
import app.download.task.NetUtils;

public class RetryHandler {
    public int maxRetries = 3;
    public int retryCount = 0;
    public int retryDelayMs = 3000;

    /**
     * With the defaults, the first three calls made online with a retryable code return 3000 and
     * the fourth returns -1 until resetRetries.
     */
    public int shouldRetry(int errorCode){
        final boolean networkConnected = NetUtils.isNetworkConnected(StrategyProvider.getContext());
        DownloadLog.print("shouldRetry errorCode:" + errorCode + " netWorkConnected:" + networkConnected);
        //如果网络未连接，不需要重试
        if(!networkConnected) {
            return -1;
        }
        //这些错误码不重试
        if(601 == errorCode
            || 602 == errorCode
            || 612 == errorCode
            || 803 == errorCode) {
            return -1;
        }

        //700~799为文件IO错误，不重试
        if(errorCode >= 700 && errorCode <= 799) {
            DownloadLog.print("FILE IO ERROR, NO NEED RETRY");
            return -1;
        }

        //已经超出最大重试上限
        if(retryCount >= maxRetries) {
            DownloadLog.print("Retry reached to max count, no need retry");
            return -1;
        }

        retryCount ++;
        int delay = getRetryDelay(errorCode);
        DownloadLog.print("RetryHandler retry count:" + retryCount + " retry, delay:" + delay);
        return delay;
    }

    /**
     * Setting this at or below the current retryCount makes the next shouldRetry return -1.
     */
    public void setMaxRetries(int retries){
        this.maxRetries = retries;
    }

    public void resetRetries(){
        this.retryCount = 0;
    }

    /**
     * The error code is not used; every retry waits retryDelayMs.
     */
    public int getRetryDelay(int errorCode){
        return retryDelayMs;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
