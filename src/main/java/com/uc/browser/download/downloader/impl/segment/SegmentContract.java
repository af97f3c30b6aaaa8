/*
 * Declares the contract for cutting a download into segments, and the fixed-size record head that
 * stores a download's progress in a ByteBuffer.
 */
package com.uc.browser.download.downloader.impl.segment;

import java.nio.ByteBuffer;
import java.util.List;

public class SegmentContract {

    /**
     * Head of a record file, followed by segmentCount segments of Segment.serializedSize() bytes.
     */
    public static class SegmentRecord {
        public int segmentCount;
        public long wroteLength;
        public int segmentType;
        public long contentLength;
        public int strategyType;

        /**
         * Reads in the exact order writeTo writes, each call moving the buffer's position by 28
         * bytes; a buffer with fewer bytes left throws BufferUnderflowException.
         */
        public void readFrom(ByteBuffer buffer) {
            segmentCount = buffer.getInt();
            wroteLength = buffer.getLong();
            segmentType = buffer.getInt();
            contentLength = buffer.getLong();
            strategyType = buffer.getInt();
        }

        public void writeTo(ByteBuffer buffer) {
            buffer.putInt(segmentCount);
            buffer.putLong(wroteLength);
            buffer.putInt(segmentType);
            buffer.putLong(contentLength);
            buffer.putInt(strategyType);
        }

        /**
         * 4 + 8 + 4 + 8 + 4 = 28; this must change with any field added to readFrom and writeTo.
         */
        public static int serializedSize() {
            // three ints and two longs
            return 28;
        }
    }

    /**
     * How a download is cut into segments.
     */
    public interface SegmentStrategy {
        /**
         * A segment got its first data: true when it stands on its own (it joins the completed
         * list), false when its parent already covers it. A parent cut short is added to
         * newSegments.
         */
        boolean absorbIntoParent(Segment child, List<Segment> transients, List<Segment> newSegments);

        /**
         * The number the Factory's create(int) takes; DefaultSegmentStrategy returns 0.
         */
        int getType();

        /**
         * Returns the next segment to start, or null when none is to be added, as
         * DefaultSegmentStrategy does after its first one.
         */
        Segment nextSegment(List<Segment> completed, List<Segment> transients,
                int currentSegmentCount, int segmentCount, long contentLength, int speed);

        /**
         * A segment failed: true when its range is lost with it (no parent takes it back).
         */
        boolean dropSegment(Segment failed);
    }
}
