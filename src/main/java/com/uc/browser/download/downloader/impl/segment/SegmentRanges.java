/*
 * Pure helpers over segment lists: finding the byte ranges of a file still uncovered, and sizing
 * how much of a segment's remaining range to keep when it is split.
 */
package com.uc.browser.download.downloader.impl.segment;

import java.util.ArrayList;
import java.util.List;

/**
 * Range arithmetic of FlexSegmentStrategy.
 */
public class SegmentRanges {

    /**
     * An inclusive byte range: start and end both belong to it.
     */
    public static class SplitRange {
        public final long start;
        public final long end;

        public SplitRange(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * The parts of [0, length) that no segment covers, in order; an open end covers the rest of
     * the file. The transient segments count only when countTransients is set.
     */
    public static List<SplitRange> splitRanges(List<Segment> completed, List<Segment> transients,
            long length, boolean countTransients) {
        List<SplitRange> gaps = new ArrayList<>();
        if (length <= 0) {
            return gaps;
        }
        // Sorted on a copy, so the caller's lists keep their order.
        List<Segment> covered = new ArrayList<>(completed);
        if (countTransients) {
            covered.addAll(transients);
        }
        covered.sort((a, b) -> Long.compare(a.getStart(), b.getStart()));
        long next = 0;
        for (Segment s : covered) {
            if (s.getStart() > next) {
                gaps.add(new SplitRange(next, s.getStart() - 1));
            }
            // max keeps next from moving back on overlapping or nested segments. Example, length
            // 100 with [0,29] and [50, open]: next goes to 30, the gap [30,49] is added, then the
            // open end makes next 100, so there is no tail gap.
            next = Math.max(next, (s.getEnd() < 0 ? length - 1 : s.getEnd()) + 1);
        }
        if (next < length) {
            gaps.add(new SplitRange(next, length - 1));
        }
        return gaps;
    }

    /**
     * How many of its remaining bytes a segment keeps when split: an even share among the slots,
     * at least what it reads meanwhile (readAhead) and minSize, at most maxSize. 0 (no split) when
     * the length is unknown or the part left over would be under minSize.
     */
    public static long getAvailableSpace(long remaining, long maxSize, long minSize, int slots,
            int readAhead) {
        if (remaining <= 0 || slots <= 0) {
            return 0;
        }
        // Example: remaining 1000, slots 4, readAhead 100, minSize 200 keeps 250, leaving 750;
        // with remaining 300 the keep is 200 and only 100 would be left, so the result is 0.
        long keep = Math.min(Math.max(Math.max(remaining / slots, readAhead), minSize), maxSize);
        return remaining - keep >= minSize ? keep : 0;
    }
}
