/*
 * Segment strategy of type 1 that starts a download as one open-ended segment from byte 0. On each
 * later request it either fills the first gap reported by SegmentRanges.splitRanges or splits off
 * the tail of a receiving segment as a child. Children are tied to their parent through
 * Segment.addChild. When a child gets data, absorbIntoParent shortens the parent so it ends just
 * before the child; when a child fails, dropSegment only unlinks it. logSegment prefixes every
 * message with a tag and the method name.
 */
package com.uc.browser.download.downloader.impl.segment;

import android.text.TextUtils;

import java.util.List;

@Deprecated
public class FlexSegmentStrategy implements SegmentContract.SegmentStrategy {

    @Override
    public boolean absorbIntoParent(Segment child, List<Segment> transients, List<Segment> newSegments) {
        boolean parentAborted = false;

        Segment reallocParent = child.getParent();
        if (reallocParent != null) {
            reallocParent.removeChild(child);
            // Example: the parent starts at 0 with readPos 600 and the child starts at 500, so the
            // parent has already read past the child's start; the child is discarded and false is
            // returned. With a child start of 1000, the parent end becomes 999 and true is
            // returned.
            if (reallocParent.getReadPos() + reallocParent.getStart() > child.getStart()) { // 子分段下载范围完全在父分段中,舍弃本分支.
                parentAborted = false;
            } else {
                reallocParent.setEnd(child.getStart() - 1);

                // 父分段截断后加入到新分段列表中
                newSegments.add(reallocParent);

                parentAborted = true;
            }
        } else {
            // 如果没有父分段，表示第一个分段直接成功.
            parentAborted = true;
        }
        return parentAborted;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public Segment nextSegment(
            List<Segment> completed,
            List<Segment> transients,
            int currentSegmentCount,
            int segmentCount,
            long contentLength,
            int speed) {

        logSegment("next", "currentSegmentCount:" + currentSegmentCount + " max:" + segmentCount + " contentLength:" + contentLength + " speed:" + speed);
        Segment seg = null;
        // The very first request, with nothing running and nothing completed, gets a segment whose
        // end is left at -1, which isFull and getRemaining treat as unbounded.
        if (currentSegmentCount == 0 && completed.size() == 0) {
            seg = new Segment();
            seg.setStart(0);
            logSegment("next", "first segment 0-");
            return seg;
        } else {
            List<SegmentRanges.SplitRange> splitRangesTemp = SegmentRanges.splitRanges(completed, transients, contentLength, true);
            // Only the first range in the list becomes a segment, and that segment has no parent.
            if (!splitRangesTemp.isEmpty()) {
                SegmentRanges.SplitRange range = splitRangesTemp.get(0);
                seg = new Segment(range.start, range.end);
            } else {
                seg = createNextSegment(completed, segmentCount, currentSegmentCount, speed);
            }
        }
        return seg;
    }

    @Override
    public boolean dropSegment(Segment failed) {
        boolean aborted = false;
        Segment worker = failed.getParent();
        if (worker != null) {
            worker.removeChild(failed);
        } else {
            // 无父分段,直接成功.
            aborted = true;
        }
        return aborted;
    }

    public final Segment createNextSegment(
            List<Segment> completed,
            int segmentCount,
            int currentCount,
            int speed) {
        // While any segment in completed still has a parent, no new child is created.
        if (findChildWithParent(completed) != null) {
            logSegment("next", "standby segment found, ignore create new");
            return null;
        }
        Segment mostLeftSegment = findMostLeftReceiving(completed);
        if (mostLeftSegment == null) {
            logSegment("next", "no mostLeftSegment found");
            return null;
        }
        // The split point is offset from the parent's current read position by whatever
        // getAvailableSpace returns, given the parent's remaining bytes, the slot count
        // segmentCount - currentCount + 1 and twice the speed.
        long spaceLeft = SegmentRanges.getAvailableSpace(
                mostLeftSegment.getRemaining(),
                31457280L, 262144L, segmentCount - currentCount + 1, 2 * speed);

        if (spaceLeft <= 0) {
            logSegment("next", "no more space");
            return null;
        }
        long start = spaceLeft + mostLeftSegment.getStart() + mostLeftSegment.getReadPos();
        long end = mostLeftSegment.getEnd();
        // This also covers an open-ended parent: with end -1 and spaceLeft above 0, start is
        // always at least end, so no child is made.
        if (start >= end) {
            return null;
        }
        Segment seg = createChild(mostLeftSegment, start, end);
        logSegment("next", "New #[" + seg.getStart() + " - " + seg.getEnd() + "] created, parent:" + mostLeftSegment);
        return seg;
    }

    /**
     * Returns the childless RECEIVING segment with the largest getRemaining, not the one with the
     * smallest start. On ties the earlier one in the list wins, and open-ended segments report -1.
     */
    public static Segment findMostLeftReceiving(List<Segment> reals) {
        Segment mostLeft = null;
        if (reals == null || reals.size() == 0) {
            return mostLeft;
        }
        for (Segment s : reals) {
            if (s.getState() == Segment.SegmentState.RECEIVING && !s.hasChildren()) {
                if (mostLeft == null || (mostLeft.getRemaining() < s.getRemaining())) {
                    mostLeft = s;
                }
            }
        }
        return mostLeft;
    }

    public final Segment findChildWithParent(List<Segment> completed) {
        if (completed == null || completed.size() == 0) {
            return null;
        }
        for (Segment s : completed) {
            if(s.getParent() != null) {
                return s;
            }
        }
        return null;
    }
    
    public final Segment createChild(Segment parent, long start, long end) {
        Segment child = new Segment();
        child.setStart(start);
        child.setEnd(end);
        parent.addChild(child);
        return child;
    }
    public void logSegment(String method, String msg) {
        StringBuilder sb = new StringBuilder();
        sb.append("[FlexSeg]")
            .append("[") .append(method) .append("]");
        if(!TextUtils.isEmpty(msg)) {
            sb.append(msg);
        }
        SegmentEnv.Logger.d(sb.toString());
    }
}
