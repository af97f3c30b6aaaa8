/*
 * Builds workers from the current WorkerConfig and changes that config between retries based on
 * the error code. Snapshots are stored under increasing ids. adjustConfig restores the latest
 * snapshot, saves a new copy, then toggles fields, so each change starts from the saved state and
 * does not build up across calls.
 */
package app.download.task;

import android.text.TextUtils;

import com.uc.browser.download.downloader.DownloadRequest;
import com.uc.browser.download.downloader.impl.segment.Segment;
import app.download.task.DownloadLog;
import app.download.task.HttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class WorkerCreator {

    public WorkerConfig currentConfig;

    public HashMap<Integer, WorkerConfig> configs = new HashMap<Integer, WorkerConfig>();

    public int lastConfigId;

    public WorkerCreator() {
        currentConfig = new WorkerConfig();
    }

    public void restoreConfig(int key) {
        // The snapshot is removed as it is restored, and an unknown id leaves the current config
        // unchanged.
        WorkerConfig config = configs.remove(key);
        if (config != null) {
            currentConfig = config;
        }
    }

    public DownloadWorker createWorker(Segment segment, DownloadRequest task,
            int maxRetry, File file, long filesize, DownloadWorker.WorkerListener listener,
            int rangeEnd) {
        String url = task.url;
        // With useOriginUrl set and a non-empty task.tag, the tag is used as the URL instead of
        // task.url.
        if(currentConfig.useOriginUrl && !TextUtils.isEmpty(task.tag)){
            DownloadLog.d("[WorkerCreator] replace link to original:" + task.tag + " from:" + task.url);
            url = task.tag;
        }
        DownloadWorker worker = new DownloadWorker(url, segment, task, maxRetry,
                file, filesize, listener);
        // useOriginUrl marks the redirect as used, so getUrl returns the given url and skips the
        // referer set in the constructor.
        worker.setRedirectUsed(currentConfig.useOriginUrl);
        worker.setKeepReferer(currentConfig.useRefer);
        worker.setUseProxy(currentConfig.useProxy);
        // The rangeEnd argument becomes the offset added to the segment end in the Range header.
        worker.setRangeOffset(rangeEnd);
        DownloadLog.d(String.format(Locale.ENGLISH, "[ConfigWorker] useOriginUrl: %s, useRefer: %s, useProxy: %s, rangeEndOffset: %d"
                , currentConfig.useOriginUrl, currentConfig.useRefer, currentConfig.useProxy, rangeEnd));
        return worker;
    }

    public int saveConfig() {
        WorkerConfig config = currentConfig.copy();
        // Ids start at 1, so restoring with lastConfigId 0 finds nothing and keeps the defaults.
        int key = ++lastConfigId;
        configs.put(key, config);
        return key;
    }

    public final boolean isConfigError(int errorCode) {
        return errorCode == 606
                || HttpUtils.isNetworkError(errorCode);
    }

    /**
     * Restores the last saved config, saves a copy of it, then toggles options
     * depending on the error code and the retry count.
     */
    public void adjustConfig(int errorCode, int retry, int maxRetry) {
        resetConfig();
        saveConfig();
        if (HttpUtils.isNetworkError(errorCode)) {
            // With maxRetry 9, range is 3: retry 4 sets useOriginUrl to true, and retry 6 sets it
            // to false.
            int range = maxRetry / 3;
            if (retry > range) {
                currentConfig.useOriginUrl = (retry % 3) == 0 ? false : true;
            }
        }
        if (errorCode >= 801 && errorCode <= 823) {
            // For codes 801 to 823, the proxy is off on retries 1, 4, 7 and so on, and on for the
            // rest.
            currentConfig.useProxy = (retry % 3) == 1 ? false : true;
        }
        if (isConfigError(errorCode)) {
            // For 606 or a network error, even retries drop the Referer header and odd retries
            // keep it.
            currentConfig.useRefer = (retry % 2) == 0 ? false : true;
        }
    }

    public void resetConfig() {
        restoreConfig(lastConfigId);
    }
}
