/*
 * Persists and restores download progress as a SegmentRecord header followed by a list of Segment
 * entries. Loading is delegated to a RecordSource, and its record and segments are copied into
 * this object only on success. Writing goes straight to the file at path through a
 * RandomAccessFile that stays open between writes. A record must exist, through create or a
 * successful load, before write is called. close releases the file handle, and delete also removes
 * the file.
 */
package com.uc.browser.download.downloader.impl.segment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public class SegmentRecordFile {
    
    public RandomAccessFile file;
    public ByteBuffer buffer;
    public String path;
    public SegmentContract.SegmentRecord record;
    public List<Segment> segments;
    
    public RecordSource source;
    
    public SegmentRecordFile(RecordSource source, String path) {
        this.source = source;
        this.path = path;
    }
    
    public void setSegmentType(int segmentType) {
        if (record == null) {
            return;
        }
        record.segmentType = segmentType;
    }
    
    public void close() {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            file = null;
        }
    }

    public void delete() {
        SegmentEnv.Logger.d("SegmentRecordFile delete:" + path);
        close();
        if (path != null) {
            try {
                new File(path).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Returns without writing anything when there is no path or no segment to store.
     */
    public void write(List<Segment> segments, long wroteLength) throws IOException {
        if (path == null || segments == null || segments.size() == 0) {
            return;
        }
        
        record.segmentCount = segments.size();
        record.wroteLength = wroteLength;

        File f = new File(path);
        boolean newFile = false;
        if (!f.exists()) {
            f.getParentFile().mkdirs();
            f.createNewFile();
            newFile = true;
        }

        if (file == null) {
            file = new RandomAccessFile(f, "rw");
            if (newFile) {
                // A newly created file is pre-sized to 3 KiB.
                file.setLength(3 * 1024);
            }
        }

        int requiredSize = SegmentContract.SegmentRecord.serializedSize() + segments.size() * Segment.serializedSize();
        if (buffer == null) {
            // The buffer is sized at twice the need, so later writes with a few more segments can
            // reuse it; it is replaced only when it is too small.
            buffer = ByteBuffer.allocate(requiredSize * 2);
        }
        if (buffer.capacity() < requiredSize) {
            int newSize = 2 * requiredSize;
            SegmentEnv.Logger.w("realloc ByteBuffer to :" + newSize);
            buffer = ByteBuffer.allocate(newSize);
        }

        record.writeTo(buffer);
        for (Segment s : segments) {
            s.writeTo(buffer);
        }
        ((Buffer) buffer).flip();
        // Writes at the current file pointer, which the seek(0) below keeps at the start, so each
        // call overwrites the previous snapshot from offset 0.
        file.write(buffer.array(), 0, buffer.limit());
        ((Buffer) buffer).clear();

        file.seek(0);
    }

    /**
     * Any exception from the source, including parse errors, is printed and reported as false, and
     * record and segments are left unchanged.
     */
    public boolean load() {
        try {
            boolean loaded = source.loadRecord();
            if(loaded) {
        	record = source.getRecord();
        	segments = source.getSegments();
            }
            return loaded;
        } catch (Exception e) {
            e.printStackTrace();
        }
	return false;
    }

    public void create(int segmentType, long contentLength, int type) {
        record = new SegmentContract.SegmentRecord();
        record.segmentType = segmentType;
        record.contentLength = contentLength;
        record.strategyType = type;
    }

    public SegmentContract.SegmentRecord getRecord() {
        return record;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public static interface RecordSource {
        
        public boolean loadRecord() throws IOException;
        
        public SegmentContract.SegmentRecord getRecord();
        
        public List<Segment> getSegments();
        
        boolean isFileBased();
        
        public String getPath();
    }
}
