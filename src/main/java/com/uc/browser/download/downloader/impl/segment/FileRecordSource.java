/*
 * Loads a segment record from a file on disk by reading the whole file into memory and parsing it
 * as one SegmentRecord header followed by record.segmentCount Segment entries. The results are
 * kept in public fields for getRecord and getSegments, so loadRecord must run before those getters
 * return useful data.
 */
package com.uc.browser.download.downloader.impl.segment;

import android.text.TextUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class FileRecordSource implements SegmentRecordFile.RecordSource {

    public SegmentContract.SegmentRecord record;
    public String path;
    public List<Segment> segments;

    public FileRecordSource(String path) {
        this.path = path;
    }
    @Override
    public boolean loadRecord() throws IOException {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        if (segments == null) {
            segments = new ArrayList<Segment>();
        } else {
            segments.clear();
        }

        // A path that does not exist throws FileNotFoundException, an IOException, which reaches
        // the caller instead of a false result.
        RandomAccessFile file = new RandomAccessFile(path, "r");
        int length = (int) file.length();
        // Files over 5 MiB are rejected before any byte array is allocated.
        if (length > 5 * 1024 * 1024) {
            SegmentEnv.Logger.w("DefaultSegmentRecordReader file size too big:" + length);
            file.close();
            return false;
        }
        byte[] array = new byte[length];

        file.readFully(array);
        file.close();

        ByteBuffer buffer = ByteBuffer.wrap(array);

        record = new SegmentContract.SegmentRecord();
        record.readFrom(buffer);

        for (int i = 0; i < record.segmentCount; i++) {
            Segment s = new Segment();
            s.readFrom(buffer);
            segments.add(s);
        }

        // A record with zero segments counts as a failed load even when parsing succeeded.
        return record.segmentCount > 0 && (record.segmentCount == segments.size());
    }
    
    @Override
    public SegmentContract.SegmentRecord getRecord() {
        return record;
    }
    
    @Override
    public List<Segment> getSegments() {
        return segments;
    }
    
    @Override
    public String getPath() {
        return path;
    }
    
    @Override
    public boolean isFileBased() {
        return true;
    }
}
