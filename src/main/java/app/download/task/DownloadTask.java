/*
 * Runs one HTTP download by splitting the target into segments. It keeps a set of DownloadWorker
 * instances, each fetching one segment, and moves the task through DownloadState transitions.
 * start validates the request and prepares the target file, then startInner restores or resets the
 * segment record and fills the worker slots. Worker callbacks for response, data, progress,
 * failure and cancel update the shared SegmentScheduler, the error fields and activeSegmentCount,
 * and these decide whether to start more workers, retry, pause, succeed or fail. Outcomes reach
 * the Listener through runnables posted to the handler.
 */
package app.download.task;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.uc.browser.download.downloader.DownloadRequest;
import com.uc.browser.download.downloader.impl.DownloadState;
import com.uc.browser.download.downloader.impl.data.BufferPool;
import com.uc.browser.download.downloader.impl.data.DataBuffer;
import com.uc.browser.download.downloader.impl.segment.FileRecordSource;
import com.uc.browser.download.downloader.impl.segment.Segment;
import com.uc.browser.download.downloader.impl.segment.SegmentScheduler;
import app.download.task.DownloadLog;
import core.StrategyProvider;
import segmenttype.SegmentTypeHelper;
import app.download.task.HttpUtils;
import app.download.task.NetUtils;
import app.download.task.ThreadPool;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The worker and controller callbacks and removeWorker/stopWorkers share the workers list,
 * activeSegmentCount and segments without locks. removeWorker and stopWorkers check that they run
 * on the main looper thread.
 */
public class DownloadTask implements DownloadWorker.WorkerListener, Controller.Callback {

    /**
     * All calls except onInterceptDownloadWorkerRetry are delivered through the handler.
     * onInterceptDownloadWorkerRetry is called directly from doWorkerRetry, and returning true
     * there vetoes that worker retry.
     */
    public interface Listener {
        void onDownloadTaskSuccess(DownloadTask task);
        void onDownloadTaskFailed(DownloadTask task);
        void onTargetFileExist(DownloadRequest info);

        void onDownloadTaskStarted(DownloadTask task);
        void onDownloadTaskResponse(DownloadTask task, boolean used, int statusCode,
                HashMap<String, String> headers);
        void onDownloadTaskRedirect(DownloadTask task, String referer);
        void onDownloadTaskPause(DownloadTask task);
        void onDownloadTaskResume(DownloadTask task);
        void onDownloadTaskSpeedChanged(DownloadTask task, int speed);
        void onDownloadTaskUpdateSegmentType(DownloadTask task, int type);
        void onDownloadTaskRetry(DownloadTask task, int retryCount);
        boolean onInterceptDownloadWorkerRetry(DownloadTask task, DownloadWorker worker, int errorCode);
    }

    /**
     * Holds the byte accounting for the download: content length, written and recorded lengths,
     * the segment type, and the segments handed to workers.
     */
    public SegmentScheduler segments;
    public RetryHandler retryController;
    /**
     * Holds only live workers. removeWorker and stopWorkers take workers out, and startNewWorkers
     * refills the list up to maxWorkerCount.
     */
    public List<DownloadWorker> workers = new ArrayList<>(5);
    public Listener listener;
    public DownloadRequest taskInfo;
    public File targetFile;
    /**
     * Incremented for each worker created and decremented in onCanceled. When it reaches zero,
     * pause switches to PAUSE at once and onCanceled finishes or pauses the task.
     */
    public int activeSegmentCount = 0;
    public int priority;
    /**
     * Zero means no error is recorded yet. setErrorInfo keeps the first non-zero code unless it is
     * forced.
     */
    public int errorCode = 0;
    public String errorMessage;
    public int connectErrorCode;
    public DownloadState state = DownloadState.PENDING;
    public Controller speedMonitor;
    public boolean retryEnabled = true;
    public int retryLimit = 3;
    /**
     * The delayed task-level restart posted by doTaskRetry. It clears itself when it runs, and
     * pause removes it from the thread pool.
     */
    public Runnable retryRunnable;
    public Handler handler;
    public WorkerCreator workerFactory;
    public HashMap<String, String> responseHeaders = new HashMap<String, String>();

    public int maxWorkerCount = 3;
    /**
     * Starts at -1, meaning undetermined. onResponse sets it once to 0 or 1, from the gap between
     * the Content-Range span and the Content-Length. New workers receive it only when it is
     * positive.
     */
    public int rangeEndDelta = -1;
    /**
     * When set, startInner keeps a stored segment record by forcing segment type 1 instead of
     * resetting it.
     */
    public boolean forcePartial = false;
    public SpeedNotifier speedReporter = new SpeedNotifier();


    /**
     * Throws NullPointerException when either argument is null. The scheduler strategy comes from
     * info.retryIndex and the worker cap from info.getRetryCount().
     */
    public DownloadTask(DownloadRequest info, Listener listener) {
        if (info == null || listener == null) {
            throw new NullPointerException("arguments error");
        }

        this.workerFactory = new WorkerCreator();
        this.listener = listener;
        this.taskInfo = info;
        this.segments = new SegmentScheduler();
        this.segments.setStrategyType(info.retryIndex);
        this.maxWorkerCount = info.getRetryCount();
    }

    /**
     * Deletes the record file and its companion config file, which is named by
     * SegmentScheduler.configName. The delete results are ignored, so missing files cause no
     * error.
     */
    public static void deleteTaskFiles(String path, String fileName) {
        File recordFile = new File(path, fileName);
        File configFile = new File(path, SegmentScheduler.configName(fileName));
        recordFile.delete();
        configFile.delete();
    }

    /**
     * The order matters. The STARTED transition must succeed first, and prepare must run before
     * checkTargetFile because the RECREATE branch reads taskInfo.segment, which prepare fills in.
     * Either check failing moves the task to FAILED with errorCode already set.
     */
    public boolean start() {
        logTask("start", "");
        if (!transferToState(DownloadState.STARTED)) {
            return false;
        }

        if (!prepare()) {
            transferToState(DownloadState.FAILED);
            return false;
        }

        if (!checkTargetFile()) {
            transferToState(DownloadState.FAILED);
            return false;
        }

        startInner();
        return true;
    }

    /**
     * Shared by start and by the delayed task retry in doTaskRetry. It clears the previous error
     * and installs a fresh speed monitor that calls back into onComplete.
     */
    public final void startInner() {
        logTask("startInner", "url:" + taskInfo.url + " file:" + taskInfo.savePath);
        resetErrorInfo();
        speedMonitor = new SpeedMonitor();
        speedMonitor.setCallback(this);

        segments.init(taskInfo.segment, taskInfo.fileName, taskInfo.savePath);
        // A stored record survives only when its type is 1 or forcePartial is set. Any other type
        // resets the segment information before workers are started.
        if (segments.getSegmentType() != 1) {
            if (forcePartial) {
                logTask("startInner", "set force partial");
                segments.setSegmentType(1);
            } else {
                logTask("startInner", "reset segment info");
                segments.reset();
            }
        }

        startNewWorkers();
    }



    /**
     * Returns false with an error code or a notification when the target cannot be used. The error
     * codes are 707 for an empty name or a directory, 708 when a delete fails, and 703 when
     * creation fails. STOP_CREATE returns false without an error code and only notifies
     * onTargetFileExist.
     */
    public final boolean checkTargetFile() {
        if (TextUtils.isEmpty(taskInfo.savePath)
                || TextUtils.isEmpty(taskInfo.fileName)) {
            setErrorInfo(707,
                    "checkFile:" + taskInfo.savePath + " dir:" + taskInfo.fileName, false);
            return false;
        }

        // Uses fileName as the parent and savePath as the child, the same argument order used for
        // recordPath and for the RENAME rebuild below.
        targetFile = new File(taskInfo.fileName, taskInfo.savePath);
        if (targetFile.exists()) {
            if (targetFile.isDirectory()) {
                setErrorInfo(707,
                        "checkFile targetFile isDir:" + targetFile.getPath(), false);
                return false;
            }

            DownloadRequest.ExistPolicy mode = taskInfo.existPolicy;
            logTask("checkFile", "mode:" + mode);
            if (mode == DownloadRequest.ExistPolicy.STOP_CREATE) {
                notifyTargetExists();
                return false;
            }
            if (mode == DownloadRequest.ExistPolicy.RECREATE) {
                if (!targetFile.delete()) {
                    setErrorInfo(708,
                            "checkFile recrt del fail:" + targetFile.getPath(), false);
                    return false;
                }

                // After the existing target is deleted, the stored segment record is removed too,
                // so the download restarts from zero. A record that does not exist yet counts as
                // success.
                File recordFile = new File(taskInfo.segment.getPath());
                if (!recordFile.exists()) {
                    return true;
                }

                if (!recordFile.delete()) {
                    setErrorInfo(708,
                            "checkFile recrt del fail:" + recordFile.getPath(), false);
                    return false;
                }
            } else if (mode == DownloadRequest.ExistPolicy.RENAME) {
                // Uses the request's own transformer when present, otherwise a FileRenamer, to
                // derive a new savePath. The target file and the segment record source are then
                // rebuilt from that new path.
                Transformer resolver = taskInfo.taskListener;
                if (resolver == null) {
                    resolver = new FileRenamer();
                }
                taskInfo.savePath = resolver.transform(taskInfo.fileName, taskInfo.savePath);
                targetFile = new File(taskInfo.fileName, taskInfo.savePath);
                taskInfo.segment = new FileRecordSource(SegmentScheduler.recordPath(taskInfo.fileName, taskInfo.savePath));
            }
        } else {
            try {
                // Creates the parent directories and an empty file up front. On IOException,
                // targetFile is cleared so no worker is given a stale file.
                targetFile.getParentFile().mkdirs();
                targetFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                setErrorInfo(703,
                        "checkFile crt new fail:" + e.getMessage() + " path:" + targetFile.getPath(),
                        false);
                targetFile = null;
                return false;
            }
        }

        return true;
    }

    public final void resetErrorInfo() {
        errorCode = 0;
        errorMessage = "";
    }

    /**
     * Does nothing unless the state counts as active. Otherwise it asks the scheduler for
     * segments, passing the current worker count, the cap and the current speed, until the cap is
     * reached or the scheduler returns null. Lowering maxWorkerCount never cancels running
     * workers. It only stops new ones from being added.
     */
    public final void startNewWorkers() {
        if (!DownloadState.isActive(state)) {
            logTask("startNewWorkers", "state illegal:" + state);
            return;
        }
        int speed = speedMonitor.getTaskState();
        int maxCount = maxWorkerCount;
        logTask("startNewWorkers", "maxCount:" + maxCount
                + " currentCount:" + workers.size()
                + " speed:" + speed
                + " current segmentType:" + segments.getSegmentType());

        while (workers.size() < maxCount) {
            Segment segment = segments.nextSegment(workers.size(), maxCount, speed);
            if (segment == null) {
                break;
            }

            createAndStartWorker(segment);
        }
    }

    public final void createAndStartWorker(Segment segment) {
        WorkerCallbackDispatcher workerListener = new WorkerCallbackDispatcher(this);
        long presetLength = taskInfo.contentLength;
        // A positive preset length in the request wins. Otherwise the length the scheduler learned
        // from a response is used, which may still be zero or negative before the first response.
        long expectedLength = presetLength <= 0 ? segments.getContentLength() : presetLength;
        int retryNumber = getWorkerRetryLimit(3);
        final DownloadWorker worker = workerFactory.createWorker(segment, taskInfo, retryNumber, targetFile,
                expectedLength, workerListener, rangeEndDelta > 0 ? rangeEndDelta : 0);
        workerListener.setWorker(worker);
        workers.add(worker);
        logTask("createAndStartWorker", segment + " url:" + worker.getUrl()
                + " workerRetryCount:" + retryNumber
                + " redirectUrl:" + taskInfo.referer
                + " cur worker Size:" + workers.size());
        // Counted before the worker actually starts. onCanceled must therefore arrive once for
        // each worker for the count to return to zero.
        activeSegmentCount++;
        // the worker itself is started on the thread pool
        ThreadPool.getInstance().post(new Runnable() {
            @Override
            public void run() {
                worker.start();
            }
        });
    }

    /**
     * Raising the cap starts extra workers immediately when the state allows it.
     */
    public void setMaxWorkerCount(int count) {
        maxWorkerCount = count;
        startNewWorkers();
    }

    /**
     * Returns taskInfo.maxSpeed when it is zero or more, otherwise the given default. New workers
     * get default 3, and a worker that receives its first data is raised to default 10.
     */
    public final int getWorkerRetryLimit(int defaultValue) {
        int userSet = taskInfo.maxSpeed;
        return userSet >= 0 ? userSet : defaultValue;
    }

    /**
     * Returns false when TO_PAUSE is not reachable from the current state. With workers still
     * active it only enters TO_PAUSE and cancels them. The last onCanceled then calls
     * switchToPause.
     */
    public boolean pause() {
        logTask("pause", null);
        if (!DownloadState.canTransit(state, DownloadState.TO_PAUSE)) {
            logTask("pause", "state invalid:" + state);
            return false;
        }

        removeRetryCallback();
        speedMonitor.reset();
        if (activeSegmentCount == 0) {
            logTask("pause", "no act seg, pause now");
            switchToPause();
            return true;
        }

        transferToState(DownloadState.TO_PAUSE);
        logTask("pause", "TO_PAUSE worker count:" + workers.size());
        stopWorkers();
        return true;
    }

    public final void removeRetryCallback() {
        if (retryRunnable != null) {
            ThreadPool.getInstance().remove(retryRunnable);
        }
    }

    @Override
    public void onProgress(final DownloadWorker worker, final int recvLen) {
        segments.addWritten(recvLen);
        worker.getSegment().advanceWritePos(recvLen);
        stopSegments(false);
    }

    @Override
    public void onData(final DownloadWorker worker, final int recvLen, final DataBuffer buffer) {
        Segment segment = worker.getSegment();
        // Zero read position means this is the segment's first data. The scheduler then validates
        // the segment and may resize other segments, whose workers get new expected lengths.
        boolean firstWrite = segment.getReadPos() == 0;
        // True for the first data since the segment left RECEIVING. That moment raises the worker
        // retry limit, starts more workers, resets task retries and may leave RETRYING.
        boolean needChangeState = segment.getState() != Segment.SegmentState.RECEIVING;

        if (firstWrite) {
            List<Segment> segments1 = new ArrayList<>(1);
            boolean valid = segments.onDataReceived(segment, segments1);
            if (!valid) {
                BufferPool.release(buffer);
                removeWorker(worker, true);
                return;
            }

            for (Segment newSeg : segments1) {
                DownloadLog.info("adjust segment to: " + newSeg);
                DownloadWorker workerHold = findWorkerBySegment(newSeg);
                if (workerHold != null) {
                    workerHold.setExpectedLength(newSeg.getLength());
                }
            }
        }

        if (needChangeState) {
            segment.setState(Segment.SegmentState.RECEIVING);
            worker.setMaxRetry(getWorkerRetryLimit(10));
            // regen other workers if needs
            startNewWorkers();
        }

        // Clips the chunk so it never runs past the segment end. A result of zero or less means
        // the segment is already full, so the worker is dropped and a new one may start.
        int needWriteLen = (int) calcWriteLength(segment, recvLen);
        if (recvLen != needWriteLen) {
            logTask("onWorkerRecvData", "calcNeedWriteLen recv:" + recvLen + " write:" + needWriteLen
                    + " mSegment:" + segment);
        }
        if (needWriteLen <= 0) {
            removeWorker(worker, true);
            BufferPool.release(buffer);
            return;
        }

        segment.advanceReadPos(needWriteLen);
        segments.addRecorded(needWriteLen);
        // The writer sees only needWriteLen bytes of the buffer, so any excess bytes past the
        // segment end are not written.
        buffer.writeOffset = needWriteLen;
        worker.getWriter().write(buffer);

        speedMonitor.setTaskState(recvLen);
        if (needChangeState) {
            // check reset retryNumber
            if (retryController != null && retryController.getRetryCount() != 0) {
                retryController.resetRetries();
            }

            if (state == DownloadState.RETRYING) {
                transferToState(DownloadState.RECEIVING);
                notifyResume();
            }
        }
    }

    /**
     * Only segments with a known end are clipped. Example with start 0, end 99, read position 90
     * and recvLen 20: if getLength returns 100, then 110 exceeds 100, and the result is 99 - 0 -
     * 90 + 1 = 10.
     */
    public final long calcWriteLength(Segment segment, final int recvLen) {
        if (segment.getEnd() > 0) {
            long readPos = segment.getReadPos();
            long rest = segment.getLength();
            if (recvLen + readPos > rest) {
                return segment.getEnd() - segment.getStart() - readPos + 1;
            }
        }
        return recvLen;
    }

    @Override
    public void onResponse(final DownloadWorker worker, final int statusCode,
            final long contentLength, final long contentRangeLength,
            final HashMap<String, String> headers) {
        logTask("onWorkerHttpResp", "state:" + state + " worker:" + worker
                + " statusCode:" + statusCode
                + " contentLength:" + contentLength
                + " contentRangeLen:" + contentRangeLength);

        boolean firstResp = segments.getRecordedLength() == 0;
        if (firstResp) {
            handleFirstResponse(worker, statusCode, contentLength, contentRangeLength, headers);
        } else {
            changeSegmentType(contentRangeLength > 0);
            checkContentLengthUpdated(statusCode, contentRangeLength);
        }

        if (worker.getSegment().isActive() && contentLength > 0) {
            HttpUtils.ContentRange contentRange = HttpUtils.parseContentRange(
                    HttpUtils.getHeader("Content-Range", headers));
            if (contentRange != null && contentRange.end != -1 && contentRange.start != -1) {
                Segment segment = worker.getSegment();
                if (segment.getEnd() > contentRange.end) {
                    DownloadLog.info(String.format(Locale.ENGLISH,
                            "onWorkerHttpResp: adjust seg end due to resp end not match: from %d to %d",
                            segment.getEnd(), contentRange.end));
                    segment.setEnd(contentRange.end);
                }

                // remember once whether the range end is off by one against the content length
                if (rangeEndDelta == -1) {
                    // Example: Content-Range bytes 0-100 with Content-Length 100 gives 100 - 0 + 1
                    // - 100 = 1. The server's range end is then one byte past the data, and
                    // matching segment ends are lowered by one. Any other difference leaves the
                    // field at -1.
                    long diff = contentRange.end - contentRange.start + 1 - contentLength;
                    if (diff == 0 || diff == 1) {
                        rangeEndDelta = (int) diff;
                    }
                }

                if (rangeEndDelta > 0 && segment.getEnd() == contentRange.end) {
                    segment.setEnd(segment.getEnd() - rangeEndDelta);
                }
            }
        }

        // Always reports the response as used. Only the first response that arrives while in
        // STARTED moves the task to RECEIVING and sends onDownloadTaskStarted.
        notifyResponse(true, statusCode, headers);

        if (state == DownloadState.STARTED) {
            transferToState(DownloadState.RECEIVING);
            notifyStarted();
        }
    }

    /**
     * Fills in the content length only while it is still unknown (zero or less) and the partial
     * total is positive. A known length is never overwritten here.
     */
    public final void checkContentLengthUpdated(int statusCode, long partialTotal) {
        long contentLength = segments.getContentLength();
        if (contentLength <= 0 && partialTotal > 0) {
            segments.setContentLength(partialTotal);
            logTask("checkContentLenUpdated", "update to :" + partialTotal
                    + " statusCode:" + statusCode);
        }
    }

    /**
     * The Content-Range total wins over Content-Length when it is zero or more. A positive length
     * gives type 0, and otherwise type 3. Type 1 needs a 206 status, equal lengths, no chunked
     * encoding and a range covering the whole body, for example bytes 0-999/1000 with
     * Content-Length 1000.
     */
    public final void handleFirstResponse(DownloadWorker worker, int responseCode, long contentLength,
            long contentRangeLen, HashMap<String,String> headers) {
        long realLength;
        if (contentRangeLen >= 0) {
            realLength = contentRangeLen;
        } else {
            realLength = contentLength;
        }
        segments.setContentLength(realLength);
        int segmentType = realLength > 0 ? 0 : 3;
        if (segmentType == 0
                && responseCode == HttpURLConnection.HTTP_PARTIAL && contentRangeLen == contentLength) {
            boolean isChunked = "chunked".equals(
                    HttpUtils.getHeader("Transfer-Encoding", headers));
            HttpUtils.ContentRange range = HttpUtils
                    .parseContentRange(HttpUtils.getHeader("Content-Range", headers));
            if (!isChunked && range != null && range.start == 0 && range.end == range.total - 1) {
                segmentType = 1;
            }
        }
        segments.setSegmentType(segmentType);

        Segment segment = worker.getSegment();
        // fix range end for to confirm
        if (realLength > 0 && segment.getStart() == 0 && segment.getEnd() <= 0) {
            long end = realLength - 1;
            logTask("handleFirstResp", "range end confirmed:" + end + " for:" + segment);
            segment.setEnd(end);
        }
        updateResponseHeaders(headers);
    }

    /**
     * Replaces rather than merges, so headers from an earlier response do not linger.
     */
    public final void updateResponseHeaders(HashMap<String, String> headers) {
        responseHeaders.clear();
        if (headers != null && headers.size() > 0) {
            responseHeaders.putAll(headers);
        }
    }

    @Override
    public void onCanceled(final DownloadWorker worker) {
        activeSegmentCount--;
        Segment segment = worker.getSegment();
        logTask("onWorkerIoComplete", worker + " activeSegmentCount:" + activeSegmentCount
                + " segmentState:" + segment.getState());

        if (segment.getState() == Segment.SegmentState.RECEIVING) {
            if (segments.getContentLength() < 0) {
                segment.setState(worker.getErrorCode() == 0
                        ? Segment.SegmentState.SUCCESS : Segment.SegmentState.FAILED);
            } else {
                segment.setState(segment.isFull() ? Segment.SegmentState.SUCCESS
                        : Segment.SegmentState.FAILED);
            }
        }

        // When every segment is complete, the task finishes without the size check and any
        // leftover workers are canceled. Otherwise the last worker to leave either completes a
        // pending pause or runs the full success check.
        if (segments.isComplete()) {
            logTask("onWorkerIoComplete", "all segment wrote complete, cur worker:" + worker);
            handleTaskFinished(false);
            stopWorkers();
        } else if (activeSegmentCount == 0) {
            logTask("onWorkerIoComplete", "no workers, handleTaskFinished task state:" + state);
            if (state == DownloadState.TO_PAUSE) {
                switchToPause();
            } else {
                handleTaskFinished(true);
            }
        }
    }

    /**
     * allowRetry selects the checked path. Every segment must have succeeded and, for a known
     * length, the written bytes must equal it. A mismatch records 606 when nothing was recorded
     * and 607 otherwise. Failure goes to handleTaskFailed with whatever errorCode is stored.
     */
    public final void handleTaskFinished(boolean allowRetry) {
        boolean success = true;
        if (allowRetry) {
            success = segments.isAllSegmentSuccess();
            if (success && segments.getContentLength() > 0) {
                success = segments.getWroteLength() == segments.getContentLength();
                logTask("handleTaskFinished", "size matched:" + success
                        + " expect:" + segments.getContentLength()
                        + " current:" + segments.getWroteLength());
                if (!success) { // check the size
                    setErrorInfo(segments.getRecordedLength() == 0 ? 606 : 607,
                            "hanTskFin wlen:" + segments.getWroteLength()
                                    + " clen:" + segments.getContentLength(), false);
                }
            }
        }
        logTask("handleTaskFinished", "Task SUCCESS :" + success);
        if (success) {
            segments.close();
            speedMonitor.reset();
            // The listener is notified only when the SUCCESS transition is allowed, so a task that
            // has already failed is not reported twice.
            if (transferToState(DownloadState.SUCCESS)) {
                notifySuccess();
            }
        } else {
            handleTaskFailed(errorCode);
        }
    }

    @Override
    public void onFinished(final DownloadWorker worker) {
        logTask("onWorkerFinished", "worker:" + worker + " task state:" + state);
        removeWorker(worker, true);

        if (segments.getSegmentType() == 3) {
            long decrease = worker.getSegment().trimEnd();
            if (decrease > 0) {
                segments.setContentLength(segments.getContentLength() - decrease);
            }
        }

        Iterator<DownloadWorker> iterator = workers.iterator();
        while (iterator.hasNext()) {
            DownloadWorker worker1 = iterator.next();
            logTask("onWorkerFinished", "unfinished worker:" + worker1.getSegment());
        }
    }

    @Override
    public void onRedirect(DownloadWorker worker, String referer) {
        handleRedirect(worker, referer);
    }

    /**
     * Stores the redirect target on the request, so workers created afterwards see it in
     * taskInfo.referer.
     */
    public final void handleRedirect(DownloadWorker worker, String referer) {
        taskInfo.referer = referer;
        notifyRedirect(referer);
    }

    @Override
    public void onConnectionError(DownloadWorker worker, int errorCode, String errorMsg) {
        DownloadLog.warn("onWorkerConErr: worker:" + worker + " " + errorCode + " " + errorMsg);
        connectErrorCode = worker.getStatusCode();
        if (responseHeaders.size() == 0) {
            updateResponseHeaders(worker.getResponseHeaders());
        }
        handleWorkerFailed(worker, errorCode, errorMsg);
    }

    @Override
    public void onIoError(DownloadWorker worker, int errorCode, String errorMsg) {
        logTask("onWorkerIoErr", "" + worker);
        setErrorInfo(errorCode, errorMsg, true);
        stopWorkers();
    }

    /**
     * Without a network connection no worker retry is tried. A failed segment that never received
     * data, with the network up, also demotes the task away from partial mode. The error is
     * recorded only when the scheduler cancels the segment, and the worker is removed without
     * starting a replacement.
     */
    public final void handleWorkerFailed(DownloadWorker worker, int errorCode, String errorMsg) {
        boolean netConnected = NetUtils.isNetworkConnected(StrategyProvider.getContext());
        DownloadLog.info("handleWorkerFailed: net connected:" + netConnected);

        if (netConnected) {
            boolean willRetry = doWorkerRetry(worker, errorCode);
            if (willRetry) {
                return;
            }
        }

        if (worker.getSegment().getReadPos() == 0 && netConnected) {
            changeSegmentType(false);
        }

        Segment segment = worker.getSegment();
        boolean canceled = segments.recycleFailedSegment(segment);
        if (canceled) {
            setErrorInfo(errorCode, errorMsg, false);
        } else {
            DownloadLog.debug("Ignore worker failed : " + errorCode + " segment:" + segment);
        }
        removeWorker(worker, false);
        DownloadLog.warn("HandleWorkerFailed: worker:" + worker
                + " left worker count:" + workers.size());
    }

    /**
     * SegmentTypeHelper decides whether the current type must change. When it must, partial
     * responses select type 1 and all others type 3, and the listener receives the new type.
     */
    public final void changeSegmentType(boolean isPartial) {
        if (!SegmentTypeHelper.needChange(segments.getSegmentType(), isPartial)) {
            return;
        }
        int newType = isPartial ? 1 : 3;
        segments.setSegmentType(newType);
        DownloadLog.debug("SegmentTypeChanged, partital: " + isPartial);
        notifySegmentTypeChanged(segments.getSegmentType());
    }

    /**
     * Returns true only when a retry is scheduled. Vetoes come from the listener, an exhausted
     * worker, an error code between 700 and 799, or data already recorded while the type is
     * neither 0 nor 1.
     */
    public final boolean doWorkerRetry(final DownloadWorker worker, int errorCode) {
        if (listener.onInterceptDownloadWorkerRetry(this, worker, errorCode)) {
            logTask("doWorkerRetry", "intercepted by task callback");
            return false;
        }
        if (worker.isRetryExhausted()) {
            logTask("doWorkerRetry", "reached max times");
            return false;
        }

        boolean anyDataReceived = segments.getRecordedLength() > 0;
        int segmentType = segments.getSegmentType();
        boolean isPartial = segmentType == 1 || segmentType == 0;
        boolean isIoError = errorCode >= 700 && errorCode <= 799;
        logTask("doWorkerRetry", "anyDataReceived:" + anyDataReceived
                + " supportPartial:" + isPartial
                + " isIoError:" + isIoError);

        if (isIoError || (!isPartial && anyDataReceived)) {
            return false;
        }

        // adjust worker
        if (worker.getRetryCount() == 1) {
            if (!anyDataReceived && worker.getSegment().getCurrentOffset() == 0 && workers.size() == 1) {
                logTask("doWorkerRetry", "change to no range header mode:" + worker);
                worker.getSegment().setActive(false);
            }
        } else if (worker.getRetryCount() == 2) {
            logTask("doWorkerRetry", "use original url:" + worker);
            worker.setRedirectUsed(true);
        } else {
            worker.getSegment().setActive(true);
        }

        // Waits one second, then retries on the thread pool only if the task is still busy and the
        // worker has not been canceled. A pause in the meantime therefore drops the retry.
        ThreadPool.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (DownloadState.isBusy(state) && !worker.isCanceled()) {
                    ThreadPool.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            worker.retry();
                        }
                    });
                } else {
                    logTask("doWorkerRetry", "not allow, state:" + state + " isCanceld:"
                            + worker.isCanceled());
                }
            }
        }, 1000L);
        return true;
    }

    /**
     * A task-level retry is considered only when retries are enabled, a retry controller exists
     * and the scheduler reports a single segment or none. shouldRetry returns a delay, or -1 to
     * give up. Giving up resets the worker factory config, force-saves the record and moves to
     * FAILED.
     */
    public final void handleTaskFailed(int errorCode) {
        logTask("handleTaskFailed", "errCode: " + errorCode);
        speedMonitor.reset();

        int taskRetryDelay = retryEnabled && retryController != null
                && segments.isSingleSegmentOrEmpty()
                ? retryController.shouldRetry(errorCode) : -1;
        logTask("handleTaskFailed", "should retry:" + taskRetryDelay);

        if (taskRetryDelay == -1) {
            workerFactory.resetConfig();
            stopSegments(true);
            if (transferToState(DownloadState.FAILED)) {
                notifyFailed();
            }
        } else {
            doTaskRetry(errorCode, taskRetryDelay);
        }
    }

    /**
     * Posts the restart and notifies the listener at once. If the RETRYING transition is refused
     * when the delay expires, for example after a pause, the restart is skipped.
     */
    public final void doTaskRetry(final int errorCode, long delay) {
        logTask("doTaskRetry", "currentCount:" + retryController.getRetryCount()
                + " will retry in " + delay + " mills");
        retryRunnable = new Runnable() {

            @Override
            public void run() {
                retryRunnable = null;
                if (!transferToState(DownloadState.RETRYING)) {
                    logTask("doTaskRetry", "already stopped");
                    return;
                }

                workerFactory.adjustConfig(errorCode, retryController.getRetryCount(),
                        retryController.getMaxRetries());
                logTask("doTaskRetry", "startInner");
                startInner();
            }
        };
        ThreadPool.getInstance().postDelayed(retryRunnable, delay);
        notifyRetry();
    }

    /**
     * Cancels the worker and drops it from the list. startNew chooses whether a free slot is
     * refilled right away.
     */
    public final void removeWorker(DownloadWorker worker, boolean startNew) {
        DownloadLog.checkMainThread(Looper.getMainLooper().getThread().getId() == Thread
                .currentThread().getId());
        logTask("rmeoveWorker", "worker:" + worker +  " startNew:" + startNew);
        worker.cancel();
        workers.remove(worker);
        if (startNew) {
            startNewWorkers();
        }
    }

    /**
     * Cancels and clears all workers. activeSegmentCount is not touched here, so it still depends
     * on their later onCanceled calls.
     */
    public final void stopWorkers() {
        DownloadLog.checkMainThread(Looper.getMainLooper().getThread().getId() == Thread
                .currentThread().getId());
        logTask("stopWorkers", " count:" + workers.size());
        for (DownloadWorker temp : workers) {
            temp.cancel();
        }
        workers.clear();
    }

    /**
     * force is true where the task stops (pause, final failure), so the record is written
     * regardless of the scheduler's own timing.
     */
    public final void stopSegments(boolean force) {
        segments.saveRecord(force);
    }

    /**
     * Moves to PAUSE, force-saves the record so a later start can resume, then notifies the
     * listener.
     */
    public final void switchToPause() {
        logTask("switchToPause", null);
        transferToState(DownloadState.PAUSE);
        stopSegments(true);
        notifyPause();
    }

    /**
     * Matches by reference, not equals, so only the exact Segment instance handed to a worker is
     * found.
     */
    public final DownloadWorker findWorkerBySegment(Segment segment) {
        if (workers == null || workers.size() == 0) {
            return null;
        }

        for (DownloadWorker worker : workers) {
            if (worker.getSegment() == segment) {
                return worker;
            }
        }

        return null;
    }

    /**
     * The only place state changes. DownloadState.canTransit rules every move, and callers use the
     * false result to skip duplicate notifications.
     */
    public boolean transferToState(DownloadState newState) {
        if (DownloadState.canTransit(state, newState)) {
            logTask("transferToState", "from :" + state + " to:" + newState);
            state = newState;
        } else {
            logTask("transferToState", "failed from:" + state + " to:" + newState);
            return false;
        }
        return true;
    }

    /**
     * Fails with 803 for an invalid URL. It then fills in a default record source derived from
     * fileName and savePath, and a main-looper handler unless setHandler ran first. It takes the
     * request's retry controller or, when retries are enabled, creates one limited to retryLimit.
     */
    public final boolean prepare() {
        String url = taskInfo.url;
        if (!HttpUtils.isValidUrl(url)) {
            setErrorInfo(803, "invalid url:" + url, false);
            return false;
        }

        if (taskInfo.segment == null) {
            String rawPath = SegmentScheduler.recordPath(taskInfo.fileName, taskInfo.savePath);
            taskInfo.segment = new FileRecordSource(rawPath);
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        retryController = taskInfo.listener;
        if (retryController == null && retryEnabled) {
            retryController = new RetryHandler();
            retryController.setMaxRetries(retryLimit);
        }
        return true;
    }

    /**
     * Example: setErrorInfo(708, msg, false) after 707 is already stored keeps 707. With force
     * true, 708 replaces it.
     */
    public final void setErrorInfo(int errCode, String errMsg, boolean force) {
        logTask("setErrorInfo", "code:" + errCode + " msg:" + errMsg + " force:" + force);
        // keep the first error info unless forced
        if (!force && errorCode != 0) {
            return;
        }
        errorCode = errCode;
        errorMessage = errMsg;
    }

    /**
     * Each notify method posts to handler, so listener calls run on the handler's thread. The
     * handler must be set, by prepare or setHandler, before any notification.
     */
    public final void notifySuccess() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskSuccess(DownloadTask.this);
            }
        });
    }

    public final void notifyFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskFailed(DownloadTask.this);
            }
        });
    }

    public final void notifyStarted() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskStarted(DownloadTask.this);
            }
        });
    }

    public final void notifyResponse(final boolean used, final int statusCode, final HashMap<String, String> headers) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskResponse(DownloadTask.this, used, statusCode, headers);
            }
        });
    }

    public final void notifyRedirect(final String referer) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskRedirect(DownloadTask.this, referer);
            }
        });
    }

    public final void notifyPause() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                listener.onDownloadTaskPause(DownloadTask.this);
            }
        });
    }

    public final void notifyResume() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskResume(DownloadTask.this);
            }
        });
    }

    public final void notifyTargetExists() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTargetFileExist(taskInfo);
            }
        });
    }

    public final void notifySegmentTypeChanged(final int newType) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskUpdateSegmentType(DownloadTask.this, newType);
            }
        });
    }

    /**
     * The retry count is read when the runnable runs, not when it is posted.
     */
    public final void notifyRetry() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                listener.onDownloadTaskRetry(DownloadTask.this, retryController.getRetryCount());
            }
        });
    }

    public Controller getSpeedMonitor() {
        return speedMonitor;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public int getRetryCount() {
        return retryController == null ? 0 : retryController.getRetryCount();
    }

    public long getContentLength() {
        return segments.getContentLength();
    }

    public long getDownloadedLength() {
        return segments.getWroteLength();
    }

    public int getSegmentType() {
        return segments.getSegmentType();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getConnectErrorCode() {
        return connectErrorCode;
    }

    /**
     * Returns the task's own map, which updateResponseHeaders clears and refills later.
     */
    public HashMap<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public DownloadRequest getTaskInfo() {
        return taskInfo;
    }

    public DownloadState getState() {
        return state;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRetryEnabled(boolean enabled) {
        retryEnabled = enabled;
    }

    /**
     * Also applies the new limit to an existing retry controller, so it takes effect after
     * prepare.
     */
    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
        if (retryController != null) {
            retryController.setMaxRetries(retryLimit);
        }
    }

    /**
     * Produces "[Task][method][priority]" followed by the description, and leaves out a null or
     * empty description.
     */
    public void logTask(String method, String desc) {
        StringBuilder builder = new StringBuilder();
        builder.append("[Task]").append("[").append(method)
        .append("]").append("[").append(priority).append("]");
        if (!TextUtils.isEmpty(desc)) {
            builder.append(desc);
        }
        DownloadLog.debug(builder.toString());
    }

    @Override
    public void onComplete() {
        handler.post(speedReporter);
    }

    public WorkerCreator getWorkerFactory() {
        return workerFactory;
    }

    public void setForcePartial(boolean forcePartial) {
        this.forcePartial = forcePartial;
    }

    public int getActiveSegmentCount() {
        return activeSegmentCount;
    }

    /**
     * Reports the speed monitor's current value only while in RECEIVING. Runs queued during a
     * pause or failure report nothing.
     */
    public class SpeedNotifier implements Runnable {

        @Override
        public void run() {
            if (state == DownloadState.RECEIVING) {
                listener.onDownloadTaskSpeedChanged(DownloadTask.this, speedMonitor.getTaskState());
            }
        }
    }
}
