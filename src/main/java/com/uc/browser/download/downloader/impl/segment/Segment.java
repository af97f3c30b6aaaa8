/*
 * Describes one byte range of a download with inclusive start and end offsets. writePos and
 * readPos count bytes progressed from start, and each segment also carries a SegmentState and a
 * parent/children link used by split strategies. writeTo and readFrom store a fixed 92-byte binary
 * form. Parent, children, readPos, retried and finished are not stored, and readFrom sets readPos
 * equal to the stored writePos.
 */
package com.uc.browser.download.downloader.impl.segment;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Segment {

    public static enum SegmentState {
        PENDING, RECEIVING, SUCCESS, FAILED, RESTORED;
    }
    
    /**
     * start and end are inclusive byte offsets where -1 means unset; an end of -1 makes isFull
     * false and getRemaining -1.
     */
    public long start = -1;
    public long end = -1;
    public long writePos = 0;
    public long readPos;
    public boolean active = true;
    public SegmentState state = SegmentState.PENDING;
    public Segment parent;
    public final ArrayList<Segment> children = new ArrayList<Segment>();

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public boolean isActive() {
        return active;
    }

    public int[] intSlots;
    public long[] longSlots;
    public Segment() {
        state = SegmentState.PENDING;
        active = true;
        intSlots = new int[5];
        longSlots = new long[5];
    }

    public Segment(long start, long end) {
        this();
        this.start = start;
        this.end = end;
    }

    public long getCurrentOffset() {
        return start + writePos;
    }

    public boolean isFull() {
        if (this.end == -1) {
            return false;
        }
        // Example: start 100, end 199 and writePos 100 give offset 200, which reaches end + 1, so
        // the segment is full.
        return (this.getCurrentOffset()) >= this.end + 1;
    }

    public void markFinished() {
        this.finished = true;
    }

    public long getRemaining() {
        if (end == -1) {
            return -1;
        }
        // Uses readPos, unlike isFull, which uses writePos: start 100, end 199 and readPos 40
        // leave 60.
        return (end + 1) - start - readPos;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public void removeChild(Segment child) {
        child.parent = null;
        children.remove(child);
    }

    public void addChild(Segment child) {
        children.add(child);
        child.parent = this;
    }

    public Segment getParent() {
        return parent;
    }

    /**
     * Cuts end back to the last byte already read and returns how many bytes were removed.
     * Example: start 100, end 199 and readPos 40 give read offset 140, remain 60 and a new end of
     * 139. When nothing lies past the read position, it returns 0 and changes nothing.
     */
    public long trimEnd() {
        long readOffset = start + readPos;
        long remain = end - (readOffset - 1);
        if (remain > 0) {
            end -= remain;
            return remain;
        }
        return 0;
    }

    /**
     * Field order here must match readFrom: start, end, writePos, active flag, state ordinal, five
     * ints, then five longs.
     */
    public void writeTo(ByteBuffer buffer) {
        buffer.putLong(start);
        buffer.putLong(end);
        buffer.putLong(writePos);
        buffer.putInt(active ? 1 : 0);
        buffer.putInt(state.ordinal());

        for (int i = 0; i < intSlots.length; i++) {
            buffer.putInt(intSlots[i]);
        }

        for (int i = 0; i < longSlots.length; i++) {
            buffer.putLong(longSlots[i]);
        }
    }

    public void readFrom(ByteBuffer buffer) {
        start = buffer.getLong();
        end = buffer.getLong();
        readPos = writePos = buffer.getLong();
        active = buffer.getInt() == 1;
        // The state is stored by ordinal, so reordering SegmentState changes what saved records
        // mean.
        state = SegmentState.values()[buffer.getInt()];

        intSlots = new int[5];
        for (int i = 0; i < intSlots.length; i++) {
            intSlots[i] = buffer.getInt();
        }

        longSlots = new long[5];
        for (int i = 0; i < longSlots.length; i++) {
            longSlots[i] = buffer.getLong();
        }
    }

    public void clearChildren() {
        for (Segment child : children) {
            child.parent = null;
        }
        children.clear();
    }

    /**
     * SegmentRecordFile sizes its buffer from this value, so it has to change together with
     * writeTo.
     */
    public static int serializedSize() {
        // start, end, writePos (8 each) + active, state (4 each) + 5 ints + 5 longs
        return 92;
    }

    @Override
    public String toString() {
        return "[Segment " + start + "-" + end + ", wp:" + writePos + " rp:" + readPos + " st:" + state + " hc:" + hasChildren() + "]" + parent;
    }

    public SegmentState getState() {
        return state;
    }

    public long getReadPos() {
        return readPos;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public boolean retried;
    public boolean isRetried() {
        return retried;
    }

    public void setRetried(boolean retried) {
        this.retried = retried;
    }

    public long getLength() {
        // For an inclusive range, start 100 and end 199 give a length of 100.
        if (start < 0) {
            return 0;
        }
        return end - start + 1;
    }

    public void setState(SegmentState state) {
        this.state = state;
    }

    public void advanceReadPos(long length) {
        readPos += length;
    }

    public void advanceWritePos(long length) {
        writePos += length;
    }

    public boolean finished;
    public boolean isFinished() {
        return this.finished;
    }
    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
