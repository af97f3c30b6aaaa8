/*
 * Coordinates segmented downloading for one data file. It hands out segments, keeps in-flight ones
 * in pending and finished, failed or restored ones in completed, and periodically snapshots
 * completed into a SegmentRecordFile named after the data file with a .cfg suffix. init must run
 * first; it either restores progress from the record source or deletes stale record and data
 * files. nextSegment serves restored segments before asking the strategy. onDataReceived and
 * recycleFailedSegment move a segment out of pending once the strategy has decided about its
 * parent. addWritten and addRecorded advance the byte counters.
 */
package com.uc.browser.download.downloader.impl.segment;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SegmentScheduler {

    public String dataName = "";
    public SegmentContract.SegmentStrategy strategy;
    public SegmentRecordFile recordFile;
    public final List<Segment> completed = new ArrayList<Segment>();
    public final List<Segment> pending = new LinkedList<Segment>();
    public long contentLength = 0;
    public long wroteLength = 0;
    public long recordedLength = 0;
    public int segmentType = 1;
    public int recordIntervalMs = 2000;
    public int flushThresholdBytes = 512 * 1024;
    public long lastFlushTime = 0;
    public long lastFlushed = 0;
    
    /**
     * When the strategy reports true, the failed segment is kept in completed, so
     * isAllSegmentSuccess turns false and the segment is saved with the record; otherwise it is
     * only removed from pending.
     */
    public boolean recycleFailedSegment(Segment child) {
        boolean parentAborted = strategy.dropSegment(child);
        pending.remove(child);
        
        if (parentAborted && !completed.contains(child)) {
            SegmentEnv.Logger.d("Task add failed segment to list:" + child);
            completed.add(child);
        }
        return parentAborted;
    }
    
    public void setStrategyType(int type) {
        strategy = SegmentEnv.StrategyProvider.getInstance().getFactory().create(type);
    }
    
    public void log(String function, String msg) {
        StringBuilder sb = new StringBuilder()
            .append("[Segmentation]")
            .append("[") .append(function) .append("]")
            .append("[") .append(dataName) .append("]");
        if (!TextUtils.isEmpty(msg)) {
            sb.append(msg);
        }
        SegmentEnv.Logger.d(sb.toString());
    }

    /**
     * Deletes the record file as well as closing it, so progress can no longer be restored
     * afterwards.
     */
    public void close() {
        if(recordFile != null) {
            recordFile.delete();
        }
    }

    /**
     * Returns the first RESTORED segment in completed after switching it to PENDING. The segment
     * stays in completed, so only the state change stops it from being returned again.
     */
    public Segment takeRestoredSegment() {
        if( completed.size() == 0) {
            return null;
        }
        for(Segment seg : completed) {
            if(seg.getState() == Segment.SegmentState.RESTORED ) {
                log("nextRestoredSegment", "" + seg);
                seg.setState(Segment.SegmentState.PENDING);
                return seg;
            }
        }
        return null;
    }

    public Segment nextSegment(int currentSegmentCount, int segmentCount,int downloadSpeed) {
        
        // Segment types 2 and 3 never receive new segments from here.
        if(segmentType == 2 || segmentType == 3) {
            log("nextSegment", "call ignored by segment type:" + segmentType);
            return null;
        }
        // A missing strategy is created lazily with the factory default, so a fresh scheduler
        // works without setStrategyType.
        if (strategy == null) {
            strategy = SegmentEnv.StrategyProvider.getInstance().getFactory().create();
            log("nextSegment", "use default strategy: " + strategy.getType());
        }
        log("nextSegment", "strategy:" + strategy);
        Segment seg = takeRestoredSegment();
        if(seg == null){
            log("nextSegment", "currentSegmentCount:" + currentSegmentCount + " max:" + segmentCount + " contentLength:" + contentLength + " speed:" + downloadSpeed);
            seg =  strategy.nextSegment(completed, pending, currentSegmentCount, segmentCount, contentLength, downloadSpeed);
            if (seg != null) {
                SegmentEnv.Logger.d("nextSegment added to transient: " + seg);
                pending.add(seg);
            } else {
                SegmentEnv.Logger.d("nextSegment null");
            }
        }
        return seg;
    }

    /**
     * An empty list counts as not successful, and any segment in a state other than SUCCESS fails
     * the check.
     */
    public boolean isAllSegmentSuccess() {
        if (completed.size() == 0) {
            return false;
        }
        for (Segment s : completed) {
            if (s.getState() != Segment.SegmentState.SUCCESS) {
                log("isAllSegmentSuccess", "scheduled segment failed:" + s);
                return false;
            }
        }
        return true;
    }

    public boolean onDataReceived(Segment segment, List<Segment> newSegments) {
        if (segment == null || newSegments == null) {
            return false;
        }
        // The strategy may shorten the parent and add it to newSegments. The segment itself joins
        // completed only when the strategy returns true; otherwise it is removed from pending and
        // dropped.
        boolean parentAborted = strategy.absorbIntoParent(segment, pending, newSegments);
        pending.remove(segment);
        if (parentAborted && !completed.contains(segment)) {
            // 本分段成功时
            SegmentEnv.Logger.d("Task add segment to list:" + segment);
            completed.add(segment);
        } else if(!parentAborted) {
            SegmentEnv.Logger.w("onWorkerReceiveData parent segment recv data more than this, ignore this segment:" + segment);
        }
        return parentAborted;
    }

    public void init(SegmentRecordFile.RecordSource recordSource, String dataPath, String dataName) {
        this.dataName = dataName;
        log("init", "dataDir:" + dataPath + " dataName:" +  dataName + " recordPath:" + recordSource.getPath());
        // reset clears the lists and counters before any restore, so loadSegments starts from
        // empty lists.
        reset();
        if (recordFile != null) {
            recordFile.close();
        }
        recordFile = new SegmentRecordFile(recordSource, recordPath(dataPath, dataName));
        
        // This local File shadows the recordFile field. It stays null for sources that are not
        // file based, and then restoring depends on the data file alone.
        File recordFile = null;
        if(recordSource.isFileBased()) {
            recordFile = new File(recordSource.getPath());
        }
        File dataFile = new File(dataPath, dataName);

        boolean loaded = false;
        if (canRestore(recordFile, dataFile)) {
            loaded = loadSegments();
            log("init", "loadSegments success:" + loaded);
        }

        // When nothing is restored, non-empty record and data files are deleted so the download
        // starts from zero.
        if (!loaded) {
            if(recordFile != null) {
                if ( recordFile.exists() && recordFile.length() > 0) {
                    recordFile.delete();
                }
            }
            if (dataFile.exists() && dataFile.length() > 0) {
                dataFile.delete();
            }
        }
    }
    
    public final boolean canRestore(File recordFile, File dataFile) {
        if (recordFile == null) {
            return dataFile.exists() && dataFile.isFile();
        }
        return recordFile.exists()
                && recordFile.isFile()
                && recordFile.length() > 0
                && dataFile.exists()
                && dataFile.isFile();
    }

    public boolean saveRecord(boolean force) {
        if (recordFile == null) {
            return false;
        }

        long totalWritten = wroteLength;
        // A write happens when forced, while nothing has been flushed yet, after recordIntervalMs
        // (default 2000 ms), or after more than flushThresholdBytes (default 524288) new bytes.
        // For example, lastFlushed 1,000,000 and wroteLength 1,600,000 differ by 600,000 and
        // trigger a write. Skipped saves still return true.
        boolean timeArrived =
                force ||
                lastFlushTime == 0 ||
                lastFlushed  == 0 ||
                (System.currentTimeMillis() - lastFlushTime > recordIntervalMs) ||
                (totalWritten - lastFlushed) > flushThresholdBytes;
        if (timeArrived) {
            // The record header is created lazily from the current segment type, content length
            // and strategy type, using 0 when there is no strategy.
            if (recordFile.getRecord() == null) {
                int newType = strategy == null ? 0 : strategy.getType();
                recordFile.create(segmentType, contentLength, newType);
            }
            try {
                // Only completed is saved, so pending segments are not part of the snapshot.
                recordFile.write(completed, totalWritten);
                lastFlushed = totalWritten;
                lastFlushTime = System.currentTimeMillis();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    public boolean loadSegments() {
        boolean success = recordFile.load();
        if (!success) {
            log("loadSegments", "loadRecordFile failed");
            return false;
        }
        SegmentContract.SegmentRecord record = recordFile.getRecord();
        segmentType = record.segmentType;
        contentLength = record.contentLength;
        wroteLength = record.wroteLength;
        recordedLength = wroteLength;
        // The strategy is rebuilt from the saved type, so splitting continues the way the record
        // was produced.
        strategy = SegmentEnv.StrategyProvider.getInstance().getFactory().create(record.strategyType);
        completed.addAll(recordFile.getSegments());
        
        log("loadSegments", "Restored segment type:" + segmentType + " contentLen:" + contentLength + " wroteLen:" + wroteLength
            + " strategyType:" + record.strategyType + " createdStrategyType:" + strategy.getType());
        
        for (Segment s : completed) {
            log("loadSegments", "loaded:" + s);
            // Segments that are not yet full are marked RESTORED so takeRestoredSegment hands them
            // out again; full ones keep their saved state.
            if(!s.isFull()) {
                s.setState(Segment.SegmentState.RESTORED);
            }
        }
        return true;
    }

    public void setSegmentType(int type) {
        segmentType = type;
        if (recordFile != null) {
            recordFile.setSegmentType(type);
        }
    }
    
    public int getStrategyType() {
        return strategy == null ? 0 : strategy.getType();
    }

    /**
     * contentLength, strategy and the flush timestamps are left as they are.
     */
    public void reset() {
        completed.clear();
        pending.clear();
        wroteLength = 0;
        recordedLength = 0;
        segmentType = 1;
    }

    public static String recordPath(String dataPath, String name) {
        return new File(dataPath, configName(name)).getPath();
    }

    public static String configName(String name) {
        return name + ".cfg";
    }

    public void addRecorded(int read) {
        recordedLength += read;
    }

    public boolean isSingleSegmentOrEmpty() {
        // True for segment types 0 and 1, or while no bytes have been recorded.
        return segmentType == 1 || segmentType == 0 || recordedLength == 0;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void addWritten(long provided) {
        wroteLength += provided;
    }

    public int getSegmentType() {
        return segmentType;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getWroteLength() {
        return wroteLength;
    }
    
    public boolean isComplete() {
        // An unknown or zero content length never counts as complete.
        return contentLength > 0 && wroteLength == contentLength;
    }

    public long getRecordedLength() {
        return recordedLength;
    }
}
