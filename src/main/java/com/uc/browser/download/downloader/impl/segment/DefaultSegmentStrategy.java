/*
 * Strategy that downloads the file as a single segment from byte 0 and reports type 0, which the
 * Factory maps back to this class.
 */
package com.uc.browser.download.downloader.impl.segment;

import java.util.List;

/**
 * Type 0: the whole file over one connection, never split.
 */
public class DefaultSegmentStrategy implements SegmentContract.SegmentStrategy {

    @Override
    public boolean absorbIntoParent(Segment child, List<Segment> transients, List<Segment> newSegments) {
        // Every child stands alone, and no parent is ever cut.
        return true;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public Segment nextSegment(List<Segment> completed, List<Segment> transients,
            int currentSegmentCount, int segmentCount, long contentLength, int speed) {
        // Only the first call of a fresh download gets a segment; any later call, or one made with
        // completed progress, gets null.
        if (currentSegmentCount == 0 && completed.isEmpty() && transients.isEmpty()) {
            Segment seg = new Segment();
            seg.setStart(0);
            return seg;
        }
        return null;
    }

    @Override
    public boolean dropSegment(Segment failed) {
        return true;
    }
}
